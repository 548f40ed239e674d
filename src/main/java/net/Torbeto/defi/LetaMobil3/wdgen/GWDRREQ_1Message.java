/*
 * Describes a query that selects IDLocal_Message from Local_Message for one user, given by the
 * parameter ParamIDAndroHF_Utilisateur, whose MessageLuDate equals an empty text literal. The SQL
 * text and the tree built by initArbre state the same query twice. The tree has a Select with one
 * column, a From over Local_Message, and a Where holding an AND of two equality tests. The
 * remaining methods give the file name and alias for index 0, the logical and file names, and the
 * raw resource id.
 */
package net.Torbeto.defi.LetaMobil3.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * <p>
 * Requête GWDRREQ_1Message.
 * </p>
 */
public class GWDRREQ_1Message
	extends WDDescRequeteWDR
{
	@Override
	public String getCodeSQLOriginal()
	{
		// The parameter carries a #0 suffix in this text, while the tree below refers to it by its
		// bare name, ParamIDAndroHF_Utilisateur.
		return "SELECT \r\n\tLocal_Message.IDLocal_Message AS IDLocal_Message\r\nFROM \r\n\tLocal_Message\r\nWHERE \r\n\tLocal_Message.IDAndroHF_Utilisateur = {ParamIDAndroHF_Utilisateur#0}\r\n\tAND\tLocal_Message.MessageLuDate = ''";
	}

	@Override
	public String getNomFichier(int idxFich)
	{
		// The query reads only one file, so index 0 is the only index defined; any other index
		// falls through to null.
		switch(idxFich)
		{
			case 0:
				return "Local_Message";
		}
		return null;
	}

	@Override
	public String getAliasFichier(int idxFich)
	{
		// Alias and name are the same here, so both lookups give Local_Message for index 0 and
		// null otherwise.
		switch(idxFich)
		{
			case 0:
				return "Local_Message";
		}
		return null;
	}

	@Override
	public String getNomFichierWDR()
	{
		return "req_1message";
	}

	@Override
	public String getNomLogique()
	{
		return "REQ_1Message";
	}

	@Override
	public int getIdWDR()
	{
		// The raw resource and getNomFichierWDR both use the name req_1message; changing one
		// without the other leaves them out of step.
		return net.Torbeto.defi.LetaMobil3.R.raw.req_1message;
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre()
		throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Select selectNode = new WDDescRequeteWDR.Select();
		selectNode.setType( 1 );		
		{
			// Citation de la rubrique :	IDLocal_Message
			WDDescRequeteWDR.Rubrique rubriqueNode = new WDDescRequeteWDR.Rubrique();
			rubriqueNode.setNom( "IDLocal_Message" ); //$NON-NLS-1$
			rubriqueNode.setAlias( "IDLocal_Message" ); //$NON-NLS-1$
			rubriqueNode.setNomFichier( "Local_Message" ); //$NON-NLS-1$
			rubriqueNode.setAliasFichier( "Local_Message" ); //$NON-NLS-1$
			selectNode.ajouterElement( rubriqueNode );
		}
		
		WDDescRequeteWDR.From fromNode = new WDDescRequeteWDR.From();
		{
			// Citation du fichier :	Local_Message
			WDDescRequeteWDR.Fichier fichierNode = new WDDescRequeteWDR.Fichier();
			fichierNode.setNom( "Local_Message" ); //$NON-NLS-1$
			fichierNode.setAlias( "Local_Message" ); //$NON-NLS-1$
			fromNode.ajouterElement( fichierNode );
		}
		
		WDDescRequeteWDR.Requete requeteNode = new WDDescRequeteWDR.Requete( 1 );
		requeteNode.ajouterClause( selectNode );
		requeteNode.ajouterClause( fromNode );
		
		// The AND node is created first but attached to the Where clause only after both of its
		// child tests are complete.
		WDDescRequeteWDR.Expression expression0 = new WDDescRequeteWDR.Expression( 24, "AND", "Local_Message.IDAndroHF_Utilisateur = {ParamIDAndroHF_Utilisateur}\r\n\tAND\tLocal_Message.MessageLuDate = ''" );
		WDDescRequeteWDR.Expression expression1 = new WDDescRequeteWDR.Expression( 9, "=", "Local_Message.IDAndroHF_Utilisateur = {ParamIDAndroHF_Utilisateur}" );
		{
			// Citation de la rubrique :	Local_Message.IDAndroHF_Utilisateur
			WDDescRequeteWDR.Rubrique rubriqueNode = new WDDescRequeteWDR.Rubrique();
			rubriqueNode.setNom( "Local_Message.IDAndroHF_Utilisateur" ); //$NON-NLS-1$
			rubriqueNode.setAlias( "IDAndroHF_Utilisateur" ); //$NON-NLS-1$
			rubriqueNode.setNomFichier( "Local_Message" ); //$NON-NLS-1$
			rubriqueNode.setAliasFichier( "Local_Message" ); //$NON-NLS-1$
			expression1.ajouterElement( rubriqueNode );
		}
		
		{
			// Citation du paramètre de la requête ParamIDAndroHF_Utilisateur
			WDDescRequeteWDR.Parametre paramNode = new WDDescRequeteWDR.Parametre();
			paramNode.setNom("ParamIDAndroHF_Utilisateur"); //$NON-NLS-1$
			expression1.ajouterElement( paramNode );
		}
		
		// The user test goes in first and the MessageLuDate test second, the same order as in the
		// SQL text.
		expression0.ajouterElement( expression1 );
		WDDescRequeteWDR.Expression expression2 = new WDDescRequeteWDR.Expression( 9, "=", "Local_Message.MessageLuDate = ''" );
		{
			// Citation de la rubrique :	Local_Message.MessageLuDate
			WDDescRequeteWDR.Rubrique rubriqueNode = new WDDescRequeteWDR.Rubrique();
			rubriqueNode.setNom( "Local_Message.MessageLuDate" ); //$NON-NLS-1$
			rubriqueNode.setAlias( "MessageLuDate" ); //$NON-NLS-1$
			rubriqueNode.setNomFichier( "Local_Message" ); //$NON-NLS-1$
			rubriqueNode.setAliasFichier( "Local_Message" ); //$NON-NLS-1$
			expression2.ajouterElement( rubriqueNode );
		}
		
		{
			WDDescRequeteWDR.Literal literalNode = new WDDescRequeteWDR.Literal();
			// The literal is the empty text, so a row matches only if MessageLuDate equals exactly
			// that value. It is typed 16, unlike the type 1 given to the literal 0 in the two
			// AndroHF_NewMessages queries.
			literalNode.setValeur("");
			literalNode.setTypeWL(16);
			expression2.ajouterElement( literalNode );
		}
		
		expression0.ajouterElement( expression2 );
		WDDescRequeteWDR.Where whereNode = new WDDescRequeteWDR.Where();
		whereNode.ajouterElement( expression0 );
		requeteNode.ajouterClause( whereNode );
		return requeteNode;
	}

}
