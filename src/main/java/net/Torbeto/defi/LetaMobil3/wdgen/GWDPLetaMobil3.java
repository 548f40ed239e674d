/*
 * Holds the project-wide variables and window objects, and runs start-up and shutdown through the
 * framework hooks. The constructor records itself as the instance that getInstance returns.
 * initProjet then loads the analysis resource, registers the nine query descriptions and the four
 * windows, and calls the global procedures' init. getPremiereFenetre makes Menu the first window,
 * and Menu's ouvrir then runs the Menu initialisation procedure; terminerProjet calls the global
 * procedures' term.
 */
package net.Torbeto.defi.LetaMobil3.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.database.hf.WDConnexion;
import fr.pcsoft.wdjava.ui.WDFenetre;

import net.Torbeto.defi.LetaMobil3.R;

/**
 * Project LetaMobil3: its global variables, its windows, and its start (analysis, queries,
 * windows, global procedures, then the Menu window).
 */
public class GWDPLetaMobil3 extends WDProjet
{
	/**
	 * Stays null until a GWDPLetaMobil3 is constructed; each new construction replaces it, so
	 * getInstance returns the most recently built project.
	 */
	private static GWDPLetaMobil3 ms_instance = null;

	// Variables globales du projet
	public WDObjet vWD_UtDemo = new WDBooleen(false);
	public WDObjet vWD_DateJourInscription = new WDDate();
	// Compteurs et abréviations des repas, indicés par le type de repas
	public static WDObjet vWD_tableaudesrepas = new WDTableauSimple(1, new int[]{0}, 0, 8, 0);
	/**
	 * Both meal arrays are static, so every project instance shares them, unlike the other
	 * globals, which belong to one instance each.
	 */
	public static WDObjet vWD_taBleauabrevrepas = new WDTableauSimple(1, new int[]{0}, 0, 16, 0);
	// Utilisateur du serveur -> utilisateur local
	public WDObjet vWD_TableauUtilLoc = new WDTableauAssociatif(0, new WDEntier4(), 8, 8, 0);
	// Clés retenues par le filtre
	public WDObjet vWD_Filtre_Ecole = new WDTableauAssociatif(0, new WDEntier4(), 1, 8, 0);
	public WDObjet vWD_Filtre_Classe = new WDTableauAssociatif(0, new WDEntier4(), 1, 8, 0);
	public WDObjet vWD_Filtre_R1 = new WDTableauAssociatif(0, new WDEntier4(), 1, 8, 0);
	public WDObjet vWD_Filtre_R2 = new WDTableauAssociatif(0, new WDEntier4(), 1, 8, 0);
	/**
	 * vWD_Filtre_Module is a single integer, not a keyed array like the other four filter
	 * variables.
	 */
	public WDObjet vWD_Filtre_Module = new WDEntier4();
	public WDObjet vWD_YaUnFiltre = new WDBooleen(false);
	public WDObjet vWD_Miseajourfaite = new WDEntier4();
	public WDObjet vWD_Miseajourfaitea = new WDDate();
	public WDObjet vWD_ConnexionBaseDistante = new WDConnexion();
	public WDObjet vWD_Premfen = new WDChaineU();

	// Fenêtres du projet
	public GWDFMenu mWD_Menu = new GWDFMenu();
	public GWDFInscriptions mWD_Inscriptions = new GWDFInscriptions();
	public GWDFinse mWD_inse = new GWDFinse();
	public GWDFFEN_Messages mWD_FEN_Messages = new GWDFFEN_Messages();

	public GWDPLetaMobil3()
	{
		ms_instance = this;
	}

	public static GWDPLetaMobil3 getInstance()
	{
		return ms_instance;
	}

	public GWDFMenu getMenu()
	{
		return mWD_Menu;
	}

	public GWDFInscriptions getInscriptions()
	{
		return mWD_Inscriptions;
	}

	public GWDFinse getinse()
	{
		return mWD_inse;
	}

	@Override
	public IWDSplashScreen getSplashScreen()
	{
		return new WDSplashScreenGen();
	}

	@Override
	protected void initProjet()
	{
		// The analysis is loaded first, before any query or window is registered, and the queries
		// and windows are then added in the order listed.
		chargerAnalyse(R.raw.analyse);
		// Requêtes du projet
		ajouterRequete(new GWDRListeenfant());
		ajouterRequete(new GWDRPreins());
		ajouterRequete(new GWDRREQ_InsPrev());
		ajouterRequete(new GWDRREQ_NouveauxMessages());
		ajouterRequete(new GWDRREQ_VerifMessage());
		ajouterRequete(new GWDRREQ_1Message());
		ajouterRequete(new GWDRREQ_SuppressionPrevisionnel());
		ajouterRequete(new GWDRREQ_RT());
		ajouterRequete(new GWDRREQ_Adultes());
		// Fenêtres du projet
		ajouterFenetre(mWD_Menu);
		ajouterFenetre(mWD_Inscriptions);
		ajouterFenetre(mWD_inse);
		ajouterFenetre(mWD_FEN_Messages);
		// Runs last in initProjet, after every query and window has been registered;
		// terminerProjet calls the matching term.
		GWDCPCOL_ProceduresGlobales.init();
	}

	@Override
	protected WDFenetre getPremiereFenetre()
	{
		// Menu is the window opened at start; its ouvrir override calls
		// fWD_initialisationFenetreMenu after the inherited ouvrir has run.
		return mWD_Menu;
	}

	@Override
	protected void terminerProjet()
	{
		GWDCPCOL_ProceduresGlobales.term();
	}
}
