/*
 * Describes one parameterised query on the AndroHF_Inscriptions data file for the WDDescRequeteWDR
 * framework. initArbre builds the query as an object tree: a select of 22 columns, a from clause
 * with that single file, and a where tree that keeps rows whose ENCLEUNIK is in a parameter list,
 * whose DATE lies between two date parameters, whose ENCLEUNIK is not 0 and whose Absence is 0.
 * The other overrides return the query's logical name, its raw resource name and id, the file name
 * and alias by index, and the same query as SQL text. The tree, the SQL text and the block comment
 * in initArbre each state the query separately, and nothing here checks that they agree, so a
 * change to one must be copied into the others.
 */
package net.Torbeto.defi.LetaMobil3.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Has no fields, so every method returns fixed values and separate instances behave identically.
 */
public class GWDRREQ_InsPrev extends WDDescRequeteWDR
{
 @Override
	public String getNomLogique()
	{
		// Logical query name, distinct from the lowercase resource name returned by
		// getNomFichierWDR.
		return "REQ_InsPrev";
	}

 @Override
	public String getNomFichierWDR()
	{
		// Lowercase form of the logical name; it matches the raw resource name referenced in
		// getIdWDR.
		return "req_insprev";
	}

 /**
  * Builds a fresh tree on each call: first the select and from clauses, attached to the Requete in
  * that order, then the where expression tree, attached last.
  */
 @Override
	public WDDescRequeteWDR.Requete initArbre()
		throws WDInvalidSQLException
	{
		// L'objet ci-dessous a pour objet de contenir l'arbre décrivant l'ensemble de la requête ci-après :
/* SELECT "IDAndro_Inscriptions" 
	, "STCLEUNIK" 
	, "ENCLEUNIK" 
	, "LICLEUNIK" 
	, "DRCLEUNIK" 
	, "DATE" 
	, "HeureDébut" 
	, "HeureFin" 
	, "Repas" 
	, "Busalle" 
	, "Busretour" 
	, "GarderieMatin" 
	, "GarderieSoir" 
	, "Absence" 
	, "hdebutvalide" 
	, "hfinvalide" 
	, "Inscriptiontype" 
	, "A0CLEUNIK" 
	, "QUIMATIN" 
	, "QUISOIR" 
	, "HAR" 
	, "HDR" 
FROM "AndroHF_Inscriptions" 
WHERE "AndroHF_Inscriptions"."ENCLEUNIK" IN ( ? ) 
	AND "AndroHF_Inscriptions"."DATE" BETWEEN ? AND ? 
	AND "AndroHF_Inscriptions"."ENCLEUNIK" <> 0 
	AND "AndroHF_Inscriptions"."Absence" = 0 */ 
		WDDescRequeteWDR.Select clauseSelect;
		clauseSelect = new WDDescRequeteWDR.Select();
		// The select type is passed as a bare code; no other select type appears in this class.
		clauseSelect.setType( 1 );
		WDDescRequeteWDR.Rubrique rubriqueDeClauseSelect;
		rubriqueDeClauseSelect = new WDDescRequeteWDR.Rubrique();
		// Every column below follows the same six-line pattern: a new Rubrique whose name and
		// alias are the same column name, so result columns keep the file's column names.
		rubriqueDeClauseSelect.setNom("IDAndro_Inscriptions");
		rubriqueDeClauseSelect.setAlias("IDAndro_Inscriptions");
  // The file name and file alias on each column must equal the alias given to the Fichier in the
  // from clause, or the column no longer refers to that file.
  rubriqueDeClauseSelect.setNomFichier("AndroHF_Inscriptions");
  rubriqueDeClauseSelect.setAliasFichier("AndroHF_Inscriptions");
		clauseSelect.ajouterElement( rubriqueDeClauseSelect );
		rubriqueDeClauseSelect = new WDDescRequeteWDR.Rubrique();
		rubriqueDeClauseSelect.setNom("STCLEUNIK");
		rubriqueDeClauseSelect.setAlias("STCLEUNIK");
  rubriqueDeClauseSelect.setNomFichier("AndroHF_Inscriptions");
  rubriqueDeClauseSelect.setAliasFichier("AndroHF_Inscriptions");
		clauseSelect.ajouterElement( rubriqueDeClauseSelect );
		rubriqueDeClauseSelect = new WDDescRequeteWDR.Rubrique();
		rubriqueDeClauseSelect.setNom("ENCLEUNIK");
		rubriqueDeClauseSelect.setAlias("ENCLEUNIK");
  rubriqueDeClauseSelect.setNomFichier("AndroHF_Inscriptions");
  rubriqueDeClauseSelect.setAliasFichier("AndroHF_Inscriptions");
		clauseSelect.ajouterElement( rubriqueDeClauseSelect );
		rubriqueDeClauseSelect = new WDDescRequeteWDR.Rubrique();
		rubriqueDeClauseSelect.setNom("LICLEUNIK");
		rubriqueDeClauseSelect.setAlias("LICLEUNIK");
  rubriqueDeClauseSelect.setNomFichier("AndroHF_Inscriptions");
  rubriqueDeClauseSelect.setAliasFichier("AndroHF_Inscriptions");
		clauseSelect.ajouterElement( rubriqueDeClauseSelect );
		rubriqueDeClauseSelect = new WDDescRequeteWDR.Rubrique();
		rubriqueDeClauseSelect.setNom("DRCLEUNIK");
		rubriqueDeClauseSelect.setAlias("DRCLEUNIK");
  rubriqueDeClauseSelect.setNomFichier("AndroHF_Inscriptions");
  rubriqueDeClauseSelect.setAliasFichier("AndroHF_Inscriptions");
		clauseSelect.ajouterElement( rubriqueDeClauseSelect );
		rubriqueDeClauseSelect = new WDDescRequeteWDR.Rubrique();
		rubriqueDeClauseSelect.setNom("DATE");
		rubriqueDeClauseSelect.setAlias("DATE");
  rubriqueDeClauseSelect.setNomFichier("AndroHF_Inscriptions");
  rubriqueDeClauseSelect.setAliasFichier("AndroHF_Inscriptions");
		clauseSelect.ajouterElement( rubriqueDeClauseSelect );
		rubriqueDeClauseSelect = new WDDescRequeteWDR.Rubrique();
		// The column name contains an accented letter, and the same spelling appears in
		// getCodeSQLOriginal; the two must match exactly.
		rubriqueDeClauseSelect.setNom("HeureDébut");
		rubriqueDeClauseSelect.setAlias("HeureDébut");
  rubriqueDeClauseSelect.setNomFichier("AndroHF_Inscriptions");
  rubriqueDeClauseSelect.setAliasFichier("AndroHF_Inscriptions");
		clauseSelect.ajouterElement( rubriqueDeClauseSelect );
		rubriqueDeClauseSelect = new WDDescRequeteWDR.Rubrique();
		rubriqueDeClauseSelect.setNom("HeureFin");
		rubriqueDeClauseSelect.setAlias("HeureFin");
  rubriqueDeClauseSelect.setNomFichier("AndroHF_Inscriptions");
  rubriqueDeClauseSelect.setAliasFichier("AndroHF_Inscriptions");
		clauseSelect.ajouterElement( rubriqueDeClauseSelect );
		rubriqueDeClauseSelect = new WDDescRequeteWDR.Rubrique();
		rubriqueDeClauseSelect.setNom("Repas");
		rubriqueDeClauseSelect.setAlias("Repas");
  rubriqueDeClauseSelect.setNomFichier("AndroHF_Inscriptions");
  rubriqueDeClauseSelect.setAliasFichier("AndroHF_Inscriptions");
		clauseSelect.ajouterElement( rubriqueDeClauseSelect );
		rubriqueDeClauseSelect = new WDDescRequeteWDR.Rubrique();
		rubriqueDeClauseSelect.setNom("Busalle");
		rubriqueDeClauseSelect.setAlias("Busalle");
  rubriqueDeClauseSelect.setNomFichier("AndroHF_Inscriptions");
  rubriqueDeClauseSelect.setAliasFichier("AndroHF_Inscriptions");
		clauseSelect.ajouterElement( rubriqueDeClauseSelect );
		rubriqueDeClauseSelect = new WDDescRequeteWDR.Rubrique();
		rubriqueDeClauseSelect.setNom("Busretour");
		rubriqueDeClauseSelect.setAlias("Busretour");
  rubriqueDeClauseSelect.setNomFichier("AndroHF_Inscriptions");
  rubriqueDeClauseSelect.setAliasFichier("AndroHF_Inscriptions");
		clauseSelect.ajouterElement( rubriqueDeClauseSelect );
		rubriqueDeClauseSelect = new WDDescRequeteWDR.Rubrique();
		rubriqueDeClauseSelect.setNom("GarderieMatin");
		rubriqueDeClauseSelect.setAlias("GarderieMatin");
  rubriqueDeClauseSelect.setNomFichier("AndroHF_Inscriptions");
  rubriqueDeClauseSelect.setAliasFichier("AndroHF_Inscriptions");
		clauseSelect.ajouterElement( rubriqueDeClauseSelect );
		rubriqueDeClauseSelect = new WDDescRequeteWDR.Rubrique();
		rubriqueDeClauseSelect.setNom("GarderieSoir");
		rubriqueDeClauseSelect.setAlias("GarderieSoir");
  rubriqueDeClauseSelect.setNomFichier("AndroHF_Inscriptions");
  rubriqueDeClauseSelect.setAliasFichier("AndroHF_Inscriptions");
		clauseSelect.ajouterElement( rubriqueDeClauseSelect );
		rubriqueDeClauseSelect = new WDDescRequeteWDR.Rubrique();
		rubriqueDeClauseSelect.setNom("Absence");
		rubriqueDeClauseSelect.setAlias("Absence");
  rubriqueDeClauseSelect.setNomFichier("AndroHF_Inscriptions");
  rubriqueDeClauseSelect.setAliasFichier("AndroHF_Inscriptions");
		clauseSelect.ajouterElement( rubriqueDeClauseSelect );
		rubriqueDeClauseSelect = new WDDescRequeteWDR.Rubrique();
		rubriqueDeClauseSelect.setNom("hdebutvalide");
		rubriqueDeClauseSelect.setAlias("hdebutvalide");
  rubriqueDeClauseSelect.setNomFichier("AndroHF_Inscriptions");
  rubriqueDeClauseSelect.setAliasFichier("AndroHF_Inscriptions");
		clauseSelect.ajouterElement( rubriqueDeClauseSelect );
		rubriqueDeClauseSelect = new WDDescRequeteWDR.Rubrique();
		rubriqueDeClauseSelect.setNom("hfinvalide");
		rubriqueDeClauseSelect.setAlias("hfinvalide");
  rubriqueDeClauseSelect.setNomFichier("AndroHF_Inscriptions");
  rubriqueDeClauseSelect.setAliasFichier("AndroHF_Inscriptions");
		clauseSelect.ajouterElement( rubriqueDeClauseSelect );
		rubriqueDeClauseSelect = new WDDescRequeteWDR.Rubrique();
		rubriqueDeClauseSelect.setNom("Inscriptiontype");
		rubriqueDeClauseSelect.setAlias("Inscriptiontype");
  rubriqueDeClauseSelect.setNomFichier("AndroHF_Inscriptions");
  rubriqueDeClauseSelect.setAliasFichier("AndroHF_Inscriptions");
		clauseSelect.ajouterElement( rubriqueDeClauseSelect );
		rubriqueDeClauseSelect = new WDDescRequeteWDR.Rubrique();
		// The sequence of ajouterElement calls sets the order of the 22 result columns, which
		// matches the column order in the SQL text.
		rubriqueDeClauseSelect.setNom("A0CLEUNIK");
		rubriqueDeClauseSelect.setAlias("A0CLEUNIK");
  rubriqueDeClauseSelect.setNomFichier("AndroHF_Inscriptions");
  rubriqueDeClauseSelect.setAliasFichier("AndroHF_Inscriptions");
		clauseSelect.ajouterElement( rubriqueDeClauseSelect );
		rubriqueDeClauseSelect = new WDDescRequeteWDR.Rubrique();
		rubriqueDeClauseSelect.setNom("QUIMATIN");
		rubriqueDeClauseSelect.setAlias("QUIMATIN");
  rubriqueDeClauseSelect.setNomFichier("AndroHF_Inscriptions");
  rubriqueDeClauseSelect.setAliasFichier("AndroHF_Inscriptions");
		clauseSelect.ajouterElement( rubriqueDeClauseSelect );
		rubriqueDeClauseSelect = new WDDescRequeteWDR.Rubrique();
		rubriqueDeClauseSelect.setNom("QUISOIR");
		rubriqueDeClauseSelect.setAlias("QUISOIR");
  rubriqueDeClauseSelect.setNomFichier("AndroHF_Inscriptions");
  rubriqueDeClauseSelect.setAliasFichier("AndroHF_Inscriptions");
		clauseSelect.ajouterElement( rubriqueDeClauseSelect );
		rubriqueDeClauseSelect = new WDDescRequeteWDR.Rubrique();
		rubriqueDeClauseSelect.setNom("HAR");
		rubriqueDeClauseSelect.setAlias("HAR");
  rubriqueDeClauseSelect.setNomFichier("AndroHF_Inscriptions");
  rubriqueDeClauseSelect.setAliasFichier("AndroHF_Inscriptions");
		clauseSelect.ajouterElement( rubriqueDeClauseSelect );
		rubriqueDeClauseSelect = new WDDescRequeteWDR.Rubrique();
		rubriqueDeClauseSelect.setNom("HDR");
		rubriqueDeClauseSelect.setAlias("HDR");
  rubriqueDeClauseSelect.setNomFichier("AndroHF_Inscriptions");
  rubriqueDeClauseSelect.setAliasFichier("AndroHF_Inscriptions");
		clauseSelect.ajouterElement( rubriqueDeClauseSelect );
		// Only one file is added, so every column and condition in this query refers to
		// AndroHF_Inscriptions.
		WDDescRequeteWDR.From clauseFrom = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier fichierDeClauseFrom;
		fichierDeClauseFrom = new WDDescRequeteWDR.Fichier();
		fichierDeClauseFrom.setNom("AndroHF_Inscriptions");
		fichierDeClauseFrom.setAlias("AndroHF_Inscriptions");
		clauseFrom.ajouterElement( fichierDeClauseFrom );
		WDDescRequeteWDR.Requete requete;
		// The Requete is created with a bare code argument; the clauses are added to it in select,
		// from, where order.
		requete = new WDDescRequeteWDR.Requete( 1 );
		requete.ajouterClause( clauseSelect );
		requete.ajouterClause( clauseFrom );
  // The four conditions form a left-nested chain of binary AND nodes: the top node joins
  // expression12 with the Absence test, expression12 joins expression11 with the ENCLEUNIK <> 0
  // test, and expression11 joins the IN test with the BETWEEN test. Each node's text repeats the
  // full text of its children, so editing one condition means editing every ancestor's text too.
  WDDescRequeteWDR.Expression expressionPrincipale = new WDDescRequeteWDR.Expression(24, "AND", "AndroHF_Inscriptions.ENCLEUNIK IN ({ParamENCLEUNIK}) \r\n"+
                             "\tAND\tAndroHF_Inscriptions.DATE BETWEEN {ParamDATE1} AND {ParamDATE2}\r\n"+
                             "\tAND\tAndroHF_Inscriptions.ENCLEUNIK <> 0\r\n"+
                             "\tAND\tAndroHF_Inscriptions.Absence = 0");
    WDDescRequeteWDR.Expression expression12 = new WDDescRequeteWDR.Expression(24, "AND", "AndroHF_Inscriptions.ENCLEUNIK IN ({ParamENCLEUNIK}) \r\n"+
           "\tAND\tAndroHF_Inscriptions.DATE BETWEEN {ParamDATE1} AND {ParamDATE2}\r\n"+
           "\tAND\tAndroHF_Inscriptions.ENCLEUNIK <> 0");
      WDDescRequeteWDR.Expression expression11 = new WDDescRequeteWDR.Expression(24, "AND", "AndroHF_Inscriptions.ENCLEUNIK IN ({ParamENCLEUNIK}) \r\n"+
                             "\tAND\tAndroHF_Inscriptions.DATE BETWEEN {ParamDATE1} AND {ParamDATE2}");
  	// The four leaf conditions are created empty here and receive their operands below; each leaf
  	// is filled before it is added to its parent.
  	WDDescRequeteWDR.Expression expressionIn = new WDDescRequeteWDR.Expression(22, "IN", "AndroHF_Inscriptions.ENCLEUNIK IN ({ParamENCLEUNIK})");
  	WDDescRequeteWDR.Expression expressionBetween = new WDDescRequeteWDR.Expression(23, "BETWEEN", "AndroHF_Inscriptions.DATE BETWEEN {ParamDATE1} AND {ParamDATE2}");
  	WDDescRequeteWDR.Expression expressionDifferent = new WDDescRequeteWDR.Expression(10, "<>", "AndroHF_Inscriptions.ENCLEUNIK <> 0");
  	WDDescRequeteWDR.Expression expressionEgal = new WDDescRequeteWDR.Expression(9, "=", "AndroHF_Inscriptions.Absence = 0");
  	// The column operand is added before the parameter, matching the left-to-right order in the
  	// node's text.
  	WDDescRequeteWDR.Rubrique rubriqueDeExpression = new WDDescRequeteWDR.Rubrique();
  	rubriqueDeExpression.setNom("AndroHF_Inscriptions.ENCLEUNIK");
  	rubriqueDeExpression.setAlias("ENCLEUNIK");
  	rubriqueDeExpression.setNomFichier("AndroHF_Inscriptions");
  	rubriqueDeExpression.setAliasFichier("AndroHF_Inscriptions");
  	expressionIn.ajouterElement(rubriqueDeExpression);
  	WDDescRequeteWDR.Parametre parametreDeExpression = new WDDescRequeteWDR.Parametre();
  	// The parameter name must match the {ParamENCLEUNIK} placeholder in the expression texts and
  	// in getCodeSQLOriginal.
  	parametreDeExpression.setNom("ParamENCLEUNIK");
  	expressionIn.ajouterElement(parametreDeExpression);
  	// The IN list holds one entry, the single parameter added above; NOT_IN set to "0" keeps the
  	// test a plain IN rather than NOT IN.
  	expressionIn.ajouterOption(EWDOptionRequete.NB_EXPRESSIONS_IN,"1");
  	expressionIn.ajouterOption(EWDOptionRequete.NOT_IN,"0");
  	expression11.ajouterElement(expressionIn);
  	rubriqueDeExpression = new WDDescRequeteWDR.Rubrique();
  	rubriqueDeExpression.setNom("AndroHF_Inscriptions.DATE");
  	rubriqueDeExpression.setAlias("DATE");
  	rubriqueDeExpression.setNomFichier("AndroHF_Inscriptions");
  	rubriqueDeExpression.setAliasFichier("AndroHF_Inscriptions");
  	expressionBetween.ajouterElement(rubriqueDeExpression);
  	parametreDeExpression = new WDDescRequeteWDR.Parametre();
  	parametreDeExpression.setNom("ParamDATE1");
		WDDescRequeteWDR.Parametre parametreDate2;
		parametreDate2 = new WDDescRequeteWDR.Parametre();
		parametreDate2.setNom("ParamDATE2");
  	expressionBetween.ajouterElement(parametreDeExpression);
  	expressionBetween.ajouterElement(parametreDate2);
  	// NOT_BETWEEN set to "0" keeps the test a plain BETWEEN.
  	expressionBetween.ajouterOption(EWDOptionRequete.NOT_BETWEEN,"0");
  	expression11.ajouterElement(expressionBetween);
  	// With both operands in place, expression11 becomes the left operand of expression12.
  	expression12.ajouterElement(expression11);
  	// A second Rubrique is built for ENCLEUNIK rather than reusing the one given to the IN test,
  	// so each expression node owns its own operand objects.
  	rubriqueDeExpression = new WDDescRequeteWDR.Rubrique();
  	rubriqueDeExpression.setNom("AndroHF_Inscriptions.ENCLEUNIK");
  	rubriqueDeExpression.setAlias("ENCLEUNIK");
  	rubriqueDeExpression.setNomFichier("AndroHF_Inscriptions");
  	rubriqueDeExpression.setAliasFichier("AndroHF_Inscriptions");
  	expressionDifferent.ajouterElement(rubriqueDeExpression);
  	// The zero compared with ENCLEUNIK is a Literal with value "0" and type code 8.
  	WDDescRequeteWDR.Literal literalDeExpression = new WDDescRequeteWDR.Literal();
  	literalDeExpression.setValeur("0");
  	literalDeExpression.setTypeWL(8);
  	expressionDifferent.ajouterElement(literalDeExpression);
  	expression12.ajouterElement(expressionDifferent);
  	// expression12 becomes the left operand of the top node once its right operand, the ENCLEUNIK
  	// <> 0 test, is attached.
  	expressionPrincipale.ajouterElement(expression12);
  	rubriqueDeExpression = new WDDescRequeteWDR.Rubrique();
  	rubriqueDeExpression.setNom("AndroHF_Inscriptions.Absence");
  	rubriqueDeExpression.setAlias("Absence");
  	rubriqueDeExpression.setNomFichier("AndroHF_Inscriptions");
  	rubriqueDeExpression.setAliasFichier("AndroHF_Inscriptions");
  	expressionEgal.ajouterElement(rubriqueDeExpression);
  	literalDeExpression = new WDDescRequeteWDR.Literal();
  	literalDeExpression.setValeur("0");
  	// This zero literal carries type code 1, unlike the code 8 used for the ENCLEUNIK comparison,
  	// so the two literals are not interchangeable as built.
  	literalDeExpression.setTypeWL(1);
  	expressionEgal.ajouterElement(literalDeExpression);
   // The Absence test is the top node's right operand, completing the chain (((IN AND BETWEEN) AND
   // <> 0) AND = 0).
   expressionPrincipale.ajouterElement(expressionEgal);
   // The Where clause holds only the top expression node; all four conditions reach it through
   // that node.
   WDDescRequeteWDR.Where whereClause= new WDDescRequeteWDR.Where();
   whereClause.ajouterElement(expressionPrincipale);
   requete.ajouterClause( whereClause );

		return requete;
	}

