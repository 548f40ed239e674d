/*
 * Describes a query that returns IDAndroHF_NewMessages from AndroHF_NewMessages for one user,
 * given by ParamIDAndroHF_Utilisateur, whose MessageLu equals 0. It has the same shape as
 * REQ_1Message over Local_Message. There is a Select of one id column, a From over one file, and a
 * Where with an AND of a user test and a second equality test. The remaining methods give the file
 * name and alias for index 0, the logical and file names, and the raw resource id.
 */
package net.Torbeto.defi.LetaMobil3.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * <p>
 * Requête GWDRREQ_VerifMessage.
 * </p>
 */
public class GWDRREQ_VerifMessage
	extends WDDescRequeteWDR
{
	@Override
	public String getCodeSQLOriginal()
	{
		// The parameter appears as ParamIDAndroHF_Utilisateur#0 here and by its bare name in the
		// tree. A row matches only when both tests hold, so a user with no such row gives an empty
		// result.
		return "SELECT \r\n\tAndroHF_NewMessages.IDAndroHF_NewMessages AS IDAndroHF_NewMessages\r\nFROM \r\n\tAndroHF_NewMessages\r\nWHERE \r\n\tAndroHF_NewMessages.IDAndroHF_Utilisateur = {ParamIDAndroHF_Utilisateur#0}\r\n\tAND\tAndroHF_NewMessages.MessageLu = 0";
	}

	@Override
	public String getNomFichier(int idxFich)
	{
		// The query has one file, so index 0 is the only defined index; any other index returns
		// null.
		switch(idxFich)
		{
			case 0:
				return "AndroHF_NewMessages";
		}
		return null;
	}

	@Override
	public String getAliasFichier(int idxFich)
	{
		switch(idxFich)
		{
			case 0:
				return "AndroHF_NewMessages";
		}
		return null;
	}

	@Override
	public String getNomFichierWDR()
	{
		return "req_verifmessage";
	}

	@Override
	public String getNomLogique()
	{
		return "REQ_VerifMessage";
	}

	@Override
	public int getIdWDR()
	{
		// The raw resource req_verifmessage carries the same name that getNomFichierWDR returns.
		return net.Torbeto.defi.LetaMobil3.R.raw.req_verifmessage;
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre()
		throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Select selectNode = new WDDescRequeteWDR.Select();
		selectNode.setType( 1 );		
		{
			// Citation de la rubrique :	IDAndroHF_NewMessages
			WDDescRequeteWDR.Rubrique rubriqueNode = new WDDescRequeteWDR.Rubrique();
			rubriqueNode.setNom( "IDAndroHF_NewMessages" ); //$NON-NLS-1$
			rubriqueNode.setAlias( "IDAndroHF_NewMessages" ); //$NON-NLS-1$
			rubriqueNode.setNomFichier( "AndroHF_NewMessages" ); //$NON-NLS-1$
			rubriqueNode.setAliasFichier( "AndroHF_NewMessages" ); //$NON-NLS-1$
			selectNode.ajouterElement( rubriqueNode );
		}
		
		WDDescRequeteWDR.From fromNode = new WDDescRequeteWDR.From();
		{
			// Citation du fichier :	AndroHF_NewMessages
			WDDescRequeteWDR.Fichier fichierNode = new WDDescRequeteWDR.Fichier();
			fichierNode.setNom( "AndroHF_NewMessages" ); //$NON-NLS-1$
			fichierNode.setAlias( "AndroHF_NewMessages" ); //$NON-NLS-1$
			fromNode.ajouterElement( fichierNode );
		}
		
		WDDescRequeteWDR.Requete requeteNode = new WDDescRequeteWDR.Requete( 1 );
		requeteNode.ajouterClause( selectNode );
		requeteNode.ajouterClause( fromNode );
		
		// The AND node holds the user test first and the MessageLu test second, in the order of
		// the SQL text. It goes into the Where clause only once both tests have been added.
		WDDescRequeteWDR.Expression expression0 = new WDDescRequeteWDR.Expression( 24, "AND", "AndroHF_NewMessages.IDAndroHF_Utilisateur = {ParamIDAndroHF_Utilisateur}\r\n\tAND\tAndroHF_NewMessages.MessageLu = 0" );
		WDDescRequeteWDR.Expression expression1 = new WDDescRequeteWDR.Expression( 9, "=", "AndroHF_NewMessages.IDAndroHF_Utilisateur = {ParamIDAndroHF_Utilisateur}" );
		{
			// Citation de la rubrique :	AndroHF_NewMessages.IDAndroHF_Utilisateur
			WDDescRequeteWDR.Rubrique rubriqueNode = new WDDescRequeteWDR.Rubrique();
			rubriqueNode.setNom( "AndroHF_NewMessages.IDAndroHF_Utilisateur" ); //$NON-NLS-1$
			rubriqueNode.setAlias( "IDAndroHF_Utilisateur" ); //$NON-NLS-1$
			rubriqueNode.setNomFichier( "AndroHF_NewMessages" ); //$NON-NLS-1$
			rubriqueNode.setAliasFichier( "AndroHF_NewMessages" ); //$NON-NLS-1$
			expression1.ajouterElement( rubriqueNode );
		}
		
		{
			// Citation du paramètre de la requête ParamIDAndroHF_Utilisateur
			WDDescRequeteWDR.Parametre paramNode = new WDDescRequeteWDR.Parametre();
			paramNode.setNom("ParamIDAndroHF_Utilisateur"); //$NON-NLS-1$
			expression1.ajouterElement( paramNode );
		}
		
		expression0.ajouterElement( expression1 );
		WDDescRequeteWDR.Expression expression2 = new WDDescRequeteWDR.Expression( 9, "=", "AndroHF_NewMessages.MessageLu = 0" );
		{
			// Citation de la rubrique :	AndroHF_NewMessages.MessageLu
			WDDescRequeteWDR.Rubrique rubriqueNode = new WDDescRequeteWDR.Rubrique();
			rubriqueNode.setNom( "AndroHF_NewMessages.MessageLu" ); //$NON-NLS-1$
			rubriqueNode.setAlias( "MessageLu" ); //$NON-NLS-1$
			rubriqueNode.setNomFichier( "AndroHF_NewMessages" ); //$NON-NLS-1$
			rubriqueNode.setAliasFichier( "AndroHF_NewMessages" ); //$NON-NLS-1$
			expression2.ajouterElement( rubriqueNode );
		}
		
		{
			WDDescRequeteWDR.Literal literalNode = new WDDescRequeteWDR.Literal();
			// The literal 0 is passed as text with type 1, like the MessageLu test in
			// REQ_NouveauxMessages, so for one user both queries match the same message rows.
			literalNode.setValeur("0");
			literalNode.setTypeWL(1);
			expression2.ajouterElement( literalNode );
		}
		
		expression0.ajouterElement( expression2 );
		WDDescRequeteWDR.Where whereNode = new WDDescRequeteWDR.Where();
		whereNode.ajouterElement( expression0 );
		requeteNode.ajouterClause( whereNode );
		return requeteNode;
	}

}
