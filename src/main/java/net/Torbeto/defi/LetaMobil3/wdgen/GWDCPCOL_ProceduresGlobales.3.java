package net.Torbeto.defi.LetaMobil3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
   // Collection Procedures Globales
   private final static GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();
   
	/**
	 * Arrondit l'heure d'arrivée au quart d'heure suivant le paramètre batarr
	 * @param pHeure l'heure fournie, au format hhmm
	 * @param pHeuredep heure de depart
	 */
	public static void fWD_harrBat(WDObjet pHeure, final WDObjet pHeuredep)
	{
		// Each procedure opens with initExecProcGlobale and closes with finExecProcGlobale in
		// finally, so the pair matches even on early return or error.
		ms_instance.initExecProcGlobale("HarrBat");
		try
		{
			WDObjet minute = new WDEntier4();
			try
			{
				minute.setValeur(WDAPIChaine.milieu(pHeure, 3, 2));
				// The arrival minute rounds up to the next quarter only when it lies within batarr
				// minutes before it, and otherwise rounds down. With batarr 5: 56 gives the next
				// hour at 00, 12 gives 15, and 07 gives 00.
				if (minute.opSupEgal(new WDEntier4(60).opMoins(WDAPIHF.getFichierSansCasseNiAccent("local_param").getRubriqueSansCasseNiAccent("batarr"))))
				{
					// nouvelle heure
					pHeure.setValeur(WDAPINum.numeriqueVersChaine(WDAPIChaine.val(WDAPIChaine.milieu(pHeure, 1, 2)).opPlus(1), new WDChaineU("02.0f")).opPlus(WDAPIChaine.milieu(pHeure, 3, 2)));
					// The hour was just raised by one and zero-padded, so "0956" becomes "1056".
					// The copied minutes do not matter, because the final rebuild keeps only the
					// first two characters.
					minute.setValeur(0);
				}
				else
				{
					if ((minute.opSupEgal(new WDEntier4(15).opMoins(WDAPIHF.getFichierSansCasseNiAccent("local_param").getRubriqueSansCasseNiAccent("batarr"))) & minute.opInfEgal(15)))
					{
						minute.setValeur(15);
					}
					else
					{
						if ((minute.opSupEgal(new WDEntier4(30).opMoins(WDAPIHF.getFichierSansCasseNiAccent("local_param").getRubriqueSansCasseNiAccent("batarr"))) & minute.opInfEgal(30)))
						{
							minute.setValeur(30);
						}
						else
						{
							if (minute.opSupEgal(new WDEntier4(45).opMoins(WDAPIHF.getFichierSansCasseNiAccent("local_param").getRubriqueSansCasseNiAccent("batarr"))) & minute.opInfEgal(45))
							{
								minute.setValeur(45);
							}
							else
							{
								// Minutes outside every batarr window are rounded down to the
								// quarter below them.
								if (minute.opSupEgal(45))
								{
									minute.setValeur(45);
								}
								else
								{
									if (minute.opSupEgal(30))
									{
										minute.setValeur(30);
									}
									else
									{
										if (minute.opSupEgal(15))
										{
											minute.setValeur(15);
										}
										else
										{
											minute.setValeur(0);
										}
									}
								}
							}
						}
					}
				}
				// With option4 set, arrivals keep half-hour steps by rounding down: 45 becomes 30
				// and 15 becomes 00. The 45 test runs first, so a value set to 30 is not tested
				// again.
				if (WDAPIHF.getFichierSansCasseNiAccent("local_param").getRubriqueSansCasseNiAccent("option4").getBoolean())
				{
					if (minute.opEgal(45, 0))
					{
						minute.setValeur(30);
					}
					if (minute.opEgal(15, 0))
					{
						minute.setValeur(0);
					}
				}
				// Rebuilds hhmm from the two hour characters and the minute padded by "02.0f", so
				// 5 gives "05" and "10" plus 15 gives "1015".
				pHeure.setValeur(WDAPIChaine.milieu(pHeure, 1, 2).opPlus(WDAPINum.numeriqueVersChaine(minute, new WDChaineU("02.0f"))));
				// An arrival never ends up before pHeuredep.
				if (pHeure.opInf(pHeuredep))
				{
					pHeure.setValeur(pHeuredep);
				}
			}
			catch (final WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Calcul les heures pour les départs de batiment 
	 * @param pHeure l'heure fournie, au format hhmm
	 * @param pHeurearr L'heure d'arrivée
	 */
	public static void fWD_hdepBat(WDObjet pHeure, final WDObjet pHeurearr)
	{
		ms_instance.initExecProcGlobale("HdepBat");
		try
		{
			WDObjet minute = new WDEntier4();
			try
			{
				// calcul du reste en minute
				minute.setValeur(WDAPIChaine.milieu(pHeure, 3, 2));
				// si moins que le décalage batdep
				if (minute.opInf(WDAPIHF.getFichierSansCasseNiAccent("local_param").getRubriqueSansCasseNiAccent("batdep")))
				{
					// 00 minute
					minute.setValeur(0);
				}
				else
				{
					// Departures round down when the minute is at most batdep past a quarter, and
					// otherwise round up. With batdep 5: 03 gives 00, 18 gives 15, and 21 gives
					// 30.
					if (minute.opSup(0) & minute.opInfEgal(new WDEntier4(15).opPlus(WDAPIHF.getFichierSansCasseNiAccent("local_param").getRubriqueSansCasseNiAccent("batdep"))))
					{
						// 15 minutes
						minute.setValeur(15);
					}
					else
					{
						if (minute.opSup(15) & minute.opInfEgal(new WDEntier4(30).opPlus(WDAPIHF.getFichierSansCasseNiAccent("local_param").getRubriqueSansCasseNiAccent("batdep"))))
						{
							// 30 minutes
							minute.setValeur(30);
						}
						else
						{
							// This bound is strict, unlike the others. With batdep 5, minute 49
							// gives 45, while 50 falls through to the next-hour case.
							if (minute.opSup(30) & minute.opInf(new WDEntier4(45).opPlus(WDAPIHF.getFichierSansCasseNiAccent("local_param").getRubriqueSansCasseNiAccent("batdep"))))
							{
								// 45 minutes
								minute.setValeur(45);
							}
							else
							{
								if (minute.opSup(45) & minute.opInfEgal(59))
								{
									// nouvelle heure
									pHeure.setValeur(WDAPINum.numeriqueVersChaine(WDAPIChaine.val(WDAPIChaine.milieu(pHeure, 1, 2)).opPlus(1), new WDChaineU("02.0f")).opPlus(WDAPIChaine.milieu(pHeure, 3, 2)));
									// The hour is raised here and the minutes become 00. The old
									// minutes copied into pHeure are replaced by the final
									// rebuild.
									minute.setValeur(0);
								}
							}
						}
					}
				}
				// With option4 set, departures round up to half hours: 15 becomes 30, and 45
				// becomes the next hour at 00. The 15 test runs first, so its result of 30 is not
				// caught by the 45 test.
				if (WDAPIHF.getFichierSansCasseNiAccent("local_param").getRubriqueSansCasseNiAccent("option4").getBoolean())
				{
					if (minute.opEgal(15, 0))
					{
						minute.setValeur(30);
					}
					if (minute.opEgal(45, 0))
					{
						pHeure.setValeur(WDAPINum.numeriqueVersChaine(WDAPIChaine.val(WDAPIChaine.milieu(pHeure, 1, 2)).opPlus(1), new WDChaineU("02.0f")).opPlus(WDAPIChaine.milieu(pHeure, 3, 2)));
						minute.setValeur(0);
					}
				}
				// RETOUR DE LA VALEUR
				pHeure.setValeur(WDAPIChaine.milieu(pHeure, 1, 2).opPlus(WDAPINum.numeriqueVersChaine(minute, new WDChaineU("02.0f"))));
				// si l'heure de depart est supérieur a l'heure d'arrivé
				if (pHeure.opSup(pHeurearr))
				{
					// A departure never ends up after pHeurearr.
					pHeure.setValeur(pHeurearr);
				}
			}
			catch (final WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Réaffecte le numéro de téléphone tel quel
	 * @param pTelephone le numéro
	 */
	public static void fWD_numerote(WDObjet pTelephone)
	{
		ms_instance.initExecProcGlobale("numerote");
		try
		{
			// Assigns the parameter to itself, so the number stays unchanged.
			pTelephone.setValeur(pTelephone);
		}
		catch (final WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Indique si l'affichage est autorisé, suivant les pages de départ et de fin et la rubrique demandée
	 * @param pPageDepart page de départ
	 * @param pPageFin page de fin
	 * @param pRubrique rubrique demandée
	 * @return vrai si l'affichage est autorisé
	 */
	public static WDObjet fWD_testaffichage(final WDObjet pPageDepart, final WDObjet pPageFin, final WDObjet pRubrique)
	{
		ms_instance.initExecProcGlobale("testaffichage");
		try
		{
			// si la rubrique n'est pas demandée
			if (!pRubrique.getBoolean())
			{
				return new WDBooleen(true);
			}
			// si page de départ et page de fin
			if ((pPageDepart.getBoolean() & pPageFin.getBoolean()))
			{
				// When both pages are set, display is refused before typeins is read.
				return new WDBooleen(false);
			}
			// Reads typeins from the current local_activite record, so a record must already be
			// loaded.
			WDObjet typeIns = WDAPIHF.getFichierSansCasseNiAccent("local_activite").getRubriqueSansCasseNiAccent("typeins");
			// si le type d'inscription n'est ni 2, 4, 5 ni 6
			if (!typeIns.opEgal(2, 0) && !typeIns.opEgal(4, 0) && !typeIns.opEgal(5, 0) && !typeIns.opEgal(6, 0))
			{
				return new WDBooleen(true);
			}
			return new WDBooleen(false);
		}
		catch (final WDErreurNonFatale | WDException e)
		{
			b_2 erreur = e;
			erreur.catch_GEN();
			// On error, the value supplied by the error handler is returned.
			return erreur.getValeurRetour();
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	/**
	 * Envoi les photos locales dans le fichier AndroHF_Photos
	 */
	public static void fWD_envoiPhoto()
	{
		ms_instance.initExecProcGlobale("EnvoiPhoto");
		try
		{
			// Nothing is sent or deleted in demo mode.
			if (!GWDPLetaMobil3.getInstance().vWD_UtDemo.getBoolean())
			{
				int[] tableauInfoTableau = new int[1];
				tableauInfoTableau[0] = 0;
				final WDObjet rubrique = new WDChaineU();
				final WDObjet valeur = new WDEntier4();
			   
				WDVarNonAllouee varNonAlloueParcours = WDVarNonAllouee.ref;
				// Starts empty and collects idlocal_photos of records whose photo was written to
				// androhf_photos.
				final WDTableauSimple tPhotoInstaure = new WDTableauSimple(1, tableauInfoTableau, 0, 8, 0);
				
				// lecture des photos
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("local_photos"),WDAPIHF.getRubriqueSansCasseNiAccent("idlocal_photos"));
				while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("local_photos")).getBoolean())
				{
					// Each non-zero key overwrites rubrique and valeur. When more than one key is
					// set, racleunik, checked last, decides the androhf_photos lookup and key
					// column.
					if ((WDAPIHF.getFichierSansCasseNiAccent("local_photos").getRubriqueSansCasseNiAccent("encleunik").opDiff(0)))
					{
						 rubrique.setValeur("ENCLEUNIK");
						 valeur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("local_photos").getRubriqueSansCasseNiAccent("encleunik"));
						 WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("androhf_newenfant"),WDAPIHF.getRubriqueSansCasseNiAccent("encleunik"),WDAPIHF.getFichierSansCasseNiAccent("local_photos").getRubriqueSansCasseNiAccent("encleunik"));
						
						 if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("androhf_newenfant")).getBoolean())
							{
							 WDAPIHF.getFichierSansCasseNiAccent("androhf_newenfant").getRubriqueSansCasseNiAccent("photoenfant").setValeur(WDAPIHF.getFichierSansCasseNiAccent("local_photos").getRubriqueSansCasseNiAccent("photo"));
							 WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("androhf_newenfant"));
						}
					}
					// Pour les photos des adultes
					if ((WDAPIHF.getFichierSansCasseNiAccent("local_photos").getRubriqueSansCasseNiAccent("pecleunik").opDiff(0)))
					{
						 rubrique.setValeur("PECLEUNIK");
						 valeur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("local_photos").getRubriqueSansCasseNiAccent("pecleunik"));
						 WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("androhf_newadulte"),WDAPIHF.getRubriqueSansCasseNiAccent("pecleunik"),WDAPIHF.getFichierSansCasseNiAccent("local_photos").getRubriqueSansCasseNiAccent("pecleunik"));
						
						 if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("androhf_newadulte")).getBoolean())
							{
							 WDAPIHF.getFichierSansCasseNiAccent("androhf_newadulte").getRubriqueSansCasseNiAccent("photo").setValeur(WDAPIHF.getFichierSansCasseNiAccent("local_photos").getRubriqueSansCasseNiAccent("photo"));
							 WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("androhf_newadulte"));
						}
					}
					// Pour les photos des accompagnateurs
					if ((WDAPIHF.getFichierSansCasseNiAccent("local_photos").getRubriqueSansCasseNiAccent("racleunik").opDiff(0)))
					{
						 rubrique.setValeur("RACLEUNIK");
						 valeur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("local_photos").getRubriqueSansCasseNiAccent("racleunik"));
						 WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("androhf_raccompagnateur"),WDAPIHF.getRubriqueSansCasseNiAccent("racleunik"),WDAPIHF.getFichierSansCasseNiAccent("local_photos").getRubriqueSansCasseNiAccent("racleunik"));
						
						 if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("androhf_raccompagnateur")).getBoolean())
							{
							 WDAPIHF.getFichierSansCasseNiAccent("androhf_raccompagnateur").getRubriqueSansCasseNiAccent("photo").setValeur(WDAPIHF.getFichierSansCasseNiAccent("local_photos").getRubriqueSansCasseNiAccent("photo"));
							 WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("androhf_raccompagnateur"));
						}
					}
					
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("androhf_photos"),rubrique,valeur);
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("androhf_photos")).getBoolean())
					{
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_photos").getRubriqueSansCasseNiAccent("photo").setValeur(WDAPIHF.getFichierSansCasseNiAccent("local_photos").getRubriqueSansCasseNiAccent("photo"));
                          if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("androhf_photos")).getBoolean())
                          {
                        	  // The id is queued only when hModifie succeeds, so a failed write
                        	  // leaves the local photo in place for a later run.
                        	  WDAPITableau.tableauAjoute(tPhotoInstaure, WDAPIHF.getFichierSansCasseNiAccent("local_photos").getRubriqueSansCasseNiAccent("idlocal_photos"));	  
                          }
					}
					else
					{
                          // Si la fiche n'existe pas dans la table
                          WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("androhf_photos"));
                          
                          // Sets the key column named by rubrique, for example
                          // "AndroHF_Photos.ENCLEUNIK", to the saved key value.
                          WDIndirection.get((new WDChaineU("AndroHF_Photos.")).opPlus(rubrique), 6).setValeur(valeur);
                          
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_photos").getRubriqueSansCasseNiAccent("photo").setValeur(WDAPIHF.getFichierSansCasseNiAccent("local_photos").getRubriqueSansCasseNiAccent("photo"));
                          if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("androhf_photos")).getBoolean())
                          {
                        	  WDAPITableau.tableauAjoute(tPhotoInstaure, WDAPIHF.getFichierSansCasseNiAccent("local_photos").getRubriqueSansCasseNiAccent("idlocal_photos"));	  
                          }
                          
                    }
                    // Deletion happens only after this loop, so local_photos is not changed while
                    // it is being read in idlocal_photos order.
                    WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("local_photos"),WDAPIHF.getRubriqueSansCasseNiAccent("idlocal_photos"));
              }
              
              // suppression des photos locales transférées
              IWDParcours objetParcours=null;
              try
             {
             	objetParcours = WDParcoursFactory.pourTout(tPhotoInstaure,WDParcoursFactory.creerVariableParcours(tPhotoInstaure), null, null,null,0,2);
             	
             	while (objetParcours.testParcours())
             	{
             		WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("local_photos"),WDAPIHF.getRubriqueSansCasseNiAccent("idlocal_photos"), objetParcours.getVariableParcours());
             		if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("local_photos")).getBoolean())
                 {
                    WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("local_photos"));
                 }
              }

             }finally{
           	  // The traversal is always closed, even when the deletion loop throws.
           	  if (null!=objetParcours)objetParcours.finParcours();
             }
			}
		}
		catch (final WDErreurNonFatale | WDException e)
		{
			e.catch_GEN();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Détermine le repas/goûter suivant le code
	 * @param pCode code du repas/gouter
	 * @return Retourne le libellé du repas suivant le code, ou une chaîne vide
	 */
	public static WDObjet fWD_donnerepas(WDObjet pCode)
	{
		ms_instance.initExecProcGlobale("donnerepas");
		try
		{
			WDObjet repas = new WDEntier4();
			try
			{
				// numero du repas et du gouter
				repas.setValeur(0);
				// recherche du type de repas
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("local_typerepas"), WDAPIHF.getRubriqueSansCasseNiAccent("idtyperepas"), pCode);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("local_typerepas")).getBoolean())
				{
					// Spaces are trimmed from the label, so "Midi" gives "Repas Midi". An unknown
					// code returns an empty string.
					return new WDChaineU("Repas ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_typerepas").getRubriqueSansCasseNiAccent("libellerepas")));
				}
				return new WDChaineU("");
			}
			catch (final WDErreurNonFatale | WDException e)
			{
				b_2 erreur = e;
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Nomme l'onglet et son nombre suivant l'état de l'enfant
	 * @param pNumOnglet numéro de l'onglet
	 * @param pSuiteRoute "+" ou "-" pour modifier le compteur, sinon sa nouvelle valeur
	 */
	public static void fWD_nomdesonglets(final WDObjet pNumOnglet, WDObjet pSuiteRoute)
	{
		ms_instance.initExecProcGlobale("Nomdesonglets");
		try
		{
			WDObjet compteur = new WDNumerique(32, 6);
			try
			{
				// lecture du compteur de l'onglet
				compteur.setValeur(WDIndirection.get((new WDChaineU("Inscriptions.BTN_ONG")).opPlus(pNumOnglet), 4).getProp(EWDPropriete.PROP_NOTE));
				if (pSuiteRoute.opEgal("+", 0))
				{
					compteur.opInc();
				}
				else if (pSuiteRoute.opEgal("-", 0))
				{
					compteur.opDec();
				}
				else
					{
					// Any value other than "+" or "-" replaces the counter outright.
					compteur.setValeur(pSuiteRoute);
				}
				// gestion des champs de l'onglet non pointé/en cours/terminé
				if (pNumOnglet.opEgal(1, 0))
				{
					// onglet : "non pointés"
					GWDPLetaMobil3.getInstance().getInscriptions().mWD_DISP_SansNom1.mWD_BTN_ONG1.setProp(EWDPropriete.PROP_LIBELLE,(new WDChaineU("Non pointés (")).opPlus(compteur).opPlus(")"));
                    // insertion du compteur
					GWDPLetaMobil3.getInstance().getInscriptions().mWD_DISP_SansNom1.mWD_BTN_ONG1.setProp(EWDPropriete.PROP_NOTE,compteur);
                 }
				else if (pNumOnglet.opEgal(2, 0))
                 {
                    //onglet : "en cours"
					GWDPLetaMobil3.getInstance().getInscriptions().mWD_DISP_SansNom1.mWD_BTN_ONG2.setProp(EWDPropriete.PROP_LIBELLE,(new WDChaineU("En cours (")).opPlus(compteur).opPlus(")"));
                    // insertion du compteur
					GWDPLetaMobil3.getInstance().getInscriptions().mWD_DISP_SansNom1.mWD_BTN_ONG2.setProp(EWDPropriete.PROP_NOTE,compteur);
                 }
				else if (pNumOnglet.opEgal(3, 0))
                 {
                    //onglet : "terminé"
					GWDPLetaMobil3.getInstance().getInscriptions().mWD_DISP_SansNom1.mWD_BTN_ONG3.setProp(EWDPropriete.PROP_LIBELLE,(new WDChaineU("Terminés (")).opPlus(compteur).opPlus(")"));
                    // insertion du compteur
					GWDPLetaMobil3.getInstance().getInscriptions().mWD_DISP_SansNom1.mWD_BTN_ONG3.setProp(EWDPropriete.PROP_NOTE,compteur);
                 }
			}
			catch (final WDErreurNonFatale | WDException e)
			{
				e.catch_GEN();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
}
