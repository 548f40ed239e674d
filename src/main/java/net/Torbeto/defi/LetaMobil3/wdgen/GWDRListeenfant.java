/*
 * Describes one read-only query over the Local_Enfant file in two forms that describe the same
 * query: the SQL text returned by getCodeSQLOriginal and a node tree that initArbre builds from
 * WDDescRequeteWDR's Select, From, Where and OrderBy classes. The query returns 19 columns of
 * Local_Enfant. It keeps only rows where nine equality tests against named parameters and one
 * BETWEEN test on ENFDATEN all hold, and sorts by ENFNOM then ENFPRENOM. The file lookups answer
 * only for index 0, since Local_Enfant is the sole file in FROM. initArbre creates all its nodes
 * on each call and keeps no fields, so calls share no state.
 */
package net.Torbeto.defi.LetaMobil3.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * <p>
 * Requête GWDRListeenfant.
 * </p>
 */
public class GWDRListeenfant
	extends WDDescRequeteWDR
{
	/**
	 * Returns the query as text. Each parameter is written as {Name#n}, and lines are separated by
	 * CRLF and indented with tabs. The Expression nodes in initArbre repeat the WHERE part of this
	 * text without the #n suffixes, so a change here has to be made there too.
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		// The WHERE clause ANDs eleven parameters: nine equality tests, then the BETWEEN test,
		// which uses two of them. A row is returned only if every test holds.
		return "SELECT \r\n\tLocal_Enfant.ENFNOM AS ENFNOM,\t\r\n\tLocal_Enfant.ENFPRENOM AS ENFPRENOM,\t\r\n\tLocal_Enfant.ECCLEUNIK AS ECCLEUNIK,\t\r\n\tLocal_Enfant.CLCLEUNIK AS CLCLEUNIK,\t\r\n\tLocal_Enfant.NACLEUNIK AS NACLEUNIK,\t\r\n\tLocal_Enfant.NACLEUNIK2 AS NACLEUNIK2,\t\t\r\n\tLocal_Enfant.VISALSH AS VISALSH,\t\r\n\tLocal_Enfant.VISPERI AS VISPERI,\t\r\n\tLocal_Enfant.VISCRECHE AS VISCRECHE,\t\r\n\tLocal_Enfant.VISCLUB AS VISCLUB,\t\r\n\tLocal_Enfant.VISTAP\tas\tVISTAP,\r\n\tLocal_Enfant.ENCLEUNIK AS ENCLEUNIK,\t\r\n\tLocal_Enfant.ENFDATEN AS ENFDATEN,\t\r\n\tLocal_Enfant.ALLERGIE1 AS ALLERGIE1,\t\r\n\tLocal_Enfant.ALLERGIE2 AS ALLERGIE2,\t\r\n\tLocal_Enfant.ALLERGIE3 AS ALLERGIE3,\r\n\tlocal_enfant.PhotoEnfant AS PhotoEnfant,\r\n\tLocal_Enfant.Autorise_Seul as Autorise_Seul,\t\r\n\tLocal_Enfant.TYPEREPAS as TYPEREPAS\r\nFROM \r\n\tLocal_Enfant\r\nWHERE \r\n\tLocal_Enfant.ECCLEUNIK = {Monecole#0}\r\n\tAND\tLocal_Enfant.CLCLEUNIK = {Maclasse#1}\r\n\tAND\tLocal_Enfant.NACLEUNIK = {Mongroupe#7}\r\n\tAND\tLocal_Enfant.NACLEUNIK2 = {Mongroupe2#8}\r\n\tAND\tLocal_Enfant.VISALSH = {VISIBLEALSH#2}\r\n\tAND\tLocal_Enfant.VISPERI = {VISIBLEPERI#3}\r\n\tAND\tLocal_Enfant.VISCRECHE = {VISIBLECRECHE#4}\r\n\tAND\tLocal_Enfant.VISCLUB = {VISIBLECLUB#9}\r\n\tAND\tLocal_Enfant.VIStap = {VISIBLETAP#10}\r\n\tAND\tLocal_Enfant.ENFDATEN BETWEEN {AgeMin#5} AND {AgeMax#6}\r\nORDER BY \r\n\tENFNOM ASC,\t\r\n\tENFPRENOM ASC";
	}

	/**
	 * Maps a file index in the query to its physical file name. Only one file is cited, so only
	 * index 0 has an answer.
	 */
	@Override
	public String getNomFichier(int idxFich)
	{
		// The only case is 0, matching the single Fichier node added to the FROM clause in
		// initArbre.
		switch(idxFich)
		{
			case 0:
				return "Local_Enfant";
		}
		// Any other index, including negative ones, yields null rather than an exception, so
		// callers must handle null.
		return null;
	}

	/**
	 * Same mapping as getNomFichier, but it returns the alias used in the query text. Here the
	 * alias equals the file name because the FROM clause gives no separate alias.
	 */
	@Override
	public String getAliasFichier(int idxFich)
	{
		switch(idxFich)
		{
			case 0:
				return "Local_Enfant";
		}
		// Indexes other than 0 give null, as in getNomFichier.
		return null;
	}

	/**
	 * Returns the query's resource name. It differs from getNomLogique only in the case of its
	 * first letter.
	 */
	@Override
	public String getNomFichierWDR()
	{
		return "listeenfant";
	}

	/**
	 * Returns the logical name of the query, spelled "Listeenfant" with a capital L, unlike
	 * getNomFichierWDR.
	 */
	@Override
	public String getNomLogique()
	{
		return "Listeenfant";
	}

	/**
	 * Returns the Android resource id of the compiled query.
	 */
	@Override
	public int getIdWDR()
	{
		// The id comes from the generated R class. If no raw resource named listeenfant exists,
		// this line does not compile.
		return net.Torbeto.defi.LetaMobil3.R.raw.listeenfant;
	}

	/**
	 * Builds the parse tree of the query in four steps: SELECT columns, FROM file, a WHERE tree
	 * assembled bottom-up from leaf comparisons, then ORDER BY keys. The clauses are attached to
	 * the Requete node in the same order as in the SQL text.
	 */
	@Override
	public WDDescRequeteWDR.Requete initArbre()
		throws WDInvalidSQLException
	{
		// Collects one Rubrique per selected column. The order of the ajouterElement calls fixes
		// the column order, which matches the SELECT list of the text.
		WDDescRequeteWDR.Select selectNode = new WDDescRequeteWDR.Select();
		selectNode.setType( 1 );		
		{
			// Citation de la rubrique :	Local_Enfant.ENFNOM AS ENFNOM
			WDDescRequeteWDR.Rubrique rubriqueNode = new WDDescRequeteWDR.Rubrique();
			rubriqueNode.setNom( "ENFNOM" ); //$NON-NLS-1$
			rubriqueNode.setAlias( "ENFNOM" ); //$NON-NLS-1$
			rubriqueNode.setNomFichier( "Local_Enfant" ); //$NON-NLS-1$
			rubriqueNode.setAliasFichier( "Local_Enfant" ); //$NON-NLS-1$
			// For each selected column the name and alias are identical, and the file name and
			// file alias both point to Local_Enfant. The one exception is PhotoEnfant further
			// down.
			selectNode.ajouterElement( rubriqueNode );
		}
		
		{
			// Citation de la rubrique :	Local_Enfant.ENFPRENOM AS ENFPRENOM
			WDDescRequeteWDR.Rubrique rubriqueNode = new WDDescRequeteWDR.Rubrique();
			rubriqueNode.setNom( "ENFPRENOM" ); //$NON-NLS-1$
			rubriqueNode.setAlias( "ENFPRENOM" ); //$NON-NLS-1$
			rubriqueNode.setNomFichier( "Local_Enfant" ); //$NON-NLS-1$
			rubriqueNode.setAliasFichier( "Local_Enfant" ); //$NON-NLS-1$
			selectNode.ajouterElement( rubriqueNode );
		}
		
		{
			// Citation de la rubrique :	Local_Enfant.ECCLEUNIK AS ECCLEUNIK
			WDDescRequeteWDR.Rubrique rubriqueNode = new WDDescRequeteWDR.Rubrique();
			// ECCLEUNIK is both selected and tested for equality with Monecole in WHERE. Every
			// returned row therefore carries the Monecole value in this column. CLCLEUNIK,
			// NACLEUNIK and NACLEUNIK2 are likewise pinned to Maclasse, Mongroupe and Mongroupe2.
			rubriqueNode.setNom( "ECCLEUNIK" ); //$NON-NLS-1$
			rubriqueNode.setAlias( "ECCLEUNIK" ); //$NON-NLS-1$
			rubriqueNode.setNomFichier( "Local_Enfant" ); //$NON-NLS-1$
			rubriqueNode.setAliasFichier( "Local_Enfant" ); //$NON-NLS-1$
			selectNode.ajouterElement( rubriqueNode );
		}
		
		{
			// Citation de la rubrique :	Local_Enfant.CLCLEUNIK AS CLCLEUNIK
			WDDescRequeteWDR.Rubrique rubriqueNode = new WDDescRequeteWDR.Rubrique();
			rubriqueNode.setNom( "CLCLEUNIK" ); //$NON-NLS-1$
			rubriqueNode.setAlias( "CLCLEUNIK" ); //$NON-NLS-1$
			rubriqueNode.setNomFichier( "Local_Enfant" ); //$NON-NLS-1$
			rubriqueNode.setAliasFichier( "Local_Enfant" ); //$NON-NLS-1$
			selectNode.ajouterElement( rubriqueNode );
		}
		
		{
			// Citation de la rubrique :	Local_Enfant.NACLEUNIK AS NACLEUNIK
			WDDescRequeteWDR.Rubrique rubriqueNode = new WDDescRequeteWDR.Rubrique();
			rubriqueNode.setNom( "NACLEUNIK" ); //$NON-NLS-1$
			rubriqueNode.setAlias( "NACLEUNIK" ); //$NON-NLS-1$
			rubriqueNode.setNomFichier( "Local_Enfant" ); //$NON-NLS-1$
			rubriqueNode.setAliasFichier( "Local_Enfant" ); //$NON-NLS-1$
			selectNode.ajouterElement( rubriqueNode );
		}
		
		{
			// Citation de la rubrique :	Local_Enfant.NACLEUNIK2 AS NACLEUNIK2
			WDDescRequeteWDR.Rubrique rubriqueNode = new WDDescRequeteWDR.Rubrique();
			rubriqueNode.setNom( "NACLEUNIK2" ); //$NON-NLS-1$
			rubriqueNode.setAlias( "NACLEUNIK2" ); //$NON-NLS-1$
			rubriqueNode.setNomFichier( "Local_Enfant" ); //$NON-NLS-1$
			rubriqueNode.setAliasFichier( "Local_Enfant" ); //$NON-NLS-1$
			selectNode.ajouterElement( rubriqueNode );
		}
		
		{
			// Citation de la rubrique :	Local_Enfant.VISALSH AS VISALSH
			WDDescRequeteWDR.Rubrique rubriqueNode = new WDDescRequeteWDR.Rubrique();
			rubriqueNode.setNom( "VISALSH" ); //$NON-NLS-1$
			rubriqueNode.setAlias( "VISALSH" ); //$NON-NLS-1$
			rubriqueNode.setNomFichier( "Local_Enfant" ); //$NON-NLS-1$
			rubriqueNode.setAliasFichier( "Local_Enfant" ); //$NON-NLS-1$
			selectNode.ajouterElement( rubriqueNode );
		}
		
		{
			// Citation de la rubrique :	Local_Enfant.VISPERI AS VISPERI
			WDDescRequeteWDR.Rubrique rubriqueNode = new WDDescRequeteWDR.Rubrique();
			rubriqueNode.setNom( "VISPERI" ); //$NON-NLS-1$
			rubriqueNode.setAlias( "VISPERI" ); //$NON-NLS-1$
			rubriqueNode.setNomFichier( "Local_Enfant" ); //$NON-NLS-1$
			rubriqueNode.setAliasFichier( "Local_Enfant" ); //$NON-NLS-1$
			selectNode.ajouterElement( rubriqueNode );
		}
		
		{
			// Citation de la rubrique :	Local_Enfant.VISCRECHE AS VISCRECHE
			WDDescRequeteWDR.Rubrique rubriqueNode = new WDDescRequeteWDR.Rubrique();
			rubriqueNode.setNom( "VISCRECHE" ); //$NON-NLS-1$
			rubriqueNode.setAlias( "VISCRECHE" ); //$NON-NLS-1$
			rubriqueNode.setNomFichier( "Local_Enfant" ); //$NON-NLS-1$
			rubriqueNode.setAliasFichier( "Local_Enfant" ); //$NON-NLS-1$
			selectNode.ajouterElement( rubriqueNode );
		}
		
		{
			// Citation de la rubrique :	Local_Enfant.VISCLUB AS VISCLUB
			WDDescRequeteWDR.Rubrique rubriqueNode = new WDDescRequeteWDR.Rubrique();
			rubriqueNode.setNom( "VISCLUB" ); //$NON-NLS-1$
			rubriqueNode.setAlias( "VISCLUB" ); //$NON-NLS-1$
			rubriqueNode.setNomFichier( "Local_Enfant" ); //$NON-NLS-1$
			rubriqueNode.setAliasFichier( "Local_Enfant" ); //$NON-NLS-1$
			selectNode.ajouterElement( rubriqueNode );
		}
		
		{
			// Citation de la rubrique :	Local_Enfant.VISTAP	as	VISTAP
			WDDescRequeteWDR.Rubrique rubriqueNode = new WDDescRequeteWDR.Rubrique();
			// The SELECT list writes this column as VISTAP, while the WHERE clause cites it as
			// VIStap. Each node keeps the spelling its clause uses, as the node for the WHERE test
			// further down shows.
			rubriqueNode.setNom( "VISTAP" ); //$NON-NLS-1$
			rubriqueNode.setAlias( "VISTAP" ); //$NON-NLS-1$
			rubriqueNode.setNomFichier( "Local_Enfant" ); //$NON-NLS-1$
			rubriqueNode.setAliasFichier( "Local_Enfant" ); //$NON-NLS-1$
			selectNode.ajouterElement( rubriqueNode );
		}
		
		{
			// Citation de la rubrique :	Local_Enfant.ENCLEUNIK AS ENCLEUNIK
			WDDescRequeteWDR.Rubrique rubriqueNode = new WDDescRequeteWDR.Rubrique();
			// ENCLEUNIK is selected but appears in no WHERE test, so its value is not constrained
			// by any parameter.
			rubriqueNode.setNom( "ENCLEUNIK" ); //$NON-NLS-1$
			rubriqueNode.setAlias( "ENCLEUNIK" ); //$NON-NLS-1$
			rubriqueNode.setNomFichier( "Local_Enfant" ); //$NON-NLS-1$
			rubriqueNode.setAliasFichier( "Local_Enfant" ); //$NON-NLS-1$
			selectNode.ajouterElement( rubriqueNode );
		}
		
		{
			// Citation de la rubrique :	Local_Enfant.ENFDATEN AS ENFDATEN
			WDDescRequeteWDR.Rubrique rubriqueNode = new WDDescRequeteWDR.Rubrique();
			// ENFDATEN is returned and is also the column tested by the BETWEEN node further down,
			// so every returned value lies between AgeMin and AgeMax.
			rubriqueNode.setNom( "ENFDATEN" ); //$NON-NLS-1$
			rubriqueNode.setAlias( "ENFDATEN" ); //$NON-NLS-1$
			rubriqueNode.setNomFichier( "Local_Enfant" ); //$NON-NLS-1$
			rubriqueNode.setAliasFichier( "Local_Enfant" ); //$NON-NLS-1$
			selectNode.ajouterElement( rubriqueNode );
		}
		
		{
			// Citation de la rubrique :	Local_Enfant.ALLERGIE1 AS ALLERGIE1
			WDDescRequeteWDR.Rubrique rubriqueNode = new WDDescRequeteWDR.Rubrique();
			rubriqueNode.setNom( "ALLERGIE1" ); //$NON-NLS-1$
			rubriqueNode.setAlias( "ALLERGIE1" ); //$NON-NLS-1$
			rubriqueNode.setNomFichier( "Local_Enfant" ); //$NON-NLS-1$
			rubriqueNode.setAliasFichier( "Local_Enfant" ); //$NON-NLS-1$
			selectNode.ajouterElement( rubriqueNode );
		}
		
		{
			// Citation de la rubrique :	Local_Enfant.ALLERGIE2 AS ALLERGIE2
			WDDescRequeteWDR.Rubrique rubriqueNode = new WDDescRequeteWDR.Rubrique();
			rubriqueNode.setNom( "ALLERGIE2" ); //$NON-NLS-1$
			rubriqueNode.setAlias( "ALLERGIE2" ); //$NON-NLS-1$
			rubriqueNode.setNomFichier( "Local_Enfant" ); //$NON-NLS-1$
			rubriqueNode.setAliasFichier( "Local_Enfant" ); //$NON-NLS-1$
			selectNode.ajouterElement( rubriqueNode );
		}
		
		{
			// Citation de la rubrique :	Local_Enfant.ALLERGIE3 AS ALLERGIE3
			WDDescRequeteWDR.Rubrique rubriqueNode = new WDDescRequeteWDR.Rubrique();
			rubriqueNode.setNom( "ALLERGIE3" ); //$NON-NLS-1$
			rubriqueNode.setAlias( "ALLERGIE3" ); //$NON-NLS-1$
			rubriqueNode.setNomFichier( "Local_Enfant" ); //$NON-NLS-1$
			rubriqueNode.setAliasFichier( "Local_Enfant" ); //$NON-NLS-1$
			selectNode.ajouterElement( rubriqueNode );
		}
		
		{
			// Citation de la rubrique :	local_enfant.PhotoEnfant AS PhotoEnfant
			WDDescRequeteWDR.Rubrique rubriqueNode = new WDDescRequeteWDR.Rubrique();
			// The text writes this column's file prefix in lowercase as local_enfant.
			rubriqueNode.setNom( "PhotoEnfant" ); //$NON-NLS-1$
			rubriqueNode.setAlias( "PhotoEnfant" ); //$NON-NLS-1$
			rubriqueNode.setNomFichier( "Local_Enfant" ); //$NON-NLS-1$
			// The file alias copies that lowercase prefix, while the file name at the line above
			// stays Local_Enfant. This is the only column whose alias and file name differ in
			// case.
			rubriqueNode.setAliasFichier( "local_enfant" ); //$NON-NLS-1$
			selectNode.ajouterElement( rubriqueNode );
		}
		
		{
			// Citation de la rubrique :	Local_Enfant.Autorise_Seul as Autorise_Seul
			WDDescRequeteWDR.Rubrique rubriqueNode = new WDDescRequeteWDR.Rubrique();
			rubriqueNode.setNom( "Autorise_Seul" ); //$NON-NLS-1$
			rubriqueNode.setAlias( "Autorise_Seul" ); //$NON-NLS-1$
			rubriqueNode.setNomFichier( "Local_Enfant" ); //$NON-NLS-1$
			rubriqueNode.setAliasFichier( "Local_Enfant" ); //$NON-NLS-1$
			selectNode.ajouterElement( rubriqueNode );
		}
		
		{
			// Citation de la rubrique :	Local_Enfant.TYPEREPAS as TYPEREPAS
			WDDescRequeteWDR.Rubrique rubriqueNode = new WDDescRequeteWDR.Rubrique();
			rubriqueNode.setNom( "TYPEREPAS" ); //$NON-NLS-1$
			rubriqueNode.setAlias( "TYPEREPAS" ); //$NON-NLS-1$
			rubriqueNode.setNomFichier( "Local_Enfant" ); //$NON-NLS-1$
			rubriqueNode.setAliasFichier( "Local_Enfant" ); //$NON-NLS-1$
			// TYPEREPAS is the 19th and last column, matching the end of the SELECT list in the
			// text.
			selectNode.ajouterElement( rubriqueNode );
		}
		
		// The FROM clause holds a single Fichier node whose name and alias are both Local_Enfant.
		// This is why getNomFichier and getAliasFichier only answer for index 0.
		WDDescRequeteWDR.From fromNode = new WDDescRequeteWDR.From();
		{
			// Citation du fichier :	Local_Enfant
			WDDescRequeteWDR.Fichier fichierNode = new WDDescRequeteWDR.Fichier();
			fichierNode.setNom( "Local_Enfant" ); //$NON-NLS-1$
			fichierNode.setAlias( "Local_Enfant" ); //$NON-NLS-1$
			fromNode.ajouterElement( fichierNode );
		}
		
		// The Requete node receives the clauses in text order: SELECT and FROM now, WHERE and
		// ORDER BY once their trees are complete.
		WDDescRequeteWDR.Requete requeteNode = new WDDescRequeteWDR.Requete( 1 );
		requeteNode.ajouterClause( selectNode );
		requeteNode.ajouterClause( fromNode );
		
		// Expressions secondaires
		WDDescRequeteWDR.Expression expression0 = new WDDescRequeteWDR.Expression( 24, "AND", "Local_Enfant.ECCLEUNIK = {Monecole}\r\n\tAND\tLocal_Enfant.CLCLEUNIK = {Maclasse}\r\n\tAND\tLocal_Enfant.NACLEUNIK = {Mongroupe}\r\n\tAND\tLocal_Enfant.NACLEUNIK2 = {Mongroupe2}\r\n\tAND\tLocal_Enfant.VISALSH = {VISIBLEALSH}\r\n\tAND\tLocal_Enfant.VISPERI = {VISIBLEPERI}\r\n\tAND\tLocal_Enfant.VISCRECHE = {VISIBLECRECHE}\r\n\tAND\tLocal_Enfant.VISCLUB = {VISIBLECLUB}\r\n\tAND\tLocal_Enfant.VIStap = {VISIBLETAP}\r\n\tAND\tLocal_Enfant.ENFDATEN BETWEEN {AgeMin} AND {AgeMax}" );
		WDDescRequeteWDR.Expression expression1 = new WDDescRequeteWDR.Expression( 24, "AND", "Local_Enfant.ECCLEUNIK = {Monecole}\r\n\tAND\tLocal_Enfant.CLCLEUNIK = {Maclasse}\r\n\tAND\tLocal_Enfant.NACLEUNIK = {Mongroupe}\r\n\tAND\tLocal_Enfant.NACLEUNIK2 = {Mongroupe2}\r\n\tAND\tLocal_Enfant.VISALSH = {VISIBLEALSH}\r\n\tAND\tLocal_Enfant.VISPERI = {VISIBLEPERI}\r\n\tAND\tLocal_Enfant.VISCRECHE = {VISIBLECRECHE}\r\n\tAND\tLocal_Enfant.VISCLUB = {VISIBLECLUB}\r\n\tAND\tLocal_Enfant.VIStap = {VISIBLETAP}" );
		WDDescRequeteWDR.Expression expression2 = new WDDescRequeteWDR.Expression( 24, "AND", "Local_Enfant.ECCLEUNIK = {Monecole}\r\n\tAND\tLocal_Enfant.CLCLEUNIK = {Maclasse}\r\n\tAND\tLocal_Enfant.NACLEUNIK = {Mongroupe}\r\n\tAND\tLocal_Enfant.NACLEUNIK2 = {Mongroupe2}\r\n\tAND\tLocal_Enfant.VISALSH = {VISIBLEALSH}\r\n\tAND\tLocal_Enfant.VISPERI = {VISIBLEPERI}\r\n\tAND\tLocal_Enfant.VISCRECHE = {VISIBLECRECHE}\r\n\tAND\tLocal_Enfant.VISCLUB = {VISIBLECLUB}" );
		WDDescRequeteWDR.Expression expression3 = new WDDescRequeteWDR.Expression( 24, "AND", "Local_Enfant.ECCLEUNIK = {Monecole}\r\n\tAND\tLocal_Enfant.CLCLEUNIK = {Maclasse}\r\n\tAND\tLocal_Enfant.NACLEUNIK = {Mongroupe}\r\n\tAND\tLocal_Enfant.NACLEUNIK2 = {Mongroupe2}\r\n\tAND\tLocal_Enfant.VISALSH = {VISIBLEALSH}\r\n\tAND\tLocal_Enfant.VISPERI = {VISIBLEPERI}\r\n\tAND\tLocal_Enfant.VISCRECHE = {VISIBLECRECHE}" );
		WDDescRequeteWDR.Expression expression4 = new WDDescRequeteWDR.Expression( 24, "AND", "Local_Enfant.ECCLEUNIK = {Monecole}\r\n\tAND\tLocal_Enfant.CLCLEUNIK = {Maclasse}\r\n\tAND\tLocal_Enfant.NACLEUNIK = {Mongroupe}\r\n\tAND\tLocal_Enfant.NACLEUNIK2 = {Mongroupe2}\r\n\tAND\tLocal_Enfant.VISALSH = {VISIBLEALSH}\r\n\tAND\tLocal_Enfant.VISPERI = {VISIBLEPERI}" );
		WDDescRequeteWDR.Expression expression5 = new WDDescRequeteWDR.Expression( 24, "AND", "Local_Enfant.ECCLEUNIK = {Monecole}\r\n\tAND\tLocal_Enfant.CLCLEUNIK = {Maclasse}\r\n\tAND\tLocal_Enfant.NACLEUNIK = {Mongroupe}\r\n\tAND\tLocal_Enfant.NACLEUNIK2 = {Mongroupe2}\r\n\tAND\tLocal_Enfant.VISALSH = {VISIBLEALSH}" );
		WDDescRequeteWDR.Expression expression6 = new WDDescRequeteWDR.Expression( 24, "AND", "Local_Enfant.ECCLEUNIK = {Monecole}\r\n\tAND\tLocal_Enfant.CLCLEUNIK = {Maclasse}\r\n\tAND\tLocal_Enfant.NACLEUNIK = {Mongroupe}\r\n\tAND\tLocal_Enfant.NACLEUNIK2 = {Mongroupe2}" );
		WDDescRequeteWDR.Expression expression7 = new WDDescRequeteWDR.Expression( 24, "AND", "Local_Enfant.ECCLEUNIK = {Monecole}\r\n\tAND\tLocal_Enfant.CLCLEUNIK = {Maclasse}\r\n\tAND\tLocal_Enfant.NACLEUNIK = {Mongroupe}" );
		WDDescRequeteWDR.Expression expression8 = new WDDescRequeteWDR.Expression( 24, "AND", "Local_Enfant.ECCLEUNIK = {Monecole}\r\n\tAND\tLocal_Enfant.CLCLEUNIK = {Maclasse}" );
		// The first leaf comparison uses code 9 with operator "=". Each leaf gets its column first
		// and then its parameter, in the order they appear in its text.
		WDDescRequeteWDR.Expression expression9 = new WDDescRequeteWDR.Expression( 9, "=", "Local_Enfant.ECCLEUNIK = {Monecole}" );
		{
			// Citation de la rubrique :	Local_Enfant.ECCLEUNIK
			WDDescRequeteWDR.Rubrique rubriqueNode = new WDDescRequeteWDR.Rubrique();
			// Inside WHERE, the Rubrique name is the qualified form Local_Enfant.ECCLEUNIK and the
			// alias is the bare column name. SELECT nodes use the bare name for both.
			rubriqueNode.setNom( "Local_Enfant.ECCLEUNIK" ); //$NON-NLS-1$
			rubriqueNode.setAlias( "ECCLEUNIK" ); //$NON-NLS-1$
			rubriqueNode.setNomFichier( "Local_Enfant" ); //$NON-NLS-1$
			rubriqueNode.setAliasFichier( "Local_Enfant" ); //$NON-NLS-1$
			expression9.ajouterElement( rubriqueNode );
		}
		
		{
			// Citation du paramètre de la requête Monecole
			WDDescRequeteWDR.Parametre paramNode = new WDDescRequeteWDR.Parametre();
			// A Parametre node carries only the parameter's name, without the #0 suffix seen in
			// getCodeSQLOriginal.
			paramNode.setNom("Monecole"); //$NON-NLS-1$
			expression9.ajouterElement( paramNode );
		}
		
		// expression9 is added before expression10, so the ECCLEUNIK test is the left operand of
		// expression8, as in its text.
		expression8.ajouterElement( expression9 );
		// The second leaf compares CLCLEUNIK with Maclasse. It becomes the right operand of
		// expression8.
		WDDescRequeteWDR.Expression expression10 = new WDDescRequeteWDR.Expression( 9, "=", "Local_Enfant.CLCLEUNIK = {Maclasse}" );
		{
			// Citation de la rubrique :	Local_Enfant.CLCLEUNIK
			WDDescRequeteWDR.Rubrique rubriqueNode = new WDDescRequeteWDR.Rubrique();
			rubriqueNode.setNom( "Local_Enfant.CLCLEUNIK" ); //$NON-NLS-1$
			rubriqueNode.setAlias( "CLCLEUNIK" ); //$NON-NLS-1$
			rubriqueNode.setNomFichier( "Local_Enfant" ); //$NON-NLS-1$
			rubriqueNode.setAliasFichier( "Local_Enfant" ); //$NON-NLS-1$
			expression10.ajouterElement( rubriqueNode );
		}
		
		{
			// Citation du paramètre de la requête Maclasse
			WDDescRequeteWDR.Parametre paramNode = new WDDescRequeteWDR.Parametre();
			paramNode.setNom("Maclasse"); //$NON-NLS-1$
			expression10.ajouterElement( paramNode );
		}
		
		expression8.ajouterElement( expression10 );
		// The finished expression8 becomes the left operand of expression7, and the NACLEUNIK leaf
		// built next becomes its right operand. Every later level repeats this: previous level
		// first, then one new leaf.
		expression7.ajouterElement( expression8 );
		WDDescRequeteWDR.Expression expression11 = new WDDescRequeteWDR.Expression( 9, "=", "Local_Enfant.NACLEUNIK = {Mongroupe}" );
		{
			// Citation de la rubrique :	Local_Enfant.NACLEUNIK
			WDDescRequeteWDR.Rubrique rubriqueNode = new WDDescRequeteWDR.Rubrique();
			rubriqueNode.setNom( "Local_Enfant.NACLEUNIK" ); //$NON-NLS-1$
			rubriqueNode.setAlias( "NACLEUNIK" ); //$NON-NLS-1$
			rubriqueNode.setNomFichier( "Local_Enfant" ); //$NON-NLS-1$
			rubriqueNode.setAliasFichier( "Local_Enfant" ); //$NON-NLS-1$
			expression11.ajouterElement( rubriqueNode );
		}
		
		{
			// Citation du paramètre de la requête Mongroupe
			WDDescRequeteWDR.Parametre paramNode = new WDDescRequeteWDR.Parametre();
			paramNode.setNom("Mongroupe"); //$NON-NLS-1$
			expression11.ajouterElement( paramNode );
		}
		
		expression7.ajouterElement( expression11 );
		// expression6 now has expression7 as its left operand. The NACLEUNIK2 leaf will be its
		// right operand, giving four tests at this level.
		expression6.ajouterElement( expression7 );
		WDDescRequeteWDR.Expression expression12 = new WDDescRequeteWDR.Expression( 9, "=", "Local_Enfant.NACLEUNIK2 = {Mongroupe2}" );
		{
			// Citation de la rubrique :	Local_Enfant.NACLEUNIK2
			WDDescRequeteWDR.Rubrique rubriqueNode = new WDDescRequeteWDR.Rubrique();
			rubriqueNode.setNom( "Local_Enfant.NACLEUNIK2" ); //$NON-NLS-1$
			rubriqueNode.setAlias( "NACLEUNIK2" ); //$NON-NLS-1$
			rubriqueNode.setNomFichier( "Local_Enfant" ); //$NON-NLS-1$
			rubriqueNode.setAliasFichier( "Local_Enfant" ); //$NON-NLS-1$
			expression12.ajouterElement( rubriqueNode );
		}
		
		{
			// Citation du paramètre de la requête Mongroupe2
			WDDescRequeteWDR.Parametre paramNode = new WDDescRequeteWDR.Parametre();
			paramNode.setNom("Mongroupe2"); //$NON-NLS-1$
			expression12.ajouterElement( paramNode );
		}
		
		expression6.ajouterElement( expression12 );
		// expression5 takes expression6 and then the VISALSH leaf, which covers the first five
		// tests of the text.
		expression5.ajouterElement( expression6 );
		WDDescRequeteWDR.Expression expression13 = new WDDescRequeteWDR.Expression( 9, "=", "Local_Enfant.VISALSH = {VISIBLEALSH}" );
		{
			// Citation de la rubrique :	Local_Enfant.VISALSH
			WDDescRequeteWDR.Rubrique rubriqueNode = new WDDescRequeteWDR.Rubrique();
			rubriqueNode.setNom( "Local_Enfant.VISALSH" ); //$NON-NLS-1$
			rubriqueNode.setAlias( "VISALSH" ); //$NON-NLS-1$
			rubriqueNode.setNomFichier( "Local_Enfant" ); //$NON-NLS-1$
			rubriqueNode.setAliasFichier( "Local_Enfant" ); //$NON-NLS-1$
			expression13.ajouterElement( rubriqueNode );
		}
		
		{
			// Citation du paramètre de la requête VISIBLEALSH
			WDDescRequeteWDR.Parametre paramNode = new WDDescRequeteWDR.Parametre();
			paramNode.setNom("VISIBLEALSH"); //$NON-NLS-1$
			expression13.ajouterElement( paramNode );
		}
		
		expression5.ajouterElement( expression13 );
		// expression4 takes expression5 and then the VISPERI leaf.
		expression4.ajouterElement( expression5 );
		WDDescRequeteWDR.Expression expression14 = new WDDescRequeteWDR.Expression( 9, "=", "Local_Enfant.VISPERI = {VISIBLEPERI}" );
		{
			// Citation de la rubrique :	Local_Enfant.VISPERI
			WDDescRequeteWDR.Rubrique rubriqueNode = new WDDescRequeteWDR.Rubrique();
			rubriqueNode.setNom( "Local_Enfant.VISPERI" ); //$NON-NLS-1$
			rubriqueNode.setAlias( "VISPERI" ); //$NON-NLS-1$
			rubriqueNode.setNomFichier( "Local_Enfant" ); //$NON-NLS-1$
			rubriqueNode.setAliasFichier( "Local_Enfant" ); //$NON-NLS-1$
			expression14.ajouterElement( rubriqueNode );
		}
		
		{
			// Citation du paramètre de la requête VISIBLEPERI
			WDDescRequeteWDR.Parametre paramNode = new WDDescRequeteWDR.Parametre();
			paramNode.setNom("VISIBLEPERI"); //$NON-NLS-1$
			expression14.ajouterElement( paramNode );
		}
		
		expression4.ajouterElement( expression14 );
		// expression3 takes expression4 and then the VISCRECHE leaf.
		expression3.ajouterElement( expression4 );
		WDDescRequeteWDR.Expression expression15 = new WDDescRequeteWDR.Expression( 9, "=", "Local_Enfant.VISCRECHE = {VISIBLECRECHE}" );
		{
			// Citation de la rubrique :	Local_Enfant.VISCRECHE
			WDDescRequeteWDR.Rubrique rubriqueNode = new WDDescRequeteWDR.Rubrique();
			rubriqueNode.setNom( "Local_Enfant.VISCRECHE" ); //$NON-NLS-1$
			rubriqueNode.setAlias( "VISCRECHE" ); //$NON-NLS-1$
			rubriqueNode.setNomFichier( "Local_Enfant" ); //$NON-NLS-1$
			rubriqueNode.setAliasFichier( "Local_Enfant" ); //$NON-NLS-1$
			expression15.ajouterElement( rubriqueNode );
		}
		
		{
			// Citation du paramètre de la requête VISIBLECRECHE
			WDDescRequeteWDR.Parametre paramNode = new WDDescRequeteWDR.Parametre();
			paramNode.setNom("VISIBLECRECHE"); //$NON-NLS-1$
			expression15.ajouterElement( paramNode );
		}
		
		expression3.ajouterElement( expression15 );
		// expression2 takes expression3 and then the VISCLUB leaf. That makes eight equality tests
		// so far.
		expression2.ajouterElement( expression3 );
		WDDescRequeteWDR.Expression expression16 = new WDDescRequeteWDR.Expression( 9, "=", "Local_Enfant.VISCLUB = {VISIBLECLUB}" );
		{
			// Citation de la rubrique :	Local_Enfant.VISCLUB
			WDDescRequeteWDR.Rubrique rubriqueNode = new WDDescRequeteWDR.Rubrique();
			rubriqueNode.setNom( "Local_Enfant.VISCLUB" ); //$NON-NLS-1$
			rubriqueNode.setAlias( "VISCLUB" ); //$NON-NLS-1$
			rubriqueNode.setNomFichier( "Local_Enfant" ); //$NON-NLS-1$
			rubriqueNode.setAliasFichier( "Local_Enfant" ); //$NON-NLS-1$
			expression16.ajouterElement( rubriqueNode );
		}
		
		{
			// Citation du paramètre de la requête VISIBLECLUB
			WDDescRequeteWDR.Parametre paramNode = new WDDescRequeteWDR.Parametre();
			paramNode.setNom("VISIBLECLUB"); //$NON-NLS-1$
			expression16.ajouterElement( paramNode );
		}
		
		expression2.ajouterElement( expression16 );
		expression1.ajouterElement( expression2 );
		// The text and the column name keep the VIStap spelling used in the WHERE clause of
		// getCodeSQLOriginal.
		WDDescRequeteWDR.Expression expression17 = new WDDescRequeteWDR.Expression( 9, "=", "Local_Enfant.VIStap = {VISIBLETAP}" );
		{
			// Citation de la rubrique :	Local_Enfant.VIStap
			WDDescRequeteWDR.Rubrique rubriqueNode = new WDDescRequeteWDR.Rubrique();
			rubriqueNode.setNom( "Local_Enfant.VIStap" ); //$NON-NLS-1$
			rubriqueNode.setAlias( "VIStap" ); //$NON-NLS-1$
			rubriqueNode.setNomFichier( "Local_Enfant" ); //$NON-NLS-1$
			rubriqueNode.setAliasFichier( "Local_Enfant" ); //$NON-NLS-1$
			expression17.ajouterElement( rubriqueNode );
		}
		
		{
			// Citation du paramètre de la requête VISIBLETAP
			WDDescRequeteWDR.Parametre paramNode = new WDDescRequeteWDR.Parametre();
			paramNode.setNom("VISIBLETAP"); //$NON-NLS-1$
			expression17.ajouterElement( paramNode );
		}
		
		// expression1 now holds all nine equality tests, which are exactly the text it was created
		// with.
		expression1.ajouterElement( expression17 );
		// The root expression0 gets the nine-test chain as its left operand. The BETWEEN test
		// built next becomes its right operand.
		expression0.ajouterElement( expression1 );
		// The BETWEEN node uses code 23. Its three children are added in text order: the ENFDATEN
		// column, the AgeMin lower bound, then the AgeMax upper bound.
		WDDescRequeteWDR.Expression expression18 = new WDDescRequeteWDR.Expression( 23, "BETWEEN", "Local_Enfant.ENFDATEN BETWEEN {AgeMin} AND {AgeMax}" );
		{
			// Citation de la rubrique :	Local_Enfant.ENFDATEN
			WDDescRequeteWDR.Rubrique rubriqueNode = new WDDescRequeteWDR.Rubrique();
			rubriqueNode.setNom( "Local_Enfant.ENFDATEN" ); //$NON-NLS-1$
			rubriqueNode.setAlias( "ENFDATEN" ); //$NON-NLS-1$
			rubriqueNode.setNomFichier( "Local_Enfant" ); //$NON-NLS-1$
			rubriqueNode.setAliasFichier( "Local_Enfant" ); //$NON-NLS-1$
			expression18.ajouterElement( rubriqueNode );
		}
		
		{
			// Citation du paramètre de la requête AgeMin
			WDDescRequeteWDR.Parametre paramNode = new WDDescRequeteWDR.Parametre();
			paramNode.setNom("AgeMin"); //$NON-NLS-1$
			expression18.ajouterElement( paramNode );
		}
		
		{
			// Citation du paramètre de la requête AgeMax
			WDDescRequeteWDR.Parametre paramNode = new WDDescRequeteWDR.Parametre();
			paramNode.setNom("AgeMax"); //$NON-NLS-1$
			expression18.ajouterElement( paramNode );
		}
		// The text reads BETWEEN without NOT, and this node is given the NOT_BETWEEN option with
		// the value "0".
		expression18.ajouterOption( EWDOptionRequete.NOT_BETWEEN, "0" );
		// With this call the root has both operands. Its text now matches the WHERE clause of
		// getCodeSQLOriginal, apart from the #n suffixes.
		expression0.ajouterElement( expression18 );
		// The Where node wraps only the root expression. All the nesting lives inside expression0.
		WDDescRequeteWDR.Where whereNode = new WDDescRequeteWDR.Where();
		whereNode.ajouterElement( expression0 );
		// WHERE is attached after SELECT and FROM and before ORDER BY, keeping the clause order of
		// the text.
		requeteNode.ajouterClause( whereNode );
		// The sort keys are cited by their bare column names, as in the ORDER BY text, yet they
		// still carry Local_Enfant as their file.
		WDDescRequeteWDR.OrderBy orderby = new WDDescRequeteWDR.OrderBy();
		{
			// Citation de la rubrique :	ENFNOM
			WDDescRequeteWDR.Rubrique rubriqueNode = new WDDescRequeteWDR.Rubrique();
			rubriqueNode.setNom( "ENFNOM" ); //$NON-NLS-1$
			rubriqueNode.setAlias( "ENFNOM" ); //$NON-NLS-1$
			rubriqueNode.setNomFichier( "Local_Enfant" ); //$NON-NLS-1$
			rubriqueNode.setAliasFichier( "Local_Enfant" ); //$NON-NLS-1$
			// Both sort keys get TRI set to "0", and both are written ASC in the text.
			rubriqueNode.ajouterOption( EWDOptionRequete.TRI, "0" );
			// INDEX_RUB records the key's position in the ORDER BY list. ENFNOM is first, so it
			// gets "0".
			rubriqueNode.ajouterOption( EWDOptionRequete.INDEX_RUB, "0" );
			orderby.ajouterElement( rubriqueNode );
		}
		
		{
			// Citation de la rubrique :	ENFPRENOM
			WDDescRequeteWDR.Rubrique rubriqueNode = new WDDescRequeteWDR.Rubrique();
			rubriqueNode.setNom( "ENFPRENOM" ); //$NON-NLS-1$
			rubriqueNode.setAlias( "ENFPRENOM" ); //$NON-NLS-1$
			rubriqueNode.setNomFichier( "Local_Enfant" ); //$NON-NLS-1$
			rubriqueNode.setAliasFichier( "Local_Enfant" ); //$NON-NLS-1$
			rubriqueNode.ajouterOption( EWDOptionRequete.TRI, "0" );
			// ENFPRENOM is the second key, so it gets "1". Rows with the same ENFNOM are then
			// ordered by ENFPRENOM.
			rubriqueNode.ajouterOption( EWDOptionRequete.INDEX_RUB, "1" );
			orderby.ajouterElement( rubriqueNode );
		}
		
		// ORDER BY is the fourth and last clause attached, matching the end of the text.
		requeteNode.ajouterClause( orderby );
		// The returned Requete holds the complete tree, built from new nodes on this call.
		return requeteNode;
	}

}
