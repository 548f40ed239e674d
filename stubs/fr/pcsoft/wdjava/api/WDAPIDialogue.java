// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.api;

import android.util.Log;
import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.WDProjet;

/** Dialog functions. */
public class WDAPIDialogue
{
	/** Shows the message in a Toast and logs it. */
	public static void info(String message)
	{
		Log.i("WDJava", message);
		Toast.makeText(WDProjet.getProjet().getActivite(), message, Toast.LENGTH_LONG).show();
	}
}
