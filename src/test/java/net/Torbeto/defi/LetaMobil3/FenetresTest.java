/*
 * Drives the registration and menu windows through the global procedures and checks what they put
 * in window controls. enfantInscrit fills the local files for one child, on one date and one
 * activity. rempliZone then fills a row of the repeated zone chosen by its first argument: in
 * these tests 1 is ZR_NONPOINTE, 2 is ZR_POINTE and 3 is ZR_TERMINE. It also updates the meal
 * counters and the tab captions. The message tests follow the flag on the Menu window into the
 * message window and back to the button image.
 */
package net.Torbeto.defi.LetaMobil3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import net.Torbeto.defi.LetaMobil3.wdgen.GWDCPCOL_ProceduresGlobales;

public class FenetresTest extends AppliTest
{
	/** A child registered on 20261218 for activity 10 with meals, brought and fetched. */
	private void enfantInscrit(String naissance)
	{
		// The expected age and birthday cells are reckoned from this registration date on the inse
		// window.
		projet.getinse().mWD_DATEINS.setValeur(new WDDate("20261218"));
		ajoute("Local_Param", "OPTION3", false);
		ajoute("Local_TypeRepas", "IdTypeRepas", 1, "LibelleRepas", "Midi");
		// The meal table is filled from Local_TypeRepas before the child is added. The counter for
		// type 1 therefore exists at 0 when rempliZone counts the meal.
		GWDCPCOL_ProceduresGlobales.fWD_remplitableaurepas();
		ajoute("Local_Previsionnel", "ENCLEUNIK", 1, "A0CLEUNIK", 10, "DATE", "20261218", "HeureDébut", "0830", "HeureFin", "1700", "Repas", true);
		ajoute("Local_Inscriptions", "ENCLEUNIK", 1, "A0CLEUNIK", 10, "DATE", "20261218", "HeureDebut", "0830", "HeureFin", "1700", "HAR", "0845",
			"HDR", "1710", "REPAS", true);
		ajoute("Local_Signature", "ENCLEUNIK", 1, "A0CLEUNIK", 10, "DATE", "20261218", "NomQuiMat", "Dupont ", "PrenomQuiMat", "Marie",
			"NomQuiSoir", "Durand", "PrenomQuiSoir", "Jean");
		ajoute("Local_Activite", "A0CLEUNIK", 10, "REPAS", true);
		// The padded upper-case surname and lower-case first name are tidied by rempliZone:
		// "DUPONT " and "léa" become "DUPONT Léa".
		ajoute("Local_Enfant", "ENCLEUNIK", 1, "ENFNOM", "DUPONT ", "ENFPRENOM", "léa", "ENFDATEN", naissance, "TYPEREPAS", 1, "ALLERGIE1", 2,
			"Autorise_Film", true);
	}

	private static String cellule(String zone, String attribut, int ligne)
	{
		// Reads one row of a zone attribute through a name built at run time, for example
		// Inscriptions.ZR_POINTE.ATT_ENFANT, row 1.
		return WDIndirection.get(new WDChaineU("Inscriptions." + zone + "." + attribut), 4).get(ligne).getString();
	}

