// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** Number functions. */
public class WDAPINum
{
	/** The number written with a printf-like format such as "02.0f" (without the %). */
	public static WDObjet numeriqueVersChaine(WDObjet nombre, WDObjet format)
	{
		return new WDChaineU(String.format(java.util.Locale.ROOT, "%" + format.getString(), nombre.getDouble()));
	}
}
