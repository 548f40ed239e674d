/*
 * Runs the app's start-up off a device and prints what appears, either as a JUnit test or from
 * main.
 */
package net.Torbeto.defi.LetaMobil3;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.application.WDActiviteLancement;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Starts the app as Android would, under Robolectric, and prints what its first screen shows:
 * mvn -q test-compile exec:exec@lancer
 */
@RunWith(RobolectricTestRunner.class)
public class Lanceur
{
	public static void main(String[] args)
	{
		// main runs this class through JUnitCore so that the Robolectric runner applies, and it
		// exits with 0 only when the run succeeds.
		System.exit(new JUnitCore().run(Lanceur.class).wasSuccessful() ? 0 : 1);
	}

	@Test
	public void lancer()
	{
		Activity activite = Robolectric.buildActivity(WDActiviteLancement.class).setup().get();
		ViewGroup ecran = (ViewGroup) activite.findViewById(android.R.id.content);
		ViewGroup accueil = (ViewGroup) ecran.getChildAt(0);
		// Only the TextView children of the home view are printed; other children are skipped.
		for (int i = 0; i < accueil.getChildCount(); i++)
		{
			if (accueil.getChildAt(i) instanceof TextView)
			{
				System.out.println("Écran d'accueil : " + ((TextView) accueil.getChildAt(i)).getText());
			}
		}
		// State 8 is printed as closed, and any other state as open.
		boolean ouverte = WDAPIFenetre.fenEtat(new WDChaineU("Menu")).getInt() != 8;
		System.out.println("Fenêtre en cours : " + WDAPIFenetre.fenEnCours() + (ouverte ? " (ouverte)" : " (fermée)"));
	}
}
