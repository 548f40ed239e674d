// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

/** Miscellaneous functions. */
public class WDAPIDivers
{
	/** Whether "Window.CONTROL" exists. */
	public static WDObjet champExiste(String nom)
	{
		return new WDBooleen(WDProjet.getProjet().getChamp(nom) != null);
	}
}
