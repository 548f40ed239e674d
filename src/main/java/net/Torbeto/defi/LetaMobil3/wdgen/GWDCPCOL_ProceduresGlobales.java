/*
 * Global procedures of the Android app copy data between the remote AndroHF_* files and the
 * Local_* files. They also fill rows of the attendance screen, round arrival and departure times,
 * push photos and pull messages. Each procedure opens with initExecProcGlobale and closes with
 * finExecProcGlobale in a finally, so the frame is released on every path; errors go through
 * catch_GEN, and value-returning procedures then return getValeurRetour. Shared state lives in the
 * GWDPLetaMobil3 project instance (filter arrays, meal counters, message flag, remote connection)
 * and in the current record of each data file, so many procedures act on whichever record a caller
 * last positioned. fWD_miseaJourTotale chains the sync steps in a fixed order, and fWD_declareBase
 * must fill the connection before fWD_changeconnexionFichiersDistants moves the remote files onto
 * it.
 */
package net.Torbeto.defi.LetaMobil3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.database.hf.WDEnregistrement;
import fr.pcsoft.wdjava.ui.dessin.WDImage;

/**
 * Collection of global procedures exposed as static methods. init and term run the collection's
 * declaration and termination phases on ms_instance, and every procedure brackets its body with an
 * execution frame opened through that same instance.
 */
