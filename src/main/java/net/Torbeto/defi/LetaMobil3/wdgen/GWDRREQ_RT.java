/*
 * Describes a query that returns the ENFRESP column of Local_Enfant with no filter. initArbre
 * builds only a Select and a From, so the tree has no Where clause, matching the SQL text.
 */
package net.Torbeto.defi.LetaMobil3.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * <p>
 * Requête GWDRREQ_RT.
 * </p>
 */
public class GWDRREQ_RT
	extends WDDescRequeteWDR
{
	@Override
	public String getCodeSQLOriginal()
	{
		// With no WHERE and no parameter, the query needs no value before it runs.
		return "SELECT \r\n\tLocal_Enfant.ENFRESP AS ENFRESP\r\nFROM \r\n\tLocal_Enfant";
	}

	@Override
	public String getNomFichier(int idxFich)
	{
		// Only index 0, the single file, has a name; any other index returns null.
		switch(idxFich)
		{
			case 0:
				return "Local_Enfant";
		}
		return null;
	}

	@Override
	public String getAliasFichier(int idxFich)
	{
		switch(idxFich)
		{
			case 0:
				return "Local_Enfant";
		}
		return null;
	}

	@Override
	public String getNomFichierWDR()
	{
		return "req_rt";
	}

	@Override
	public String getNomLogique()
	{
		return "REQ_RT";
	}

	@Override
	public int getIdWDR()
	{
		return net.Torbeto.defi.LetaMobil3.R.raw.req_rt;
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre()
		throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Select selectNode = new WDDescRequeteWDR.Select();
		selectNode.setType( 1 );		
		{
			// Citation de la rubrique :	ENFRESP
			WDDescRequeteWDR.Rubrique rubriqueNode = new WDDescRequeteWDR.Rubrique();
			// ENFRESP is selected under its own name as alias.
			rubriqueNode.setNom( "ENFRESP" ); //$NON-NLS-1$
			rubriqueNode.setAlias( "ENFRESP" ); //$NON-NLS-1$
			rubriqueNode.setNomFichier( "Local_Enfant" ); //$NON-NLS-1$
			rubriqueNode.setAliasFichier( "Local_Enfant" ); //$NON-NLS-1$
			selectNode.ajouterElement( rubriqueNode );
		}
		
		WDDescRequeteWDR.From fromNode = new WDDescRequeteWDR.From();
		{
			// Citation du fichier :	Local_Enfant
			WDDescRequeteWDR.Fichier fichierNode = new WDDescRequeteWDR.Fichier();
			fichierNode.setNom( "Local_Enfant" ); //$NON-NLS-1$
			fichierNode.setAlias( "Local_Enfant" ); //$NON-NLS-1$
			fromNode.ajouterElement( fichierNode );
		}
		
		WDDescRequeteWDR.Requete requeteNode = new WDDescRequeteWDR.Requete( 1 );
		requeteNode.ajouterClause( selectNode );
		requeteNode.ajouterClause( fromNode );
		
		// The tree ends after the From clause, just as the SQL text stops at the file name.
		return requeteNode;
	}

}