 @Override
	public  int getIdWDR()
	{
	 // Returns the id of the raw resource named req_insprev, the same name getNomFichierWDR
	 // returns.
	 return  net.Torbeto.defi.LetaMobil3.R.raw.req_insprev;
	}
 @Override
  	public String getNomFichier(int index)
  	{
  		// Index 0 is the only file position, the one file in the from clause.
  		switch(index)
  		{
  			case 0 : return "AndroHF_Inscriptions";
  		}
  		// Any index other than 0, including negatives, gives null, so callers must stay within the
  		// single file.
  		return null;
  	}
 @Override
  	public String getAliasFichier(int index)
 {
  		switch(index)
  		{
  			// Returns the file alias for the same index; it equals the file name because the from
  			// clause aliases the file to itself.
  			case 0 : return "AndroHF_Inscriptions";
  		}
  		// As in getNomFichier, every index except 0 yields null.
  		return null;
  	}
  @Override
   	public String getCodeSQLOriginal()
   	{
   	 // SQL form of the same query, with each column qualified by the file name and aliased back to
   	 // its own name. The placeholders carry position suffixes #0, #1 and #2 for ParamENCLEUNIK,
   	 // ParamDATE1 and ParamDATE2, the same three parameter names used in the tree, numbered in the
   	 // order they appear in the text.
   	 return " SELECT  AndroHF_Inscriptions.IDAndro_Inscriptions AS IDAndro_Inscriptions,"
   + "\t AndroHF_Inscriptions.STCLEUNIK AS STCLEUNIK,"
   + "\t AndroHF_Inscriptions.ENCLEUNIK AS ENCLEUNIK,"
   + "\t AndroHF_Inscriptions.LICLEUNIK AS LICLEUNIK,"
   + "\t AndroHF_Inscriptions.DRCLEUNIK AS DRCLEUNIK,"
   + "\t AndroHF_Inscriptions.DATE AS DATE,"
   + "\t AndroHF_Inscriptions.HeureDébut AS HeureDébut,"
   + "\t AndroHF_Inscriptions.HeureFin AS HeureFin,"
   + "\t AndroHF_Inscriptions.Repas AS Repas,"
   + "\t AndroHF_Inscriptions.Busalle AS Busalle,"
   + "\t AndroHF_Inscriptions.Busretour AS Busretour,"
   + "\t AndroHF_Inscriptions.GarderieMatin AS GarderieMatin,"
   + "\t AndroHF_Inscriptions.GarderieSoir AS GarderieSoir,"
   + "\t AndroHF_Inscriptions.Absence AS Absence,"
   + "\t AndroHF_Inscriptions.hdebutvalide AS hdebutvalide,"
   + "\t AndroHF_Inscriptions.hfinvalide AS hfinvalide,"
   + "\t AndroHF_Inscriptions.Inscriptiontype AS Inscriptiontype,"
   + "\t AndroHF_Inscriptions.A0CLEUNIK AS A0CLEUNIK,"
   + "\t AndroHF_Inscriptions.QUIMATIN AS QUIMATIN,"
   + "\t AndroHF_Inscriptions.QUISOIR AS QUISOIR,"
   + "\t AndroHF_Inscriptions.HAR AS HAR,"
   + "\t AndroHF_Inscriptions.HDR AS HDR "
   + " FROM  AndroHF_Inscriptions "
   + " WHERE   AndroHF_Inscriptions.ENCLEUNIK IN ({ParamENCLEUNIK#0}) "
   + " AND\tAndroHF_Inscriptions.DATE BETWEEN {ParamDATE1#1} AND {ParamDATE2#2}"
   + " AND\tAndroHF_Inscriptions.ENCLEUNIK <> 0"
   + " AND\tAndroHF_Inscriptions.Absence = 0";
   }
}
