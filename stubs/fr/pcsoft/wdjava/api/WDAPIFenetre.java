// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.WDFenetre;

/** Window functions; a window is given as itself or by its name. */
public class WDAPIFenetre
{
	private static WDFenetre fenetre(WDObjet fenetre)
	{
		return fenetre instanceof WDFenetre ? (WDFenetre) fenetre : WDProjet.getProjet().getFenetre(fenetre.getString());
	}

	/** 8 for a window that is not open (or unknown), 1 for an open one. */
	public static WDObjet fenEtat(WDObjet fenetre)
	{
		WDFenetre f = fenetre(fenetre);
		return new WDEntier4(f != null && f.isOuverte() ? 1 : 8);
	}

	public static void ferme(WDObjet fenetre)
	{
		WDFenetre f = fenetre(fenetre);
		if (f == null)
		{
			throw new WDErreurNonFatale("Fenêtre " + fenetre.getString() + " inconnue");
		}
		f.fermer(null);
	}

	/** Opens the window and goes on; the procedure is called with the value it is closed with. */
	public static void ouvreAsynchrone(WDObjet fenetre, WDObjet[] parametres, WDObjet procedure)
	{
		WDFenetre f = fenetre(fenetre);
		if (f == null)
		{
			throw new WDErreurNonFatale("Fenêtre " + fenetre.getString() + " inconnue");
		}
		f.ouvrir(procedure.getString(), parametres);
	}

	/** The name of the last window opened that is still open. */
	public static WDObjet fenEnCours()
	{
		return new WDChaineU(WDProjet.getProjet().getFenetreEnCours());
	}
}
