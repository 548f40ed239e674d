/*
 * Checks the global procedures that read and write HF files, and the HF behaviour they rely on.
 * The time procedures change their first argument in place, bounded by the second. The copy
 * procedures pull server files into local ones through the connection that connecter opens, and
 * log each copied file in Local_FichiersMaj. The last group pins down the rules for search,
 * next-read, duplicate keys, automatic ids and name lookup.
 */
package net.Torbeto.defi.LetaMobil3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import net.Torbeto.defi.LetaMobil3.wdgen.GWDCPCOL_ProceduresGlobales;

public class FichiersHFTest extends AppliTest
{
	private static String arrivee(String heure, String depart)
	{
		// fWD_harrBat rounds the first argument in place, so the wrapped value is read back after
		// the call.
		WDObjet h = new WDChaineU(heure);
		GWDCPCOL_ProceduresGlobales.fWD_harrBat(h, new WDChaineU(depart));
		return h.getString();
	}

	private static String depart(String heure, String arrivee)
	{
		WDObjet h = new WDChaineU(heure);
		GWDCPCOL_ProceduresGlobales.fWD_hdepBat(h, new WDChaineU(arrivee));
		return h.getString();
	}

	@Test
	public void lesHeuresSontArrondiesAuQuartDHeureSelonLesDecalagesDuBatiment()
	{
		// Both building offsets are 5 and OPTION4 is off. An arrival of 1012 rounds up to 1015,
		// but 1007 drops to 1000. A departure of 1021 rounds up to 1030, while 1018 drops to 1015.
		ajoute("Local_Param", "BATARR", 5, "BATDEP", 5);
		assertEquals("1000", arrivee("0956", "0700"));
		assertEquals("1015", arrivee("1012", "0700"));
		assertEquals("1000", arrivee("1007", "0700"));
		assertEquals("1015", depart("1018", "2300"));
		assertEquals("1030", depart("1021", "2300"));
		assertEquals("1045", depart("1050", "2300"));
		assertEquals("1100", depart("1051", "2300"));
		assertEquals("1000", depart("1003", "2300"));
		// never before the departure, never after the arrival
		assertEquals("1030", arrivee("1012", "1030"));
		// The second argument bounds the result: an arrival of 1012 against 1030 gives 1030, and a
		// departure of 1050 against 1040 gives 1040.
		assertEquals("1040", depart("1050", "1040"));
		// OPTION4 is set only in the Local_Param buffer, with no hModifie, and the procedures
		// still see it. With it, 1012 arrives at 1000 and 1018 leaves at 1030.
		rubrique("Local_Param", "OPTION4").setValeur(true);
		assertEquals("1000", arrivee("1012", "0700"));
		assertEquals("1030", depart("1018", "2300"));
	}

	@Test
	public void donnerepasDonneLeLibelleDuTypeDeRepas()
	{
		ajoute("Local_TypeRepas", "IdTypeRepas", 1, "LibelleRepas", "Midi ");
		// The label is trimmed and prefixed, so "Midi " gives "Repas Midi". An unknown type such
		// as 9 gives an empty string.
		assertEquals("Repas Midi", GWDCPCOL_ProceduresGlobales.fWD_donnerepas(new WDEntier4(1)).getString());
		assertEquals("", GWDCPCOL_ProceduresGlobales.fWD_donnerepas(new WDEntier4(9)).getString());
	}

	@Test
	public void remplitableaurepasRemetLesCompteursEtLesAbreviationsParType()
	{
		// The stale count of 7 at index 3 must go: the array is resized to the two types and
		// zeroed.
		projet.vWD_tableaudesrepas.get(3).setValeur(7);
		ajoute("Local_TypeRepas", "IdTypeRepas", 2, "LibelleRepas", "Goûter");
		ajoute("Local_TypeRepas", "IdTypeRepas", 1, "LibelleRepas", "Déjeuner");
		GWDCPCOL_ProceduresGlobales.fWD_remplitableaurepas();
		assertEquals(2, projet.vWD_tableaudesrepas.getProp(EWDPropriete.PROP_OCCURRENCE).getInt());
		assertEquals("0", projet.vWD_tableaudesrepas.get(1).getString());
		assertEquals("0", projet.vWD_tableaudesrepas.get(2).getString());
		// Abbreviations keep four characters and follow the type number. Type 1 "Déjeuner" gives
		// "Déje" at index 1, although it was added second.
		assertEquals("Déje", projet.vWD_taBleauabrevrepas.get(1).getString());
		assertEquals("Goût", projet.vWD_taBleauabrevrepas.get(2).getString());
	}

