// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDZoneRepetee;

/** Looper functions. */
public class WDAPIZoneRepetee
{
	/** Appends a row whose first attributes take the values in order; returns its number. */
	public static WDObjet zoneRepeteeAjouteLigne(WDObjet zone, WDObjet[] valeurs)
	{
		return new WDEntier4(((WDZoneRepetee) zone).ajouteLigne(valeurs));
	}
}
