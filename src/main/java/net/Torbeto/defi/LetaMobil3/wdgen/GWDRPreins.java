/*
 * Describes a saved query that joins Local_Enfant rows with Local_Previsionnel rows on ENCLEUNIK,
 * keeps only rows matching seven named parameters and a DéjàPointé value of 0, and sorts by ENFNOM
 * then ENFPRENOM. The query is given in two forms that must agree: getCodeSQLOriginal returns it
 * as SQL text, and initArbre rebuilds the same logic as a tree of Select, From, Where and OrderBy
 * nodes. getNomFichier and getAliasFichier resolve indexes 0 and 1 to the two tables in the order
 * the FROM list names them. getNomLogique, getNomFichierWDR and getIdWDR identify the query by
 * logical name, file name and raw resource id. Nothing is stored between calls, so each method can
 * be called on its own and initArbre builds a fresh tree every time.
 */
package net.Torbeto.defi.LetaMobil3.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Descriptor of the "Preins" query for WDDescRequeteWDR, made only of methods that return
 * constants or freshly built nodes.
 */
public class GWDRPreins extends WDDescRequeteWDR
{
	/**
	 * Returns the full SQL text with parameter placeholders written as {Name#n}, where n numbers
	 * the parameters from 0 to 6.
	 */
	public String getCodeSQLOriginal()
	{
		// ArretSel#5 appears twice, so one value is compared against both ARRETDEP and ARRETRET;
		// that makes eight placeholders for seven distinct parameters. The output aliases ARDEP
		// and ARRET differ from their column names, and every other column keeps its own name as
		// alias.
		return "SELECT \t\r\n\tLocal_Enfant.ENFNOM AS ENFNOM,\t\r\n\tLocal_Enfant.ENFPRENOM AS ENFPRENOM,\t\r\n\tLocal_Previsionnel.A0CLEUNIK AS A0CLEUNIK,\t\r\n\tLocal_Previsionnel.HeureD\u00e9but AS HeureD\u00e9but,\t\r\n\tLocal_Previsionnel.HeureFin AS HeureFin,\t\r\n\tLocal_Previsionnel.Repas AS Repas,\t\r\n\tLocal_Previsionnel.DATE AS DATE,\t\r\n\tLocal_Previsionnel.ENCLEUNIK AS ENCLEUNIK,\t\r\n\tLocal_Previsionnel.IDLocal_Previsionnel AS IDLocal_Previsionnel,\t\r\n\tLocal_Enfant.ECCLEUNIK AS ECCLEUNIK,\t\r\n\tLocal_Enfant.CLCLEUNIK AS CLCLEUNIK,\t\r\n\tLocal_Enfant.NACLEUNIK AS NACLEUNIK,\r\n\tLocal_Enfant.NACLEUNIK2 AS NACLEUNIK2,\t\r\n\tLocal_Enfant.ALLERGIE1 AS ALLERGIE1,\t\r\n\tLocal_Enfant.ALLERGIE2 AS ALLERGIE2,\t\r\n\tLocal_Enfant.ALLERGIE3 AS ALLERGIE3,\r\n\tLocal_Enfant.ARRETDEP AS ARDEP,\r\n\tLocal_Enfant.ARRETRET AS ARRET\r\nFROM \r\n\tLocal_Enfant,\t\r\n\tLocal_Previsionnel\r\nWHERE \r\n\tLocal_Enfant.ENCLEUNIK = Local_Previsionnel.ENCLEUNIK\r\n\tAND\r\n\t(\r\n\t\tlocal_Previsionnel.A0CLEUNIK = {Monact#0}\r\n\t\tAND\tLocal_Previsionnel.DATE = {Madate#1}\r\n\t\tAND\tLocal_Enfant.ECCLEUNIK = {EcoleSel#2}\r\n\t\tAND\tLocal_Enfant.CLCLEUNIK = {ClasseSel#3}\r\n\t\tAND\tLocal_Enfant.NACLEUNIK = {GroupeSel#4}\r\n\t\tAND\t(Local_Enfant.ARRETDEP = {ArretSel#5} or local_enfant.ARRETRET= {ArretSel#5})\r\n\t\tand local_enfant.NACLEUNIK2 = {GroupeSel1#6}\r\n\t\tand Local_Previsionnel.D\u00e9j\u00e0Point\u00e9 = 0\t\t\t\t\r\n\t)\r\nORDER BY \r\n\tENFNOM ASC,\t\r\n\tENFPRENOM ASC";
	}
	/**
	 * Logical name of the query, which differs in case from the file name returned below.
	 */
	public String getNomLogique()
	{
		return "Preins";
	}
	public String getNomFichierWDR()
	{
		return "preins";
	}
	/**
	 * Maps a table index to its name: 0 gives Local_Enfant and 1 gives Local_Previsionnel, in the
	 * same order as the FROM clause. Any other index, including negative ones, falls through the
	 * switch and returns null.
	 */
	public String getNomFichier(int _nIndex)
	{
		switch (_nIndex)
		{
			case 0 : return "Local_Enfant";
			case 1 : return "Local_Previsionnel";
		}
		return null;
	}
	/**
	 * Returns the same strings as getNomFichier, because the FROM clause declares no separate
	 * alias for either table.
	 */
	public String getAliasFichier(int _nIndex)
	{
		switch (_nIndex)
		{
			case 0 : return "Local_Enfant";
			case 1 : return "Local_Previsionnel";
		}
		return null;
	}
	/**
	 * Android resource id of the raw resource named preins, which matches the name returned by
	 * getNomFichierWDR.
	 */
	public int getIdWDR()
	{
		return net.Torbeto.defi.LetaMobil3.R.raw.preins;
	}
	/**
	 * Builds the parse tree equivalent to the SQL text. The WHERE condition is nested as a
	 * left-deep chain of binary AND nodes, so each new term sits one level above the ones before
	 * it. The expression strings stored in the nodes use {Name} without the #n index.
	 */
	public WDDescRequeteWDR.Requete initArbre()
		throws WDInvalidSQLException
	{
		// The SELECT node collects one Rubrique per output column, added in the same order as the
		// SELECT list of the SQL text.
		WDDescRequeteWDR.Select selectNode = new WDDescRequeteWDR.Select();
		selectNode.setType(1);
		{
			// Each Rubrique carries the column name, its output alias, and the file name and file
			// alias it comes from; all four must match the SQL text, or the tree and the text will
			// describe different queries.
			WDDescRequeteWDR.Rubrique r2 = new WDDescRequeteWDR.Rubrique();
			r2.setNom("ENFNOM");
			r2.setAlias("ENFNOM");
			r2.setNomFichier("Local_Enfant");
			r2.setAliasFichier("Local_Enfant");
			selectNode.ajouterElement(r2);
			WDDescRequeteWDR.Rubrique r3 = new WDDescRequeteWDR.Rubrique();
			r3.setNom("ENFPRENOM");
			r3.setAlias("ENFPRENOM");
			r3.setNomFichier("Local_Enfant");
			r3.setAliasFichier("Local_Enfant");
			selectNode.ajouterElement(r3);
			// A0CLEUNIK through IDLocal_Previsionnel come from Local_Previsionnel, while the
			// columns before and after them come from Local_Enfant, following the SQL list.
			WDDescRequeteWDR.Rubrique r4 = new WDDescRequeteWDR.Rubrique();
			r4.setNom("A0CLEUNIK");
			r4.setAlias("A0CLEUNIK");
			r4.setNomFichier("Local_Previsionnel");
			r4.setAliasFichier("Local_Previsionnel");
			selectNode.ajouterElement(r4);
			WDDescRequeteWDR.Rubrique r5 = new WDDescRequeteWDR.Rubrique();
			r5.setNom("HeureD\u00e9but");
			r5.setAlias("HeureD\u00e9but");
			r5.setNomFichier("Local_Previsionnel");
			r5.setAliasFichier("Local_Previsionnel");
			selectNode.ajouterElement(r5);
			WDDescRequeteWDR.Rubrique r6 = new WDDescRequeteWDR.Rubrique();
			r6.setNom("HeureFin");
			r6.setAlias("HeureFin");
			r6.setNomFichier("Local_Previsionnel");
			r6.setAliasFichier("Local_Previsionnel");
			selectNode.ajouterElement(r6);
			WDDescRequeteWDR.Rubrique r7 = new WDDescRequeteWDR.Rubrique();
			r7.setNom("Repas");
			r7.setAlias("Repas");
			r7.setNomFichier("Local_Previsionnel");
			r7.setAliasFichier("Local_Previsionnel");
			selectNode.ajouterElement(r7);
			WDDescRequeteWDR.Rubrique r8 = new WDDescRequeteWDR.Rubrique();
			r8.setNom("DATE");
			r8.setAlias("DATE");
			r8.setNomFichier("Local_Previsionnel");
			r8.setAliasFichier("Local_Previsionnel");
			selectNode.ajouterElement(r8);
			// ENCLEUNIK is taken from Local_Previsionnel only; because of the join condition it
			// equals Local_Enfant.ENCLEUNIK on every returned row.
			WDDescRequeteWDR.Rubrique r9 = new WDDescRequeteWDR.Rubrique();
			r9.setNom("ENCLEUNIK");
			r9.setAlias("ENCLEUNIK");
			r9.setNomFichier("Local_Previsionnel");
			r9.setAliasFichier("Local_Previsionnel");
			selectNode.ajouterElement(r9);
			WDDescRequeteWDR.Rubrique r10 = new WDDescRequeteWDR.Rubrique();
			r10.setNom("IDLocal_Previsionnel");
			r10.setAlias("IDLocal_Previsionnel");
			r10.setNomFichier("Local_Previsionnel");
			r10.setAliasFichier("Local_Previsionnel");
			selectNode.ajouterElement(r10);
			WDDescRequeteWDR.Rubrique r11 = new WDDescRequeteWDR.Rubrique();
			r11.setNom("ECCLEUNIK");
			r11.setAlias("ECCLEUNIK");
			r11.setNomFichier("Local_Enfant");
			r11.setAliasFichier("Local_Enfant");
			selectNode.ajouterElement(r11);
			WDDescRequeteWDR.Rubrique r12 = new WDDescRequeteWDR.Rubrique();
			r12.setNom("CLCLEUNIK");
			r12.setAlias("CLCLEUNIK");
			r12.setNomFichier("Local_Enfant");
			r12.setAliasFichier("Local_Enfant");
			selectNode.ajouterElement(r12);
			WDDescRequeteWDR.Rubrique r13 = new WDDescRequeteWDR.Rubrique();
			r13.setNom("NACLEUNIK");
			r13.setAlias("NACLEUNIK");
			r13.setNomFichier("Local_Enfant");
			r13.setAliasFichier("Local_Enfant");
			selectNode.ajouterElement(r13);
			WDDescRequeteWDR.Rubrique r14 = new WDDescRequeteWDR.Rubrique();
			r14.setNom("NACLEUNIK2");
			r14.setAlias("NACLEUNIK2");
			r14.setNomFichier("Local_Enfant");
			r14.setAliasFichier("Local_Enfant");
			selectNode.ajouterElement(r14);
			WDDescRequeteWDR.Rubrique r15 = new WDDescRequeteWDR.Rubrique();
			r15.setNom("ALLERGIE1");
			r15.setAlias("ALLERGIE1");
			r15.setNomFichier("Local_Enfant");
			r15.setAliasFichier("Local_Enfant");
			selectNode.ajouterElement(r15);
			WDDescRequeteWDR.Rubrique r16 = new WDDescRequeteWDR.Rubrique();
			r16.setNom("ALLERGIE2");
			r16.setAlias("ALLERGIE2");
			r16.setNomFichier("Local_Enfant");
			r16.setAliasFichier("Local_Enfant");
			selectNode.ajouterElement(r16);
			WDDescRequeteWDR.Rubrique r17 = new WDDescRequeteWDR.Rubrique();
			r17.setNom("ALLERGIE3");
			r17.setAlias("ALLERGIE3");
			r17.setNomFichier("Local_Enfant");
			r17.setAliasFichier("Local_Enfant");
			selectNode.ajouterElement(r17);
			// The alias ARDEP replaces the column name here, so result readers must use ARDEP, not
			// ARRETDEP.
			WDDescRequeteWDR.Rubrique r18 = new WDDescRequeteWDR.Rubrique();
			r18.setNom("ARRETDEP");
			r18.setAlias("ARDEP");
			r18.setNomFichier("Local_Enfant");
			r18.setAliasFichier("Local_Enfant");
			selectNode.ajouterElement(r18);
			// Likewise this column is exposed as ARRET rather than ARRETRET; the 18 SELECT entries
			// (r2 to r19) end here.
			WDDescRequeteWDR.Rubrique r19 = new WDDescRequeteWDR.Rubrique();
			r19.setNom("ARRETRET");
			r19.setAlias("ARRET");
			r19.setNomFichier("Local_Enfant");
			r19.setAliasFichier("Local_Enfant");
			selectNode.ajouterElement(r19);
		}
		// The FROM node lists the two tables in the same order that getNomFichier indexes them.
		WDDescRequeteWDR.From fromNode = new WDDescRequeteWDR.From();
		{
			WDDescRequeteWDR.Fichier f21 = new WDDescRequeteWDR.Fichier();
			f21.setNom("Local_Enfant");
			f21.setAlias("Local_Enfant");
			fromNode.ajouterElement(f21);
			WDDescRequeteWDR.Fichier f22 = new WDDescRequeteWDR.Fichier();
			f22.setNom("Local_Previsionnel");
			f22.setAlias("Local_Previsionnel");
			fromNode.ajouterElement(f22);
		}
		// Clauses are attached in SQL order: SELECT, FROM, then WHERE and ORDER BY further down.
		WDDescRequeteWDR.Requete requeteNode = new WDDescRequeteWDR.Requete(1);
		requeteNode.ajouterClause(selectNode);
		requeteNode.ajouterClause(fromNode);
		{
			// Root of the condition. Throughout this tree, code 24 always pairs with "AND", 9 with
			// "=" and 25 with "OR". The left child is the join test, and the right child is the
			// whole parenthesised filter group.
			WDDescRequeteWDR.Expression ex24 = new WDDescRequeteWDR.Expression(24, "AND", "Local_Enfant.ENCLEUNIK = Local_Previsionnel.ENCLEUNIK\r\n\tAND\r\n\t(\r\n\t\tlocal_Previsionnel.A0CLEUNIK = {Monact}\r\n\t\tAND\tLocal_Previsionnel.DATE = {Madate}\r\n\t\tAND\tLocal_Enfant.ECCLEUNIK = {EcoleSel}\r\n\t\tAND\tLocal_Enfant.CLCLEUNIK = {ClasseSel}\r\n\t\tAND\tLocal_Enfant.NACLEUNIK = {GroupeSel}\r\n\t\tAND\t(Local_Enfant.ARRETDEP = {ArretSel} or local_enfant.ARRETRET= {ArretSel})\r\n\t\tand local_enfant.NACLEUNIK2 = {GroupeSel1}\r\n\t\tand Local_Previsionnel.D\u00e9j\u00e0Point\u00e9 = 0\t\t\t\t\r\n\t)");
			{
				// Join equality between the two ENCLEUNIK columns; both sides are Rubrique nodes,
				// so unlike the later comparisons this one takes no parameter.
				WDDescRequeteWDR.Expression ex25 = new WDDescRequeteWDR.Expression(9, "=", "Local_Enfant.ENCLEUNIK = Local_Previsionnel.ENCLEUNIK");
				{
					WDDescRequeteWDR.Rubrique r26 = new WDDescRequeteWDR.Rubrique();
					r26.setNom("Local_Enfant.ENCLEUNIK");
					r26.setAlias("ENCLEUNIK");
					r26.setNomFichier("Local_Enfant");
					r26.setAliasFichier("Local_Enfant");
					ex25.ajouterElement(r26);
					WDDescRequeteWDR.Rubrique r27 = new WDDescRequeteWDR.Rubrique();
					r27.setNom("Local_Previsionnel.ENCLEUNIK");
					r27.setAlias("ENCLEUNIK");
					r27.setNomFichier("Local_Previsionnel");
					r27.setAliasFichier("Local_Previsionnel");
					ex25.ajouterElement(r27);
				}
				ex24.ajouterElement(ex25);
				// Top of the filter chain. From here down, each AND node's left child holds every
				// earlier term and its right child holds the next term. For example, ex28 is (all
				// terms before DéjàPointé) AND (DéjàPointé = 0), and ex34 at the bottom holds
				// A0CLEUNIK AND DATE.
				WDDescRequeteWDR.Expression ex28 = new WDDescRequeteWDR.Expression(24, "AND", "local_Previsionnel.A0CLEUNIK = {Monact}\r\n\t\tAND\tLocal_Previsionnel.DATE = {Madate}\r\n\t\tAND\tLocal_Enfant.ECCLEUNIK = {EcoleSel}\r\n\t\tAND\tLocal_Enfant.CLCLEUNIK = {ClasseSel}\r\n\t\tAND\tLocal_Enfant.NACLEUNIK = {GroupeSel}\r\n\t\tAND\t(Local_Enfant.ARRETDEP = {ArretSel} or local_enfant.ARRETRET= {ArretSel})\r\n\t\tand local_enfant.NACLEUNIK2 = {GroupeSel1}\r\n\t\tand Local_Previsionnel.D\u00e9j\u00e0Point\u00e9 = 0");
				{
					// Adds the NACLEUNIK2 test as its right child, on top of the five terms and
					// the OR group held in ex30.
					WDDescRequeteWDR.Expression ex29 = new WDDescRequeteWDR.Expression(24, "AND", "local_Previsionnel.A0CLEUNIK = {Monact}\r\n\t\tAND\tLocal_Previsionnel.DATE = {Madate}\r\n\t\tAND\tLocal_Enfant.ECCLEUNIK = {EcoleSel}\r\n\t\tAND\tLocal_Enfant.CLCLEUNIK = {ClasseSel}\r\n\t\tAND\tLocal_Enfant.NACLEUNIK = {GroupeSel}\r\n\t\tAND\t(Local_Enfant.ARRETDEP = {ArretSel} or local_enfant.ARRETRET= {ArretSel})\r\n\t\tand local_enfant.NACLEUNIK2 = {GroupeSel1}");
					{
						// Combines the four simple equalities in ex31 with the parenthesised OR
						// group on the right.
						WDDescRequeteWDR.Expression ex30 = new WDDescRequeteWDR.Expression(24, "AND", "local_Previsionnel.A0CLEUNIK = {Monact}\r\n\t\tAND\tLocal_Previsionnel.DATE = {Madate}\r\n\t\tAND\tLocal_Enfant.ECCLEUNIK = {EcoleSel}\r\n\t\tAND\tLocal_Enfant.CLCLEUNIK = {ClasseSel}\r\n\t\tAND\tLocal_Enfant.NACLEUNIK = {GroupeSel}\r\n\t\tAND\t(Local_Enfant.ARRETDEP = {ArretSel} or local_enfant.ARRETRET= {ArretSel})");
						{
							WDDescRequeteWDR.Expression ex31 = new WDDescRequeteWDR.Expression(24, "AND", "local_Previsionnel.A0CLEUNIK = {Monact}\r\n\t\tAND\tLocal_Previsionnel.DATE = {Madate}\r\n\t\tAND\tLocal_Enfant.ECCLEUNIK = {EcoleSel}\r\n\t\tAND\tLocal_Enfant.CLCLEUNIK = {ClasseSel}\r\n\t\tAND\tLocal_Enfant.NACLEUNIK = {GroupeSel}");
							{
								WDDescRequeteWDR.Expression ex32 = new WDDescRequeteWDR.Expression(24, "AND", "local_Previsionnel.A0CLEUNIK = {Monact}\r\n\t\tAND\tLocal_Previsionnel.DATE = {Madate}\r\n\t\tAND\tLocal_Enfant.ECCLEUNIK = {EcoleSel}\r\n\t\tAND\tLocal_Enfant.CLCLEUNIK = {ClasseSel}");
								{
									WDDescRequeteWDR.Expression ex33 = new WDDescRequeteWDR.Expression(24, "AND", "local_Previsionnel.A0CLEUNIK = {Monact}\r\n\t\tAND\tLocal_Previsionnel.DATE = {Madate}\r\n\t\tAND\tLocal_Enfant.ECCLEUNIK = {EcoleSel}");
									{
										WDDescRequeteWDR.Expression ex34 = new WDDescRequeteWDR.Expression(24, "AND", "local_Previsionnel.A0CLEUNIK = {Monact}\r\n\t\tAND\tLocal_Previsionnel.DATE = {Madate}");
										{
											// Innermost leaf. The column is added before the
											// parameter, matching the left and right sides of "="
											// in the text.
											WDDescRequeteWDR.Expression ex35 = new WDDescRequeteWDR.Expression(9, "=", "local_Previsionnel.A0CLEUNIK = {Monact}");
											{
												WDDescRequeteWDR.Rubrique r36 = new WDDescRequeteWDR.Rubrique();
												r36.setNom("Local_Previsionnel.A0CLEUNIK");
												r36.setAlias("A0CLEUNIK");
												r36.setNomFichier("Local_Previsionnel");
												// The file alias keeps the lower-case spelling
												// "local_Previsionnel" used at this spot in the SQL
												// text, while the file name stays
												// "Local_Previsionnel".
												r36.setAliasFichier("local_Previsionnel");
												ex35.ajouterElement(r36);
												WDDescRequeteWDR.Parametre p37 = new WDDescRequeteWDR.Parametre();
												// The parameter is named without its #0 index, so
												// callers bind it as Monact.
												p37.setNom("Monact");
												ex35.ajouterElement(p37);
											}
											ex34.ajouterElement(ex35);
											// Second leaf of ex34: the DATE column is compared
											// with the Madate parameter.
											WDDescRequeteWDR.Expression ex38 = new WDDescRequeteWDR.Expression(9, "=", "Local_Previsionnel.DATE = {Madate}");
											{
												WDDescRequeteWDR.Rubrique r39 = new WDDescRequeteWDR.Rubrique();
												r39.setNom("Local_Previsionnel.DATE");
												r39.setAlias("DATE");
												r39.setNomFichier("Local_Previsionnel");
												r39.setAliasFichier("Local_Previsionnel");
												ex38.ajouterElement(r39);
												WDDescRequeteWDR.Parametre p40 = new WDDescRequeteWDR.Parametre();
												p40.setNom("Madate");
												ex38.ajouterElement(p40);
											}
											ex34.ajouterElement(ex38);
										}
										ex33.ajouterElement(ex34);
										// Each later equality becomes the right child of a new AND
										// node wrapped around the previous conjunction, as with
										// EcoleSel here.
										WDDescRequeteWDR.Expression ex41 = new WDDescRequeteWDR.Expression(9, "=", "Local_Enfant.ECCLEUNIK = {EcoleSel}");
										{
											WDDescRequeteWDR.Rubrique r42 = new WDDescRequeteWDR.Rubrique();
											r42.setNom("Local_Enfant.ECCLEUNIK");
											r42.setAlias("ECCLEUNIK");
											r42.setNomFichier("Local_Enfant");
											r42.setAliasFichier("Local_Enfant");
											ex41.ajouterElement(r42);
											WDDescRequeteWDR.Parametre p43 = new WDDescRequeteWDR.Parametre();
											p43.setNom("EcoleSel");
											ex41.ajouterElement(p43);
										}
										ex33.ajouterElement(ex41);
									}
									ex32.ajouterElement(ex33);
									WDDescRequeteWDR.Expression ex44 = new WDDescRequeteWDR.Expression(9, "=", "Local_Enfant.CLCLEUNIK = {ClasseSel}");
									{
										WDDescRequeteWDR.Rubrique r45 = new WDDescRequeteWDR.Rubrique();
										r45.setNom("Local_Enfant.CLCLEUNIK");
										r45.setAlias("CLCLEUNIK");
										r45.setNomFichier("Local_Enfant");
										r45.setAliasFichier("Local_Enfant");
										ex44.ajouterElement(r45);
										WDDescRequeteWDR.Parametre p46 = new WDDescRequeteWDR.Parametre();
										p46.setNom("ClasseSel");
										ex44.ajouterElement(p46);
									}
									ex32.ajouterElement(ex44);
								}
								ex31.ajouterElement(ex32);
								WDDescRequeteWDR.Expression ex47 = new WDDescRequeteWDR.Expression(9, "=", "Local_Enfant.NACLEUNIK = {GroupeSel}");
								{
									WDDescRequeteWDR.Rubrique r48 = new WDDescRequeteWDR.Rubrique();
									r48.setNom("Local_Enfant.NACLEUNIK");
									r48.setAlias("NACLEUNIK");
									r48.setNomFichier("Local_Enfant");
									r48.setAliasFichier("Local_Enfant");
									ex47.ajouterElement(r48);
									WDDescRequeteWDR.Parametre p49 = new WDDescRequeteWDR.Parametre();
									p49.setNom("GroupeSel");
									ex47.ajouterElement(p49);
								}
								ex31.ajouterElement(ex47);
							}
							ex30.ajouterElement(ex31);
							// The parentheses in the SQL text become this OR subtree, which keeps
							// the OR below the surrounding ANDs. Without it, the OR would bind
							// loosely and admit rows that fail the other filters.
							WDDescRequeteWDR.Expression ex50 = new WDDescRequeteWDR.Expression(25, "OR", "Local_Enfant.ARRETDEP = {ArretSel} or local_enfant.ARRETRET= {ArretSel}");
							{
								WDDescRequeteWDR.Expression ex51 = new WDDescRequeteWDR.Expression(9, "=", "Local_Enfant.ARRETDEP = {ArretSel}");
								{
									WDDescRequeteWDR.Rubrique r52 = new WDDescRequeteWDR.Rubrique();
									r52.setNom("Local_Enfant.ARRETDEP");
									// In the WHERE tree the alias is the column name ARRETDEP, not
									// the ARDEP output alias used in the SELECT list.
									r52.setAlias("ARRETDEP");
									r52.setNomFichier("Local_Enfant");
									r52.setAliasFichier("Local_Enfant");
									ex51.ajouterElement(r52);
									WDDescRequeteWDR.Parametre p53 = new WDDescRequeteWDR.Parametre();
									// Both OR branches reference the same parameter name, so a
									// single ArretSel value matches a child whose departure stop
									// or return stop equals it.
									p53.setNom("ArretSel");
									ex51.ajouterElement(p53);
								}
								ex50.ajouterElement(ex51);
								WDDescRequeteWDR.Expression ex54 = new WDDescRequeteWDR.Expression(9, "=", "local_enfant.ARRETRET= {ArretSel}");
								{
									WDDescRequeteWDR.Rubrique r55 = new WDDescRequeteWDR.Rubrique();
									r55.setNom("Local_Enfant.ARRETRET");
									r55.setAlias("ARRETRET");
									r55.setNomFichier("Local_Enfant");
									// The file alias again follows the lower-case "local_enfant"
									// spelling from the SQL text.
									r55.setAliasFichier("local_enfant");
									ex54.ajouterElement(r55);
									WDDescRequeteWDR.Parametre p56 = new WDDescRequeteWDR.Parametre();
									p56.setNom("ArretSel");
									ex54.ajouterElement(p56);
								}
								ex50.ajouterElement(ex54);
							}
							ex30.ajouterElement(ex50);
						}
						ex29.ajouterElement(ex30);
						// The NACLEUNIK2 test against GroupeSel1 comes after the OR group,
						// matching its place in the text.
						WDDescRequeteWDR.Expression ex57 = new WDDescRequeteWDR.Expression(9, "=", "local_enfant.NACLEUNIK2 = {GroupeSel1}");
						{
							WDDescRequeteWDR.Rubrique r58 = new WDDescRequeteWDR.Rubrique();
							r58.setNom("Local_Enfant.NACLEUNIK2");
							r58.setAlias("NACLEUNIK2");
							r58.setNomFichier("Local_Enfant");
							r58.setAliasFichier("local_enfant");
							ex57.ajouterElement(r58);
							WDDescRequeteWDR.Parametre p59 = new WDDescRequeteWDR.Parametre();
							p59.setNom("GroupeSel1");
							ex57.ajouterElement(p59);
						}
						ex29.ajouterElement(ex57);
					}
					ex28.ajouterElement(ex29);
					// The last term compares DéjàPointé with a constant instead of a parameter, so
					// only rows where that field is 0 are returned.
					WDDescRequeteWDR.Expression ex60 = new WDDescRequeteWDR.Expression(9, "=", "Local_Previsionnel.D\u00e9j\u00e0Point\u00e9 = 0");
					{
						WDDescRequeteWDR.Rubrique r61 = new WDDescRequeteWDR.Rubrique();
						r61.setNom("Local_Previsionnel.D\u00e9j\u00e0Point\u00e9");
						r61.setAlias("D\u00e9j\u00e0Point\u00e9");
						r61.setNomFichier("Local_Previsionnel");
						r61.setAliasFichier("Local_Previsionnel");
						ex60.ajouterElement(r61);
						// The constant is held as the string "0" with a type code set separately,
						// rather than as a numeric Java value.
						WDDescRequeteWDR.Literal l62 = new WDDescRequeteWDR.Literal();
						l62.setValeur("0");
						l62.setTypeWL(1);
						ex60.ajouterElement(l62);
					}
					ex28.ajouterElement(ex60);
				}
				ex24.ajouterElement(ex28);
			}
			// The WHERE node wraps the single root expression ex24, which contains the whole
			// condition.
			WDDescRequeteWDR.Where whereNode = new WDDescRequeteWDR.Where();
			whereNode.ajouterElement(ex24);
			requeteNode.ajouterClause(whereNode);
		}
		{
			// ORDER BY keys are added in sort priority: ENFNOM first, then ENFPRENOM, which breaks
			// ties only between children with the same ENFNOM.
			WDDescRequeteWDR.OrderBy orderby = new WDDescRequeteWDR.OrderBy();
			{
				WDDescRequeteWDR.Rubrique r65 = new WDDescRequeteWDR.Rubrique();
				r65.setNom("ENFNOM");
				r65.setAlias("ENFNOM");
				r65.setNomFichier("Local_Enfant");
				r65.setAliasFichier("Local_Enfant");
				// Both keys get the same TRI option value, matching the ASC written for both
				// columns in the SQL text.
				r65.ajouterOption(EWDOptionRequete.TRI, "0");
				// Each key also gets its own INDEX_RUB value, "0" here and "1" for the second key.
				r65.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
				orderby.ajouterElement(r65);
				WDDescRequeteWDR.Rubrique r66 = new WDDescRequeteWDR.Rubrique();
				r66.setNom("ENFPRENOM");
				r66.setAlias("ENFPRENOM");
				r66.setNomFichier("Local_Enfant");
				r66.setAliasFichier("Local_Enfant");
				r66.ajouterOption(EWDOptionRequete.TRI, "0");
				r66.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
				orderby.ajouterElement(r66);
			}
			requeteNode.ajouterClause(orderby);
		}
		// Returns the root Requete. Each call builds a new tree, so changes a caller makes to it
		// do not carry over to later calls.
		return requeteNode;
	}
}
