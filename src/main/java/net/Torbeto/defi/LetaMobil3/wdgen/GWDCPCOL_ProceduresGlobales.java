package net.Torbeto.defi.LetaMobil3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.erreur.b_2;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Global procedures of the project, exposed as static methods over one shared collection instance.
 */
public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{

	private static final GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();
	
	@Override
	public WDProjet getProjet()
	{
		return GWDPLetaMobil3.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPLetaMobil3.getInstance();
	}

	public final static GWDCPCOL_ProceduresGlobales getInstance()
	{
		return ms_instance;
	}

	public static void init()
	{
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}

	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	public static WDObjet fWD_recupereFichier(
			WDObjet pFichier,
			WDObjet pRubrique)
	{

		ms_instance.initExecProcGlobale("RecupereFichier");

		try
		{
			// Variables locales de la procedure
			WDObjet vC_leFichier = new WDChaineU(), vC_leFichierLocal = new WDChaineU(), vC_leNomComplet = new WDChaineU(), vC_monFichier = new WDChaineU();
			try
			{
				WDException.local();
				try
				{
					vC_leFichier.setValeur(pFichier);
					// The local copy's name swaps "AndroHF" for "Local", e.g. "AndroHF_Clients"
					// becomes "Local_Clients".
					vC_leFichierLocal.setValeur(WDAPIChaine.remplace(pFichier, new WDChaineU("AndroHF"), new WDChaineU("Local")));
					// Read through indirection, this "file.field" name yields the current source
					// record's key value, which is searched in the local file.
					vC_leNomComplet.setValeur(vC_leFichier.opPlus(".").opPlus(pRubrique));
					WDAPIHF.hLitPremier(WDIndirection.get(vC_leFichier, 3), pRubrique);
					while(!WDAPIHF.hEnDehors(WDIndirection.get(vC_leFichier, 3)).getBoolean())
					{
						// Records are copied only when fWD_testFiltre returns true; the others are
						// skipped but still advanced past.
						if(fWD_testFiltre(vC_leFichierLocal).getBoolean())
						{
							WDAPIHF.hLitRecherche(WDIndirection.get(vC_leFichierLocal, 3), pRubrique, WDIndirection.get(vC_leNomComplet, 6));
							// A missing key is added and an existing one is overwritten, so
							// repeated runs do not duplicate rows.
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
						WDAPIHF.hLitSuivant(WDIndirection.get(vC_leFichier, 3), pRubrique);
					}
					// Enregistre la date de mise a jour du fichier dans local_fichiersmaj
					vC_monFichier.setValeur(WDAPIChaine.majuscule(WDAPIChaine.sansEspace(WDAPIChaine.extraitChaine(WDIndirection.get(vC_leFichier, 3), 2, new WDChaineU("_")))));
					WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj"), WDAPIHF.getRubriqueSansCasseNiAccent("lefichier"), vC_monFichier);
					// The row is created first if missing, so the update below always has a record
					// to modify.
					if(!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj")).getBoolean())
					{
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj"));
						WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj").getRubriqueSansCasseNiAccent("lefichier").setValeur(vC_monFichier);
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj"));
					}
					WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj").getRubriqueSansCasseNiAccent("lefichier").setValeur(vC_monFichier);
					WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj").getRubriqueSansCasseNiAccent("dateheure").setValeur(WDAPIDate.dateHeureSys());
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("local_fichiersmaj"));
					return (new WDBooleen(true));
				}
				catch(WDException e)
				{
					e.catch_GEN();
					return (new WDBooleen(false));
				}
				finally
				{
					WDException.reset();
				}
			}
			catch(WDErreurNonFatale | WDException exception)
			{
				b_2 erreur = exception;
				erreur.catch_GEN();
				return erreur.getValeurRetour();
			}
		}
		finally
		{
			// This runs on every exit path, pairing with initExecProcGlobale.
			finExecProcGlobale();
		}
	}

}
