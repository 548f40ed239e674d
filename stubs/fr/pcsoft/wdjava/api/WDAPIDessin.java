// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** Drawing functions. */
public class WDAPIDessin
{
	/** A colour: r + 256 * g + 65536 * b. */
	public static WDObjet rvb(int rouge, int vert, int bleu)
	{
		return new WDEntier4(rouge + 256 * vert + 65536 * bleu);
	}
}
