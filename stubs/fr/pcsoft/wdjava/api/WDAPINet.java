// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

/** Network functions. */
public class WDAPINet
{
	/** Whether Android reports a connected network. */
	public static WDObjet internetConnecte()
	{
		ConnectivityManager reseau = (ConnectivityManager) WDProjet.getProjet().getActivite().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo actif = reseau.getActiveNetworkInfo();
		return new WDBooleen(actif != null && actif.isConnected());
	}
}
