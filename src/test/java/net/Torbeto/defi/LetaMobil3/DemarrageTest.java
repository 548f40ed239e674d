/*
 * Checks what the started app shows first, and two small global string procedures.
 */
package net.Torbeto.defi.LetaMobil3;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import net.Torbeto.defi.LetaMobil3.wdgen.GWDCPCOL_ProceduresGlobales;

public class DemarrageTest extends AppliTest
{
	@Test
	public void lApplicationMontreSonAccueilPuisOuvreLeMenu()
	{
		// The home view is the first child of the content frame; its second child is taken as the
		// title text.
		ViewGroup accueil = (ViewGroup) ((ViewGroup) activite.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(0xFF7A582D, ((ColorDrawable) accueil.getBackground()).getColor());
		TextView titre = (TextView) accueil.getChildAt(1);
		assertEquals("LetaMobil3", titre.getText().toString());
		assertEquals(0xFFFFFFFF, titre.getCurrentTextColor());
		// After start-up the Menu window reports state 1 and is the current window.
		assertEquals(1, WDAPIFenetre.fenEtat(projet.mWD_Menu).getInt());
		assertEquals("Menu", WDAPIFenetre.fenEnCours().getString());
	}

	@Test
	public void metminMetLaPremiereLettreEnMajusculeEtLeResteEnMinuscules()
	{
		// A lower-case name and an upper-case name both come out with only the first letter
		// capitalised.
		assertEquals("Dupont", GWDCPCOL_ProceduresGlobales.fWD_metmin(new WDChaineU("dupont")).getString());
		assertEquals("Durand", GWDCPCOL_ProceduresGlobales.fWD_metmin(new WDChaineU("DURAND")).getString());
	}

	@Test
	public void numeroteLaisseLeNumeroInchange()
	{
		// numerote works on its argument in place, so the same object is read back after the call.
		WDObjet telephone = new WDChaineU("0612345678");
		GWDCPCOL_ProceduresGlobales.fWD_numerote(telephone);
		assertEquals("0612345678", telephone.getString());
	}
}