	@Test
	public void enregistreJourNoteUneSeuleFoisLeJourDeLActivite()
	{
		ajoute("Local_Activite", "A0CLEUNIK", 7);
		projet.vWD_DateJourInscription.setValeur("20261220");
		// A second call for the same activity and day adds nothing, so Local_IValide holds one
		// record stamped with today's date.
		GWDCPCOL_ProceduresGlobales.fWD_enregistreJour();
		GWDCPCOL_ProceduresGlobales.fWD_enregistreJour();
		assertEquals(List.of("7"), valeurs("Local_IValide", "A0CLEUNIK"));
		assertEquals(List.of("20261220"), valeurs("Local_IValide", "DATE"));
		assertEquals(List.of(WDAPIDate.dateSys().getString()), valeurs("Local_IValide", "VDATE"));
	}

	private static boolean affichage(boolean depart, boolean fin, boolean rubrique)
	{
		// Wraps the three flags as booleans; TYPEINS comes from the Local_Activite buffer.
		return GWDCPCOL_ProceduresGlobales.fWD_testaffichage(new WDBooleen(depart), new WDBooleen(fin), new WDBooleen(rubrique)).getBoolean();
	}

	@Test
	public void testaffichageSuitLesPagesEtLeTypeDInscription()
	{
		// With TYPEINS 3, true/true/false gives true and true/true/true gives false.
		// True/false/true gives true, but the same call gives false once TYPEINS is 5.
		ajoute("Local_Activite", "A0CLEUNIK", 7, "TYPEINS", 3);
		assertTrue(affichage(true, true, false));
		assertFalse(affichage(true, true, true));
		assertTrue(affichage(true, false, true));
		rubrique("Local_Activite", "TYPEINS").setValeur(5);
		assertFalse(affichage(true, false, true));
	}

	@Test
	public void testFiltreNeRetientQueLesEcolesDuFiltre()
	{
		WDChaineU ecoles = new WDChaineU("Local_Ecole");
		// With no school filter set, every school passes.
		assertTrue(GWDCPCOL_ProceduresGlobales.fWD_testFiltre(ecoles).getBoolean());
		// Once entry 3 of the filter is on, the AndroHF_Ecole buffer passes with key 3 and fails
		// with key 4. Local_Bus still passes.
		projet.vWD_Filtre_Ecole.get(new WDEntier4(3)).setValeur(true);
		rubrique("AndroHF_Ecole", "ECCLEUNIK").setValeur(3);
		assertTrue(GWDCPCOL_ProceduresGlobales.fWD_testFiltre(ecoles).getBoolean());
		rubrique("AndroHF_Ecole", "ECCLEUNIK").setValeur(4);
		assertFalse(GWDCPCOL_ProceduresGlobales.fWD_testFiltre(ecoles).getBoolean());
		assertTrue(GWDCPCOL_ProceduresGlobales.fWD_testFiltre(new WDChaineU("Local_Bus")).getBoolean());
	}

	@Test
	public void laConnexionVientDeLocalParamEtBasculeLesFichiersDistants()
	{
		// The spaces around the Local_Param values are gone from the connection properties.
		connecter();
		WDObjet connexion = projet.vWD_ConnexionBaseDistante;
		assertEquals("WinDevClientServeurHF", connexion.getProp(EWDPropriete.PROP_PROVIDER).getString());
		assertEquals("localhost", connexion.getProp(EWDPropriete.PROP_SERVEUR).getString());
		assertEquals("LetaMobil", connexion.getProp(EWDPropriete.PROP_BASEDEDONNEES).getString());
		assertEquals("admin", connexion.getProp(EWDPropriete.PROP_UTILISATEUR).getString());
		assertEquals("secret", connexion.getProp(EWDPropriete.PROP_MOTDEPASSE).getString());
		// a switched file reaches the server's store: another switch onto it sees its records
		ajoute("AndroHF_Utilisateur");
		// After switching the file onto the same connection again, reading its first record by id
		// still finds the empty record just added.
		WDAPIHF.hChangeConnexion(fichier("AndroHF_Utilisateur"), connexion);
		WDAPIHF.hLitPremier(fichier("AndroHF_Utilisateur"), new WDChaineU("IDAndroHF_Utilisateur"));
		assertTrue(WDAPIHF.hTrouve(fichier("AndroHF_Utilisateur")).getBoolean());
	}

