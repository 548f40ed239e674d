/*
 * Describes a query that reads PECLEUNIK and PHOTO from AndroHF_NewAdulte for the rows whose
 * PECLEUNIK is in the list given by ParamPECLEUNIK. initArbre builds the same statement as a tree:
 * a Select of the two columns, a From over the single file, and a Where with one IN expression.
 * That expression's children are the column and the parameter. The remaining methods name the
 * file, its alias, the query's logical and file names, and its raw resource.
 */
package net.Torbeto.defi.LetaMobil3.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * <p>
 * Requête GWDRREQ_Adultes.
 * </p>
 */
public class GWDRREQ_Adultes
	extends WDDescRequeteWDR
{
	@Override
	public String getCodeSQLOriginal()
	{
		// The IN list holds only the parameter ParamPECLEUNIK, which is marked #0 in this text and
		// named without the suffix in the tree.
		return "SELECT \r\n\tAndroHF_NewAdulte.PECLEUNIK AS PECLEUNIK,\t\r\n\tAndroHF_NewAdulte.PHOTO AS PHOTO\r\nFROM \r\n\tAndroHF_NewAdulte\r\nWHERE \r\n\tAndroHF_NewAdulte.PECLEUNIK IN ({ParamPECLEUNIK#0})";
	}

	@Override
	public String getNomFichier(int idxFich)
	{
		// The query reads one file, so only index 0 maps to AndroHF_NewAdulte; every other index
		// returns null.
		switch(idxFich)
		{
			case 0:
				return "AndroHF_NewAdulte";
		}
		return null;
	}

	@Override
	public String getAliasFichier(int idxFich)
	{
		switch(idxFich)
		{
			case 0:
				return "AndroHF_NewAdulte";
		}
		return null;
	}

	@Override
	public String getNomFichierWDR()
	{
		return "req_adultes";
	}

	@Override
	public String getNomLogique()
	{
		return "REQ_Adultes";
	}

	@Override
	public int getIdWDR()
	{
		return net.Torbeto.defi.LetaMobil3.R.raw.req_adultes;
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre()
		throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Select selectNode = new WDDescRequeteWDR.Select();
		selectNode.setType( 1 );		
		{
			// Citation de la rubrique :	PECLEUNIK
			WDDescRequeteWDR.Rubrique rubriqueNode = new WDDescRequeteWDR.Rubrique();
			rubriqueNode.setNom( "PECLEUNIK" ); //$NON-NLS-1$
			rubriqueNode.setAlias( "PECLEUNIK" ); //$NON-NLS-1$
			rubriqueNode.setNomFichier( "AndroHF_NewAdulte" ); //$NON-NLS-1$
			rubriqueNode.setAliasFichier( "AndroHF_NewAdulte" ); //$NON-NLS-1$
			selectNode.ajouterElement( rubriqueNode );
		}
		
		{
			// Citation de la rubrique :	PHOTO
			WDDescRequeteWDR.Rubrique rubriqueNode = new WDDescRequeteWDR.Rubrique();
			rubriqueNode.setNom( "PHOTO" ); //$NON-NLS-1$
			rubriqueNode.setAlias( "PHOTO" ); //$NON-NLS-1$
			rubriqueNode.setNomFichier( "AndroHF_NewAdulte" ); //$NON-NLS-1$
			rubriqueNode.setAliasFichier( "AndroHF_NewAdulte" ); //$NON-NLS-1$
			selectNode.ajouterElement( rubriqueNode );
		}
		
		WDDescRequeteWDR.From fromNode = new WDDescRequeteWDR.From();
		{
			// Citation du fichier :	AndroHF_NewAdulte
			WDDescRequeteWDR.Fichier fichierNode = new WDDescRequeteWDR.Fichier();
			fichierNode.setNom( "AndroHF_NewAdulte" ); //$NON-NLS-1$
			fichierNode.setAlias( "AndroHF_NewAdulte" ); //$NON-NLS-1$
			fromNode.ajouterElement( fichierNode );
		}
		
		WDDescRequeteWDR.Requete requeteNode = new WDDescRequeteWDR.Requete( 1 );
		requeteNode.ajouterClause( selectNode );
		requeteNode.ajouterClause( fromNode );
		
		// The IN expression receives the column first and the parameter second, the same order as
		// in the SQL text.
		WDDescRequeteWDR.Expression expression0 = new WDDescRequeteWDR.Expression( 22, "IN", "AndroHF_NewAdulte.PECLEUNIK IN ({ParamPECLEUNIK})" );
		{
			// Citation de la rubrique :	AndroHF_NewAdulte.PECLEUNIK
			WDDescRequeteWDR.Rubrique rubriqueNode = new WDDescRequeteWDR.Rubrique();
			rubriqueNode.setNom( "AndroHF_NewAdulte.PECLEUNIK" ); //$NON-NLS-1$
			rubriqueNode.setAlias( "PECLEUNIK" ); //$NON-NLS-1$
			rubriqueNode.setNomFichier( "AndroHF_NewAdulte" ); //$NON-NLS-1$
			rubriqueNode.setAliasFichier( "AndroHF_NewAdulte" ); //$NON-NLS-1$
			expression0.ajouterElement( rubriqueNode );
		}
		
		{
			// Citation du paramètre de la requête ParamPECLEUNIK
			WDDescRequeteWDR.Parametre paramNode = new WDDescRequeteWDR.Parametre();
			paramNode.setNom("ParamPECLEUNIK"); //$NON-NLS-1$
			expression0.ajouterElement( paramNode );
		}
		
		// NB_EXPRESSIONS_IN is set to 1, matching the one parameter inside the parentheses, and
		// NOT_IN to 0, matching the plain IN with no NOT. Both values follow the SQL text above,
		// so editing the list there leaves them out of step unless they are edited too.
		expression0.ajouterOption( EWDOptionRequete.NB_EXPRESSIONS_IN, "1" );
		expression0.ajouterOption( EWDOptionRequete.NOT_IN, "0" );
		WDDescRequeteWDR.Where whereNode = new WDDescRequeteWDR.Where();
		whereNode.ajouterElement( expression0 );
		requeteNode.ajouterClause( whereNode );
		return requeteNode;
	}

}
