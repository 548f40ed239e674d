package net.Torbeto.defi.LetaMobil3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDEnregistrement;

/**
 * Holds the application's global procedures. Each one brackets its work between
 * initExecProcGlobale and finExecProcGlobale on the shared instance below.
 */
public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
	/**
	 * A single static instance, so every procedure in this collection shares the same execution
	 * context.
	 */
	private static final GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();

	/**
	 * Copies every record of the file named by param1 into the file of the same name with
	 * "AndroHF" replaced by "Local", reading in the order of the key named by param2. Then it
	 * records the time of this copy in local_fichiersmaj. Returns true when no error is raised;
	 * otherwise it returns whatever the error handler supplies.
	 */
	public static WDObjet fWD_recupereFichierFS(	WDObjet param1,
		WDObjet param2) 
	{
		// Called before the outer try, so finExecProcGlobale only runs once this call has
		// succeeded.
		ms_instance.initExecProcGlobale("RecupereFichierFS");

		try
		{
			// Variables et constantes de la procédure
			WDObjet wdvarLien=new WDChaineU();	
			WDObjet wdvarLocal=new WDChaineU();	
			WDObjet wdvarFile0=new WDChaineU();	
			WDVarNonAllouee wdvarFichier=WDVarNonAllouee.ref;	
			WDObjet wdvarAnoter=new WDChaineU();	
			
			try
			{
				// Instructions de la procédure
				wdvarLien.setValeur(param1);
				// For example, "AndroHF_FS2000" becomes "Local_FS2000". The copy lines further
				// down use the fixed names local_fs2000 and androhf_fs2000, so param1 has to
				// resolve to androhf_fs2000 for the searched file and the written file to be the
				// same.
				wdvarLocal.setValeur(WDAPIChaine.remplace(param1,new WDChaineU("AndroHF"),new WDChaineU("Local")));
				wdvarFile0.setValeur(wdvarLien.opPlus(".").opPlus(param2));
				// The buffer has the structure of androhf_fs2000 whatever param1 is, so only a
				// file with that layout can be snapshotted into it.
				WDObjet wdvarEnregistrement=new WDInstance(new WDEnregistrement(WDAPIHF.getFichierSansCasseNiAccent("AndroHF_fs2000")));
				//rechercher  tous les enregistrements dans le lien
				WDAPIHF.hLitPremier(WDIndirection.get(wdvarLien,3),param2);
				while (!WDAPIHF.hEnDehors(WDIndirection.get(wdvarLien,3)).getBoolean())
				{
					// The source record is taken here, before the search on the local file changes
					// that file's current record.
					wdvarEnregistrement.setValeur(WDIndirection.get(wdvarLien,3));
					WDAPIHF.hLitRecherche(WDIndirection.get(wdvarLocal,3),param2,WDIndirection.get(wdvarFile0,6));
					// When no local record has this key, only encleunik is set before hAjoute.
					// param2 should therefore name encleunik, or the added record will not carry
					// the key that was searched for.
					if (!WDAPIHF.hTrouve(WDIndirection.get(wdvarLocal,3)).getBoolean())
					{	//Associer champs				
						WDAPIHF.getFichierSansCasseNiAccent("local_fs2000").getRubriqueSansCasseNiAccent("encleunik")
														.setValeur(WDAPIHF.getFichierSansCasseNiAccent("androhf_fs2000").getRubriqueSansCasseNiAccent("encleunik"));
						// After hAjoute the new record is the current one, so the hModifie at the
						// end of the loop writes the copied fields onto it.
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("local_fs2000"));
					}
					// The whole record is assigned first. The array items are then copied one
					// element at a time, using the counts written below: 6 for vaccins_oblig,
					// vaccins_dates1 and vaccins_dates2, 3 for hepatiteb and allergie, 4 for dtcp
					// and pentavac, 3 for prevenar, 9 for maladie, and 5 for cause_allergie,
					// difficultes and recommandations. Elements beyond those counts are not
					// copied.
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
					// Writes every visited local record, whether it was found or just added, even
					// if no value changed.
					WDAPIHF.hModifie(WDIndirection.get(wdvarLocal,3));
					// Must stay the last step of the loop body. It moves the source file forward
					// along the same key, so without it the loop never reaches hEnDehors.
					WDAPIHF.hLitSuivant(WDIndirection.get(wdvarLien,3),param2);
				}
				// The marker is upper-cased before being searched and stored, so "Info. Santé" is
				// always looked up as "INFO. SANTÉ".
				wdvarAnoter.setValeur(WDAPIChaine.majuscule(new WDChaineU("Info. Sant\u00e9")));	
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj"),WDAPIHF.getRubriqueSansCasseNiAccent("lefichier"),wdvarAnoter);
				// This step finds or creates the single row of local_fichiersmaj that belongs to
				// this marker.
				if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj")).getBoolean())
				{
					// Clears the buffer so that the new row gets default values in every item
					// except lefichier.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj"));
					WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj").getRubriqueSansCasseNiAccent("lefichier")
														.setValeur(wdvarAnoter);
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj"));
				}
				// These assignments apply to whichever row is current: the one found or the one
				// just added.
				WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj")
														.getRubriqueSansCasseNiAccent("lefichier")
														.setValeur(wdvarAnoter);
				// Stamps the row with the system date and time at which this copy ended.
				WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj")
														.getRubriqueSansCasseNiAccent("dateheure")
														.setValeur(WDAPIDate.dateHeureSys());
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj"));
				return new WDBooleen(true);			
			}
			catch(WDErreurNonFatale | WDException __erreur) 
			{
				// Both error kinds go through the same handler. The value returned comes from that
				// handler, not from this procedure.
				b_2 __b_2__erreur = __erreur;
				__b_2__erreur.catch_GEN();
				return __b_2__erreur.getValeurRetour();
			}

		}
		finally 
		{
			// Runs on every exit after a successful init, whether through a normal return or the
			// error return, so each initExecProcGlobale is matched by one end call.
			finExecProcGlobale();
		}
	}

}
