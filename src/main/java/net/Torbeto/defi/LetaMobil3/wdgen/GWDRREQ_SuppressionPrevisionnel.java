/*
 * Describes a DELETE that removes the rows of Local_Previsionnel whose DATE lies between ParamDATE
 * and ParamDATE1. Unlike the select queries, its tree has no Select clause. initArbre builds only
 * a From over the one file and a Where holding a single BETWEEN expression, and it creates the
 * Requete node with 3 instead of 1.
 */
package net.Torbeto.defi.LetaMobil3.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * <p>
 * Requête GWDRREQ_SuppressionPrevisionnel.
 * </p>
 */
public class GWDRREQ_SuppressionPrevisionnel
	extends WDDescRequeteWDR
{
	@Override
	public String getCodeSQLOriginal()
	{
		// In standard SQL, BETWEEN includes both bounds. With ParamDATE and ParamDATE1 set to the
		// same day, the rows dated that day are deleted; if ParamDATE is later than ParamDATE1, no
		// row matches and nothing is deleted.
		return "DELETE FROM \r\n\tLocal_Previsionnel\r\nWHERE \r\n\tLocal_Previsionnel.DATE BETWEEN {ParamDATE#0} AND {ParamDATE1#1}";
	}

	@Override
	public String getNomFichier(int idxFich)
	{
		switch(idxFich)
		{
			case 0:
				return "Local_Previsionnel";
		}
		return null;
	}

	@Override
	public String getAliasFichier(int idxFich)
	{
		switch(idxFich)
		{
			case 0:
				return "Local_Previsionnel";
		}
		return null;
	}

	@Override
	public String getNomFichierWDR()
	{
		return "req_suppressionprevisionnel";
	}

	@Override
	public String getNomLogique()
	{
		return "REQ_SuppressionPrevisionnel";
	}

	@Override
	public int getIdWDR()
	{
		return net.Torbeto.defi.LetaMobil3.R.raw.req_suppressionprevisionnel;
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre()
		throws WDInvalidSQLException
	{
		WDDescRequeteWDR.From fromNode = new WDDescRequeteWDR.From();
		{
			// Citation du fichier :	Local_Previsionnel
			WDDescRequeteWDR.Fichier fichierNode = new WDDescRequeteWDR.Fichier();
			fichierNode.setNom( "Local_Previsionnel" ); //$NON-NLS-1$
			fichierNode.setAlias( "Local_Previsionnel" ); //$NON-NLS-1$
			fromNode.ajouterElement( fichierNode );
		}
		
		WDDescRequeteWDR.Requete requeteNode = new WDDescRequeteWDR.Requete( 3 );
		requeteNode.ajouterClause( fromNode );
		
		// The BETWEEN expression takes three children in order: the column, then the lower bound
		// ParamDATE, then the upper bound ParamDATE1. Swapping the two parameter blocks below
		// would swap the bounds.
		WDDescRequeteWDR.Expression expression0 = new WDDescRequeteWDR.Expression( 23, "BETWEEN", "Local_Previsionnel.DATE BETWEEN {ParamDATE} AND {ParamDATE1}" );
		{
			// Citation de la rubrique :	Local_Previsionnel.DATE
			WDDescRequeteWDR.Rubrique rubriqueNode = new WDDescRequeteWDR.Rubrique();
			rubriqueNode.setNom( "Local_Previsionnel.DATE" ); //$NON-NLS-1$
			rubriqueNode.setAlias( "DATE" ); //$NON-NLS-1$
			rubriqueNode.setNomFichier( "Local_Previsionnel" ); //$NON-NLS-1$
			rubriqueNode.setAliasFichier( "Local_Previsionnel" ); //$NON-NLS-1$
			expression0.ajouterElement( rubriqueNode );
		}
		
		{
			// Citation du paramètre de la requête ParamDATE
			WDDescRequeteWDR.Parametre paramNode = new WDDescRequeteWDR.Parametre();
			paramNode.setNom("ParamDATE"); //$NON-NLS-1$
			expression0.ajouterElement( paramNode );
		}
		
		{
			// Citation du paramètre de la requête ParamDATE1
			WDDescRequeteWDR.Parametre paramNode = new WDDescRequeteWDR.Parametre();
			paramNode.setNom("ParamDATE1"); //$NON-NLS-1$
			expression0.ajouterElement( paramNode );
		}
		
		// NOT_BETWEEN is set to 0, matching the plain BETWEEN in the SQL text.
		expression0.ajouterOption( EWDOptionRequete.NOT_BETWEEN, "0" );
		WDDescRequeteWDR.Where whereNode = new WDDescRequeteWDR.Where();
		whereNode.ajouterElement( expression0 );
		requeteNode.ajouterClause( whereNode );
		return requeteNode;
	}

}
