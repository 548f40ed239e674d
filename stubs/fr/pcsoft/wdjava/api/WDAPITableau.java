// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/** Array functions. */
public class WDAPITableau
{
	public static void tableauAjoute(WDObjet tableau, WDObjet valeur)
	{
		((WDTableauSimple) WDObjet.valeurDe(tableau)).ajoute(valeur);
	}

	public static void tableauSupprimeTout(WDObjet tableau)
	{
		((WDTableauSimple) WDObjet.valeurDe(tableau)).supprimeTout();
	}
}
