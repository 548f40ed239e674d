/*
 * Runs the project's HF queries and the server synchronisation procedures against files that each
 * test fills. A query is read back by its name, like a file, and its parameters are set like items
 * on it before hExecuteRequete. The synchronisation tests first call connecter so that the AndroHF
 * files use the server connection. They then check what the procedures copy into the Local files,
 * what they send back, what they log in Local_FichiersMaj, and which parts vWD_UtDemo skips.
 */
package net.Torbeto.defi.LetaMobil3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.robolectric.Shadows;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import net.Torbeto.defi.LetaMobil3.wdgen.GWDCPCOL_ProceduresGlobales;

public class RequetesTest extends AppliTest
{
	private static String jour(int decalage)
	{
		// Today's system date moved by the given number of days, returned as a date string.
		WDObjet date = WDAPIDate.dateSys();
		date.opIncProp(EWDPropriete.PROP_JOUR, new WDEntier4(decalage));
		return date.getString();
	}

	/** Runs a query and gives one column of its rows, in their order. */
	private static List<String> execute(String requete, String colonne)
	{
		// The run must report success before its rows are read through the same name.
		assertTrue(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent(requete)).getBoolean());
		return valeurs(requete, colonne);
	}

	private static void parametre(String requete, String parametre, Object valeur)
	{
		// A parameter is set through the same item lookup as a file item, so valeur's conversions
		// apply.
		rubrique(requete, parametre).setValeur(valeur(valeur));
	}

	private static void enfants()
	{
		// Children 1 and 3 are at school 1 and child 2 at school 2. Child 1 departs from stop 5,
		// and child 2 returns to stop 5.
		ajoute("Local_Enfant", "ENCLEUNIK", 1, "ENFNOM", "Martin", "ENFPRENOM", "Léa", "ENFDATEN", "20180315", "ECCLEUNIK", 1, "ARRETDEP", 5, "ARRETRET", 6);
		ajoute("Local_Enfant", "ENCLEUNIK", 2, "ENFNOM", "Durand", "ENFPRENOM", "Paul", "ENFDATEN", "20160101", "ECCLEUNIK", 2, "ARRETDEP", 7, "ARRETRET", 5);
		ajoute("Local_Enfant", "ENCLEUNIK", 3, "ENFNOM", "Durand", "ENFPRENOM", "Anne", "ENFDATEN", "20200101", "ECCLEUNIK", 1, "ARRETDEP", 8, "ARRETRET", 9);
	}

	@Test
	public void listeenfantTrieLesEnfantsEtNeGardeQueCeuxDesParametresDonnes()
	{
		enfants();
		// With no parameter, all three come back, with the two Durand before Martin and Anne
		// before Paul.
		assertEquals(List.of("Anne", "Paul", "Léa"), execute("Listeenfant", "ENFPRENOM"));
		parametre("Listeenfant", "Monecole", 1);
		// Monecole 1 drops Paul, the only child at school 2.
		assertEquals(List.of("Anne", "Léa"), execute("Listeenfant", "ENFPRENOM"));
		// BETWEEN keeps both bounds
		parametre("Listeenfant", "AgeMin", "20180315");
		parametre("Listeenfant", "AgeMax", "20191231");
		// Between 20180315 and 20191231 only Léa remains: she was born on the lower bound, and
		// Anne, born 20200101, is above the range.
		assertEquals(List.of("Léa"), execute("Listeenfant", "ENFPRENOM"));
		parametre("Listeenfant", "AgeMax", WDObjet.NULL);
		// A NULL AgeMax drops that bound while AgeMin and Monecole still apply, so Anne comes back
		// and Paul stays out.
		assertEquals(List.of("Anne", "Léa"), execute("Listeenfant", "ENFPRENOM"));
	}

	@Test
	public void preinsJointLesPrevisionnelsNonPointesDuJourASonEnfantEtUnArret()
	{
		enfants();
		// Only the first two forecasts match activity 10, date 20261218, not yet pointed and stop
		// 5. The others differ by the child's stops, activity 11, the next day or DéjàPointé 1.
		ajoute("Local_Previsionnel", "ENCLEUNIK", 1, "A0CLEUNIK", 10, "DATE", "20261218", "HeureDébut", "0830");
		ajoute("Local_Previsionnel", "ENCLEUNIK", 2, "A0CLEUNIK", 10, "DATE", "20261218", "HeureDébut", "0900");
		ajoute("Local_Previsionnel", "ENCLEUNIK", 3, "A0CLEUNIK", 10, "DATE", "20261218");
		ajoute("Local_Previsionnel", "ENCLEUNIK", 1, "A0CLEUNIK", 11, "DATE", "20261218");
		ajoute("Local_Previsionnel", "ENCLEUNIK", 2, "A0CLEUNIK", 10, "DATE", "20261219");
		ajoute("Local_Previsionnel", "ENCLEUNIK", 1, "A0CLEUNIK", 10, "DATE", "20261218", "DéjàPointé", 1);
		parametre("Preins", "Monact", 10);
		parametre("Preins", "Madate", new WDDate("20261218"));
		parametre("Preins", "ArretSel", 5);
		// ArretSel 5 is met by child 1's departure stop and by child 2's return stop. Durand comes
		// first, and ARDEP gives each child's departure stop, 7 and 5.
		assertEquals(List.of("Durand", "Martin"), execute("Preins", "ENFNOM"));
		assertEquals(List.of("0900", "0830"), valeurs("Preins", "HeureDébut"));
		assertEquals(List.of("7", "5"), valeurs("Preins", "ARDEP"));
	}

	@Test
	public void inEtDeleteSuiventLeursParametres()
	{
		ajoute("AndroHF_NewAdulte", "PECLEUNIK", 20);
		ajoute("AndroHF_NewAdulte", "PECLEUNIK", 21);
		ajoute("AndroHF_NewAdulte", "PECLEUNIK", 22);
		// A list parameter is written as values separated by semicolons; a single value narrows
		// the selection to that key.
		parametre("REQ_Adultes", "ParamPECLEUNIK", "20;22");
		assertEquals(List.of("20", "22"), execute("REQ_Adultes", "PECLEUNIK"));
		parametre("REQ_Adultes", "ParamPECLEUNIK", 21);
		assertEquals(List.of("21"), execute("REQ_Adultes", "PECLEUNIK"));
		for (String date : new String[]{"20261217", "20261218", "20261219", "20261220"})
		{
			ajoute("Local_Previsionnel", "DATE", date);
		}
		// Both bounds are deleted, so the 18th and 19th go and the 17th and 20th remain.
		parametre("REQ_SuppressionPrevisionnel", "ParamDATE", "20261218");
		parametre("REQ_SuppressionPrevisionnel", "ParamDATE1", "20261219");
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("REQ_SuppressionPrevisionnel"));
		assertEquals(List.of("20261217", "20261220"), valeurs("Local_Previsionnel", "DATE"));
	}

	/**
	 * A server with five unread messages; on the tablet, 3 and 4 read and to send back with 9 that
	 * the server no longer holds, and 5 not yet read between them.
	 */
	private void messages()
	{
		connecter();
		// The server's five messages are numbered 1 to 5 in the order added, as the expectations
		// below show. Message 2 belongs to user 5.
		ajoute("AndroHF_NewMessages", "IDAndroHF_Utilisateur", 4, "MessageTablette", "Bonjour", "MessageDate", "20261217090000000");
		ajoute("AndroHF_NewMessages", "IDAndroHF_Utilisateur", 5, "MessageTablette", "Sortie");
		for (int i = 3; i <= 5; i++)
		{
			ajoute("AndroHF_NewMessages", "IDAndroHF_Utilisateur", 4, "MessageTablette", "Rappel");
		}
		ajoute("Local_Message", "IDAndroHF_NewMessages", 3, "IDAndroHF_Utilisateur", 4, "MessageLuDate", "20261217100000000", "AEnvoyer", true);
		ajoute("Local_Message", "IDAndroHF_NewMessages", 5, "IDAndroHF_Utilisateur", 4);
		ajoute("Local_Message", "IDAndroHF_NewMessages", 9, "IDAndroHF_Utilisateur", 4, "AEnvoyer", true);
		ajoute("Local_Message", "IDAndroHF_NewMessages", 4, "IDAndroHF_Utilisateur", 4, "MessageLuDate", "20261217110000000", "AEnvoyer", true);
		// TableauUtilLoc maps server user 4 to local user 40 and server user 5 to local user 50.
		projet.vWD_TableauUtilLoc.get(new WDEntier4(4)).setValeur(40);
		projet.vWD_TableauUtilLoc.get(new WDEntier4(5)).setValeur(50);
	}

	@Test
	public void recupMessagesCopieLesNouveauxMessagesEtRenvoieLesMessagesLus()
	{
		messages();
		assertTrue(GWDCPCOL_ProceduresGlobales.fWD_recupMessages().getBoolean());
		// Server messages 1 and 2 are appended after the four local rows; 3, 4 and 5 are already
		// local and are not copied again.
		assertEquals(List.of("3", "5", "9", "4", "1", "2"), valeurs("Local_Message", "IDAndroHF_NewMessages"));
		// The two new rows get local user ids through TableauUtilLoc: 40 for message 1 and 50 for
		// message 2.
		assertEquals(List.of("40", "50"), valeurs("Local_Message", "IDLocal_Utilisateur").subList(4, 6));
		assertEquals(List.of("Bonjour", "Sortie"), valeurs("Local_Message", "MessageTablette").subList(4, 6));
		// every message read on the tablet is sent back in one call; 9, gone from the server, stays marked
		assertEquals(List.of("0", "0", "1", "0", "0", "0"), valeurs("Local_Message", "AEnvoyer"));
		// On the server, 3 and 4 are marked read with the tablet's read dates, while 1, 2 and 5
		// stay unread.
		assertEquals(List.of("0", "0", "1", "1", "0"), valeurs("AndroHF_NewMessages", "MessageLu"));
		assertEquals(List.of("", "", "20261217100000000", "20261217110000000", ""), valeurs("AndroHF_NewMessages", "MessageLuDate"));
		// A second run finds nothing new and adds no row.
		assertTrue(GWDCPCOL_ProceduresGlobales.fWD_recupMessages().getBoolean());
		assertEquals(6, valeurs("Local_Message", "IDAndroHF_NewMessages").size());
	}

	private boolean drapeauMessages()
	{
		return projet.getMenu().mWD_INT_Messages.get(1).getBoolean();
	}

	@Test
	public void messageOuiNonLeveLeDrapeauPourUnMessageNonLuLocalOuSurLeServeur()
	{
		connecter();
		// User 4 is the tablet's user. User 5's unread message, user 4's read one and local
		// message 2, which has a read date, must not raise the flag.
		ajoute("Local_Utilisateur", "IDAndroHF_Utilisateur", 4);
		ajoute("AndroHF_NewMessages", "IDAndroHF_Utilisateur", 5, "MessageTablette", "Sortie");
		ajoute("AndroHF_NewMessages", "IDAndroHF_Utilisateur", 4, "MessageTablette", "Lu", "MessageLu", true);
		ajoute("Local_Message", "IDAndroHF_NewMessages", 2, "IDAndroHF_Utilisateur", 4, "MessageLuDate", "20261217100000000");
		GWDCPCOL_ProceduresGlobales.fWD_messageOuiNon();
		assertFalse(drapeauMessages());
		// unread on the server
		ajoute("AndroHF_NewMessages", "IDAndroHF_Utilisateur", 4, "MessageTablette", "Rappel");
		GWDCPCOL_ProceduresGlobales.fWD_messageOuiNon();
		assertTrue(drapeauMessages());
		// unread on the tablet only, the network being down
		projet.getMenu().mWD_INT_Messages.get(1).setValeur(false);
		// With no active network, the unread message on the server no longer raises the flag; only
		// a local unread message does.
		Shadows.shadowOf((ConnectivityManager) activite.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		GWDCPCOL_ProceduresGlobales.fWD_messageOuiNon();
		assertFalse(drapeauMessages());
		ajoute("Local_Message", "IDAndroHF_NewMessages", 3, "IDAndroHF_Utilisateur", 4, "MessageTablette", "Rappel");
		GWDCPCOL_ProceduresGlobales.fWD_messageOuiNon();
		assertTrue(drapeauMessages());
	}

	@Test
	public void enDemonstrationMessageOuiNonNeChangeRien()
	{
		ajoute("Local_Utilisateur", "IDAndroHF_Utilisateur", 4);
		ajoute("Local_Message", "IDAndroHF_NewMessages", 9, "IDAndroHF_Utilisateur", 4);
		// In demonstration mode, an unread local message for user 4 leaves the flag down.
		projet.vWD_UtDemo.setValeur(true);
		GWDCPCOL_ProceduresGlobales.fWD_messageOuiNon();
		assertFalse(drapeauMessages());
	}

	/**
	 * The server: an unapplied filter on school 1, three children (schools 1, 2 and 1), reference
	 * files, registrations for today and the coming days (none tomorrow), health data, adults and
	 * a message. The tablet: a forecast the server no longer sends, and child 3's health row.
	 */
	private void serveurComplet()
	{
		connecter();
		// Filter 7 is not yet applied; the results show it limiting the copy to school 1 and its
		// children.
		ajoute("AndroHF_ParamFiltre", "FilteApplique", false, "IDTabParamFiltre", 7);
		ajoute("AndroHF_Filtre", "IDAndroHF_ParamFiltre", 7, "FiltreQuoi", 3, "FiltreClef", 1);
		ajoute("AndroHF_NewEnfant", "ENCLEUNIK", 1, "ENFNOM", "Martin", "ECCLEUNIK", 1, "ENFRESP", 20);
		ajoute("AndroHF_NewEnfant", "ENCLEUNIK", 2, "ENFNOM", "Durand", "ECCLEUNIK", 2, "ENFRESP", 21);
		ajoute("AndroHF_NewEnfant", "ENCLEUNIK", 3, "ENFNOM", "Petit", "ECCLEUNIK", 1);
		ajoute("AndroHF_Ecole", "ECCLEUNIK", 1);
		ajoute("AndroHF_Ecole", "ECCLEUNIK", 2);
		ajoute("AndroHF_Activite", "A0CLEUNIK", 10, "REPAS", true);
		ajoute("AndroHF_TypeRepas", "IdTypeRepas", 1, "LibelleRepas", "Midi");
		// Child 1 has forecasts today and in 4 days, and an absence in 2 days. Child 2, at the
		// school the filter drops, has one tomorrow.
		ajoute("AndroHF_Inscriptions", "ENCLEUNIK", 1, "A0CLEUNIK", 10, "DATE", jour(0), "LICLEUNIK", 100, "HeureDébut", "0830");
		ajoute("AndroHF_Inscriptions", "ENCLEUNIK", 1, "A0CLEUNIK", 10, "DATE", jour(4), "LICLEUNIK", 101);
		ajoute("AndroHF_Inscriptions", "ENCLEUNIK", 1, "A0CLEUNIK", 10, "DATE", jour(2), "LICLEUNIK", 102, "Absence", 1);
		ajoute("AndroHF_Inscriptions", "ENCLEUNIK", 2, "A0CLEUNIK", 10, "DATE", jour(1), "LICLEUNIK", 103);
		ajoute("AndroHF_FS2000", "ENCLEUNIK", 1);
		rubrique("AndroHF_FS2000", "CAUSE_ALLERGIE").get(1).setValeur("arachide");
		WDAPIHF.hModifie(fichier("AndroHF_FS2000"));
		ajoute("AndroHF_FS2000", "ENCLEUNIK", 3);
		// The tablet already holds child 3's health row, with its own MALADIE entry.
		ajoute("Local_FS2000", "ENCLEUNIK", 3);
		rubrique("Local_FS2000", "MALADIE").get(1).setValeur("asthme");
		WDAPIHF.hModifie(fichier("Local_FS2000"));
		ajoute("AndroHF_NewAdulte", "PECLEUNIK", 20);
		ajoute("AndroHF_NewAdulte", "PECLEUNIK", 21);
		ajoute("AndroHF_NewMessages", "IDAndroHF_Utilisateur", 4, "MessageTablette", "Bonjour");
		// A local forecast, key 999 in 3 days, that the server does not send.
		ajoute("Local_Previsionnel", "ENCLEUNIK", 1, "A0CLEUNIK", 10, "DATE", jour(3), "LICLEUNIK", 999);
	}

	@Test
	public void miseaJourTotaleChargeLeFiltrePuisToutCeQuIlRetient()
	{
		serveurComplet();
		GWDCPCOL_ProceduresGlobales.fWD_miseaJourTotale();
		// The filter is marked as applied and dated today.
		assertEquals(List.of("1"), valeurs("AndroHF_ParamFiltre", "FilteApplique"));
		assertEquals(List.of(jour(0)), valeurs("AndroHF_ParamFiltre", "Date_Application"));
		// Only school 1 is copied, with its children 1 and 3.
		assertEquals(List.of("1", "3"), valeurs("Local_Enfant", "ENCLEUNIK"));
		assertEquals(List.of("1"), valeurs("Local_Ecole", "ECCLEUNIK"));
		assertEquals(List.of("10"), valeurs("Local_Activite", "A0CLEUNIK"));
		// Child 1's forecasts are kept except the absence; 103 belongs to child 2, and the local
		// 999 is gone.
		assertEquals(List.of("100", "101"), valeurs("Local_Previsionnel", "LICLEUNIK"));
		assertEquals(List.of(jour(0), jour(4)), valeurs("Local_Previsionnel", "DATE"));
		assertEquals(List.of("0830", ""), valeurs("Local_Previsionnel", "HeureDébut"));
		// child 1's new health row holds only what the server sends; child 3's keeps its own
		WDAPIHF.hLitPremier(fichier("Local_FS2000"), new WDChaineU("ENCLEUNIK"));
		assertEquals("arachide", rubrique("Local_FS2000", "CAUSE_ALLERGIE").get(1).getString());
		assertEquals("", rubrique("Local_FS2000", "MALADIE").get(1).getString());
		WDAPIHF.hLitSuivant(fichier("Local_FS2000"));
		assertEquals("asthme", rubrique("Local_FS2000", "MALADIE").get(1).getString());
		// Adult 20 is child 1's ENFRESP; adult 21 belongs to child 2, who is filtered out.
		assertEquals(List.of("20"), valeurs("Local_Adulte", "PECLEUNIK"));
		assertEquals(List.of("Bonjour"), valeurs("Local_Message", "MessageTablette"));
		// The log lists each copied file in the order the update handles it.
		assertEquals(List.of("ENFANTS", "ECOLE", "CLASSE", "REGROUPE", "REGROUPA", "ACTIVITE", "BAREME", "ALLERGIES", "ARRETS", "BUS",
			"MEDECIN", "RACCOMPAGNATEUR", "TYPEREPAS", "PREVISIONNEL DU JOUR", "INFO. SANTÉ", "ADULTES", "PREVISIONNEL A VENIR"),
			valeurs("Local_FichiersMaj", "LeFichier"));
		assertEquals(4, projet.vWD_Miseajourfaite.getInt());
	}

	@Test
	public void enDemonstrationMiseaJourTotaleSauteLePrevisionnelEtLesMessages()
	{
		serveurComplet();
		projet.vWD_UtDemo.setValeur(true);
		GWDCPCOL_ProceduresGlobales.fWD_miseaJourTotale();
		assertEquals(List.of("1", "3"), valeurs("Local_Enfant", "ENCLEUNIK"));
		// In demonstration mode, the local forecast 999 stays and no message is copied, yet adults
		// are copied, the filter is applied and vWD_Miseajourfaite ends at 2 rather than 4.
		assertEquals(List.of("999"), valeurs("Local_Previsionnel", "LICLEUNIK"));
		assertEquals(List.of(), valeurs("Local_Message", "MessageTablette"));
		List<String> fichiers = new ArrayList<>(valeurs("Local_FichiersMaj", "LeFichier"));
		assertFalse(fichiers.contains("PREVISIONNEL DU JOUR") || fichiers.contains("PREVISIONNEL A VENIR"));
		assertTrue(fichiers.contains("ADULTES"));
		assertEquals(2, projet.vWD_Miseajourfaite.getInt());
		assertEquals(List.of("1"), valeurs("AndroHF_ParamFiltre", "FilteApplique"));
	}
}
