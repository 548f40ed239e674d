// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

/** A running "for each" loop. */
public interface IWDParcours
{
	/** Moves to the next element; false when there is none. */
	boolean testParcours();

	WDObjet getVariableParcours();

	void finParcours();
}