	@Test
	public void rempliZoneAjouteLEnfantPointeEtCompteSonRepas()
	{
		enfantInscrit("20180315");
		GWDCPCOL_ProceduresGlobales.fWD_rempliZone(new WDEntier4(2));
		assertEquals("DUPONT Léa", cellule("ZR_POINTE", "ATT_ENFANT", 1));
		assertEquals("1", cellule("ZR_POINTE", "ATT_ENCLEUNIK", 1));
		assertEquals("1", cellule("ZR_POINTE", "ATT_NONSEUL", 1));
		assertEquals("Prévu de 08:30 à 17:00", cellule("ZR_POINTE", "ATT_HDPREV", 1));
		// Born 20180315 and registered 20261218, the child is 8 years, 9 months and 3 days old;
		// the days are dropped.
		assertEquals("Age : 8a 9m", cellule("ZR_POINTE", "ATT_AGE", 1));
		assertEquals("1", cellule("ZR_POINTE", "ATT_VAGE", 1));
		assertEquals("", cellule("ZR_POINTE", "ATT_ANNIV", 1));
		assertEquals("IMG_INCONNU", cellule("ZR_POINTE", "ATT_IMG_ENFANT", 1));
		assertEquals("1", cellule("ZR_POINTE", "ATT_IMG_REPAS", 1));
		assertEquals("Repas Midi", cellule("ZR_POINTE", "ATT_LIBREPAS", 1));
		assertEquals("1", cellule("ZR_POINTE", "ATT_IMG_ALLERGIE", 1));
		// The expected number is kept as written, 51 + 256 * 153, which is 39219.
		assertEquals(Integer.toString(51 + 256 * 153), cellule("ZR_POINTE", "ATT_CREPASPUCE", 1));
		assertEquals("1", cellule("ZR_POINTE", "ATT_POK", 1));
		assertEquals("0", cellule("ZR_POINTE", "ATT_OK", 1));
		// The retained arrival is the planned 0830, and the actual 0845 from Local_Inscriptions is
		// shown beside it.
		assertEquals("Arrivée (Retenu 08:30) (Réel : 08:45)", cellule("ZR_POINTE", "ATT_ARRIVEE", 1));
		// Both signatories appear with their names trimmed, so "Dupont " gives "Dupont Marie".
		assertEquals("Arrivé(e) avec Dupont Marie Reparti(e) avec Durand Jean", cellule("ZR_POINTE", "ATT_PARTI", 1));
		assertEquals("1", projet.vWD_tableaudesrepas.get(1).getString());
		// The one counted meal shows both on the meal tab caption and on the tab for type 1.
		assertEquals("Repas (1)", projet.getInscriptions().mWD_DISP_SansNom1.mWD_BTN_ONG4.getProp(EWDPropriete.PROP_LIBELLE).getString());
		assertEquals("Midi (1)", projet.getInscriptions().mWD_ONG_LISTE.mWD_ONG_Repas.get(1).getProp(EWDPropriete.PROP_LIBELLE).getString());
		// a second child takes a second row; the first keeps its values
		rubrique("Local_Enfant", "ENFPRENOM").setValeur("paul");
		// With a second argument of 1, the row is appended and the meal counter stays at 1.
		GWDCPCOL_ProceduresGlobales.fWD_rempliZone(new WDEntier4(2), new WDEntier4(1));
		assertEquals("DUPONT Paul", cellule("ZR_POINTE", "ATT_ENFANT", 2));
		assertEquals("DUPONT Léa", cellule("ZR_POINTE", "ATT_ENFANT", 1));
		assertEquals("1", projet.vWD_tableaudesrepas.get(1).getString());
	}

	@Test
	public void rempliZoneRemplitLesZonesDesNonPointesEtDesTermines()
	{
		enfantInscrit("20181218");
		// Whatever value PhotoEnfant holds is shown as the child image, in place of IMG_INCONNU.
		String photo = "\u0089PNG\r\n\u001a\n";
		rubrique("Local_Enfant", "PhotoEnfant").setValeur(photo);
		// With the morning signatory emptied and written back, the finished row names only the
		// person the child left with.
		rubrique("Local_Signature", "NomQuiMat").setValeur("");
		rubrique("Local_Signature", "PrenomQuiMat").setValeur("");
		WDAPIHF.hModifie(fichier("Local_Signature"));
		// Zone 1 fills the not-yet-pointed zone and does not count the meal. Born 20181218, the
		// child has a birthday on the 20261218 registration date.
		GWDCPCOL_ProceduresGlobales.fWD_rempliZone(new WDEntier4(1));
		assertEquals("DUPONT Léa", cellule("ZR_NONPOINTE", "ATT_ENFANT", 1));
		assertEquals("1", cellule("ZR_NONPOINTE", "ATT_ANNIV", 1));
		assertEquals("0", cellule("ZR_NONPOINTE", "ATT_VAGE", 1));
		assertEquals(photo, cellule("ZR_NONPOINTE", "ATT_IMG_ENFANT", 1));
		assertEquals("1", cellule("ZR_NONPOINTE", "ATT_POK", 1));
		assertEquals("", cellule("ZR_NONPOINTE", "ATT_ARRIVEE", 1));
		assertEquals("0", projet.vWD_tableaudesrepas.get(1).getString());
		// Zone 3 with a second argument of 0 fills the finished zone, and the meal counter goes
		// from 0 to 1.
		GWDCPCOL_ProceduresGlobales.fWD_rempliZone(new WDEntier4(3), new WDEntier4(0));
		assertEquals("Arrivée (Retenu 08:30) (Réel : 08:45)", cellule("ZR_TERMINE", "ATT_ARRIVEE", 1));
		assertEquals("Départ (Retenu 17:00) (Réel : 17:10)", cellule("ZR_TERMINE", "ATT_DEPART", 1));
		assertEquals("Reparti(e) avec Durand Jean", cellule("ZR_TERMINE", "ATT_PARTI", 1));
		// The finished zone leaves ATT_POK empty, where the other two zones set it to 1.
		assertEquals("", cellule("ZR_TERMINE", "ATT_POK", 1));
		assertEquals("1", projet.vWD_tableaudesrepas.get(1).getString());
	}