	@Test
	public void sansAdresseDeServeurLesFichiersNeSontPasBascules()
	{
		// NOMBASEHF alone, with no ADRESSEHF, makes the switch report false.
		ajoute("Local_Param", "NOMBASEHF", "LetaMobil");
		GWDCPCOL_ProceduresGlobales.fWD_declareBase();
		assertFalse(GWDCPCOL_ProceduresGlobales.fWD_changeconnexionFichiersDistants().getBoolean());
	}

	@Test
	public void recupereFichierCopieLeFichierDuServeurSansDoublon()
	{
		connecter();
		// The keys are added out of order, 2 then 1.
		ajoute("AndroHF_Ecole", "ECCLEUNIK", 2);
		ajoute("AndroHF_Ecole", "ECCLEUNIK", 1);
		WDObjet nom = fichier("AndroHF_Ecole").getProp(EWDPropriete.PROP_NOM);
		// Copying the same server file twice leaves keys 1 and 2 once each, in key order. The log
		// holds a single ECOLE line, whose DateHeure begins with today's date.
		assertTrue(GWDCPCOL_ProceduresGlobales.fWD_recupereFichier(nom, new WDChaineU("ECCLEUNIK")).getBoolean());
		assertTrue(GWDCPCOL_ProceduresGlobales.fWD_recupereFichier(nom, new WDChaineU("ECCLEUNIK")).getBoolean());
		assertEquals(List.of("1", "2"), valeurs("Local_Ecole", "ECCLEUNIK"));
		assertEquals(List.of("ECOLE"), valeurs("Local_FichiersMaj", "LeFichier"));
		assertTrue(valeurs("Local_FichiersMaj", "DateHeure").get(0).startsWith(WDAPIDate.dateSys().getString()));
	}

	@Test
	public void recupereFichierFSCopieLesTableauxDeSante()
	{
		connecter();
		ajoute("AndroHF_FS2000", "ENCLEUNIK", 5);
		// The health record carries array items. Entries 6, 9 and 5 of three arrays are set and
		// written back with hModifie before the copy.
		rubrique("AndroHF_FS2000", "VACCINS_OBLIG").get(6).setValeur("DTP");
		rubrique("AndroHF_FS2000", "MALADIE").get(9).setValeur("varicelle");
		rubrique("AndroHF_FS2000", "RECOMMANDATIONS").get(5).setValeur("lunettes");
		WDAPIHF.hModifie(fichier("AndroHF_FS2000"));
		assertTrue(GWDCPCOL_ProceduresGlobales.fWD_recupereFichierFS(new WDChaineU("AndroHF_FS2000"), new WDChaineU("ENCLEUNIK")).getBoolean());
		// The copy is found by key 5 in Local_FS2000, with each array entry at the same index.
		WDAPIHF.hLitRecherche(fichier("Local_FS2000"), new WDChaineU("ENCLEUNIK"), new WDEntier4(5));
		assertTrue(WDAPIHF.hTrouve(fichier("Local_FS2000")).getBoolean());
		assertEquals("DTP", rubrique("Local_FS2000", "VACCINS_OBLIG").get(6).getString());
		assertEquals("varicelle", rubrique("Local_FS2000", "MALADIE").get(9).getString());
		assertEquals("lunettes", rubrique("Local_FS2000", "RECOMMANDATIONS").get(5).getString());
		assertEquals(List.of("INFO. SANTÉ"), valeurs("Local_FichiersMaj", "LeFichier"));
	}

	private static void photosLocalesEtFichesDuServeur()
	{
		connecter();
		ajoute("AndroHF_NewEnfant", "ENCLEUNIK", 1);
		ajoute("AndroHF_NewAdulte", "PECLEUNIK", 2);
		ajoute("AndroHF_Raccompagnateur", "RACLEUNIK", 3);
		ajoute("Local_Photos", "ENCLEUNIK", 1, "PHOTO", "photo enfant");
		ajoute("Local_Photos", "PECLEUNIK", 2, "PHOTO", "photo adulte");
		ajoute("Local_Photos", "RACLEUNIK", 3, "PHOTO", "photo raccompagnateur");
	}

