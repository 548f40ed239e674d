package net.Torbeto.defi.LetaMobil3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.ui.dessin.WDImage;

public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
	// Instance de la collection de procédures globales
	private static final GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();

	/**
	 * Adds one row for the current local_enfant and local_activite records to the looper chosen by
	 * pWD_etat. 1 is not checked in, 2 is checked in and 3 is finished. Both files must already be
	 * on the wanted record. pWD_nouveau equal to 0 also counts the meal in the shared totals.
	 */
	public static void fWD_rempliZone(WDObjet pWD_etat, WDObjet pWD_nouveau)
	{
		// Every initExecProcGlobale is matched by finExecProcGlobale in the outer finally,
		// including on early return.
		ms_instance.initExecProcGlobale("RempliZone");
		try
		{
			WDObjet texteprevu = new WDChaineU();
			WDObjet repasPrevu = new WDBooleen();
			WDObjet ligne = new WDEntier4();
			WDObjet nomZone = new WDChaineU();
			WDObjet libelleEnfant = new WDChaineU();
			WDObjet age = new WDDate();
			WDObjet libelleAge = new WDChaineU();
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			try
			{
				// This is the default meal flag from the activity. A matching planned record
				// overrides it below.
				repasPrevu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("local_activite").getRubriqueSansCasseNiAccent("repas"));
				// The key is child, activity and registration date. If nothing matches, texteprevu
				// stays an empty string and repasPrevu keeps the activity value.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("local_previsionnel"), WDAPIHF.getRubriqueSansCasseNiAccent("encleunika0cleunikdate2"),
						new WDSerie(new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("local_enfant").getRubriqueSansCasseNiAccent("encleunik"), WDAPIHF.getFichierSansCasseNiAccent("local_activite").getRubriqueSansCasseNiAccent("a0cleunik"),
								GWDPLetaMobil3.getInstance().getinse().mWD_DATEINS}));
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("local_previsionnel")).getBoolean())
				{
					texteprevu.setValeur(((WDObjet) new WDChaineU("Prévu de ")).opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("local_previsionnel").getRubriqueSansCasseNiAccent("heuredebut"), "HH:MM")).opPlus(" à ").opPlus(
							WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("local_previsionnel").getRubriqueSansCasseNiAccent("heurefin"), "HH:MM")));
					repasPrevu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("local_previsionnel").getRubriqueSansCasseNiAccent("repas"));
				}
				// The arrival, departure, meal and signature steps below read fields from the
				// record this search leaves current in local_inscriptions.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions"), WDAPIHF.getRubriqueSansCasseNiAccent("encleunika0cleunikdate"),
						new WDSerie(new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("local_enfant").getRubriqueSansCasseNiAccent("encleunik"), WDAPIHF.getFichierSansCasseNiAccent("local_activite").getRubriqueSansCasseNiAccent("a0cleunik"),
								GWDPLetaMobil3.getInstance().getinse().mWD_DATEINS}));
				WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions")).getBoolean();
				// pWD_etat selects the looper name that every indirection below is built on, so it
				// must be 1, 2 or 3.
				if (pWD_etat.opEgal(1, 0))
				{
					nomZone.setValeur("inscriptions.ZR_NONPOINTE");
				}
				else if (pWD_etat.opEgal(2, 0))
				{
					nomZone.setValeur("inscriptions.ZR_POINTE");
				}
				else if (pWD_etat.opEgal(3, 0))
				{
					nomZone.setValeur("inscriptions.ZR_TERMINE");
				}
				// option3 chooses first name then last name, otherwise last name then first.
				// fWD_metmin is applied to the first name in both orders.
				if (WDAPIHF.getFichierSansCasseNiAccent("local_param").getRubriqueSansCasseNiAccent("option3").getBoolean())
				{
					libelleEnfant.setValeur(fWD_metmin(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_enfant").getRubriqueSansCasseNiAccent("enfprenom"))).opPlus(" ").opPlus(
							WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_enfant").getRubriqueSansCasseNiAccent("enfnom"))));
				}
				else
				{
					libelleEnfant.setValeur(((WDObjet) WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_enfant").getRubriqueSansCasseNiAccent("enfnom"))).opPlus(" ").opPlus(
							fWD_metmin(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_enfant").getRubriqueSansCasseNiAccent("enfprenom")))));
				}
				// The returned row number addresses every attribute written afterwards. The fourth
				// value is the inverse of autorise_seul.
				ligne.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(WDIndirection.get(nomZone, 4), new WDObjet[]{libelleEnfant, WDAPIHF.getFichierSansCasseNiAccent("local_enfant").getRubriqueSansCasseNiAccent("encleunik"), new WDChaineU(""),
						new WDBooleen(!WDAPIHF.getFichierSansCasseNiAccent("local_enfant").getRubriqueSansCasseNiAccent("autorise_seul").getBoolean())}));
				WDIndirection.get(nomZone.opPlus(".ATT_HDPREV"), 4).get(ligne).setValeur(texteprevu);
				age.setValeur(WDAPIDate.age(WDAPIHF.getFichierSansCasseNiAccent("local_enfant").getRubriqueSansCasseNiAccent("enfdaten"), GWDPLetaMobil3.getInstance().getinse().mWD_DATEINS));
				libelleAge.setValeur(((WDObjet) new WDChaineU("Age : ")).opPlus(age.getProp(EWDPropriete.PROP_ANNEE)).opPlus("a ").opPlus(age.getProp(EWDPropriete.PROP_MOIS)).opPlus("m"));
				// Only the year part of the age is stored in the row.
				WDIndirection.get(nomZone.opPlus(".ATT_AGE"), 4).get(ligne).setValeur(age.getProp(EWDPropriete.PROP_ANNEE));
				WDIndirection.get(nomZone.opPlus(".ATT_VAGE"), 4).get(ligne).setValeur(true);
				// Anniversaire : même mois et même jour que la date d'inscription
				if (WDAPIChaine.milieu(WDAPIHF.getFichierSansCasseNiAccent("local_enfant").getRubriqueSansCasseNiAccent("enfdaten"), 5, 4).opEgal(WDAPIChaine.milieu(GWDPLetaMobil3.getInstance().getinse().mWD_DATEINS, 5, 4), 0))
				{
					// On the birthday the birthday marker replaces the age marker set just above.
					WDIndirection.get(nomZone.opPlus(".ATT_ANNIV"), 4).get(ligne).setValeur(true);
					WDIndirection.get(nomZone.opPlus(".ATT_VAGE"), 4).get(ligne).setValeur(false);
				}
				WDObjet image = new WDInstance(new WDImage());
				image.setValeur(WDAPIHF.getFichierSansCasseNiAccent("local_enfant").getRubriqueSansCasseNiAccent("photoenfant"));
				// Without a valid photo, a placeholder image is shown, chosen by autorise_film.
				if (!image.getProp(EWDPropriete.PROP_VALIDE).getBoolean())
				{
					if (WDAPIHF.getFichierSansCasseNiAccent("local_enfant").getRubriqueSansCasseNiAccent("autorise_film").getBoolean())
					{
						WDIndirection.get(nomZone.opPlus(".ATT_IMG_ENFANT"), 4).get(ligne).setValeur(GWDPLetaMobil3.getInstance().getInscriptions().mWD_IMG_INCONNU);
					}
					else
					{
						WDIndirection.get(nomZone.opPlus(".ATT_IMG_ENFANT"), 4).get(ligne).setValeur(GWDPLetaMobil3.getInstance().getInscriptions().mWD_IMG_INTERDIT);
					}
				}
				else
				{
					WDIndirection.get(nomZone.opPlus(".ATT_IMG_ENFANT"), 4).get(ligne).setValeur(WDAPIHF.getFichierSansCasseNiAccent("local_enfant").getRubriqueSansCasseNiAccent("photoenfant"));
				}
				// Meal icons need both an activity that serves meals and a planned meal. Otherwise
				// the four meal attributes are cleared.
				if (WDAPIHF.getFichierSansCasseNiAccent("local_activite").getRubriqueSansCasseNiAccent("repas").getBoolean())
				{
					if (repasPrevu.getBoolean())
					{
						WDIndirection.get(nomZone.opPlus(".ATT_IMG_REPAS"), 4).get(ligne).setValeur(repasPrevu);
						WDIndirection.get(nomZone.opPlus(".ATT_LIBREPAS"), 4).get(ligne).setValeur(fWD_donnerepas(WDAPIHF.getFichierSansCasseNiAccent("local_enfant").getRubriqueSansCasseNiAccent("typerepas")));
						WDIndirection.get(nomZone.opPlus(".ATT_IMGPREPAS"), 4).get(ligne).setValeur(true);
						// The allergy marker is set when the three allergy fields add up to a
						// non-zero value.
						if (WDAPIHF.getFichierSansCasseNiAccent("local_enfant").getRubriqueSansCasseNiAccent("allergie1").opPlus(WDAPIHF.getFichierSansCasseNiAccent("local_enfant").getRubriqueSansCasseNiAccent("allergie2"))
								.opPlus(WDAPIHF.getFichierSansCasseNiAccent("local_enfant").getRubriqueSansCasseNiAccent("allergie3")).opDiff(0)
								& WDAPIHF.getFichierSansCasseNiAccent("local_activite").getRubriqueSansCasseNiAccent("repas").getBoolean())
						{
							WDIndirection.get(nomZone.opPlus(".ATT_IMG_ALLERGIE"), 4).get(ligne).setValeur(true);
						}
						else
						{
							WDIndirection.get(nomZone.opPlus(".ATT_IMG_ALLERGIE"), 4).get(ligne).setValeur(false);
						}
						// Meal type 1 gets RGB 51,153,0 and every other type gets RGB 254,203,0.
						if (WDAPIHF.getFichierSansCasseNiAccent("local_enfant").getRubriqueSansCasseNiAccent("typerepas").opEgal(1, 0))
						{
							WDIndirection.get(nomZone.opPlus(".ATT_CREPASPUCE"), 4).get(ligne).setValeur(WDAPIDessin.rvb(51, 153, 0));
						}
						else
						{
							WDIndirection.get(nomZone.opPlus(".ATT_CREPASPUCE"), 4).get(ligne).setValeur(WDAPIDessin.rvb(254, 203, 0));
						}
					}
					else
					{
						WDIndirection.get(nomZone.opPlus(".ATT_IMG_REPAS"), 4).get(ligne).setValeur(false);
						WDIndirection.get(nomZone.opPlus(".ATT_LIBREPAS"), 4).get(ligne).setValeur("");
						WDIndirection.get(nomZone.opPlus(".ATT_IMGPREPAS"), 4).get(ligne).setValeur(false);
						WDIndirection.get(nomZone.opPlus(".ATT_IMG_ALLERGIE"), 4).get(ligne).setValeur(false);
					}
				}
				else
				{
					WDIndirection.get(nomZone.opPlus(".ATT_IMG_REPAS"), 4).get(ligne).setValeur(false);
					WDIndirection.get(nomZone.opPlus(".ATT_LIBREPAS"), 4).get(ligne).setValeur("");
					WDIndirection.get(nomZone.opPlus(".ATT_IMGPREPAS"), 4).get(ligne).setValeur(false);
					WDIndirection.get(nomZone.opPlus(".ATT_IMG_ALLERGIE"), 4).get(ligne).setValeur(false);
				}
				// Meal counters and tab labels are only updated for checked-in or finished
				// children.
				if (WDAPIHF.getFichierSansCasseNiAccent("local_activite").getRubriqueSansCasseNiAccent("repas").getBoolean() & (pWD_etat.opEgal(2, 0) | pWD_etat.opEgal(3, 0)))
				{
					WDObjet typeRepas = new WDEntier4();
					typeRepas.setValeur(WDAPIHF.getFichierSansCasseNiAccent("local_enfant").getRubriqueSansCasseNiAccent("typerepas"));
					// Meal types outside 1 to 6 fall back to 1 so the counter and tab arrays are
					// indexed in range; 0 or 7 both count as type 1. The colour and label above
					// use the raw typerepas.
					if (!WDAPIHF.getFichierSansCasseNiAccent("local_enfant").getRubriqueSansCasseNiAccent("typerepas")
							.opDans(new WDObjet[]{new WDEntier4(1), new WDEntier4(2), new WDEntier4(3), new WDEntier4(4), new WDEntier4(5), new WDEntier4(6)}))
					{
						typeRepas.setValeur(1);
					}
					if (WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("repas").opEgal(true, 0))
					{
						// Only a call with pWD_nouveau equal to 0 increments the shared counter.
						// The array lives on the project, so calling twice with 0 for one child
						// counts the meal twice.
						if (pWD_nouveau.opEgal(0, 0))
						{
							GWDPLetaMobil3.getInstance();
							GWDPLetaMobil3.vWD_tableaudesrepas.get(typeRepas).opInc();
						}
						WDObjet total = new WDEntier4();
						total.setValeur(0);
						// Total des repas, tous types confondus
						IWDParcours parcours = null;
						try
						{
							GWDPLetaMobil3.getInstance();
							WDObjet tableauDesRepas = GWDPLetaMobil3.vWD_tableaudesrepas;
							parcours = WDParcoursFactory.pourTout(tableauDesRepas, WDParcoursFactory.creerVariableParcours(tableauDesRepas), WDParcoursFactory.creerCleParcours(tableauDesRepas), null, null, 0, 2);
							while (parcours.testParcours())
							{
								total.opPlusEgal(parcours.getVariableParcours());
							}
						}
						finally
						{
							// finParcours runs in finally so the traversal is closed even when an
							// error escapes the loop.
							if (parcours != null)
							{
								parcours.finParcours();
							}
						}
						GWDPLetaMobil3.getInstance().getInscriptions().mWD_DISP_SansNom1.mWD_BTN_ONG4.setProp(EWDPropriete.PROP_LIBELLE, ((WDObjet) new WDChaineU("Repas (")).opPlus(total).opPlus(")"));
						WDObjet ongletRepas = GWDPLetaMobil3.getInstance().getInscriptions().mWD_ONG_LISTE.mWD_ONG_Repas.get(typeRepas);
						EWDPropriete propriete = EWDPropriete.PROP_LIBELLE;
						GWDPLetaMobil3.getInstance();
						// The tab label is the abbreviation for the type followed by its count,
						// for example "abbr (4)".
						WDObjet libelleOnglet = GWDPLetaMobil3.vWD_taBleauabrevrepas.get(typeRepas).opPlus(" (");
						GWDPLetaMobil3.getInstance();
						ongletRepas.setProp(propriete, libelleOnglet.opPlus(GWDPLetaMobil3.vWD_tableaudesrepas.get(typeRepas)).opPlus(")"));
					}
					else
					{
						WDIndirection.get(nomZone.opPlus(".ATT_IMG_REPAS"), 4).get(ligne).setValeur(false);
						WDIndirection.get(nomZone.opPlus(".ATT_LIBREPAS"), 4).get(ligne).setValeur("");
						WDIndirection.get(nomZone.opPlus(".ATT_IMG_ALLERGIE"), 4).get(ligne).setValeur(false);
						WDIndirection.get(nomZone.opPlus(".ATT_IMGPREPAS"), 4).get(ligne).setValeur(false);
					}
				}
				// States 1 and 2 both set ATT_POK true and ATT_OK false. State 3 leaves both as
				// they are.
				if (pWD_etat.opEgal(1, 0))
				{
					WDIndirection.get(nomZone.opPlus(".ATT_POK"), 4).get(ligne).setValeur(true);
					WDIndirection.get(nomZone.opPlus(".ATT_OK"), 4).get(ligne).setValeur(false);
				}
				if (pWD_etat.opEgal(2, 0))
				{
					WDIndirection.get(nomZone.opPlus(".ATT_POK"), 4).get(ligne).setValeur(true);
					WDIndirection.get(nomZone.opPlus(".ATT_OK"), 4).get(ligne).setValeur(false);
					WDIndirection.get(nomZone.opPlus(".ATT_ARRIVEE"), 4).get(ligne).setValeur(((WDObjet) new WDChaineU("Arrivée (Retenu ")).opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("heuredebut"), "HH:MM"))
							.opPlus(")"));
					// The real time is shown only if it is a valid time, its first four characters
					// are not "0000", and it is not blank. For example a start of 0830 and real
					// 0845 give "Arrivée (Retenu 08:30) (Réel : 08:45)".
					if (WDAPIDate.heureValide(WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("har")).getBoolean()
							& WDAPIChaine.milieu(WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("har"), 1, 4).opDiff("0000")
							& WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("har")).opDiff(""))
					{
						WDIndirection.get(nomZone.opPlus(".ATT_ARRIVEE"), 4).get(ligne).setValeur(
								((WDObjet) new WDChaineU("Arrivée (Retenu ")).opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("heuredebut"), "HH:MM")).opPlus(") (Réel : ")
										.opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("har"), "HH:MM")).opPlus(")"));
					}
					// The signature is keyed on the registration's child, activity and date, so
					// the registration search above must have positioned local_inscriptions.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("local_signature"), WDAPIHF.getRubriqueSansCasseNiAccent("encleunika0cleunikdate1"), new WDSerie(new WDObjet[]{
							WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("encleunik"), WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("a0cleunik"),
							WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("date")}));
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("local_signature")).getBoolean())
					{
						// The column is cleared first because the departure branch below appends
						// to whatever the cell holds.
						WDIndirection.get(nomZone.opPlus(".ATT_PARTI"), 4).get(ligne).setValeur("");
						// The trim of the joined string keeps the single separator space from
						// counting as a name when both parts are blank.
						if (WDAPIChaine.sansEspace(((WDObjet) WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_signature").getRubriqueSansCasseNiAccent("nomquimat"))).opPlus(" ").opPlus(
								WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_signature").getRubriqueSansCasseNiAccent("prenomquimat")))).opDiff(""))
						{
							WDIndirection.get(nomZone.opPlus(".ATT_PARTI"), 4).get(ligne).setValeur(
									((WDObjet) new WDChaineU("Arrivé(e) avec ")).opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_signature").getRubriqueSansCasseNiAccent("nomquimat"))).opPlus(" ")
											.opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_signature").getRubriqueSansCasseNiAccent("prenomquimat"))));
						}
						if (WDAPIChaine.sansEspace(((WDObjet) WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_signature").getRubriqueSansCasseNiAccent("nomquisoir"))).opPlus(" ").opPlus(
								WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_signature").getRubriqueSansCasseNiAccent("prenomquisoir")))).opDiff(""))
						{
							// This appends to the arrival text already stored. The optional space
							// is only kept when that text is not empty, so a departure-only row
							// does not start with a blank.
							WDIndirection.get(nomZone.opPlus(".ATT_PARTI"), 4).get(ligne).setValeur(
									WDIndirection.get(nomZone.opPlus(".ATT_PARTI"), 4).get(ligne).opPlus(
											((WDObjet) new WDChaineOptionnelle(" ")).opPlus(((WDObjet) new WDChaineU("Reparti(e) avec ")).opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_signature").getRubriqueSansCasseNiAccent("nomquisoir")))
													.opPlus(" ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_signature").getRubriqueSansCasseNiAccent("prenomquisoir"))))));
						}
					}
					else
					{
						WDIndirection.get(nomZone.opPlus(".ATT_PARTI"), 4).get(ligne).setValeur("");
					}
				}
				else if (pWD_etat.opEgal(3, 0))
				{
					WDIndirection.get(nomZone.opPlus(".ATT_ARRIVEE"), 4).get(ligne).setValeur(((WDObjet) new WDChaineU("Arrivée (Retenu ")).opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("heuredebut"), "HH:MM"))
							.opPlus(")"));
					if (WDAPIDate.heureValide(WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("har")).getBoolean()
							& WDAPIChaine.milieu(WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("har"), 1, 4).opDiff("0000")
							& WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("har")).opDiff(""))
					{
						WDIndirection.get(nomZone.opPlus(".ATT_ARRIVEE"), 4).get(ligne).setValeur(
								((WDObjet) new WDChaineU("Arrivée (Retenu ")).opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("heuredebut"), "HH:MM")).opPlus(") (Réel : ")
										.opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("har"), "HH:MM")).opPlus(")"));
					}
					WDIndirection.get(nomZone.opPlus(".ATT_DEPART"), 4).get(ligne).setValeur(((WDObjet) new WDChaineU("Départ (retenu ")).opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("heurefin"), "HH:MM")).opPlus(
							")"));
					// The real departure uses the same three checks as the arrival, applied to
					// hdr.
					if (WDAPIDate.heureValide(WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("hdr")).getBoolean()
							& WDAPIChaine.milieu(WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("hdr"), 1, 4).opDiff("0000")
							& WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("hdr")).opDiff(""))
					{
						WDIndirection.get(nomZone.opPlus(".ATT_DEPART"), 4).get(ligne).setValeur(
								((WDObjet) new WDChaineU("Départ (Retenu ")).opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("heurefin"), "HH:MM")).opPlus(") (Réel : ")
										.opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("hdr"), "HH:MM")).opPlus(")"));
					}
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("local_signature"), WDAPIHF.getRubriqueSansCasseNiAccent("encleunika0cleunikdate1"), new WDSerie(new WDObjet[]{
							WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("encleunik"), WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("a0cleunik"),
							WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("date")}));
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("local_signature")).getBoolean())
					{
						WDIndirection.get(nomZone.opPlus(".ATT_PARTI"), 4).get(ligne).setValeur("");
						if (WDAPIChaine.sansEspace(((WDObjet) WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_signature").getRubriqueSansCasseNiAccent("nomquimat"))).opPlus(" ").opPlus(
								WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_signature").getRubriqueSansCasseNiAccent("prenomquimat")))).opDiff(""))
						{
							WDIndirection.get(nomZone.opPlus(".ATT_PARTI"), 4).get(ligne).setValeur(
									((WDObjet) new WDChaineU("Arrivé(e) avec ")).opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_signature").getRubriqueSansCasseNiAccent("nomquimat"))).opPlus(" ")
											.opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_signature").getRubriqueSansCasseNiAccent("prenomquimat"))));
						}
						if (WDAPIChaine.sansEspace(((WDObjet) WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_signature").getRubriqueSansCasseNiAccent("nomquisoir"))).opPlus(" ").opPlus(
								WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_signature").getRubriqueSansCasseNiAccent("prenomquisoir")))).opDiff(""))
						{
							WDIndirection.get(nomZone.opPlus(".ATT_PARTI"), 4).get(ligne).setValeur(
									WDIndirection.get(nomZone.opPlus(".ATT_PARTI"), 4).get(ligne).opPlus(
											((WDObjet) new WDChaineOptionnelle(" ")).opPlus(((WDObjet) new WDChaineU("Reparti(e) avec ")).opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_signature").getRubriqueSansCasseNiAccent("nomquisoir")))
													.opPlus(" ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_signature").getRubriqueSansCasseNiAccent("prenomquisoir"))))));
						}
					}
					else
					{
						WDIndirection.get(nomZone.opPlus(".ATT_PARTI"), 4).get(ligne).setValeur("");
					}
				}
			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				// Errors are handed to catch_GEN and the procedure returns. A row already added
				// stays partly filled, and the finally block still ends the call.
				erreur.catch_GEN();
				return;
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

}
