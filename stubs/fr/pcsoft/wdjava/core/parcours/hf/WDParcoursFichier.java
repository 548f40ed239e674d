// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.core.parcours.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

/** "For each" over the records of a file or the rows of a query. */
public class WDParcoursFichier
{
	public static IWDParcours pourTout(WDObjet fichier, WDObjet cle, boolean enregistrementsSupprimesExclus)
	{
		return ((WDFichierHF) WDObjet.valeurDe(fichier)).pourTout();
	}
}