	@Test
	public void envoiPhotoEnvoieLesPhotosLocalesAuServeurPuisLesRetire()
	{
		photosLocalesEtFichesDuServeur();
		// Each photo lands in its record's photo item. AndroHF_Photos gets one row per photo, with
		// only that photo's key set and the other two at 0, and Local_Photos is emptied.
		GWDCPCOL_ProceduresGlobales.fWD_envoiPhoto();
		assertEquals(List.of("photo enfant"), valeurs("AndroHF_NewEnfant", "PhotoEnfant"));
		assertEquals(List.of("photo adulte"), valeurs("AndroHF_NewAdulte", "PHOTO"));
		assertEquals(List.of("photo raccompagnateur"), valeurs("AndroHF_Raccompagnateur", "PHOTO"));
		assertEquals(List.of("1", "0", "0"), valeurs("AndroHF_Photos", "ENCLEUNIK"));
		assertEquals(List.of("0", "2", "0"), valeurs("AndroHF_Photos", "PECLEUNIK"));
		assertEquals(List.of("0", "0", "3"), valeurs("AndroHF_Photos", "RACLEUNIK"));
		assertEquals(List.of(), valeurs("Local_Photos", "PHOTO"));
	}

	@Test
	public void enDemonstrationAucunePhotoNePart()
	{
		photosLocalesEtFichesDuServeur();
		// With vWD_UtDemo set, the three local photos stay where they are and AndroHF_Photos
		// receives nothing.
		projet.vWD_UtDemo.setValeur(true);
		GWDCPCOL_ProceduresGlobales.fWD_envoiPhoto();
		assertEquals(3, valeurs("Local_Photos", "PHOTO").size());
		assertEquals(List.of(), valeurs("AndroHF_Photos", "PHOTO"));
	}

	// ---- The HF rules the jobs rest on

	@Test
	public void uneRechercheSePoursuitTantQueLaCleEstLaMeme()
	{
		// Key 7 holds two records, one added before key 9 and one after.
		ajoute("AndroHF_Filtre", "IDAndroHF_ParamFiltre", 7, "FiltreClef", 1);
		ajoute("AndroHF_Filtre", "IDAndroHF_ParamFiltre", 9, "FiltreClef", 2);
		ajoute("AndroHF_Filtre", "IDAndroHF_ParamFiltre", 7, "FiltreClef", 3);
		WDObjet filtre = fichier("androhf_filtre");
		WDAPIHF.hLitRecherche(filtre, new WDChaineU("IDAndroHF_ParamFiltre"), new WDEntier4(7));
		assertEquals("1", rubrique("AndroHF_Filtre", "FiltreClef").getString());
		// hLitSuivant stays on the searched key. The second 7 is found; the next read finds
		// nothing, yet is not out of the file; only the read after that goes out.
		WDAPIHF.hLitSuivant(filtre);
		assertTrue(WDAPIHF.hTrouve(filtre).getBoolean());
		assertEquals("3", rubrique("AndroHF_Filtre", "FiltreClef").getString());
		WDAPIHF.hLitSuivant(filtre);
		assertFalse(WDAPIHF.hTrouve(filtre).getBoolean());
		assertFalse(WDAPIHF.hEnDehors(filtre).getBoolean());
		WDAPIHF.hLitSuivant(filtre);
		assertTrue(WDAPIHF.hEnDehors(filtre).getBoolean());
		// a failed search stands on the first greater key, or out of the file when there is none
		WDAPIHF.hLitRecherche(filtre, new WDChaineU("IDAndroHF_ParamFiltre"), new WDEntier4(8));
		assertFalse(WDAPIHF.hTrouve(filtre).getBoolean());
		assertFalse(WDAPIHF.hEnDehors(filtre).getBoolean());
		assertEquals("2", rubrique("AndroHF_Filtre", "FiltreClef").getString());
		WDAPIHF.hLitRecherche(filtre, new WDChaineU("IDAndroHF_ParamFiltre"), new WDEntier4(10));
		assertFalse(WDAPIHF.hTrouve(filtre).getBoolean());
		// hEnDehors with no argument answers for the file last read.
		assertTrue(WDAPIHF.hEnDehors().getBoolean());
	}

