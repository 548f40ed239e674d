package net.Torbeto.defi.LetaMobil3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;

/**
 * <p/>
 * Classe qui g&egrave;re les proc&eacute;dures globales d'une application WDJava.
 */
public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid {
	
	/**
	 * Mise &agrave; jour compl&egrave;te des fichiers locaux : filtre, enfants, fichiers divers, pr&eacute;visionnel,
	 * informations de sant&eacute;, adultes, puis messages.
	 */
	public static void fWD_miseaJourTotale() {
		ms_instance.initExecProcGlobale("MiseaJourTotale");
		try {
			WDEntier4 idFiltre = new WDEntier4();
			
			// One-element arrays let each anonymous procedure reach the others through a final
			// reference, even though the slot is filled later. synchroEnfant calls
			// testFiltreEnfantProc[0], which is only assigned further down. This works because
			// nothing is executed until every slot is set.
			WDProcedureInterne synchroFsProc[] = { null };
			WDProcedureInterne modifieFiltreProc[] = { null };
			WDProcedureInterne synchroPrevProc[] = { null };
			WDProcedureInterne synchroAdultesProc[] = { null };
			WDProcedureInterne synchroDiversProc[] = { null };
			WDProcedureInterne synchroEnfantProc[] = { null };
			WDProcedureInterne testFiltreEnfantProc[] = { null };
			WDProcedureInterne parametrageFiltreProc[] = { null };
			
			synchroFsProc[0] =
				new WDProcedureInterne()
				{
					public WDObjet executer(WDObjet... _parametres_)
					{
						verifNbParametres(_parametres_.length, 0);
						return fWD_synchroFS();
					}

					/**
					 * Recopie les informations de sant&eacute; (allergies, difficult&eacute;s, recommandations) des enfants locaux.
					 */
					public WDObjet fWD_synchroFS()
					{
						initExecProcInterne();
						try
						{
							WDObjet nomFichier = new WDChaineU();
							
							try
							{
								WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("local_enfant"), WDAPIHF.getRubriqueSansCasseNiAccent(
									"encleunik"));
								while (!WDAPIHF.hEnDehors().getBoolean())
								{
									// Only children present in androhf_fs2000 get health data
									// copied. A missing local_fs2000 row is first created holding
									// only encleunik, then filled and modified in place.
									WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000"), WDAPIHF.getRubriqueSansCasseNiAccent(
										"encleunik"), WDAPIHF.getFichierSansCasseNiAccent("local_enfant").getRubriqueSansCasseNiAccent("encleunik"));
									if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000")).getBoolean())
									{
										WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("local_fs2000"), WDAPIHF.getRubriqueSansCasseNiAccent(
											"encleunik"), WDAPIHF.getFichierSansCasseNiAccent("local_enfant").getRubriqueSansCasseNiAccent("encleunik"));
										if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("local_fs2000")).getBoolean())
										{
											WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("encleunik").setValeur(
												WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("encleunik"));
											WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("local_fs2000"));
										}
										// Elements 1 to 5 of each array column are copied one by
										// one. Elements beyond 5 are not copied.
										WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("cause_allergie").get(
											1).setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent(
												"cause_allergie").get(1));
										WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("cause_allergie").get(
											2).setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent(
												"cause_allergie").get(2));
										WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("cause_allergie").get(
											3).setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent(
												"cause_allergie").get(3));
										WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("cause_allergie").get(
											4).setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent(
												"cause_allergie").get(4));
										WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("cause_allergie").get(
											5).setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent(
												"cause_allergie").get(5));
										WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("difficultes").get(1).setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent(
											"difficultes").get(1));
										WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("difficultes").get(2).setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent(
											"difficultes").get(2));
										WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("difficultes").get(3).setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent(
											"difficultes").get(3));
										WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("difficultes").get(4).setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent(
											"difficultes").get(4));
										WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("difficultes").get(5).setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent(
											"difficultes").get(5));
										WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("recommandations").get(
											1).setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent(
												"recommandations").get(1));
										WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("recommandations").get(
											2).setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent(
												"recommandations").get(2));
										WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("recommandations").get(
											3).setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent(
												"recommandations").get(3));
										WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("recommandations").get(
											4).setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent(
												"recommandations").get(4));
										WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("recommandations").get(
											5).setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent(
												"recommandations").get(5));
										WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("local_fs2000"));
									}
									WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("local_enfant"), WDAPIHF.getRubriqueSansCasseNiAccent("encleunik"));
								}
								// The file name is uppercased before use as the local_fichiersmaj
								// key. The other steps use literal uppercase names, so all keys
								// are uppercase.
								nomFichier.setValeur(WDAPIChaine.majuscule(new WDChaineU("Info. Sant\u00e9")));
								// Upsert of the last-update row: the name is added when absent,
								// then its dateheure is set to now and written. Changing the name
								// creates a separate row.
								WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj"), WDAPIHF.getRubriqueSansCasseNiAccent(
									"lefichier"), nomFichier);
								if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj")).getBoolean())
								{
									WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj"));
									WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj").getRubriqueSansCasseNiAccent("lefichier").setValeur(
										nomFichier);
									WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj"));
								}
								WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj").getRubriqueSansCasseNiAccent("lefichier").setValeur(
									nomFichier);
								WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj").getRubriqueSansCasseNiAccent("dateheure").setValeur(
									WDAPIDate.dateHeureSys());
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj"));
								return new WDBooleen(true);
							}
							catch (WDErreurNonFatale | WDException erreur)
							{
								erreur.catch_GEN();
								return erreur.getValeurRetour();
							}
						}
						finally
						{
							finExecProcInterne();
						}
					}

					public String getNom()
					{
						return "synchroFS";
					}
				};
			
			
			WDAppelContexte.getContexte().declarerProcedureInterne(synchroFsProc[0]);
			
			modifieFiltreProc[0] =
				new WDProcedureInterne()
				{
					public void executer_void(WDObjet... _parametres_)
					{
						verifNbParametres(_parametres_.length, 1);
						fWD_modifiefiltreApplique(_parametres_[0]);
					}

					/**
					 * Marque le param&eacute;trage de filtre comme appliqu&eacute; &agrave; la date du jour.
					 */
					public void fWD_modifiefiltreApplique(WDObjet idFiltre)
					{
						initExecProcInterne();
						try
						{
							// Id 0 means no unapplied filter was loaded, so nothing is marked.
							if ((idFiltre.opDiff(0)))
							{
								WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("androhf_paramfiltre"), WDAPIHF.getRubriqueSansCasseNiAccent(
									"idandrohf_paramfiltre"), idFiltre);
								if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("androhf_paramfiltre")).getBoolean())
								{
									// Stamps the application date and sets filteapplique, so
									// ParametrageduFiltre no longer selects this row.
									WDAPIHF.getFichierSansCasseNiAccent("androhf_paramfiltre").getRubriqueSansCasseNiAccent("date_application").setValeur(
										WDAPIDate.dateSys());
									WDAPIHF.getFichierSansCasseNiAccent("androhf_paramfiltre").getRubriqueSansCasseNiAccent("filteapplique").setValeur(
										true);
									WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("androhf_paramfiltre"));
								}
							}
						}
						catch (WDErreurNonFatale | WDException erreur)
						{
							erreur.catch_GEN();
							return;
						}
						finally
						{
							finExecProcInterne();
						}
					}

					public String getNom()
					{
						return "modifiefiltreApplique";
					}
				};
			
			
			WDAppelContexte.getContexte().declarerProcedureInterne(modifieFiltreProc[0]);
			
			synchroPrevProc[0] =
				new WDProcedureInterne()
				{
					public WDObjet executer(WDObjet... _parametres_)
					{
						verifNbParametres(_parametres_.length, 1);
						return fWD_synchroPrev(_parametres_[0]);
					}

					/**
					 * Synchronise le pr&eacute;visionnel local, soit du jour, soit des quinze jours &agrave; venir.
					 */
					public WDObjet fWD_synchroPrev(WDObjet duJour)
					{
						initExecProcInterne();
						try
						{
							WDObjet dateFin = new WDDate();
							WDObjet dateDebut = new WDDate();
							WDObjet nonAlloue = WDVarNonAllouee.ref;
							WDObjet nomFichier = new WDChaineU();
							
							try
							{
								WDObjet prevTraites = null;
								// Daily pass: the removal query first deletes today's local
								// forecast, with both date bounds set to today. The query rows are
								// then inserted fresh. In this case prevTraites is filled but
								// never read.
								if ((duJour.getBoolean()))
								{
									dateDebut.setValeur(WDAPIDate.dateSys());
									dateFin.setValeur(WDAPIDate.dateSys());
									WDAPIHF.getFichierSansCasseNiAccent("req_suppressionprevisionnel").getRubriqueSansCasseNiAccent(
										"paramdate").setValeur(WDAPIDate.dateSys());
									WDAPIHF.getFichierSansCasseNiAccent("req_suppressionprevisionnel").getRubriqueSansCasseNiAccent(
										"paramdate1").setValeur(WDAPIDate.dateSys());
									// Runs the removal query with the two date parameters just
									// set, before the insertion query is prepared.
									WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_suppressionprevisionnel"), new WDEntier4(0));
								}
								else
								{
									// Forecast-wide pass: the start is advanced one day from
									// today, and the end is 15 days after that start. Today is
									// left to the daily pass.
									dateDebut.setValeur(WDAPIDate.dateSys());
									dateDebut.opIncProp(EWDPropriete.PROP_JOUR, (WDObjet) null);
									dateFin.setValeur(dateDebut);
									dateFin.opIncProp(EWDPropriete.PROP_JOUR, new WDEntier4(15));
								}
								if ((GWDPLetaMobil3.getInstance().vWD_YaUnFiltre.getBoolean()))
								{
									// Liste des enfants filtrés, séparés par des points-virgules
									WDObjet listeEnfants = new WDChaineU();
									IWDParcours parcoursEnfants = null;
									try
									{
										parcoursEnfants =
											WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("local_enfant"), null, true);
										while (parcoursEnfants.testParcours())
										{
											listeEnfants.opPlusEgal(
												(WDAPIHF.getFichierSansCasseNiAccent("local_enfant").getRubriqueSansCasseNiAccent(
													"encleunik")).opPlus(";"));
										}
									}
									finally
									{
										if (parcoursEnfants != null)
										{
											parcoursEnfants.finParcours();
										}
									}
									// Drops the trailing semicolon. For "12;34;" (length 6),
									// taking 5 characters from position 1 gives "12;34".
									listeEnfants.setValeur(WDAPIChaine.milieu(listeEnfants, 1,
										((WDObjet)WDAPIChaine.taille(listeEnfants)).opMoins(1).getInt()));
									WDAPIHF.getFichierSansCasseNiAccent("req_insprev").getRubriqueSansCasseNiAccent("paramencleunik").setValeur(
										listeEnfants);
								}
								else
								{
									// A NULL parameter leaves the child condition out of the
									// query, so no child restriction applies.
									WDAPIHF.getFichierSansCasseNiAccent("req_insprev").getRubriqueSansCasseNiAccent("paramencleunik").setValeur(
										WDObjet.NULL);
								}
								WDAPIHF.getFichierSansCasseNiAccent("req_insprev").getRubriqueSansCasseNiAccent("paramdate1").setValeur(
									dateDebut);
								WDAPIHF.getFichierSansCasseNiAccent("req_insprev").getRubriqueSansCasseNiAccent("paramdate2").setValeur(
									dateFin);
								// Identifiants des prévisionnels locaux retrouvés ou ajoutés
								prevTraites = new WDTableauAssociatif(0, new WDChaineU(""), 16, 0, 1);
								// The insertion query runs once with the child list and date
								// window set above, and its rows are then walked in order.
								WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_insprev"), new WDEntier4(0));
								IWDParcours parcoursPrev = null;
								try
								{
									parcoursPrev =
										WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_insprev"), null, true);
									while (parcoursPrev.testParcours())
									{
										WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("local_activite"), WDAPIHF.getRubriqueSansCasseNiAccent(
											"a0cleunik"), WDAPIHF.getFichierSansCasseNiAccent("req_insprev").getRubriqueSansCasseNiAccent(
												"a0cleunik"));
										// Query rows whose activity is not in local_activite are
										// skipped entirely. Their matching local rows are not
										// marked, so the forecast-wide pass deletes them.
										if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("local_activite")).getBoolean())
										{
											// A nonzero licleunik identifies the row. Otherwise
											// drcleunik is used. The same choice is repeated for
											// local_prevmod below.
											if ((WDAPIHF.getFichierSansCasseNiAccent("req_insprev").getRubriqueSansCasseNiAccent("licleunik").opDiff(
												0)))
											{
												WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("local_previsionnel"),
													WDAPIHF.getRubriqueSansCasseNiAccent("licleunik"), WDAPIHF.getFichierSansCasseNiAccent(
														"req_insprev").getRubriqueSansCasseNiAccent("licleunik"));
											}
											else
											{
												WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("local_previsionnel"),
													WDAPIHF.getRubriqueSansCasseNiAccent("drcleunik"), WDAPIHF.getFichierSansCasseNiAccent(
														"req_insprev").getRubriqueSansCasseNiAccent("drcleunik"));
											}
											if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("local_previsionnel")).getBoolean())
											{
												// The row is marked before the copy, so it survives
												// the deletion scan even if hCopieEnreg fails.
												prevTraites.get(WDAPIHF.getFichierSansCasseNiAccent("local_previsionnel").getRubriqueSansCasseNiAccent(
													"idlocal_previsionnel")).setValeur(true);
												if (WDAPIHF.hCopieEnreg(WDAPIHF.getFichierSansCasseNiAccent("local_previsionnel"),
													WDAPIHF.getRequeteSansCasseNiAccent("req_insprev")).getBoolean())
												{
													if ((WDAPIHF.getFichierSansCasseNiAccent("req_insprev").getRubriqueSansCasseNiAccent(
														"licleunik").opDiff(0)))
													{
														WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("local_prevmod"),
															WDAPIHF.getRubriqueSansCasseNiAccent("licleunik"), WDAPIHF.getFichierSansCasseNiAccent(
																"req_insprev").getRubriqueSansCasseNiAccent("licleunik"));
													}
													else
													{
														WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("local_prevmod"),
															WDAPIHF.getRubriqueSansCasseNiAccent("drcleunik"), WDAPIHF.getFichierSansCasseNiAccent(
																"req_insprev").getRubriqueSansCasseNiAccent("drcleunik"));
													}
													// A matching local_prevmod row overrides the
													// activity copied from the query, before the change
													// is written.
													if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("local_prevmod")).getBoolean())
													{
														WDAPIHF.getFichierSansCasseNiAccent("local_previsionnel").getRubriqueSansCasseNiAccent(
															"a0cleunik").setValeur(WDAPIHF.getFichierSansCasseNiAccent("local_prevmod").getRubriqueSansCasseNiAccent(
																"a0cleunik"));
													}
													WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("local_previsionnel"));
												}
												// A row found by its identifier is only updated. The
												// continue skips the insertion path below.
												continue;
											}
											// Second lookup, on the child, activity and date key.
											// A row that already exists under this triple is left
											// unchanged and unmarked.
											WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("local_previsionnel"),
												WDAPIHF.getRubriqueSansCasseNiAccent("encleunika0cleunikdate2"), new WDSerie(
													new WDObjet[] {
														WDAPIHF.getFichierSansCasseNiAccent("req_insprev").getRubriqueSansCasseNiAccent(
															"encleunik"),
														WDAPIHF.getFichierSansCasseNiAccent("req_insprev").getRubriqueSansCasseNiAccent(
															"a0cleunik"),
														WDAPIHF.getFichierSansCasseNiAccent("req_insprev").getRubriqueSansCasseNiAccent(
															"date") }));
											if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("local_previsionnel")).getBoolean())
											{
												WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("local_previsionnel"));
												if (WDAPIHF.hCopieEnreg(WDAPIHF.getFichierSansCasseNiAccent("local_previsionnel"),
													WDAPIHF.getRequeteSansCasseNiAccent("req_insprev")).getBoolean())
												{
													// Local error scope for the insertion. Any failure
													// shows hErreurInfo and returns false, which stops
													// the whole update.
													WDException.local();
													try
													{
														// hAjoute must succeed before the new row's
														// idlocal_previsionnel exists to be marked in
														// prevTraites.
														if (!(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("local_previsionnel"))).getBoolean())
														{
															WDAPIDialogue.info(WDAPIHF.hErreurInfo().getString());
															return new WDBooleen(false);
														}
														prevTraites.get(WDAPIHF.getFichierSansCasseNiAccent("local_previsionnel").getRubriqueSansCasseNiAccent(
															"idlocal_previsionnel")).setValeur(true);
														if ((WDAPIHF.getFichierSansCasseNiAccent("req_insprev").getRubriqueSansCasseNiAccent(
															"licleunik").opDiff(0)))
														{
															WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("local_prevmod"),
																WDAPIHF.getRubriqueSansCasseNiAccent("licleunik"),
																WDAPIHF.getFichierSansCasseNiAccent(
																	"req_insprev").getRubriqueSansCasseNiAccent("licleunik"));
														}
														else
														{
															WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("local_prevmod"),
																WDAPIHF.getRubriqueSansCasseNiAccent("drcleunik"),
																WDAPIHF.getFichierSansCasseNiAccent(
																	"req_insprev").getRubriqueSansCasseNiAccent("drcleunik"));
														}
														if ((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("local_prevmod"))).getBoolean())
														{
															WDAPIHF.getFichierSansCasseNiAccent("local_previsionnel").getRubriqueSansCasseNiAccent(
																"a0cleunik").setValeur(WDAPIHF.getFichierSansCasseNiAccent("local_prevmod").getRubriqueSansCasseNiAccent(
																	"a0cleunik"));
															WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("local_previsionnel"));
														}
													}
													catch (WDException erreur)
													{
														erreur.catch_GEN();
														WDAPIDialogue.info(WDAPIHF.hErreurInfo().getString());
														return new WDBooleen(false);
													}
													finally
													{
														WDException.reset();
													}
												}
											}
										}
									}
								}
								finally
								{
									if (parcoursPrev != null)
									{
										parcoursPrev.finParcours();
									}
								}
								if ((duJour.getBoolean()))
								{
									nomFichier.setValeur("PREVISIONNEL DU JOUR");
								}
								else
								{
									// Supprime les prévisionnels locaux qui ne sont plus renvoyés par la requête
									WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("local_previsionnel"),
										WDAPIHF.getRubriqueSansCasseNiAccent("date"), dateDebut);
									while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("local_previsionnel")).getBoolean())
									{
										if (prevTraites.get(
											WDAPIHF.getFichierSansCasseNiAccent("local_previsionnel").getRubriqueSansCasseNiAccent(
												"idlocal_previsionnel")).opDiff(true))
										{
											WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("local_previsionnel"));
										}
										WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("local_previsionnel"),
											WDAPIHF.getRubriqueSansCasseNiAccent("date"));
									}
									nomFichier.setValeur("PREVISIONNEL A VENIR");
								}
								// The update counter and timestamp are raised by both forecast
								// passes, by the adults step and by the children step. The health
								// data and reference file steps do not touch them.
								GWDPLetaMobil3.getInstance().vWD_Miseajourfaite.opInc();
								GWDPLetaMobil3.getInstance().vWD_Miseajourfaitea.setValeur(WDAPIDate.dateHeureSys());
								WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj"), WDAPIHF.getRubriqueSansCasseNiAccent(
									"lefichier"), nomFichier);
								if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj")).getBoolean())
								{
									WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj"));
									WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj").getRubriqueSansCasseNiAccent("lefichier").setValeur(
										nomFichier);
									WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj"));
								}
								WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj").getRubriqueSansCasseNiAccent("lefichier").setValeur(
									nomFichier);
								WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj").getRubriqueSansCasseNiAccent("dateheure").setValeur(
									WDAPIDate.dateHeureSys());
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj"));
								return new WDBooleen(true);
							}
							catch (WDErreurNonFatale | WDException erreur)
							{
								erreur.catch_GEN();
								return erreur.getValeurRetour();
							}
						}
						finally
						{
							finExecProcInterne();
						}
					}

					public String getNom()
					{
						return "SynchroPrev";
					}
				};
			
			
			WDAppelContexte.getContexte().declarerProcedureInterne(synchroPrevProc[0]);
			
			synchroAdultesProc[0] =
				new WDProcedureInterne()
				{
					public WDObjet executer(WDObjet... _parametres_)
					{
						verifNbParametres(_parametres_.length, 0);
						return fWD_synchroAdultes();
					}

					/**
					 * Synchronise les adultes locaux, restreints aux responsables des enfants filtr&eacute;s s'il y a un filtre.
					 */
					public WDObjet fWD_synchroAdultes()
					{
						initExecProcInterne();
						try
						{
							WDObjet nomFichier = new WDChaineU();
							
							try
							{
								// With a filter active, only the adults listed in enfresp from
								// req_rt are fetched. Each id is followed by a semicolon before
								// the trim.
								if ((GWDPLetaMobil3.getInstance().vWD_YaUnFiltre.getBoolean()))
								{
									WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_rt"), new WDEntier4(0));
									WDObjet listeResponsables = new WDChaineU();
									IWDParcours parcoursResponsables = null;
									try
									{
										parcoursResponsables =
											WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_rt"), null, true);
										while (parcoursResponsables.testParcours())
										{
											listeResponsables.opPlusEgal(
												(WDAPIHF.getFichierSansCasseNiAccent("req_rt").getRubriqueSansCasseNiAccent("enfresp")).opPlus(";"));
										}
									}
									finally
									{
										if (parcoursResponsables != null)
										{
											parcoursResponsables.finParcours();
										}
									}
									// Drops the trailing semicolon, as for the child list. For
									// "7;9;" (length 4), 3 characters from position 1 give "7;9".
									listeResponsables.setValeur(WDAPIChaine.milieu(listeResponsables, 1,
										((WDObjet)WDAPIChaine.taille(listeResponsables)).opMoins(1).getInt()));
									WDAPIHF.getFichierSansCasseNiAccent("req_adultes").getRubriqueSansCasseNiAccent("parampecleunik").setValeur(
										listeResponsables);
								}
								else
								{
									// A NULL parameter leaves the responsible-adult condition out
									// of req_adultes, so every adult row is returned.
									WDAPIHF.getFichierSansCasseNiAccent("req_adultes").getRubriqueSansCasseNiAccent("parampecleunik").setValeur(
										WDObjet.NULL);
								}
								WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_adultes"), new WDEntier4(0));
								IWDParcours parcoursAdultes = null;
								try
								{
									parcoursAdultes =
										WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_adultes"), null, true);
									while (parcoursAdultes.testParcours())
									{
										// Upsert on pecleunik: the query row is copied in, then
										// added when absent and modified when present.
										WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("local_adulte"), WDAPIHF.getRubriqueSansCasseNiAccent(
											"pecleunik"), WDAPIHF.getFichierSansCasseNiAccent("req_adultes").getRubriqueSansCasseNiAccent(
												"pecleunik"));
										if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("local_adulte")).getBoolean())
										{
											WDAPIHF.hCopieEnreg(WDAPIHF.getFichierSansCasseNiAccent("local_adulte"), WDAPIHF.getRequeteSansCasseNiAccent(
												"req_adultes"));
											WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("local_adulte"));
										}
										else
										{
											WDAPIHF.hCopieEnreg(WDAPIHF.getFichierSansCasseNiAccent("local_adulte"), WDAPIHF.getRequeteSansCasseNiAccent(
												"req_adultes"));
											WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("local_adulte"));
										}
									}
								}
								finally
								{
									if (parcoursAdultes != null)
									{
										parcoursAdultes.finParcours();
									}
								}
								GWDPLetaMobil3.getInstance().vWD_Miseajourfaite.opInc();
								GWDPLetaMobil3.getInstance().vWD_Miseajourfaitea.setValeur(WDAPIDate.dateHeureSys());
								nomFichier.setValeur("ADULTES");
								WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj"), WDAPIHF.getRubriqueSansCasseNiAccent(
									"lefichier"), nomFichier);
								if (!(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj"))).getBoolean())
								{
									WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj"));
									WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj").getRubriqueSansCasseNiAccent("lefichier").setValeur(
										nomFichier);
									WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj"));
								}
								WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj").getRubriqueSansCasseNiAccent("lefichier").setValeur(
									nomFichier);
								WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj").getRubriqueSansCasseNiAccent("dateheure").setValeur(
									WDAPIDate.dateHeureSys());
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj"));
								return new WDBooleen(true);
							}
							catch (WDErreurNonFatale | WDException erreur)
							{
								erreur.catch_GEN();
								return erreur.getValeurRetour();
							}
						}
						finally
						{
							finExecProcInterne();
						}
					}

					public String getNom()
					{
						return "SynchroAdultes";
					}
				};
			
			
			WDAppelContexte.getContexte().declarerProcedureInterne(synchroAdultesProc[0]);
			
			synchroDiversProc[0] =
				new WDProcedureInterne()
				{
					public WDObjet executer(WDObjet... _parametres_)
					{
						verifNbParametres(_parametres_.length, 0);
						return fWD_synchroDivers();
					}

					/**
					 * R&eacute;cup&egrave;re les fichiers de r&eacute;f&eacute;rence ; s'arr&ecirc;te au premier &eacute;chec.
					 */
					public WDObjet fWD_synchroDivers()
					{
						initExecProcInterne();
						try
						{
							// Reference files are fetched in this fixed order. The first one that
							// returns false ends the step, and the files after it are not fetched
							// in this run.
							if (!(fWD_recupereFichier(
								WDAPIHF.getFichierSansCasseNiAccent("androhf_ecole").getProp(EWDPropriete.PROP_NOM), new WDChaineU("ECCLEUNIK"))).getBoolean())
							{
								return new WDBooleen(false);
							}
							if (!(fWD_recupereFichier(
								WDAPIHF.getFichierSansCasseNiAccent("androhf_classe").getProp(EWDPropriete.PROP_NOM), new WDChaineU("CLCLEUNIK"))).getBoolean())
							{
								return new WDBooleen(false);
							}
							if (!(fWD_recupereFichier(
								WDAPIHF.getFichierSansCasseNiAccent("androhf_regroupe").getProp(EWDPropriete.PROP_NOM), new WDChaineU("NACLEUNIK"))).getBoolean())
							{
								return new WDBooleen(false);
							}
							if (!(fWD_recupereFichier(
								WDAPIHF.getFichierSansCasseNiAccent("androhf_regroupa").getProp(EWDPropriete.PROP_NOM), new WDChaineU("R8CLEUNIK"))).getBoolean())
							{
								return new WDBooleen(false);
							}
							if (!(fWD_recupereFichier(
								WDAPIHF.getFichierSansCasseNiAccent("androhf_activite").getProp(EWDPropriete.PROP_NOM), new WDChaineU("A0CLEUNIK"))).getBoolean())
							{
								return new WDBooleen(false);
							}
							if (!(fWD_recupereFichier(
								WDAPIHF.getFichierSansCasseNiAccent("androhf_bareme").getProp(EWDPropriete.PROP_NOM), new WDChaineU("BACLEUNIK"))).getBoolean())
							{
								return new WDBooleen(false);
							}
							if (!(fWD_recupereFichier(
								WDAPIHF.getFichierSansCasseNiAccent("androhf_allergies").getProp(EWDPropriete.PROP_NOM), new WDChaineU("A3CLEUNIK"))).getBoolean())
							{
								return new WDBooleen(false);
							}
							if (!(fWD_recupereFichier(
								WDAPIHF.getFichierSansCasseNiAccent("androhf_arrets").getProp(EWDPropriete.PROP_NOM), new WDChaineU("ARCLEUNIK"))).getBoolean())
							{
								return new WDBooleen(false);
							}
							if (!(fWD_recupereFichier(
								WDAPIHF.getFichierSansCasseNiAccent("androhf_bus").getProp(EWDPropriete.PROP_NOM), new WDChaineU("BUCLEUNIK"))).getBoolean())
							{
								return new WDBooleen(false);
							}
							if (!(fWD_recupereFichier(
								WDAPIHF.getFichierSansCasseNiAccent("androhf_medecin").getProp(EWDPropriete.PROP_NOM), new WDChaineU("M0CLEUNIK"))).getBoolean())
							{
								return new WDBooleen(false);
							}
							if (!(fWD_recupereFichier(
								WDAPIHF.getFichierSansCasseNiAccent("androhf_raccompagnateur").getProp(EWDPropriete.PROP_NOM), new WDChaineU("RACLEUNIK"))).getBoolean())
							{
								return new WDBooleen(false);
							}
							// The key column for this file is passed in mixed case, unlike the
							// uppercase names above.
							if (!(fWD_recupereFichier(
								WDAPIHF.getFichierSansCasseNiAccent("androhf_typerepas").getProp(EWDPropriete.PROP_NOM), new WDChaineU(
									"IdTypeRepas"))).getBoolean())
							{
								return new WDBooleen(false);
							}
							return new WDBooleen(true);
						}
						catch (WDErreurNonFatale | WDException erreur)
						{
							erreur.catch_GEN();
							return erreur.getValeurRetour();
						}
						finally
						{
							finExecProcInterne();
						}
					}

					public String getNom()
					{
						return "SynchroDivers";
					}
				};
			
			
			WDAppelContexte.getContexte().declarerProcedureInterne(synchroDiversProc[0]);
			
			synchroEnfantProc[0] =
				new WDProcedureInterne()
				{
					public WDObjet executer(WDObjet... _parametres_)
					{
						verifNbParametres(_parametres_.length, 0);
						return fWD_synchroEnfant();
					}

					/**
					 * Recopie dans le fichier local les nouveaux enfants qui passent le filtre.
					 */
					public WDObjet fWD_synchroEnfant()
					{
						initExecProcInterne();
						try
						{
							WDObjet nomFichier = new WDChaineU();
							
							try
							{
								// Local error scope: any WDException raised while copying children
								// makes this step return false, which stops the whole update.
								WDException.local();
								try
								{
									WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("androhf_newenfant"), WDAPIHF.getRubriqueSansCasseNiAccent(
										"encleunik"));
									while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("androhf_newenfant")).getBoolean())
									{
										// TestFiltreEnfant reads the current record of
										// androhf_newenfant. It must therefore be called while
										// that file is positioned on the child being tested.
										if (testFiltreEnfantProc[0].executer().getBoolean())
										{
											// Upsert on encleunik: children that pass the filter
											// are copied into local_enfant, added when absent and
											// modified when present. Children that fail the filter
											// are left out, but rows already in local_enfant are
											// not removed.
											WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("local_enfant"), WDAPIHF.getRubriqueSansCasseNiAccent(
												"encleunik"), WDAPIHF.getFichierSansCasseNiAccent("androhf_newenfant").getRubriqueSansCasseNiAccent(
													"encleunik"));
											if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("local_enfant")).getBoolean())
											{
												WDAPIHF.hCopieEnreg(WDAPIHF.getFichierSansCasseNiAccent("local_enfant"),
													WDAPIHF.getFichierSansCasseNiAccent("androhf_newenfant"));
												WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("local_enfant"));
											}
											else
											{
												WDAPIHF.hCopieEnreg(WDAPIHF.getFichierSansCasseNiAccent("local_enfant"),
													WDAPIHF.getFichierSansCasseNiAccent("androhf_newenfant"));
												WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("local_enfant"));
											}
										}
										WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("androhf_newenfant"), WDAPIHF.getRubriqueSansCasseNiAccent(
											"encleunik"));
									}
									// The update row is written only after the whole loop
									// completes. A failure part-way leaves "ENFANTS" with its
									// earlier time.
									nomFichier.setValeur("ENFANTS");
									WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj"), WDAPIHF.getRubriqueSansCasseNiAccent(
										"lefichier"), nomFichier);
									if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj")).getBoolean())
									{
										WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj"));
										WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj").getRubriqueSansCasseNiAccent("lefichier").setValeur(
											nomFichier);
										WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj"));
									}
									WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj").getRubriqueSansCasseNiAccent("lefichier").setValeur(
										nomFichier);
									WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj").getRubriqueSansCasseNiAccent("dateheure").setValeur(
										WDAPIDate.dateHeureSys());
									WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj"));
									GWDPLetaMobil3.getInstance().vWD_Miseajourfaite.opInc();
									GWDPLetaMobil3.getInstance().vWD_Miseajourfaitea.setValeur(WDAPIDate.dateHeureSys());
									return new WDBooleen(true);
								}
								catch (WDException erreur)
								{
									erreur.catch_GEN();
									return new WDBooleen(false);
								}
								finally
								{
									WDException.reset();
								}
							}
							catch (WDErreurNonFatale | WDException erreur)
							{
								erreur.catch_GEN();
								return erreur.getValeurRetour();
							}
						}
						finally
						{
							finExecProcInterne();
						}
					}

					public String getNom()
					{
						return "SynchroEnfant";
					}
				};
			
			
			WDAppelContexte.getContexte().declarerProcedureInterne(synchroEnfantProc[0]);
			
			testFiltreEnfantProc[0] =
				new WDProcedureInterne()
				{
					public WDObjet executer(WDObjet... _parametres_)
					{
						verifNbParametres(_parametres_.length, 0);
						return fWD_testFiltreEnfant();
					}

					/**
					 * Indique si l'enfant courant passe le filtre (module, &eacute;cole, classe, regroupements).
					 */
					public WDObjet fWD_testFiltreEnfant()
					{
						initExecProcInterne();
						try
						{
							// A child passes when the module test holds and each of the four key
							// maps either is empty or marks the child's key true. An empty map
							// (occurrence 0) means no restriction on that criterion. The Java |
							// and & operators evaluate every operand, so all the flags are read
							// each time.
							return new WDBooleen(
								(GWDPLetaMobil3.getInstance().vWD_Filtre_Module.opEgal(0, 0)
									| (WDAPIHF.getFichierSansCasseNiAccent("androhf_newenfant").getRubriqueSansCasseNiAccent(
										"visalsh").opEgal(1, 0)
										& GWDPLetaMobil3.getInstance().vWD_Filtre_Module.opEgal(1, 0))
									| (WDAPIHF.getFichierSansCasseNiAccent("androhf_newenfant").getRubriqueSansCasseNiAccent(
										"visperi").opEgal(1, 0)
										& GWDPLetaMobil3.getInstance().vWD_Filtre_Module.opEgal(2, 0))
									| (WDAPIHF.getFichierSansCasseNiAccent("androhf_newenfant").getRubriqueSansCasseNiAccent(
										"viscreche").opEgal(1, 0)
										& GWDPLetaMobil3.getInstance().vWD_Filtre_Module.opEgal(3, 0))
									| (WDAPIHF.getFichierSansCasseNiAccent("androhf_newenfant").getRubriqueSansCasseNiAccent(
										"visclub").opEgal(1, 0)
										& GWDPLetaMobil3.getInstance().vWD_Filtre_Module.opEgal(4, 0))
									| (WDAPIHF.getFichierSansCasseNiAccent("androhf_newenfant").getRubriqueSansCasseNiAccent(
										"vistap").opEgal(1, 0)
										& GWDPLetaMobil3.getInstance().vWD_Filtre_Module.opEgal(6, 0)))
								& (
									GWDPLetaMobil3.getInstance().vWD_Filtre_Ecole.getProp(EWDPropriete.PROP_OCCURRENCE).opEgal(
										0, 0)
										| GWDPLetaMobil3.getInstance().vWD_Filtre_Ecole.get(
											WDAPIHF.getFichierSansCasseNiAccent("androhf_newenfant").getRubriqueSansCasseNiAccent(
												"eccleunik")).getBoolean())
								& (
									GWDPLetaMobil3.getInstance().vWD_Filtre_Classe.getProp(EWDPropriete.PROP_OCCURRENCE).opEgal(
										0, 0)
										| GWDPLetaMobil3.getInstance().vWD_Filtre_Classe.get(
											WDAPIHF.getFichierSansCasseNiAccent("androhf_newenfant").getRubriqueSansCasseNiAccent(
												"clcleunik")).getBoolean())
								& (
									GWDPLetaMobil3.getInstance().vWD_Filtre_R1.getProp(EWDPropriete.PROP_OCCURRENCE).opEgal(0,
										0)
										| GWDPLetaMobil3.getInstance().vWD_Filtre_R1.get(
											WDAPIHF.getFichierSansCasseNiAccent("androhf_newenfant").getRubriqueSansCasseNiAccent(
												"nacleunik")).getBoolean())
								& (
									GWDPLetaMobil3.getInstance().vWD_Filtre_R2.getProp(EWDPropriete.PROP_OCCURRENCE).opEgal(
										0, 0)
										| GWDPLetaMobil3.getInstance().vWD_Filtre_R2.get(
											WDAPIHF.getFichierSansCasseNiAccent("androhf_newenfant").getRubriqueSansCasseNiAccent("nacleunik2")).getBoolean()));
						}
						catch (WDErreurNonFatale | WDException erreur)
						{
							erreur.catch_GEN();
							return erreur.getValeurRetour();
						}
						finally
						{
							finExecProcInterne();
						}
					}

					public String getNom()
					{
						return "TestFiltreEnfant";
					}
				};
			
			
			WDAppelContexte.getContexte().declarerProcedureInterne(testFiltreEnfantProc[0]);
			
			parametrageFiltreProc[0] =
				new WDProcedureInterne()
				{
					public WDObjet executer(WDObjet... _parametres_)
					{
						verifNbParametres(_parametres_.length, 1);
						return fWD_parametrageduFiltre(_parametres_[0]);
					}

					/**
					 * Charge le param&eacute;trage de filtre non encore appliqu&eacute; et initialise les variables de filtre.
					 */
					public WDObjet fWD_parametrageduFiltre(WDObjet idFiltre)
					{
						initExecProcInterne();
						try
						{
							try
							{
								WDException.local();
								try
								{
									// Only the first parameter row with filteapplique false is
									// loaded, and its id is returned through idFiltre.
									WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("androhf_paramfiltre"), WDAPIHF.getRubriqueSansCasseNiAccent(
										"filteapplique"), new WDBooleen(false));
									if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("androhf_paramfiltre")).getBoolean())
									{
										idFiltre.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_paramfiltre").getRubriqueSansCasseNiAccent(
											"idandrohf_paramfiltre"));
										// hCreation recreates these local files empty, so a new
										// unapplied filter wipes the earlier local data. The loop
										// below then rebuilds local_filtre from the rows of
										// androhf_filtre. This only happens when an unapplied
										// filter row is found; otherwise the files already present
										// are kept.
										WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("local_filtre"));
										// The rows are matched on idandrohf_paramfiltre equal to
										// the parameter row's idtabparamfiltre, not on its own id.
										// hLitSuivant continues the same search, so hTrouve turns
										// false once the key no longer matches.
										WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("androhf_filtre"), WDAPIHF.getRubriqueSansCasseNiAccent(
											"idandrohf_paramfiltre"), WDAPIHF.getFichierSansCasseNiAccent("androhf_paramfiltre").getRubriqueSansCasseNiAccent(
												"idtabparamfiltre"));
										while (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("androhf_filtre")).getBoolean())
										{
											WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("local_filtre"));
											WDAPIHF.getFichierSansCasseNiAccent("local_filtre").getRubriqueSansCasseNiAccent("filtrequoi").setValeur(
												WDAPIHF.getFichierSansCasseNiAccent("androhf_filtre").getRubriqueSansCasseNiAccent(
													"filtrequoi"));
											WDAPIHF.getFichierSansCasseNiAccent("local_filtre").getRubriqueSansCasseNiAccent("filtreclef").setValeur(
												WDAPIHF.getFichierSansCasseNiAccent("androhf_filtre").getRubriqueSansCasseNiAccent(
													"filtreclef"));
											WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("local_filtre"));
											WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("androhf_filtre"));
										}
										WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("local_enfant"));
										WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("local_ecole"));
										WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("local_classe"));
										WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("local_regroupe"));
										WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("local_adulte"));
										WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("local_activite"));
										WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("local_raccompagnateur"));
									}
									// This loop runs whether or not a new filter was loaded, so a
									// filter stored in local_filtre by an earlier run is applied
									// again. The procedure only ever sets vWD_YaUnFiltre to true
									// and never resets it.
									WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("local_filtre"), WDAPIHF.getRubriqueSansCasseNiAccent(
										"idlocalfiltre"));
									while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("local_filtre")).getBoolean())
									{
										GWDPLetaMobil3.getInstance().vWD_YaUnFiltre.setValeur(true);
										WDObjet filtreQuoi = WDAPIHF.getFichierSansCasseNiAccent("local_filtre").getRubriqueSansCasseNiAccent("filtrequoi");
										// filtrequoi codes: 5 sets the module value; 4, 3, 2 and 1
										// mark a key in the class, school, R2 and R1 maps. Any
										// other code is read but ignored. TestFiltreEnfant checks
										// these same five variables.
										if ((filtreQuoi.opEgal(5, 0)))
										{
											GWDPLetaMobil3.getInstance().vWD_Filtre_Module.setValeur(
												WDAPIHF.getFichierSansCasseNiAccent("local_filtre").getRubriqueSansCasseNiAccent("filtreclef"));
										}
										else if ((filtreQuoi.opEgal(4, 0)))
										{
											GWDPLetaMobil3.getInstance().vWD_Filtre_Classe.get(
												WDAPIHF.getFichierSansCasseNiAccent("local_filtre").getRubriqueSansCasseNiAccent("filtreclef")).setValeur(
													true);
										}
										else if ((filtreQuoi.opEgal(3, 0)))
										{
											GWDPLetaMobil3.getInstance().vWD_Filtre_Ecole.get(
												WDAPIHF.getFichierSansCasseNiAccent("local_filtre").getRubriqueSansCasseNiAccent("filtreclef")).setValeur(
													true);
										}
										else if ((filtreQuoi.opEgal(2, 0)))
										{
											GWDPLetaMobil3.getInstance().vWD_Filtre_R2.get(
												WDAPIHF.getFichierSansCasseNiAccent("local_filtre").getRubriqueSansCasseNiAccent("filtreclef")).setValeur(
													true);
										}
										else if ((filtreQuoi.opEgal(1, 0)))
										{
											GWDPLetaMobil3.getInstance().vWD_Filtre_R1.get(
												WDAPIHF.getFichierSansCasseNiAccent("local_filtre").getRubriqueSansCasseNiAccent("filtreclef")).setValeur(
													true);
										}
										WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("local_filtre"), WDAPIHF.getRubriqueSansCasseNiAccent(
											"idlocalfiltre"));
									}
									return new WDBooleen(true);
								}
								catch (WDException erreur)
								{
									erreur.catch_GEN();
									return new WDBooleen(false);
								}
								finally
								{
									WDException.reset();
								}
							}
							catch (WDErreurNonFatale | WDException erreur)
							{
								erreur.catch_GEN();
								return erreur.getValeurRetour();
							}
						}
						finally
						{
							finExecProcInterne();
						}
					}

					public String getNom()
					{
						return "ParametrageduFiltre";
					}
				};
			
			
			WDAppelContexte.getContexte().declarerProcedureInterne(parametrageFiltreProc[0]);
			
			try
			{
				// The first step must run before all others. It loads the filter variables that
				// TestFiltreEnfant reads and may recreate the local files the later steps fill.
				// idFiltre goes in as an object, so the id of the newly found unapplied filter
				// comes back through it. It stays 0 when no such filter exists.
				if ((parametrageFiltreProc[0].executer(idFiltre).getBoolean()))
				{
					// Children are copied before the health and forecast steps. synchroFS walks
					// local_enfant, and with a filter active SynchroPrev builds its child list
					// from local_enfant.
					if ((synchroEnfantProc[0].executer().getBoolean()))
					{
						if ((synchroDiversProc[0].executer().getBoolean()))
						{
							// Demo users skip both forecast passes and the message fetch. The
							// other steps still run for them.
							if (!(GWDPLetaMobil3.getInstance().vWD_UtDemo.getBoolean()))
							{
								// The daily pass runs before the health data, the forecast-wide
								// pass after the adults. A false result from either pass ends the
								// whole update, and the filter stays unapplied.
								if (!(synchroPrevProc[0].executer(new WDBooleen(true)).getBoolean()))
								{
									return;
								}
							}
							// Health data is copied only after the reference files and the daily
							// forecast have succeeded. The adults and the forecast-wide pass need
							// it to succeed.
							if ((synchroFsProc[0].executer().getBoolean()))
							{
								if ((synchroAdultesProc[0].executer().getBoolean()))
								{
									if (!(GWDPLetaMobil3.getInstance().vWD_UtDemo.getBoolean()))
									{
										if (!(synchroPrevProc[0].executer(new WDBooleen(false)).getBoolean()))
										{
											return;
										}
									}
									// The filter is marked applied only after every earlier step
									// has succeeded. Any early return leaves filteapplique false,
									// so the next run finds the same filter again, recreates the
									// local files and starts over. With idFiltre still 0 this call
									// changes nothing.
									modifieFiltreProc[0].executer_void(idFiltre);
									if (!(GWDPLetaMobil3.getInstance().vWD_UtDemo.getBoolean()))
									{
										// Messages are fetched only after the filter has been
										// marked applied.
										fWD_recupMessages();
									}
								}
							}
						}
					}
				}
			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return;
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	
	/**
	 * Instance automatique (singleton) de la classe.
	 */
	private static final GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();
}
