/*
 * Starts the app under Robolectric before each test and gives the subclasses helpers over the HF
 * data layer. Files and items are looked up by name without regard to case or accent. Records are
 * added as item/value pairs, and one item can be read back across every record of a file. The
 * tests set items on the buffer that ajoute leaves behind, then write them with hModifie.
 * connecter fills Local_Param and switches the remote files onto the server it names.
 */
package net.Torbeto.defi.LetaMobil3;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDActiviteLancement;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

import net.Torbeto.defi.LetaMobil3.wdgen.GWDCPCOL_ProceduresGlobales;
import net.Torbeto.defi.LetaMobil3.wdgen.GWDPLetaMobil3;

/** Each test starts the app as Android does, then works on the project it started. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppliTest
{
	protected Activity activite;
	protected GWDPLetaMobil3 projet;

	@Before
	public void demarrer()
	{
		// setup takes the launch activity through its start-up, and the project instance is
		// fetched only after that, so each test body starts from the opened app.
		activite = Robolectric.buildActivity(WDActiviteLancement.class).setup().get();
		projet = GWDPLetaMobil3.getInstance();
	}

	/**
	 * Wraps a plain Java value as a WDObjet. A WDObjet passes through, an Integer becomes
	 * WDEntier4 and a Boolean becomes WDBooleen. Anything else is cast to String, so a Long or
	 * Double argument fails with ClassCastException.
	 */
	protected static WDObjet valeur(Object valeur)
	{
		if (valeur instanceof WDObjet)
		{
			return (WDObjet) valeur;
		}
		if (valeur instanceof Integer)
		{
			return new WDEntier4((Integer) valeur);
		}
		return valeur instanceof Boolean ? new WDBooleen((Boolean) valeur) : new WDChaineU((String) valeur);
	}

	protected static WDFichierHF fichier(String nom)
	{
		return WDAPIHF.getFichierSansCasseNiAccent(nom);
	}

	protected static WDObjet rubrique(String fichier, String rubrique)
	{
		return fichier(fichier).getRubriqueSansCasseNiAccent(rubrique);
	}

	/** Adds a record given as item, value, item, value...; it stays in the file's buffer. */
	protected static void ajoute(String nom, Object... rubriquesValeurs)
	{
		// hRaz clears the buffer first, so items not named in the pairs do not carry over from the
		// last record read or added.
		WDAPIHF.hRaz(fichier(nom));
		// The arguments must come in pairs; an odd count reads past the end of the array.
		for (int i = 0; i < rubriquesValeurs.length; i += 2)
		{
			rubrique(nom, (String) rubriquesValeurs[i]).setValeur(valeur(rubriquesValeurs[i + 1]));
		}
		// On failure the HF error text becomes the assertion message, so a duplicate key shows up
		// as the reason.
		assertTrue(WDAPIHF.hErreurInfo().getString(), WDAPIHF.hAjoute(fichier(nom)).getBoolean());
	}

	/** An item's values over the records, in record order. */
	protected static List<String> valeurs(String nom, String rubrique)
	{
		List<String> valeurs = new ArrayList<>();
		// Each testParcours step loads the next record into the file buffer, and the item lookup
		// then reads that buffer.
		IWDParcours parcours = WDParcoursFichier.pourTout(fichier(nom), null, true);
		while (parcours.testParcours())
		{
			valeurs.add(rubrique(nom, rubrique).getString());
		}
		return valeurs;
	}

	/** Local_Param names the HF server of this machine; the remote files are switched onto it. */
	protected static void connecter()
	{
		// The values carry surrounding spaces; the connection ends up with them trimmed, so "
		// localhost " reaches it as "localhost".
		ajoute("Local_Param", "ADRESSEHF", " localhost ", "NOMBASEHF", " LetaMobil ", "UTILBASE", " admin ", "MDPBASE", " secret ");
		// declareBase runs before the switch, and the switch must then report success.
		GWDCPCOL_ProceduresGlobales.fWD_declareBase();
		assertTrue(GWDCPCOL_ProceduresGlobales.fWD_changeconnexionFichiersDistants().getBoolean());
	}
}