public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{

	/**
	 * Single shared instance. The static procedures route their initExecProcGlobale calls through
	 * it, so it has to exist before any procedure runs, which the static initializer ensures.
	 */
	private static final GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();
	
	/**
	 * Project and element set are the same GWDPLetaMobil3 singleton, which also holds the filter
	 * arrays, meal counters, message flag and remote connection that the procedures below read and
	 * write.
	 */
	@Override
	public WDProjet getProjet()
	{
		return GWDPLetaMobil3.getInstance();
	}

	/**
	 * Returns the same singleton as getProjet, so both views of the collection's owner stay in
	 * step.
	 */
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPLetaMobil3.getInstance();
	}

	public final static GWDCPCOL_ProceduresGlobales getInstance()
	{
		return ms_instance;
	}

	/**
	 * Declaration phase: the instance method starts it and the static finDeclarationCollection
	 * closes it, in that order.
	 */
	public static void init()
	{
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}

	/**
	 * Termination mirrors init: the instance starts the termination phase and the static call ends
	 * it.
	 */
	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	/**
	 * Copies every record of the remote file named by pFichier into the Local_ file of the same
	 * suffix, reading in the order of the key pRubrique and skipping records that fail
	 * fWD_testFiltre. Local records are never deleted here, only added or overwritten. It then
	 * stamps the file's label with the current date and time in local_fichiersmaj. It returns true
	 * on success and false when a data-access error is caught under local interception, which is
	 * what makes fWD_synchroDivers stop its chain.
	 */
	public static WDObjet fWD_recupereFichier(
			WDObjet pFichier,
			WDObjet pRubrique)
	{

		// The text given here names the execution frame; finExecProcGlobale in the outer finally
		// closes it even when an error escapes the inner blocks.
		ms_instance.initExecProcGlobale("RecupereFichier");

		try
		{
			// Variables locales de la procedure
			WDObjet vC_leFichier = new WDChaineU(), vC_leFichierLocal = new WDChaineU(), vC_leNomComplet = new WDChaineU(), vC_monFichier = new WDChaineU();
			try
			{
				// WDException.local turns on local interception, so data-access errors inside
				// reach the inner catch as WDException. The finally calls reset, which turns it
				// off again on every path, including the early returns.
				WDException.local();
				try
				{
					vC_leFichier.setValeur(pFichier);
					// Example: a name such as AndroHF_Ecole gives Local_Ecole. The remote record
					// is copied onto the local one with hCopieEnreg, so the two files are expected
					// to share field names.
					vC_leFichierLocal.setValeur(WDAPIChaine.remplace(pFichier, new WDChaineU("AndroHF"), new WDChaineU("Local")));
					// Builds text such as AndroHF_Ecole.ECCLEUNIK. Read through indirection, it
					// yields the key value of the remote record that is loaded at that moment,
					// which is the value searched for in the local file.
					vC_leNomComplet.setValeur(vC_leFichier.opPlus(".").opPlus(pRubrique));
					// Browses the remote file in pRubrique order. The loop ends when hEnDehors
					// reports that the read has run past the last record, so an empty remote file
					// goes straight to the timestamp step.
					WDAPIHF.hLitPremier(WDIndirection.get(vC_leFichier, 3), pRubrique);
					while(!WDAPIHF.hEnDehors(WDIndirection.get(vC_leFichier, 3)).getBoolean())
					{
						// The local name is passed, e.g. Local_Ecole, which fWD_testFiltre
						// uppercases to LOCAL_ECOLE, but the filter checks the key of the current
						// AndroHF_ record this loop has just read. Names other than school, class
						// and regroupe, such as LOCAL_ACTIVITE, always pass.
						if(fWD_testFiltre(vC_leFichierLocal).getBoolean())
						{
							// Upsert by key: a miss gets the remote record copied and added with
							// hAjoute, a hit gets it copied over the found record and saved with
							// hModifie.
							WDAPIHF.hLitRecherche(WDIndirection.get(vC_leFichierLocal, 3), pRubrique, WDIndirection.get(vC_leNomComplet, 6));
							if(!WDAPIHF.hTrouve(WDIndirection.get(vC_leFichierLocal, 3)).getBoolean())
							{
								WDAPIHF.hCopieEnreg(WDIndirection.get(vC_leFichierLocal, 3), WDIndirection.get(vC_leFichier, 3));
								WDAPIHF.hAjoute(WDIndirection.get(vC_leFichierLocal, 3));
							}
							else
							{
								WDAPIHF.hCopieEnreg(WDIndirection.get(vC_leFichierLocal, 3), WDIndirection.get(vC_leFichier, 3));
								WDAPIHF.hModifie(WDIndirection.get(vC_leFichierLocal, 3));
							}
						}
						// Advancing on the same key as hLitPremier keeps the browse in one
						// consistent order until the end of the file.
						WDAPIHF.hLitSuivant(WDIndirection.get(vC_leFichier, 3), pRubrique);
					}
					// Enregistre la date de mise a jour du fichier dans local_fichiersmaj
					vC_monFichier.setValeur(WDAPIChaine.majuscule(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(WDIndirection.get(vC_leFichier, 3), 2, new WDChaineU("_")))));
					// Finds or creates the log line for this label. hRaz clears the buffer before
					// a new line is filled, so it carries no values left from a previous read.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj"), WDAPIHF.getRubriqueSansCasseNiAccent("lefichier"), vC_monFichier);
					if(!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj")).getBoolean())
					{
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj"));
						WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj").getRubriqueSansCasseNiAccent("lefichier").setValeur(vC_monFichier);
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj"));
					}
					// lefichier is set again on both paths. dateheure then takes the current date
					// and time, and hModifie saves the record that is current at that point,
					// whether it was found or just added.
					WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj").getRubriqueSansCasseNiAccent("lefichier").setValeur(vC_monFichier);
					WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj").getRubriqueSansCasseNiAccent("dateheure").setValeur(WDAPIDate.dateHeureSys());
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj"));
					return (new WDBooleen(true));
				}
				catch(WDException erreur)
				{
					// Inside local interception, an error is reported and false is returned
					// instead of the handler's value.
					erreur.catch_GEN();
					return (new WDBooleen(false));
				}
				finally
				{
					WDException.reset();
				}
			}
			catch(WDErreurNonFatale | WDException erreur)
			{
				// Handles errors raised outside local interception. The value returned is whatever
				// the error handler supplies.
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
	 * Copies every record of the file named by pFichier into the file of the same name with
	 * "AndroHF" replaced by "Local", reading in the order of the key named by pRubrique. Then it
	 * records the time of this copy in local_fichiersmaj. Returns true when no error is raised;
	 * otherwise it returns whatever the error handler supplies.
	 */
	public static WDObjet fWD_recupereFichierFS(	WDObjet pFichier,
		WDObjet pRubrique) 
	{
		ms_instance.initExecProcGlobale("RecupereFichierFS");

		try
		{
			// Variables et constantes de la procédure
			WDObjet wdvarLien=new WDChaineU();	
			WDObjet wdvarLocal=new WDChaineU();	
			WDObjet wdvarNomComplet=new WDChaineU();	
			WDObjet wdvarAnoter=new WDChaineU();	
			
			try
			{
				// Instructions de la procédure
				wdvarLien.setValeur(pFichier);
				// For example, "AndroHF_FS2000" becomes "Local_FS2000". The copy lines further
				// down use the fixed names local_fs2000 and androhf_fs2000, so pFichier has to
				// resolve to androhf_fs2000 for the searched file and the written file to be the
				// same.
				wdvarLocal.setValeur(WDAPIChaine.remplace(pFichier,new WDChaineU("AndroHF"),new WDChaineU("Local")));
				// Text such as AndroHF_FS2000.ENCLEUNIK; read by indirection, it returns the key
				// of the remote record that is currently loaded.
				wdvarNomComplet.setValeur(wdvarLien.opPlus(".").opPlus(pRubrique));
				// The buffer has the structure of androhf_fs2000 whatever pFichier is, so only a
				// file with that layout can be snapshotted into it.
				WDObjet wdvarEnregistrement=new WDInstance(new WDEnregistrement(WDAPIHF.getFichierSansCasseNiAccent("AndroHF_fs2000")));
				//rechercher  tous les enregistrements dans le lien
				WDAPIHF.hLitPremier(WDIndirection.get(wdvarLien,3),pRubrique);
				while (!WDAPIHF.hEnDehors(WDIndirection.get(wdvarLien,3)).getBoolean())
				{
					// Takes a snapshot of the current remote record into the buffer. Further down
					// it is assigned as a whole onto the current local_fs2000 record.
					wdvarEnregistrement.setValeur(WDIndirection.get(wdvarLien,3));
					// Positions local_fs2000 on the record with the same key, if one exists. The
					// assignment and hModifie below then act on whichever record this leaves
					// current.
					WDAPIHF.hLitRecherche(WDIndirection.get(wdvarLocal,3),pRubrique,WDIndirection.get(wdvarNomComplet,6));
					// When no local record has this key, only encleunik is set before hAjoute.
					// pRubrique should therefore name encleunik, or the added record will not carry
					// the key that was searched for.
					if (!WDAPIHF.hTrouve(WDIndirection.get(wdvarLocal,3)).getBoolean())
					{	//Associer champs				
						WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("encleunik")
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("encleunik"));
						// After hAjoute the new record is current, so the assignment, the array
						// copies and hModifie below fill in and save the rest of its fields.
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("local_fs2000"));
					}
					// Assigns every field from the snapshot in one step. The array items are then
					// copied one by one from androhf_fs2000, whose current record is still the one
					// the loop read.
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").setValeur(wdvarEnregistrement);
					//Associer indices
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("vaccins_oblig").get(1)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("vaccins_oblig").get(1));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("vaccins_oblig").get(2)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("vaccins_oblig").get(2));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("vaccins_oblig").get(3)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("vaccins_oblig").get(3));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("vaccins_oblig").get(4)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("vaccins_oblig").get(4));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("vaccins_oblig").get(5)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("vaccins_oblig").get(5));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("vaccins_oblig").get(6)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("vaccins_oblig").get(6));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("vaccins_dates1").get(1)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("vaccins_dates1").get(1));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("vaccins_dates1").get(2)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("vaccins_dates1").get(2));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("vaccins_dates1").get(3)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("vaccins_dates1").get(3));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("vaccins_dates1").get(4)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("vaccins_dates1").get(4));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("vaccins_dates1").get(5)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("vaccins_dates1").get(5));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("vaccins_dates1").get(6)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("vaccins_dates1").get(6));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("vaccins_dates2").get(1)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("vaccins_dates2").get(1));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("vaccins_dates2").get(2)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("vaccins_dates2").get(2));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("vaccins_dates2").get(3)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("vaccins_dates2").get(3));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("vaccins_dates2").get(4)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("vaccins_dates2").get(4));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("vaccins_dates2").get(5)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("vaccins_dates2").get(5));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("vaccins_dates2").get(6)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("vaccins_dates2").get(6));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("hepatiteb").get(1)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("hepatiteb").get(1));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("hepatiteb").get(2)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("hepatiteb").get(2));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("hepatiteb").get(3)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("hepatiteb").get(3));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("dtcp").get(1)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("dtcp").get(1));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("dtcp").get(2)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("dtcp").get(2));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("dtcp").get(3)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("dtcp").get(3));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("dtcp").get(4)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("dtcp").get(4));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("pentavac").get(1)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("pentavac").get(1));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("pentavac").get(2)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("pentavac").get(2));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("pentavac").get(3)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("pentavac").get(3));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("pentavac").get(4)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("pentavac").get(4));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("prevenar").get(1)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("prevenar").get(1));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("prevenar").get(2)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("prevenar").get(2));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("prevenar").get(3)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("prevenar").get(3));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("maladie").get(1)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("maladie").get(1));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("maladie").get(2)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("maladie").get(2));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("maladie").get(3)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("maladie").get(3));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("maladie").get(4)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("maladie").get(4));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("maladie").get(5)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("maladie").get(5));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("maladie").get(6)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("maladie").get(6));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("maladie").get(7)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("maladie").get(7));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("maladie").get(8)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("maladie").get(8));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("maladie").get(9)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("maladie").get(9));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("allergie").get(1)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("allergie").get(1));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("allergie").get(2)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("allergie").get(2));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("allergie").get(3)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("allergie").get(3));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("cause_allergie").get(1)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("cause_allergie").get(1));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("cause_allergie").get(2)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("cause_allergie").get(2));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("cause_allergie").get(3)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("cause_allergie").get(3));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("cause_allergie").get(4)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("cause_allergie").get(4));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("cause_allergie").get(5)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("cause_allergie").get(5));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("difficultes").get(1)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("difficultes").get(1));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("difficultes").get(2)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("difficultes").get(2));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("difficultes").get(3)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("difficultes").get(3));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("difficultes").get(4)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("difficultes").get(4));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("difficultes").get(5)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("difficultes").get(5));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("recommandations").get(1)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("recommandations").get(1));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("recommandations").get(2)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("recommandations").get(2));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("recommandations").get(3)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("recommandations").get(3));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("recommandations").get(4)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("recommandations").get(4));
					WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("recommandations").get(5)
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("recommandations").get(5));
					// Saves the current local_fs2000 record, either the one the search found or
					// the one just added, so both branches end with the same write.
					WDAPIHF.hModifie(WDIndirection.get(wdvarLocal,3));
					// Advancing on the same key as hLitPremier keeps the whole browse in pRubrique
					// order.
					WDAPIHF.hLitSuivant(WDIndirection.get(wdvarLien,3),pRubrique);
				}
				// The label is Info. Santé in upper case, the same text fWD_synchroFS writes, so
				// the two procedures update one shared timestamp line in local_fichiersmaj.
				wdvarAnoter.setValeur(WDAPIChaine.majuscule(new WDChaineU("Info. Sant\u00e9")));	
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj"),WDAPIHF.getRubriqueSansCasseNiAccent("lefichier"),wdvarAnoter);
				if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj")).getBoolean())
				{
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj"));
					WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj").getRubriqueSansCasseNiAccent("lefichier")
														.setValeur(wdvarAnoter);
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj"));
				}
				WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj")
														.getRubriqueSansCasseNiAccent("lefichier")
														.setValeur(wdvarAnoter);
				WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj")
														.getRubriqueSansCasseNiAccent("dateheure")
														.setValeur(WDAPIDate.dateHeureSys());
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj"));
				return new WDBooleen(true);			
			}
			catch(WDErreurNonFatale | WDException erreur) 
			{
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
	 * Arrondit l'heure d'arrivée au quart d'heure suivant le paramètre batarr
	 * @param pHeure l'heure fournie, au format hhmm
	 * @param pHeuredep heure de depart
	 */
	public static void fWD_harrBat(WDObjet pHeure, final WDObjet pHeuredep)
	{
		ms_instance.initExecProcGlobale("HarrBat");
		try
		{
			WDObjet minute = new WDEntier4();
			try
			{
				// Characters 3 and 4 of the hhmm text are the minutes, e.g. 0852 gives 52;
				// characters 1 and 2 are the hour.
				minute.setValeur(WDAPIChaine.milieu(pHeure, 3, 2));
				// Worked with batarr 5: minutes 55 to 59 move to the next hour at 00, 10 to 15
				// become 15, 25 to 30 become 30, and 40 to 45 become 45. Any other minute falls to
				// the quarter below, so 20 gives 15 and 52 gives 45. With batarr 0 only exact
				// quarters are kept and every other minute is floored.
				if (minute.opSupEgal(new WDEntier4(60).opMoins(WDAPIHF.getFichierSansCasseNiAccent("local_param").getRubriqueSansCasseNiAccent("batarr"))))
				{
					// nouvelle heure
					pHeure.setValeur(WDAPINum.numeriqueVersChaine(WDAPIChaine.val(WDAPIChaine.milieu(pHeure, 1, 2)).opPlus(1), new WDChaineU("02.0f")).opPlus(WDAPIChaine.milieu(pHeure, 3, 2)));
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
				// option4 keeps only half hours by rounding down: 45 drops to 30 and 15 drops to
				// 00. With batarr 5, a minute of 12 first becomes 15 and then ends as 00.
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
				// Rebuilds hhmm from the first two characters and the minute formatted as two
				// digits with no decimals, so 0 gives 00 and 5 gives 05.
				pHeure.setValeur(WDAPIChaine.milieu(pHeure, 1, 2).opPlus(WDAPINum.numeriqueVersChaine(minute, new WDChaineU("02.0f"))));
				// Arrival is never earlier than pHeuredep. With a departure of 0815, a rounded
				// arrival of 0800 is replaced by 0815 as given, without rounding.
				if (pHeure.opInf(pHeuredep))
				{
					pHeure.setValeur(pHeuredep);
				}
			}
			catch (final WDErreurNonFatale | WDException erreur)
			{
				// The error is reported, and pHeure keeps whatever was assigned to it before the
				// failure.
				erreur.catch_GEN();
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
					// Worked with batdep 5: minutes 0 to 4 give 00, 5 to 20 give 15, 21 to 35 give
					// 30, and 36 to 50 give 45, so a departure rounds up to the next quarter once
					// it is batdep minutes past the previous one. With batdep 0, a minute of
					// exactly 0 falls through every branch and stays 0.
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
							// With batdep 5, minute 50 gives 45, while 51 falls through to the
							// next-hour case.
							if (minute.opSup(30) & minute.opInfEgal(new WDEntier4(45).opPlus(WDAPIHF.getFichierSansCasseNiAccent("local_param").getRubriqueSansCasseNiAccent("batdep"))))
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
									minute.setValeur(0);
								}
							}
						}
					}
				}
				// option4 keeps half hours by rounding up: 15 becomes 30 and 45 moves to the next
				// hour. With batdep 5, 0840 first gives 0845 and then 0900.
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
					// The clamp keeps the result at or before pHeurearr. With pHeurearr 1730, a
					// rounded 1745 is replaced by 1730 unchanged.
					pHeure.setValeur(pHeurearr);
				}
			}
			catch (final WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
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
			pTelephone.setValeur(pTelephone);
		}
		catch (final WDErreurNonFatale | WDException erreur)
		{
			erreur.catch_GEN();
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
				return new WDBooleen(false);
			}
			// Reads the type from whichever local_activite record is current, so the caller must
			// have positioned that file. Example: with the field requested and not both page flags
			// set, typeins 3 gives true and typeins 4 gives false; with both page flags set the
			// result is false whatever the type.
			WDObjet typeIns = WDAPIHF.getFichierSansCasseNiAccent("local_activite").getRubriqueSansCasseNiAccent("typeins");
			// si le type d'inscription n'est ni 2, 4, 5 ni 6
			if (!typeIns.opEgal(2, 0) && !typeIns.opEgal(4, 0) && !typeIns.opEgal(5, 0) && !typeIns.opEgal(6, 0))
			{
				return new WDBooleen(true);
			}
			return new WDBooleen(false);
		}
		catch (final WDErreurNonFatale | WDException erreur)
		{
			erreur.catch_GEN();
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
			// In demo mode the whole transfer is skipped, so no remote file is written and no
			// local photo is deleted.
			if (!GWDPLetaMobil3.getInstance().vWD_UtDemo.getBoolean())
			{
				final WDObjet rubrique = new WDChaineU();
				final WDObjet valeur = new WDEntier4();
			   
				// Collects the idlocal_photos of records whose androhf_photos write reported
				// success. Only those are deleted, and only after the read loop has finished.
				final WDTableauSimple tPhotoInstaure = new WDTableauSimple(1, new int[]{0}, 0, 8, 0);
				
				// lecture des photos
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("local_photos"),WDAPIHF.getRubriqueSansCasseNiAccent("idlocal_photos"));
				while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("local_photos")).getBoolean())
				{
					// rubrique and valeur are overwritten by each non-zero key in turn, so when
					// several are set RACLEUNIK wins over PECLEUNIK, which wins over ENCLEUNIK, in
					// choosing the androhf_photos record.
					if ((WDAPIHF.getFichierSansCasseNiAccent("local_photos").getRubriqueSansCasseNiAccent("encleunik").opDiff(0)))
					{
						 rubrique.setValeur("ENCLEUNIK");
						 valeur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("local_photos").getRubriqueSansCasseNiAccent("encleunik"));
						 // A missing remote child record is skipped. The androhf_photos write
						 // below still happens for this photo.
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
					
					// Upsert into androhf_photos on the key chosen above. The photo is queued for
					// local deletion only when hModifie or hAjoute returns true.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("androhf_photos"),rubrique,valeur);
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("androhf_photos")).getBoolean())
					{
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_photos").getRubriqueSansCasseNiAccent("photo").setValeur(WDAPIHF.getFichierSansCasseNiAccent("local_photos").getRubriqueSansCasseNiAccent("photo"));
                          if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("androhf_photos")).getBoolean())
                          {
                        	  WDAPITableau.tableauAjoute(tPhotoInstaure, WDAPIHF.getFichierSansCasseNiAccent("local_photos").getRubriqueSansCasseNiAccent("idlocal_photos"));	  
                          }
					}
					else
					{
                          // Si la fiche n'existe pas dans la table
                          WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("androhf_photos"));
                          
                          // Sets the key field named by rubrique, e.g. AndroHF_Photos.PECLEUNIK,
                          // through indirection, because which field holds the key depends on the
                          // photo's owner. hRaz above cleared the other fields.
                          WDIndirection.get((new WDChaineU("AndroHF_Photos.")).opPlus(rubrique), 6).setValeur(valeur);
                          
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_photos").getRubriqueSansCasseNiAccent("photo").setValeur(WDAPIHF.getFichierSansCasseNiAccent("local_photos").getRubriqueSansCasseNiAccent("photo"));
                          if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("androhf_photos")).getBoolean())
                          {
                        	  WDAPITableau.tableauAjoute(tPhotoInstaure, WDAPIHF.getFichierSansCasseNiAccent("local_photos").getRubriqueSansCasseNiAccent("idlocal_photos"));	  
                          }
                          
                    }
                    // Advances local_photos. No record of this file is deleted inside the loop, so
                    // the browse order stays intact.
                    WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("local_photos"),WDAPIHF.getRubriqueSansCasseNiAccent("idlocal_photos"));
              }
              
              // suppression des photos locales transférées
              IWDParcours objetParcours=null;
              try
             {
             	// Second pass over the collected ids: each one is searched again in local_photos
             	// and deleted if it is still there.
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
           	  // finParcours releases the traversal even when a deletion raises an error.
           	  if (null!=objetParcours)objetParcours.finParcours();
             }
			}
		}
		catch (final WDErreurNonFatale | WDException erreur)
		{
			erreur.catch_GEN();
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
			try
			{
				// recherche du type de repas
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("local_typerepas"), WDAPIHF.getRubriqueSansCasseNiAccent("idtyperepas"), pCode);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("local_typerepas")).getBoolean())
				{
					return new WDChaineU("Repas ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_typerepas").getRubriqueSansCasseNiAccent("libellerepas")));
				}
				return new WDChaineU("");
			}
			catch (final WDErreurNonFatale | WDException erreur)
			{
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
				// Example: a stored note of 4 gives 5 with +, 3 with -, and any other value such
				// as 7 replaces it. For tab 2 the label then becomes En cours (5).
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
			catch (final WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}


	/**
	 * Adds one row for the current local_enfant record to the repeated zone chosen by pWD_etat (1
	 * ZR_NONPOINTE, 2 ZR_POINTE, 3 ZR_TERMINE) and fills its attributes. The caller must have
	 * positioned local_enfant, local_activite and local_param and set the registration date on the
	 * inse window. A pWD_nouveau of 0 also counts the child's meal; any other value only refreshes
	 * the meal labels.
	 */
	public static void fWD_rempliZone(WDObjet pWD_etat, WDObjet pWD_nouveau)
	{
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
			try
			{
				// The default meal flag comes from the activity. A matching forecast record found
				// below overrides it.
				repasPrevu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("local_activite").getRubriqueSansCasseNiAccent("repas"));
				// Composite key of child, activity and registration date. Only when a match is
				// found does the row get the Prévu de HH:MM à HH:MM text.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("local_previsionnel"), WDAPIHF.getRubriqueSansCasseNiAccent("encleunika0cleunikdate2"),
						new WDSerie(new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("local_enfant").getRubriqueSansCasseNiAccent("encleunik"), WDAPIHF.getFichierSansCasseNiAccent("local_activite").getRubriqueSansCasseNiAccent("a0cleunik"),
								GWDPLetaMobil3.getInstance().getinse().mWD_DATEINS}));
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("local_previsionnel")).getBoolean())
				{
					texteprevu.setValeur(new WDChaineU("Prévu de ").opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("local_previsionnel").getRubriqueSansCasseNiAccent("heuredebut"), "HH:MM")).opPlus(" à ").opPlus(
							WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("local_previsionnel").getRubriqueSansCasseNiAccent("heurefin"), "HH:MM")));
					repasPrevu.setValeur(WDAPIHF.getFichierSansCasseNiAccent("local_previsionnel").getRubriqueSansCasseNiAccent("repas"));
				}
				// Positions local_inscriptions on the child's registration for the day. The
				// hTrouve result is not kept, and the registration fields read further down come
				// from whatever record this leaves current.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions"), WDAPIHF.getRubriqueSansCasseNiAccent("encleunika0cleunikdate"),
						new WDSerie(new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("local_enfant").getRubriqueSansCasseNiAccent("encleunik"), WDAPIHF.getFichierSansCasseNiAccent("local_activite").getRubriqueSansCasseNiAccent("a0cleunik"),
								GWDPLetaMobil3.getInstance().getinse().mWD_DATEINS}));
				WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions")).getBoolean();
				// nomZone becomes the zone name that every indirection below starts from. States
				// other than 1 to 3 leave it empty.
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
				// option3 puts the trimmed first name, passed through fWD_metmin, before the
				// trimmed surname; without it, the surname comes first.
				if (WDAPIHF.getFichierSansCasseNiAccent("local_param").getRubriqueSansCasseNiAccent("option3").getBoolean())
				{
					libelleEnfant.setValeur(fWD_metmin(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_enfant").getRubriqueSansCasseNiAccent("enfprenom"))).opPlus(" ").opPlus(
							WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_enfant").getRubriqueSansCasseNiAccent("enfnom"))));
				}
				else
				{
					libelleEnfant.setValeur(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_enfant").getRubriqueSansCasseNiAccent("enfnom")).opPlus(" ").opPlus(
							fWD_metmin(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_enfant").getRubriqueSansCasseNiAccent("enfprenom")))));
				}
				// The row's first four columns receive the display name, the child key, an empty
				// string and the negation of autorise_seul. The returned row number addresses
				// every attribute set below.
				ligne.setValeur(WDAPIZoneRepetee.zoneRepeteeAjouteLigne(WDIndirection.get(nomZone, 4), new WDObjet[]{libelleEnfant, WDAPIHF.getFichierSansCasseNiAccent("local_enfant").getRubriqueSansCasseNiAccent("encleunik"), new WDChaineU(""),
						new WDBooleen(!WDAPIHF.getFichierSansCasseNiAccent("local_enfant").getRubriqueSansCasseNiAccent("autorise_seul").getBoolean())}));
				WDIndirection.get(nomZone.opPlus(".ATT_HDPREV"), 4).get(ligne).setValeur(texteprevu);
				// age returns a date whose year and month parts build the label, e.g. Age : 6a 3m.
				age.setValeur(WDAPIDate.age(WDAPIHF.getFichierSansCasseNiAccent("local_enfant").getRubriqueSansCasseNiAccent("enfdaten"), GWDPLetaMobil3.getInstance().getinse().mWD_DATEINS));
				libelleAge.setValeur(new WDChaineU("Age : ").opPlus(age.getProp(EWDPropriete.PROP_ANNEE)).opPlus("a ").opPlus(age.getProp(EWDPropriete.PROP_MOIS)).opPlus("m"));
				WDIndirection.get(nomZone.opPlus(".ATT_AGE"), 4).get(ligne).setValeur(libelleAge);
				// ATT_VAGE shows the age by default and is turned off on a birthday. Dates are
				// compared as YYYYMMDD text, so characters 5 to 8 are month and day, e.g. 20150312
				// and 20240312 both give 0312.
				WDIndirection.get(nomZone.opPlus(".ATT_VAGE"), 4).get(ligne).setValeur(true);
				// Anniversaire : même mois et même jour que la date d'inscription
				if (WDAPIChaine.milieu(WDAPIHF.getFichierSansCasseNiAccent("local_enfant").getRubriqueSansCasseNiAccent("enfdaten"), 5, 4).opEgal(WDAPIChaine.milieu(GWDPLetaMobil3.getInstance().getinse().mWD_DATEINS, 5, 4), 0))
				{
					WDIndirection.get(nomZone.opPlus(".ATT_ANNIV"), 4).get(ligne).setValeur(true);
					WDIndirection.get(nomZone.opPlus(".ATT_VAGE"), 4).get(ligne).setValeur(false);
				}
				// A photo that does not load as a valid image is replaced by one of two
				// placeholder images from the Inscriptions window, chosen by autorise_film.
				WDObjet image = new WDInstance(new WDImage());
				image.setValeur(WDAPIHF.getFichierSansCasseNiAccent("local_enfant").getRubriqueSansCasseNiAccent("photoenfant"));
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
				// Meal columns are filled only when the activity serves meals and a meal is
				// expected for the child. Every other case clears the meal attributes.
				if (WDAPIHF.getFichierSansCasseNiAccent("local_activite").getRubriqueSansCasseNiAccent("repas").getBoolean())
				{
					if (repasPrevu.getBoolean())
					{
						WDIndirection.get(nomZone.opPlus(".ATT_IMG_REPAS"), 4).get(ligne).setValeur(repasPrevu);
						WDIndirection.get(nomZone.opPlus(".ATT_LIBREPAS"), 4).get(ligne).setValeur(fWD_donnerepas(WDAPIHF.getFichierSansCasseNiAccent("local_enfant").getRubriqueSansCasseNiAccent("typerepas")));
						WDIndirection.get(nomZone.opPlus(".ATT_IMGPREPAS"), 4).get(ligne).setValeur(true);
						// The allergy icon is shown when allergie1 to allergie3 combined differ
						// from 0.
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
						// Meal type 1 gets the green bullet; every other type gets the amber one.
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
				// Counting applies only to in-progress and finished rows. Example: a typerepas of
				// 9 is outside 1 to 6 and is counted as type 1.
				if (WDAPIHF.getFichierSansCasseNiAccent("local_activite").getRubriqueSansCasseNiAccent("repas").getBoolean() & (pWD_etat.opEgal(2, 0) | pWD_etat.opEgal(3, 0)))
				{
					WDObjet typeRepas = new WDEntier4();
					typeRepas.setValeur(WDAPIHF.getFichierSansCasseNiAccent("local_enfant").getRubriqueSansCasseNiAccent("typerepas"));
					if (!WDAPIHF.getFichierSansCasseNiAccent("local_enfant").getRubriqueSansCasseNiAccent("typerepas")
							.opDans(new WDObjet[]{new WDEntier4(1), new WDEntier4(2), new WDEntier4(3), new WDEntier4(4), new WDEntier4(5), new WDEntier4(6)}))
					{
						typeRepas.setValeur(1);
					}
					// Only a registration whose meal flag is set counts, read from the
					// local_inscriptions record positioned above.
					if (WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("repas").opEgal(true, 0))
					{
						// Incrementing only when pWD_nouveau is 0 lets a row be drawn again
						// without counting the same meal twice.
						if (pWD_nouveau.opEgal(0, 0))
						{
							GWDPLetaMobil3.vWD_tableaudesrepas.get(typeRepas).opInc();
						}
						WDObjet total = new WDEntier4();
						total.setValeur(0);
						// Total des repas, tous types confondus
						IWDParcours parcours = null;
						try
						{
							// Sums every entry of the shared meal array, e.g. counts 3, 1 and 0
							// give Repas (4). The per-type tab then shows the abbreviation stored
							// by fWD_remplitableaurepas with that type's own count, so that
							// procedure must have filled both arrays beforehand.
							parcours = WDParcoursFactory.pourTout(GWDPLetaMobil3.vWD_tableaudesrepas, WDParcoursFactory.creerVariableParcours(GWDPLetaMobil3.vWD_tableaudesrepas), WDParcoursFactory.creerCleParcours(GWDPLetaMobil3.vWD_tableaudesrepas), null, null, 0, 2);
							while (parcours.testParcours())
							{
								total.opPlusEgal(parcours.getVariableParcours());
							}
						}
						finally
						{
							if (parcours != null)
							{
								parcours.finParcours();
							}
						}
						GWDPLetaMobil3.getInstance().getInscriptions().mWD_DISP_SansNom1.mWD_BTN_ONG4.setProp(EWDPropriete.PROP_LIBELLE, new WDChaineU("Repas (").opPlus(total).opPlus(")"));
						GWDPLetaMobil3.getInstance().getInscriptions().mWD_ONG_LISTE.mWD_ONG_Repas.get(typeRepas).setProp(EWDPropriete.PROP_LIBELLE, GWDPLetaMobil3.vWD_taBleauabrevrepas.get(typeRepas).opPlus(" (").opPlus(GWDPLetaMobil3.vWD_tableaudesrepas.get(typeRepas)).opPlus(")"));
					}
					else
					{
						// Without a meal on the registration, the meal attributes are cleared even
						// if they were set just above.
						WDIndirection.get(nomZone.opPlus(".ATT_IMG_REPAS"), 4).get(ligne).setValeur(false);
						WDIndirection.get(nomZone.opPlus(".ATT_LIBREPAS"), 4).get(ligne).setValeur("");
						WDIndirection.get(nomZone.opPlus(".ATT_IMG_ALLERGIE"), 4).get(ligne).setValeur(false);
						WDIndirection.get(nomZone.opPlus(".ATT_IMGPREPAS"), 4).get(ligne).setValeur(false);
					}
				}
				// States 1 and 2 show ATT_POK and hide ATT_OK; state 3 does not set either of
				// them.
				if (pWD_etat.opEgal(1, 0))
				{
					WDIndirection.get(nomZone.opPlus(".ATT_POK"), 4).get(ligne).setValeur(true);
					WDIndirection.get(nomZone.opPlus(".ATT_OK"), 4).get(ligne).setValeur(false);
				}
				if (pWD_etat.opEgal(2, 0))
				{
					WDIndirection.get(nomZone.opPlus(".ATT_POK"), 4).get(ligne).setValeur(true);
					WDIndirection.get(nomZone.opPlus(".ATT_OK"), 4).get(ligne).setValeur(false);
					// The scheduled arrival text is written first and is replaced when har holds a
					// valid time other than 0000 and is not blank. Example: heuredebut 0830 and
					// har 0842 give Arrivée (Retenu 08:30) (Réel : 08:42).
					WDIndirection.get(nomZone.opPlus(".ATT_ARRIVEE"), 4).get(ligne).setValeur(new WDChaineU("Arrivée (Retenu ").opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("heuredebut"), "HH:MM"))
							.opPlus(")"));
					if (WDAPIDate.heureValide(WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("har")).getBoolean()
							& WDAPIChaine.milieu(WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("har"), 1, 4).opDiff("0000")
							& WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("har")).opDiff(""))
					{
						WDIndirection.get(nomZone.opPlus(".ATT_ARRIVEE"), 4).get(ligne).setValeur(
								new WDChaineU("Arrivée (Retenu ").opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("heuredebut"), "HH:MM")).opPlus(") (Réel : ")
										.opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("har"), "HH:MM")).opPlus(")"));
					}
					// The signature is looked up with the registration's child, activity and date,
					// so it depends on the local_inscriptions record positioned above.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("local_signature"), WDAPIHF.getRubriqueSansCasseNiAccent("encleunika0cleunikdate1"), new WDSerie(new WDObjet[]{
							WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("encleunik"), WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("a0cleunik"),
							WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("date")}));
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("local_signature")).getBoolean())
					{
						// ATT_PARTI is cleared first so the row does not keep text from an earlier
						// state. The departure part is appended after the arrival part, giving
						// Arrivé(e) avec followed by the arrival names and then Reparti(e) avec
						// followed by the departure names.
						WDIndirection.get(nomZone.opPlus(".ATT_PARTI"), 4).get(ligne).setValeur("");
						if (WDAPIChaine.sansEspace(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_signature").getRubriqueSansCasseNiAccent("nomquimat")).opPlus(" ").opPlus(
								WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_signature").getRubriqueSansCasseNiAccent("prenomquimat")))).opDiff(""))
						{
							WDIndirection.get(nomZone.opPlus(".ATT_PARTI"), 4).get(ligne).setValeur(
									new WDChaineU("Arrivé(e) avec ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_signature").getRubriqueSansCasseNiAccent("nomquimat"))).opPlus(" ")
											.opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_signature").getRubriqueSansCasseNiAccent("prenomquimat"))));
						}
						if (WDAPIChaine.sansEspace(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_signature").getRubriqueSansCasseNiAccent("nomquisoir")).opPlus(" ").opPlus(
								WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_signature").getRubriqueSansCasseNiAccent("prenomquisoir")))).opDiff(""))
						{
							WDIndirection.get(nomZone.opPlus(".ATT_PARTI"), 4).get(ligne).setValeur(
									WDIndirection.get(nomZone.opPlus(".ATT_PARTI"), 4).get(ligne).opPlus(
											new WDChaineOptionnelle(" ").opPlus(new WDChaineU("Reparti(e) avec ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_signature").getRubriqueSansCasseNiAccent("nomquisoir")))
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
					// Finished rows show both arrival and departure. Each gets the actual time
					// appended under the same validity test, on har for arrival and on hdr for
					// departure.
					WDIndirection.get(nomZone.opPlus(".ATT_ARRIVEE"), 4).get(ligne).setValeur(new WDChaineU("Arrivée (Retenu ").opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("heuredebut"), "HH:MM"))
							.opPlus(")"));
					if (WDAPIDate.heureValide(WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("har")).getBoolean()
							& WDAPIChaine.milieu(WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("har"), 1, 4).opDiff("0000")
							& WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("har")).opDiff(""))
					{
						WDIndirection.get(nomZone.opPlus(".ATT_ARRIVEE"), 4).get(ligne).setValeur(
								new WDChaineU("Arrivée (Retenu ").opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("heuredebut"), "HH:MM")).opPlus(") (Réel : ")
										.opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("har"), "HH:MM")).opPlus(")"));
					}
					WDIndirection.get(nomZone.opPlus(".ATT_DEPART"), 4).get(ligne).setValeur(new WDChaineU("Départ (retenu ").opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("heurefin"), "HH:MM")).opPlus(
							")"));
					if (WDAPIDate.heureValide(WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("hdr")).getBoolean()
							& WDAPIChaine.milieu(WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("hdr"), 1, 4).opDiff("0000")
							& WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("hdr")).opDiff(""))
					{
						WDIndirection.get(nomZone.opPlus(".ATT_DEPART"), 4).get(ligne).setValeur(
								new WDChaineU("Départ (Retenu ").opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("heurefin"), "HH:MM")).opPlus(") (Réel : ")
										.opPlus(WDAPIDate.heureVersChaine(WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("hdr"), "HH:MM")).opPlus(")"));
					}
					// Same signature lookup and text as for in-progress rows.
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("local_signature"), WDAPIHF.getRubriqueSansCasseNiAccent("encleunika0cleunikdate1"), new WDSerie(new WDObjet[]{
							WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("encleunik"), WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("a0cleunik"),
							WDAPIHF.getFichierSansCasseNiAccent("local_inscriptions").getRubriqueSansCasseNiAccent("date")}));
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("local_signature")).getBoolean())
					{
						WDIndirection.get(nomZone.opPlus(".ATT_PARTI"), 4).get(ligne).setValeur("");
						if (WDAPIChaine.sansEspace(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_signature").getRubriqueSansCasseNiAccent("nomquimat")).opPlus(" ").opPlus(
								WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_signature").getRubriqueSansCasseNiAccent("prenomquimat")))).opDiff(""))
						{
							WDIndirection.get(nomZone.opPlus(".ATT_PARTI"), 4).get(ligne).setValeur(
									new WDChaineU("Arrivé(e) avec ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_signature").getRubriqueSansCasseNiAccent("nomquimat"))).opPlus(" ")
											.opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_signature").getRubriqueSansCasseNiAccent("prenomquimat"))));
						}
						if (WDAPIChaine.sansEspace(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_signature").getRubriqueSansCasseNiAccent("nomquisoir")).opPlus(" ").opPlus(
								WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_signature").getRubriqueSansCasseNiAccent("prenomquisoir")))).opDiff(""))
						{
							WDIndirection.get(nomZone.opPlus(".ATT_PARTI"), 4).get(ligne).setValeur(
									WDIndirection.get(nomZone.opPlus(".ATT_PARTI"), 4).get(ligne).opPlus(
											new WDChaineOptionnelle(" ").opPlus(new WDChaineU("Reparti(e) avec ").opPlus(WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_signature").getRubriqueSansCasseNiAccent("nomquisoir")))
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
				erreur.catch_GEN();
				// Returns after reporting the error. The row may already have been added with only
				// some of its attributes set.
				return;
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	
	////////////////////////////////////////////////////////////////////////////////
	// Procedures
	////////////////////////////////////////////////////////////////////////////////
	public static void fWD_rempliZone(WDObjet pWD_etat)
	{
		// Short form that passes 0 for pWD_nouveau, so the child's meal is counted.
		fWD_rempliZone(pWD_etat, new WDEntier4(0));
	}
	/**
	 * Makes sure local_ivalide holds one record for the current activity and the day in
	 * vWD_DateJourInscription. When none exists, it adds one whose vdate is today's date. A second
	 * call for the same activity and day changes nothing, because the search finds the record
	 * first.
	 */
	public static void fWD_enregistreJour()
	{
		ms_instance.initExecProcGlobale("EnregistreJour");
		try
		{
			WDAPIHF.hLitRecherche(
				WDAPIHF.getFichierSansCasseNiAccent("local_ivalide"), 
				WDAPIHF.getRubriqueSansCasseNiAccent("a0cleunikdate2"), 
				new WDSerie(
				new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("local_activite").getRubriqueSansCasseNiAccent("a0cleunik"), GWDPLetaMobil3.getInstance().vWD_DateJourInscription}
				));
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("local_ivalide")).getBoolean())
			{
			}
			else
			{
				//Inscrit dans la table des résultats du jour les valeurs du jour par défaut.
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("local_ivalide"));
				WDAPIHF.getFichierSansCasseNiAccent("local_ivalide").getRubriqueSansCasseNiAccent("date").setValeur(GWDPLetaMobil3.getInstance().vWD_DateJourInscription);
				WDAPIHF.getFichierSansCasseNiAccent("local_ivalide").getRubriqueSansCasseNiAccent("a0cleunik").setValeur(WDAPIHF.getFichierSansCasseNiAccent("local_activite").getRubriqueSansCasseNiAccent("a0cleunik"));
				WDAPIHF.getFichierSansCasseNiAccent("local_ivalide").getRubriqueSansCasseNiAccent("vdate").setValeur(WDAPIDate.dateSys());
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("local_ivalide"));
			}
		}
		catch (WDErreurNonFatale | WDException erreur)
		{
			erreur.catch_GEN();
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	/**
	 * Returns the text with its first character in upper case and the remainder passed through
	 * chaineFormate with option 64, then trimmed. The first character comes from the untrimmed
	 * input while the length comes from the trimmed text, which is why the callers in
	 * fWD_rempliZone trim first. Example: for input of 4 characters, the first character is taken
	 * and the next 3 follow it.
	 */
	public static WDObjet fWD_metmin(WDObjet vWP_chaine)
	{
		ms_instance.initExecProcGlobale("metmin");
		try
		{
			WDObjet vWL_chaine=new WDChaineU();
			try
			{
				vWL_chaine.setValeur(WDAPIChaine.majuscule(WDAPIChaine.milieu(vWP_chaine, 1, 1)).opPlus(WDAPIChaine.chaineFormate(WDAPIChaine.milieu(vWP_chaine, 2, WDAPIChaine.taille(WDAPIChaine.sansEspace(vWP_chaine)).opMoins(1).getInt()), 64)));
				return WDAPIChaine.sansEspace(vWL_chaine);
			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	public static WDObjet fWD_metmin()
	{
		return fWD_metmin(new WDChaineU(""));
	}
	/**
	 * Resets both shared meal arrays and fills them from local_typerepas, keyed by idtyperepas.
	 * Counts start at 0, and abbreviations are the first four characters of libellerepas, e.g.
	 * Goûter gives Goût. fWD_rempliZone reads and increments these arrays, so this must run before
	 * rows are counted.
	 */
	public static void fWD_remplitableaurepas()
	{
		ms_instance.initExecProcGlobale("remplitableaurepas");
		try
		{
			try
			{
				WDAPITableau.tableauSupprimeTout(GWDPLetaMobil3.getInstance().vWD_taBleauabrevrepas); 
				WDAPITableau.tableauSupprimeTout(GWDPLetaMobil3.getInstance().vWD_tableaudesrepas); 
				WDAPIHF.hLitPremier(
					WDAPIHF.getFichierSansCasseNiAccent("local_typerepas"), 
					WDAPIHF.getRubriqueSansCasseNiAccent("idtyperepas"));
				while (!(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("local_typerepas")).getBoolean()))
				{
					GWDPLetaMobil3.getInstance().vWD_tableaudesrepas.get(WDAPIHF.getFichierSansCasseNiAccent("local_typerepas").getRubriqueSansCasseNiAccent("idtyperepas")).setValeur(0);
					GWDPLetaMobil3.getInstance().vWD_taBleauabrevrepas.get(WDAPIHF.getFichierSansCasseNiAccent("local_typerepas").getRubriqueSansCasseNiAccent("idtyperepas")).setValeur(WDAPIChaine.milieu(WDAPIHF.getFichierSansCasseNiAccent("local_typerepas").getRubriqueSansCasseNiAccent("libellerepas"), 1, 4));
					WDAPIHF.hLitSuivant(
						WDAPIHF.getFichierSansCasseNiAccent("local_typerepas"), 
						WDAPIHF.getRubriqueSansCasseNiAccent("idtyperepas"));
				}
			}
			catch (WDErreurNonFatale | WDException erreur)
			{
				erreur.catch_GEN();
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	/**
	 * Pulls new remote messages into local_message, then pushes local read receipts back. Each
	 * local_message marked aenvoyer gets messagelu and its read date set on androhf_newmessages.
	 * Only a successful remote write clears aenvoyer, so a failed one is tried again on the next
	 * call. Returns true when the whole pass runs and false on a data-access error under local
	 * interception.
	 */
	public static WDObjet fWD_recupMessages()
	{
		ms_instance.initExecProcGlobale("RecupMessages");
		try
		{
			try
			{
				WDException.local();
				try
				{
					// The query runs first. Its rows are then browsed, and their fields are read
					// through the file-style accessor with the same name.
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_nouveauxmessages"));
					IWDParcours parcours = null;
					try
					{
						parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_nouveauxmessages"),null,true);
						while (parcours.testParcours())
						{
							WDAPIHF.hLitRecherche(
								WDAPIHF.getFichierSansCasseNiAccent("local_message"), 
								WDAPIHF.getRubriqueSansCasseNiAccent("idandrohf_newmessages"), 
								WDAPIHF.getFichierSansCasseNiAccent("req_nouveauxmessages").getRubriqueSansCasseNiAccent("idandrohf_newmessages"));
							// Messages already copied are recognised by idandrohf_newmessages and
							// skipped, so repeated calls add each message only once.
							if (!(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("local_message")).getBoolean()))
							{
								//On boucle sur les résultats de la requête
								//si le message est nouveau il l'ajoute à la table local_message
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("local_message"));
								// Maps the remote user id to the local one through
								// vWD_TableauUtilLoc, which must already hold an entry for that
								// user.
								WDAPIHF.getFichierSansCasseNiAccent("local_message").getRubriqueSansCasseNiAccent("idlocal_utilisateur").setValeur(GWDPLetaMobil3.getInstance().vWD_TableauUtilLoc.get(WDAPIHF.getFichierSansCasseNiAccent("req_nouveauxmessages").getRubriqueSansCasseNiAccent("idandrohf_utilisateur")));
								WDAPIHF.getFichierSansCasseNiAccent("local_message").getRubriqueSansCasseNiAccent("messagetablette").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_nouveauxmessages").getRubriqueSansCasseNiAccent("messagetablette"));
								WDAPIHF.getFichierSansCasseNiAccent("local_message").getRubriqueSansCasseNiAccent("utilisateu").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_nouveauxmessages").getRubriqueSansCasseNiAccent("utilisateu"));
								WDAPIHF.getFichierSansCasseNiAccent("local_message").getRubriqueSansCasseNiAccent("messagedate").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_nouveauxmessages").getRubriqueSansCasseNiAccent("messagedate"));
								WDAPIHF.getFichierSansCasseNiAccent("local_message").getRubriqueSansCasseNiAccent("idandrohf_newmessages").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_nouveauxmessages").getRubriqueSansCasseNiAccent("idandrohf_newmessages"));
								WDAPIHF.getFichierSansCasseNiAccent("local_message").getRubriqueSansCasseNiAccent("idandrohf_utilisateur").setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_nouveauxmessages").getRubriqueSansCasseNiAccent("idandrohf_utilisateur"));
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("local_message"));
							}
						}
					}
					finally
					{
						if (parcours != null)
						{
							parcours.finParcours();
						}
					}
					//lecture dans local_messages des infos à envoyer
					WDAPIHF.hLitRecherche(
						WDAPIHF.getFichierSansCasseNiAccent("local_message"), 
						WDAPIHF.getRubriqueSansCasseNiAccent("aenvoyer"), 
						new WDBooleen(true));
					//on barre ces messages sur la table androhf_newmessages
					// si la modification a réussi on met le champ a envoyer à false pour ne pas renvoyer l'information
					while (!(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("local_message")).getBoolean()))
					{
						WDAPIHF.hLitRecherche(
							WDAPIHF.getFichierSansCasseNiAccent("androhf_newmessages"), 
							WDAPIHF.getRubriqueSansCasseNiAccent("idandrohf_newmessages"), 
							WDAPIHF.getFichierSansCasseNiAccent("local_message").getRubriqueSansCasseNiAccent("idandrohf_newmessages"));
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("androhf_newmessages")).getBoolean())
						{
							WDAPIHF.getFichierSansCasseNiAccent("androhf_newmessages").getRubriqueSansCasseNiAccent("messagelu").setValeur(true);
							WDAPIHF.getFichierSansCasseNiAccent("androhf_newmessages").getRubriqueSansCasseNiAccent("messageludate").setValeur(WDAPIHF.getFichierSansCasseNiAccent("local_message").getRubriqueSansCasseNiAccent("messageludate"));
							if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("androhf_newmessages")).getBoolean())
							{
								//androhf_newmessages a été modifié avec succès
								WDAPIHF.getFichierSansCasseNiAccent("local_message").getRubriqueSansCasseNiAccent("aenvoyer").setValeur(false);
								//on enregistre donc la modification dans local_message
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("local_message"));
							}
						}
						WDAPIHF.hLitSuivant(
							WDAPIHF.getFichierSansCasseNiAccent("local_message"), 
							WDAPIHF.getRubriqueSansCasseNiAccent("aenvoyer"));
					}
					return new WDBooleen(true);
				}
				catch (WDException erreurHF)
				{
					erreurHF.catch_GEN();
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
			finExecProcGlobale();
		}
	}
	/**
	 * Closes the window held in vWD_Premfen unless fenEtat reports state 8 for it.
	 */
	public static void fWD_retourAuMenu()
	{
		ms_instance.initExecProcGlobale("RetourAuMenu");
		try
		{
			if (WDAPIFenetre.fenEtat(GWDPLetaMobil3.getInstance().vWD_Premfen).opDiff(8))
			{
				WDAPIFenetre.ferme(GWDPLetaMobil3.getInstance().vWD_Premfen);
			}
		}
		catch (WDErreurNonFatale | WDException erreur)
		{
			erreur.catch_GEN();
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	/**
	 * Only opens and closes an execution frame; nothing runs in between.
	 */
	public static void fWD_initialisationFenetreMenu()
	{
		ms_instance.initExecProcGlobale("InitialisationFenetreMenu");
		finExecProcGlobale();
	}
	/**
	 * Callback named by fWD_clicKBtnMessage for the asynchronous message window. It stores the
	 * value it receives in the first item of the menu's INT_Messages, the flag that decides the
	 * message button image, but only while the Menu window's state differs from 8.
	 */
	public static void fWD_retourLLectureMessage(WDObjet vWP_AGerer)
	{
		ms_instance.initExecProcGlobale("RetourLLectureMessage");
		try
		{
			if (WDAPIFenetre.fenEtat(GWDPLetaMobil3.getInstance().mWD_Menu).opDiff(8))
			{
				GWDPLetaMobil3.getInstance().getMenu().mWD_INT_Messages.get(1).setValeur(vWP_AGerer);
			}
		}
		catch (WDErreurNonFatale | WDException erreur)
		{
			erreur.catch_GEN();
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	/**
	 * Opens the message window without waiting and passes vWP_AGerer to it. The callback is named
	 * by the text COL_ProcéduresGlobales.RetourLLectureMessage, which is getNomCollection plus the
	 * frame name of fWD_retourLLectureMessage. The compiler cannot check that text, so renaming
	 * either one breaks the link.
	 */
	public static void fWD_clicKBtnMessage(WDObjet vWP_AGerer)
	{
		ms_instance.initExecProcGlobale("ClicKBtnMessage");
		try
		{
			WDAPIFenetre.ouvreAsynchrone(GWDPLetaMobil3.getInstance().mWD_FEN_Messages, new WDObjet[]{vWP_AGerer},new WDChaineU("COL_ProcéduresGlobales.RetourLLectureMessage"));
			//Appel de la fenêtre de lecture des messages
			if (WDAPIFenetre.fenEtat(GWDPLetaMobil3.getInstance().mWD_Menu).opDiff(8))
			{
				//modifier le bouton en fonction du statut lu/pas lu du message
				if (GWDPLetaMobil3.getInstance().getMenu().mWD_INT_Messages.get(1).getBoolean())
				{
					// vWP_AGerer also serves as the window name, so a window W gives
					// W.BTN_MESSAGE. The image reflects the flag as it stands when the open call
					// returns; the callback updates the flag afterwards.
					WDIndirection.get(vWP_AGerer.opPlus(".BTN_MESSAGE"), 4).setProp(EWDPropriete.PROP_IMAGE, GWDPLetaMobil3.getInstance().getMenu().mWD_IMG_MESS1);
				}
				else
				{
					WDIndirection.get(vWP_AGerer.opPlus(".BTN_MESSAGE"), 4).setProp(EWDPropriete.PROP_IMAGE, GWDPLetaMobil3.getInstance().getMenu().mWD_IMG_MES0);
				}
			}
		}
		catch (WDErreurNonFatale | WDException erreur)
		{
			erreur.catch_GEN();
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	/**
	 * Sets the message button image of window vWP_AGerer from the shared flag without opening
	 * anything: MESS1 when the flag is set, MES0 otherwise.
	 */
	public static void fWD_iniBtnMessage(WDObjet vWP_AGerer)
	{
		ms_instance.initExecProcGlobale("IniBtnMessage");
		try
		{
			//modifier le bouton en fonction du statut lu/pas lu du message
			if (WDAPIFenetre.fenEtat(GWDPLetaMobil3.getInstance().mWD_Menu).opDiff(8))
			{
				if (GWDPLetaMobil3.getInstance().getMenu().mWD_INT_Messages.get(1).getBoolean())
				{
					WDIndirection.get(vWP_AGerer.opPlus(".BTN_MESSAGE"), 4).setProp(EWDPropriete.PROP_IMAGE, GWDPLetaMobil3.getInstance().getMenu().mWD_IMG_MESS1);
				}
				else
				{
					WDIndirection.get(vWP_AGerer.opPlus(".BTN_MESSAGE"), 4).setProp(EWDPropriete.PROP_IMAGE, GWDPLetaMobil3.getInstance().getMenu().mWD_IMG_MES0);
				}
			}
		}
		catch (WDErreurNonFatale | WDException erreur)
		{
			erreur.catch_GEN();
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	
	
	// Met à jour l'indicateur de nouveaux messages et l'image du bouton .BTN_MESSAGE
	public static void fWD_messageOuiNon()
	{
		ms_instance.initExecProcGlobale("MessageOuiNon");
		try {
			// Holds the single internal procedure, which is declared to the call context before
			// its first use.
			WDProcedureInterne [] proceduresInternes = new WDProcedureInterne[1];
			// Procédures internes
			proceduresInternes[0] = new WDProcedureInterne() {
			
				@Override
				public WDObjet executer(WDObjet... parametres)
				{
					verifNbParametres(parametres.length, 0);
					return fWD_verifNouveauMessage();
				}

				// Network check: sets the query parameter to the current user's remote id, runs
				// req_verifmessage, and returns true when the query yields at least one row.
				public WDObjet fWD_verifNouveauMessage()
				{
					initExecProcInterne();
					try {
						// le paramètre de lecture hors fichier est renseigné au moment de l'exécution
						WDAPIHF.getFichierSansCasseNiAccent("req_verifmessage").getRubriqueSansCasseNiAccent("paramidandrohf_utilisateur").setValeur(WDAPIHF.getFichierSansCasseNiAccent("local_utilisateur").getRubriqueSansCasseNiAccent("idandrohf_utilisateur"));
						WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_verifmessage"));
						WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_verifmessage"));

						// Vrai si un message a été trouvé
						return new WDBooleen(!WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_verifmessage")).getBoolean());
					}
					catch (WDErreurNonFatale | WDException erreur) {
						erreur.catch_GEN();
						return erreur.getValeurRetour();
					}
					finally {
						finExecProcInterne();
					}
				}

				@Override
				public String getNom()
				{
					return "VerifNouveauMessage";
				}
			}
			// Fin de l'ensemble des procédures internes
			;
			// The declaration has to happen before executer is called further down.
			WDAppelContexte.getContexte().declarerProcedureInterne(proceduresInternes[0]);
			try {
				// Under local interception, a data-access error in the block below is caught and
				// ignored, so the flag and button image keep their last values. The finally ends
				// the interception on every path.
				WDException.local();
				try {
					if (GWDPLetaMobil3.getInstance().vWD_UtDemo.getBoolean() == false && WDAPIFenetre.fenEtat(GWDPLetaMobil3.getInstance().mWD_Menu).opDiff(8)) {
						// The queries run only while the flag is false. Once a message is known,
						// the flag stays set until something else clears it, such as
						// fWD_retourLLectureMessage.
						if (GWDPLetaMobil3.getInstance().getMenu().mWD_INT_Messages.get(1).getBoolean() == false) {
							
							// le paramètre de lecture hors fichier est renseigné au moment de l'exécution
							WDAPIHF.getFichierSansCasseNiAccent("req_1message").getRubriqueSansCasseNiAccent("paramidandrohf_utilisateur").setValeur(WDAPIHF.getFichierSansCasseNiAccent("local_utilisateur").getRubriqueSansCasseNiAccent("idandrohf_utilisateur"));
							WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_1message"));
							WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_1message"));
							GWDPLetaMobil3.getInstance().getMenu().mWD_INT_Messages.get(1).setValeur(!WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_1message")).getBoolean());
							
							// Rien en local : on vérifie par le réseau
							if (GWDPLetaMobil3.getInstance().getMenu().mWD_INT_Messages.get(1).getBoolean() == false && WDAPINet.internetConnecte().getBoolean()) {
								// The network query runs only when the local query found nothing
								// and a connection is up. Its boolean result replaces the flag.
								GWDPLetaMobil3.getInstance().getMenu().mWD_INT_Messages.get(1).setValeur(proceduresInternes[0].executer());
							}
						}
						
						// Si la fenêtre en cours contient le champ .BTN_MESSAGE
						if (WDAPIDivers.champExiste(WDAPIFenetre.fenEnCours().opPlus(".BTN_MESSAGE").getString()).getBoolean()) {
							// Positionne l'image du bouton .BTN_MESSAGE selon l'état des messages
							if (GWDPLetaMobil3.getInstance().getMenu().mWD_INT_Messages.get(1).getBoolean()) {
								// Built from fenEnCours, so the image is set on whichever window
								// is current, and only when that window has a BTN_MESSAGE control.
								WDIndirection.get(WDAPIFenetre.fenEnCours().opPlus(".BTN_MESSAGE"), 4).setProp(EWDPropriete.PROP_IMAGE, GWDPLetaMobil3.getInstance().getMenu().mWD_IMG_MESS1);
							}
							else {
								WDIndirection.get(WDAPIFenetre.fenEnCours().opPlus(".BTN_MESSAGE"), 4).setProp(EWDPropriete.PROP_IMAGE, GWDPLetaMobil3.getInstance().getMenu().mWD_IMG_MES0);
							}
						}
					}
				} catch (WDException erreur) {
					
				} finally {
					// Stoppe l'interception des exceptions fonctionnelles
					WDException.reset();
				}
			}
			catch (WDErreurNonFatale | WDException erreur) {
				erreur.catch_GEN();
				return;
			}
		}
		finally {
			finExecProcGlobale();
		}
	}
	
	
	
	// Procédure testFiltre
	// Teste l'existence de l'élément dans le filtre.
	public static WDObjet fWD_testFiltre(WDObjet pFichier)
	{
		ms_instance.initExecProcGlobale("testFiltre");
		try {
			// The comparison uses the uppercased name, so Local_Ecole and LOCAL_ECOLE match alike.
			// Each filter admits a record when its array has no entries or holds a true entry
			// under the current androhf_ record's key. For example, with vWD_Filtre_Ecole holding
			// a true entry for 12, a current eccleunik of 12 passes, and 7 passes only if the
			// array reads true for 7.
			WDObjet nomFichier = WDAPIChaine.majuscule(pFichier);
			if (nomFichier.opEgal("LOCAL_ECOLE", 0)) {
				// Pas de filtre ou école dans le filtre
				if (GWDPLetaMobil3.getInstance().vWD_Filtre_Ecole.getProp(EWDPropriete.PROP_OCCURRENCE).opEgal(0, 0) | GWDPLetaMobil3.getInstance().vWD_Filtre_Ecole.get(WDAPIHF.getFichierSansCasseNiAccent("androhf_ecole").getRubriqueSansCasseNiAccent("eccleunik")).getBoolean()) {
					return new WDBooleen(true);
				}
			}
			// CAS "LOCAL_CLASSE"
			else if (nomFichier.opEgal("LOCAL_CLASSE", 0)) {
				if (GWDPLetaMobil3.getInstance().vWD_Filtre_Classe.getProp(EWDPropriete.PROP_OCCURRENCE).opEgal(0, 0) | GWDPLetaMobil3.getInstance().vWD_Filtre_Classe.get(WDAPIHF.getFichierSansCasseNiAccent("androhf_classe").getRubriqueSansCasseNiAccent("clcleunik")).getBoolean()) {
					return new WDBooleen(true);
				}
			}
			// CAS "LOCAL_REGROUPE"
			else if (nomFichier.opEgal("LOCAL_REGROUPE", 0)) {
				// A regroupement passes if either group filter admits it, both tested on
				// nacleunik. An empty R1 or an empty R2 alone is enough to pass.
				if (GWDPLetaMobil3.getInstance().vWD_Filtre_R1.getProp(EWDPropriete.PROP_OCCURRENCE).opEgal(0, 0) | GWDPLetaMobil3.getInstance().vWD_Filtre_R1.get(WDAPIHF.getFichierSansCasseNiAccent("androhf_regroupe").getRubriqueSansCasseNiAccent("nacleunik")).getBoolean() | GWDPLetaMobil3.getInstance().vWD_Filtre_R2.getProp(EWDPropriete.PROP_OCCURRENCE).opEgal(0, 0) | GWDPLetaMobil3.getInstance().vWD_Filtre_R2.get(WDAPIHF.getFichierSansCasseNiAccent("androhf_regroupe").getRubriqueSansCasseNiAccent("nacleunik")).getBoolean()) {
					return new WDBooleen(true);
				}
			} else {
				// Pas de filtre pour ce fichier : c'est dedans
				return new WDBooleen(true);
			}
			
			// C'est dehors
			return new WDBooleen(false);
		}
		catch (WDErreurNonFatale | WDException erreur) {
			erreur.catch_GEN();
			return erreur.getValeurRetour();
		}
		finally {
			finExecProcGlobale();
		}
	}

	
	/**
	 * Mise &agrave; jour compl&egrave;te des fichiers locaux : filtre, enfants, fichiers divers, pr&eacute;visionnel,
	 * informations de sant&eacute;, adultes, puis messages.
	 */
	public static void fWD_miseaJourTotale() {
		ms_instance.initExecProcGlobale("MiseaJourTotale");
		try {
			// Out parameter: fWD_parametrageduFiltre writes the pending filter id into it, and
			// fWD_modifiefiltreApplique later marks that id as applied. It stays 0 when no pending
			// parameter is found.
			WDEntier4 idFiltre = new WDEntier4();
			
			// One-element arrays let the anonymous procedures refer to each other. synchroEnfant
			// calls testFiltreEnfantProc[0], which is assigned further down; this works because
			// all eight are set before the chain at the end runs.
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
					public WDObjet executer(WDObjet... parametres)
					{
						verifNbParametres(parametres.length, 0);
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
								// Walks the local children in encleunik order and refreshes health
								// data only for those that have a remote androhf_fs2000 record.
								// hEnDehors is called without a file and is tested right after
								// each read on local_enfant.
								WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("local_enfant"), WDAPIHF.getRubriqueSansCasseNiAccent(
									"encleunik"));
								while (!WDAPIHF.hEnDehors().getBoolean())
								{
									WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000"), WDAPIHF.getRubriqueSansCasseNiAccent(
										"encleunik"), WDAPIHF.getFichierSansCasseNiAccent("local_enfant").getRubriqueSansCasseNiAccent("encleunik"));
									if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000")).getBoolean())
									{
										WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("local_fs2000"), WDAPIHF.getRubriqueSansCasseNiAccent(
											"encleunik"), WDAPIHF.getFichierSansCasseNiAccent("local_enfant").getRubriqueSansCasseNiAccent("encleunik"));
										// Creates a key-only local_fs2000 record when none exists.
										// hAjoute leaves it current, so the array copies and
										// hModifie below apply to it.
										if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("local_fs2000")).getBoolean())
										{
											WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("local_fs2000"));
											WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("encleunik").setValeur(
												WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("encleunik"));
											WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("local_fs2000"));
										}
										// Only cause_allergie, difficultes and recommandations are
										// copied here, five items each, whereas
										// fWD_recupereFichierFS copies the full record.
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
								// Same uppercased Info. Santé label as fWD_recupereFichierFS, so
								// both procedures update one line in local_fichiersmaj.
								nomFichier.setValeur(WDAPIChaine.majuscule(new WDChaineU("Info. Sant\u00e9")));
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
					public void executer_void(WDObjet... parametres)
					{
						verifNbParametres(parametres.length, 1);
						fWD_modifiefiltreApplique(parametres[0]);
					}

					/**
					 * Marque le param&eacute;trage de filtre comme appliqu&eacute; &agrave; la date du jour.
					 */
					public void fWD_modifiefiltreApplique(WDObjet idFiltre)
					{
						initExecProcInterne();
						try
						{
							// An id of 0, which is what remains when no pending parameter was
							// found, marks nothing.
							if ((idFiltre.opDiff(0)))
							{
								WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("androhf_paramfiltre"), WDAPIHF.getRubriqueSansCasseNiAccent(
									"idandrohf_paramfiltre"), idFiltre);
								if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("androhf_paramfiltre")).getBoolean())
								{
									// This runs only after every earlier step in the chain has
									// succeeded. A failed run therefore leaves filteapplique
									// false, and the same parameter is loaded again on the next
									// run.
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
					public WDObjet executer(WDObjet... parametres)
					{
						verifNbParametres(parametres.length, 1);
						return fWD_synchroPrev(parametres[0]);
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
							WDObjet nomFichier = new WDChaineU();
							
							try
							{
								WDObjet prevTraites = null;
								// Day mode covers today only and first runs
								// req_suppressionprevisionnel with both date parameters set to
								// today. The other mode steps dateDebut forward from today and
								// sets dateFin fifteen days after dateDebut.
								if ((duJour.getBoolean()))
								{
									dateDebut.setValeur(WDAPIDate.dateSys());
									dateFin.setValeur(WDAPIDate.dateSys());
									WDAPIHF.getFichierSansCasseNiAccent("req_suppressionprevisionnel").getRubriqueSansCasseNiAccent(
										"paramdate").setValeur(WDAPIDate.dateSys());
									WDAPIHF.getFichierSansCasseNiAccent("req_suppressionprevisionnel").getRubriqueSansCasseNiAccent(
										"paramdate1").setValeur(WDAPIDate.dateSys());
									WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_suppressionprevisionnel"), new WDEntier4(0));
								}
								else
								{
									dateDebut.setValeur(WDAPIDate.dateSys());
									dateDebut.opIncProp(EWDPropriete.PROP_JOUR, null);
									dateFin.setValeur(dateDebut);
									dateFin.opIncProp(EWDPropriete.PROP_JOUR, new WDEntier4(15));
								}
								// With a filter, the query is limited to the children present in
								// local_enfant. Without a filter, the encleunik parameter is left
								// NULL.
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
									// Drops the trailing separator, e.g. 12;15;20; becomes
									// 12;15;20.
									listeEnfants.setValeur(WDAPIChaine.milieu(listeEnfants, 1,
										WDAPIChaine.taille(listeEnfants).opMoins(1).getInt()));
									WDAPIHF.getFichierSansCasseNiAccent("req_insprev").getRubriqueSansCasseNiAccent("paramencleunik").setValeur(
										listeEnfants);
								}
								else
								{
									WDAPIHF.getFichierSansCasseNiAccent("req_insprev").getRubriqueSansCasseNiAccent("paramencleunik").setValeur(
										WDObjet.NULL);
								}
								WDAPIHF.getFichierSansCasseNiAccent("req_insprev").getRubriqueSansCasseNiAccent("paramdate1").setValeur(
									dateDebut);
								WDAPIHF.getFichierSansCasseNiAccent("req_insprev").getRubriqueSansCasseNiAccent("paramdate2").setValeur(
									dateFin);
								// Identifiants des prévisionnels locaux retrouvés ou ajoutés
								prevTraites = new WDTableauAssociatif(0, new WDChaineU(""), 16, 0, 1);
								WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_insprev"), new WDEntier4(0));
								IWDParcours parcoursPrev = null;
								try
								{
									parcoursPrev =
										WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_insprev"), null, true);
									while (parcoursPrev.testParcours())
									{
										// Rows whose activity is not in local_activite are skipped
										// entirely.
										WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("local_activite"), WDAPIHF.getRubriqueSansCasseNiAccent(
											"a0cleunik"), WDAPIHF.getFichierSansCasseNiAccent("req_insprev").getRubriqueSansCasseNiAccent(
												"a0cleunik"));
										if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("local_activite")).getBoolean())
										{
											// Existing records are matched on licleunik when it is
											// non-zero, otherwise on drcleunik.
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
												// When found, the record is marked as kept and
												// overwritten from the query row. It also takes the
												// activity from local_prevmod when that file holds a
												// change for the same key. continue then moves on to
												// the next row.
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
													if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("local_prevmod")).getBoolean())
													{
														WDAPIHF.getFichierSansCasseNiAccent("local_previsionnel").getRubriqueSansCasseNiAccent(
															"a0cleunik").setValeur(WDAPIHF.getFichierSansCasseNiAccent("local_prevmod").getRubriqueSansCasseNiAccent(
																"a0cleunik"));
													}
													WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("local_previsionnel"));
												}
												continue;
											}
											// Not found by link key: a second search on child,
											// activity and date guards against adding a duplicate,
											// and only a miss there adds a new record.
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
													WDException.local();
													try
													{
														// A failed add shows the data-access error text and
														// ends the sync with false. That stops
														// fWD_miseaJourTotale before the remaining steps.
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
									// Walks local_previsionnel on its date key starting from
									// dateDebut and deletes each visited record whose id is not
									// marked true in prevTraites.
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
								// Project counters shared with fWD_synchroAdultes and
								// fWD_synchroEnfant: the number of sync steps completed and the
								// time of the latest one.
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
					public WDObjet executer(WDObjet... parametres)
					{
						verifNbParametres(parametres.length, 0);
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
								// With a filter, adults are limited to the responsables of the
								// filtered children. Their keys come from req_rt as a
								// semicolon-separated list without the trailing separator;
								// otherwise the parameter is NULL.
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
									listeResponsables.setValeur(WDAPIChaine.milieu(listeResponsables, 1,
										WDAPIChaine.taille(listeResponsables).opMoins(1).getInt()));
									WDAPIHF.getFichierSansCasseNiAccent("req_adultes").getRubriqueSansCasseNiAccent("parampecleunik").setValeur(
										listeResponsables);
								}
								else
								{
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
										// Upsert on pecleunik: the query row is copied into
										// local_adulte, then added or modified depending on
										// whether the key was found.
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
					public WDObjet executer(WDObjet... parametres)
					{
						verifNbParametres(parametres.length, 0);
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
							// Twelve reference files are fetched in a fixed order, each with its
							// remote key name. The first false return stops the chain, so the
							// files after it keep their previous local content.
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
					public WDObjet executer(WDObjet... parametres)
					{
						verifNbParametres(parametres.length, 0);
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
								WDException.local();
								try
								{
									// Browses every remote child in encleunik order and upserts
									// into local_enfant only those passing fWD_testFiltreEnfant.
									// Local children are never deleted here.
									WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("androhf_newenfant"), WDAPIHF.getRubriqueSansCasseNiAccent(
										"encleunik"));
									while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("androhf_newenfant")).getBoolean())
									{
										if (testFiltreEnfantProc[0].executer().getBoolean())
										{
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
									// A data-access error under local interception returns false,
									// so the chain stops before the reference files are fetched.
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
					public WDObjet executer(WDObjet... parametres)
					{
						verifNbParametres(parametres.length, 0);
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
							// A child passes only when every filter admits it. Module 0 admits all
							// children; modules 1, 2, 3, 4 and 6 require visalsh, visperi,
							// viscreche, visclub and vistap respectively to equal 1; any other
							// value admits none. School, class, R1 on nacleunik and R2 on
							// nacleunik2 each admit when empty or holding a true entry for the
							// child's key. Example: module 2, visperi 1, class filter 4 with
							// clcleunik 4 and the rest empty gives true.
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
					public WDObjet executer(WDObjet... parametres)
					{
						verifNbParametres(parametres.length, 1);
						return fWD_parametrageduFiltre(parametres[0]);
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
									// Looks for a parameter set that has not yet been applied,
									// searching the filteapplique key for false.
									WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("androhf_paramfiltre"), WDAPIHF.getRubriqueSansCasseNiAccent(
										"filteapplique"), new WDBooleen(false));
									if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("androhf_paramfiltre")).getBoolean())
									{
										// idFiltre is the caller's variable, so this write is what
										// fWD_modifiefiltreApplique sees later.
										idFiltre.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_paramfiltre").getRubriqueSansCasseNiAccent(
											"idandrohf_paramfiltre"));
										// hCreation recreates local_filtre empty before the new
										// rows are copied in. The seven local files recreated
										// afterwards are refilled by the sync steps that follow in
										// fWD_miseaJourTotale: children, reference files and
										// adults.
										WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("local_filtre"));
										WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("androhf_filtre"), WDAPIHF.getRubriqueSansCasseNiAccent(
											"idandrohf_paramfiltre"), WDAPIHF.getFichierSansCasseNiAccent("androhf_paramfiltre").getRubriqueSansCasseNiAccent(
												"idtabparamfiltre"));
										// Copies each androhf_filtre row whose
										// idandrohf_paramfiltre equals the parameter's
										// idtabparamfiltre. The loop stops once the next read no
										// longer finds a match.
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
									// Runs whether or not a new parameter was found, so filters
									// stored by an earlier run are loaded too. Example: rows (5,
									// 2) and (3, 12) set vWD_Filtre_Module to 2 and
									// vWD_Filtre_Ecole at 12 to true, and any row at all sets
									// vWD_YaUnFiltre. Entries are only added here; nothing in this
									// procedure clears them.
									WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("local_filtre"), WDAPIHF.getRubriqueSansCasseNiAccent(
										"idlocalfiltre"));
									while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("local_filtre")).getBoolean())
									{
										GWDPLetaMobil3.getInstance().vWD_YaUnFiltre.setValeur(true);
										WDObjet filtreQuoi = WDAPIHF.getFichierSansCasseNiAccent("local_filtre").getRubriqueSansCasseNiAccent("filtrequoi");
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
				// Chain order: filter, children, reference files, today's forecast, health data,
				// adults, upcoming forecast, marking the filter applied, then messages. Each step
				// runs only if the previous one returned true. The forecast steps and messages are
				// skipped in demo mode, and a forecast failure returns at once.
				if ((parametrageFiltreProc[0].executer(idFiltre).getBoolean()))
				{
					if ((synchroEnfantProc[0].executer().getBoolean()))
					{
						if ((synchroDiversProc[0].executer().getBoolean()))
						{
							if (!(GWDPLetaMobil3.getInstance().vWD_UtDemo.getBoolean()))
							{
								if (!(synchroPrevProc[0].executer(new WDBooleen(true)).getBoolean()))
								{
									return;
								}
							}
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
									modifieFiltreProc[0].executer_void(idFiltre);
									if (!(GWDPLetaMobil3.getInstance().vWD_UtDemo.getBoolean()))
									{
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
		


  // Moves each remote data file onto the remote connection; returns false at the first failure.
  public static WDObjet fWD_changeconnexionFichiersDistants()
  {
    ms_instance.initExecProcGlobale("ChangeconnexionFichiersDistants");

    try {
    
      // Twenty-five files are switched one by one. A failure returns false at once and leaves the
      // files already switched on the remote connection. fWD_declareBase must have filled the
      // connection first.
      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_ecole")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_classe")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_regroupe")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_regroupa")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_activite")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_bareme")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_allergies")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_arrets")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_bus")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_medecin")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_raccompagnateur")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_newenfant")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_typerepas")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_newmessages")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_paramfiltre")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_filtre")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_newadulte")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_inscriptions")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhfv_inscriptions")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_ivalide")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_obsvalid")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_photos")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_signature")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }

      if ( !WDAPIHF.hChangeConnexion(
                          WDAPIHF.getFichierSansCasseNiAccent("androhf_utilisateur")
                        , GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante
                      ).getBoolean()) { return new WDBooleen(false); }


      return new WDBooleen(true); 

    } catch (final WDErreurNonFatale | WDException erreur) {
      erreur.catch_GEN();
      return erreur.getValeurRetour();
    } finally {
      ms_instance.finExecProcGlobale();
    }
  }

  public static void fWD_declareBase()
  {
    ms_instance.initExecProcGlobale("DeclareBase");

    try {
    
      // Fills the shared remote connection from the current local_param record, each value trimmed
      // of spaces. local_param must already be positioned, and the settings reach the files only
      // once fWD_changeconnexionFichiersDistants assigns the connection to them.
      GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante.setProp(EWDPropriete.PROP_PROVIDER, "WinDevClientServeurHF");

      GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante.setProp(EWDPropriete.PROP_UTILISATEUR, WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_param").getRubriqueSansCasseNiAccent("utilbase")));

      GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante.setProp(EWDPropriete.PROP_MOTDEPASSE, WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_param").getRubriqueSansCasseNiAccent("mdpbase")));

      GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante.setProp(EWDPropriete.PROP_SERVEUR, WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_param").getRubriqueSansCasseNiAccent("adressehf")));

      GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante.setProp(EWDPropriete.PROP_BASEDEDONNEES, WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("local_param").getRubriqueSansCasseNiAccent("nombasehf")));

      GWDPLetaMobil3.getInstance().vWD_ConnexionBaseDistante.setProp(EWDPropriete.PROP_CRYPTAGE, 31);

    } catch (final WDErreurNonFatale | WDException erreur) {
      erreur.catch_GEN();
    } finally {
      ms_instance.finExecProcGlobale();
    }
  }
	

  /**
   * Collection name used in text references such as the callback named in fWD_clicKBtnMessage;
   * that string has to stay in step with this value.
   */
  @Override
  protected String getNomCollection()
  {
    return "COL_ProcéduresGlobales";
  }
}