	@Test
	public void leSuivantPartDeLaPositionLueEtRetrouveUneCleModifieePlusLoin()
	{
		ajoute("Local_Previsionnel", "DATE", "20261201", "LICLEUNIK", 1);
		ajoute("Local_Previsionnel", "DATE", "20261202", "LICLEUNIK", 2);
		ajoute("Local_Previsionnel", "DATE", "20261203", "LICLEUNIK", 3);
		WDObjet previsionnel = fichier("Local_Previsionnel");
		// The first record by DATE (20261201, key 1) is moved to 20261204 and written back.
		WDAPIHF.hLitPremier(previsionnel, new WDChaineU("DATE"));
		rubrique("Local_Previsionnel", "DATE").setValeur("20261204");
		WDAPIHF.hModifie(previsionnel);
		List<String> lus = new ArrayList<>();
		for (int i = 0; i < 3; i++)
		{
			// Next reads continue from the position read and meet the moved record again at its
			// new place, giving 2, 3, then 1.
			WDAPIHF.hLitSuivant(previsionnel, new WDChaineU("DATE"));
			lus.add(rubrique("Local_Previsionnel", "LICLEUNIK").getString());
		}
		assertEquals(List.of("2", "3", "1"), lus);
		// Deleting the current record, which is last by DATE, leaves nothing to read after it.
		WDAPIHF.hSupprime(previsionnel);
		WDAPIHF.hLitSuivant(previsionnel, new WDChaineU("DATE"));
		assertTrue(WDAPIHF.hEnDehors(previsionnel).getBoolean());
	}

	@Test
	public void uneCleUniqueRefuseLeDoublonEtLIdentifiantAutomatiqueSeSuit()
	{
		ajoute("Local_Ecole", "ECCLEUNIK", 1);
		// hRaz followed by the same key 1 in the buffer makes the add a duplicate.
		WDAPIHF.hRaz(fichier("Local_Ecole"));
		rubrique("Local_Ecole", "ECCLEUNIK").setValeur(1);
		assertFalse(WDAPIHF.hAjoute(fichier("Local_Ecole")).getBoolean());
		assertTrue(WDAPIHF.hErreurInfo().getString().contains("Doublon"));
		// WDException.local makes HF errors throw a WDException whose message names the key item.
		// reset sits in finally, so the throwing mode ends even when an assertion fails.
		WDException.local();
		try
		{
			WDAPIHF.hAjoute(fichier("Local_Ecole"));
			fail("hAjoute d'un doublon dans WDException.local() doit lever WDException");
		}
		catch (WDException e)
		{
			assertTrue(e.getMessage().contains("ECCLEUNIK"));
		}
		finally
		{
			WDException.reset();
		}
		// IDLocalFiltre is filled automatically from 1; hCreation empties the file, and numbering
		// starts again at 1.
		ajoute("Local_Filtre", "FiltreQuoi", 3);
		ajoute("Local_Filtre", "FiltreQuoi", 4);
		assertEquals(List.of("1", "2"), valeurs("Local_Filtre", "IDLocalFiltre"));
		WDAPIHF.hCreation(fichier("Local_Filtre"));
		ajoute("Local_Filtre", "FiltreQuoi", 5);
		assertEquals(List.of("1"), valeurs("Local_Filtre", "IDLocalFiltre"));
	}

	@Test
	public void lesNomsSeTrouventSansCasseNiAccent()
	{
		// Item names match across case and accents, so DéjàPointé is read back as dejapointe, and
		// local_prévisionnel finds Local_Previsionnel.
		ajoute("Local_Previsionnel", "DéjàPointé", 1);
		assertEquals("1", rubrique("LOCAL_previsionnel", "dejapointe").getString());
		assertEquals("Local_Previsionnel", fichier("local_prévisionnel").getString());
		try
		{
			// An unknown file name raises WDErreurNonFatale, and its message names the file.
			fichier("Local_Inconnu");
			fail("un fichier inconnu est une erreur");
		}
		catch (WDErreurNonFatale e)
		{
			assertTrue(e.getMessage().contains("Local_Inconnu"));
		}
	}
}