	@Test
	public void nomdesongletsCompteLesEnfantsDeChaqueOnglet()
	{
		WDChamp onglet1 = projet.getInscriptions().mWD_DISP_SansNom1.mWD_BTN_ONG1;
		// The tab's note holds its count. "+" and "-" move it by one from 2, and a number replaces
		// it. Tab 3, whose note is never set here, reaches 1 after "+".
		onglet1.setProp(EWDPropriete.PROP_NOTE, 2);
		GWDCPCOL_ProceduresGlobales.fWD_nomdesonglets(new WDEntier4(1), new WDChaineU("+"));
		assertEquals("Non pointés (3)", onglet1.getProp(EWDPropriete.PROP_LIBELLE).getString());
		assertEquals("3", onglet1.getProp(EWDPropriete.PROP_NOTE).getString());
		GWDCPCOL_ProceduresGlobales.fWD_nomdesonglets(new WDEntier4(1), new WDChaineU("-"));
		assertEquals("Non pointés (2)", onglet1.getProp(EWDPropriete.PROP_LIBELLE).getString());
		GWDCPCOL_ProceduresGlobales.fWD_nomdesonglets(new WDEntier4(2), new WDEntier4(5));
		assertEquals("En cours (5)", projet.getInscriptions().mWD_DISP_SansNom1.mWD_BTN_ONG2.getProp(EWDPropriete.PROP_LIBELLE).getString());
		GWDCPCOL_ProceduresGlobales.fWD_nomdesonglets(new WDEntier4(3), new WDChaineU("+"));
		assertEquals("Terminés (1)", projet.getInscriptions().mWD_DISP_SansNom1.mWD_BTN_ONG3.getProp(EWDPropriete.PROP_LIBELLE).getString());
	}

	private String imageBoutonMessage()
	{
		return projet.getMenu().mWD_BTN_MESSAGE.getProp(EWDPropriete.PROP_IMAGE).getString();
	}

	@Test
	public void leBoutonDeMessagesOuvreLesMessagesEtSuitLeDrapeau()
	{
		projet.getMenu().mWD_INT_Messages.get(1).setValeur(true);
		// The argument names the calling window, and it is kept in the message window's AGerer
		// variable.
		GWDCPCOL_ProceduresGlobales.fWD_clicKBtnMessage(new WDChaineU("Menu"));
		assertEquals("FEN_Messages", WDAPIFenetre.fenEnCours().getString());
		assertEquals("Menu", projet.mWD_FEN_Messages.vWD_AGerer.getString());
		assertEquals("IMG_MESS1", imageBoutonMessage());
		// closed with false: RetourLLectureMessage lowers the flag
		projet.mWD_FEN_Messages.fermer(new WDBooleen(false));
		// Once closed, the message window reports state 8, the state Lanceur prints as closed.
		assertEquals(8, WDAPIFenetre.fenEtat(projet.mWD_FEN_Messages).getInt());
		assertFalse(projet.getMenu().mWD_INT_Messages.get(1).getBoolean());
		// iniBtnMessage reads the lowered flag and sets the idle image.
		GWDCPCOL_ProceduresGlobales.fWD_iniBtnMessage(new WDChaineU("Menu"));
		assertEquals("IMG_MES0", imageBoutonMessage());
	}

	@Test
	public void messageOuiNonChangeLImageDuBoutonDeLaFenetreEnCours()
	{
		// An unread local message for user 4, with no read date, is enough to show IMG_MESS1.
		ajoute("Local_Utilisateur", "IDAndroHF_Utilisateur", 4);
		ajoute("Local_Message", "IDAndroHF_NewMessages", 9, "IDAndroHF_Utilisateur", 4);
		GWDCPCOL_ProceduresGlobales.fWD_messageOuiNon();
		assertEquals("IMG_MESS1", imageBoutonMessage());
	}

	@Test
	public void retourAuMenuFermeLaPremiereFenetreSiElleEstOuverte()
	{
		// The first call comes while Inscriptions is not yet open and must not fail. The second
		// call closes the window and brings Menu back.
		projet.vWD_Premfen.setValeur("Inscriptions");
		GWDCPCOL_ProceduresGlobales.fWD_retourAuMenu();
		projet.mWD_Inscriptions.ouvrir(null);
		assertEquals("Inscriptions", WDAPIFenetre.fenEnCours().getString());
		GWDCPCOL_ProceduresGlobales.fWD_retourAuMenu();
		assertEquals(8, WDAPIFenetre.fenEtat(projet.vWD_Premfen).getInt());
		assertEquals("Menu", WDAPIFenetre.fenEnCours().getString());
		// After initialisationFenetreMenu the call context is the project.
		GWDCPCOL_ProceduresGlobales.fWD_initialisationFenetreMenu();
		assertEquals("Projet", WDAppelContexte.getContexte().getNom());
	}
}
