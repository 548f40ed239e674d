package net.Torbeto.defi.LetaMobil3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProcedureInterne;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid 
{
	private static final GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();
	
	
	// Met à jour l'indicateur de nouveaux messages et l'image du bouton .BTN_MESSAGE
	public static void fWD_messageOuiNon()
	{
		ms_instance.initExecProcGlobale("MessageOuiNon");
		try {
			WDProcedureInterne [] __proceduresInternes = new WDProcedureInterne[1];
			// Procédures internes
			__proceduresInternes[0] = new WDProcedureInterne() {
			
				@Override
				public WDObjet executer(WDObjet... p_param)
				{
					// The procedure takes no parameters; any other count is rejected.
					verifNbParametres(p_param.length, 0);
					return fWD_verifNouveauMessage();
				}

				public WDObjet fWD_verifNouveauMessage()
				{
					initExecProcInterne();
					try {
						// le paramètre de lecture hors fichier est renseigné au moment de l'exécution
						WDAPIHF.getFichierSansCasseNiAccent("req_verifmessage").getRubriqueSansCasseNiAccent("paramidandrohf_utilisateur").setValeur(WDAPIHF.getFichierSansCasseNiAccent("local_utilisateur").getRubriqueSansCasseNiAccent("idandrohf_utilisateur"));
						// As above, the parameter is set first, then the query runs, then the
						// first row is read.
						WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_verifmessage"));
						WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_verifmessage"));

						// Vrai si un message a été trouvé
						return new WDBooleen(!WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_verifmessage")).getBoolean());
					}
					catch (WDErreurNonFatale | WDException __e__) {
						__e__.catch_GEN();
						return __e__.getValeurRetour();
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
			// The internal procedure is declared in the call context before it can be run further
			// down.
			WDAppelContexte.getContexte().declarerProcedureInterne(__proceduresInternes[0]);
			try {
				WDException.local();
				try {
					// The whole refresh, image included, runs only when vWD_UtDemo is false and
					// the menu window's state is not 8; otherwise the procedure does nothing.
					if (GWDPLetaMobil3.getInstance().vWD_UtDemo.getBoolean() == false && WDAPIFenetre.fenEtat(GWDPLetaMobil3.getInstance().mWD_Menu).opDiff(8)) {
						// Once the flag is true, no query runs again here; only the button image
						// below is refreshed from it.
						if (GWDPLetaMobil3.getInstance().getMenu().mWD_INT_Messages.get(1).getBoolean() == false) {
							
							// le paramètre de lecture hors fichier est renseigné au moment de l'exécution
							WDAPIHF.getFichierSansCasseNiAccent("req_1message").getRubriqueSansCasseNiAccent("paramidandrohf_utilisateur").setValeur(WDAPIHF.getFichierSansCasseNiAccent("local_utilisateur").getRubriqueSansCasseNiAccent("idandrohf_utilisateur"));
							// The user parameter must be set before the query runs, and the query
							// must run before hLitPremier reads from it.
							WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_1message"));
							WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_1message"));
							// The flag becomes true only if hLitPremier reached a row, meaning the
							// query returned at least one row.
							GWDPLetaMobil3.getInstance().getMenu().mWD_INT_Messages.get(1).setValeur(!WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_1message")).getBoolean());
							
							// Rien en local : on vérifie par le réseau
							if (GWDPLetaMobil3.getInstance().getMenu().mWD_INT_Messages.get(1).getBoolean() == false && WDAPINet.internetConnecte().getBoolean()) {
								// The network check runs only when the local query found nothing
								// and a connection exists, and its result overwrites the flag.
								GWDPLetaMobil3.getInstance().getMenu().mWD_INT_Messages.get(1).setValeur(__proceduresInternes[0].executer());
							}
						}
						
						// Si la fenêtre en cours contient le champ .BTN_MESSAGE
						if (WDAPIDivers.champExiste(((WDObjet)WDAPIFenetre.fenEnCours()).opPlus(".BTN_MESSAGE").getString()).getBoolean()) {
							// Positionne l'image du bouton .BTN_MESSAGE selon l'état des messages
							if (GWDPLetaMobil3.getInstance().getMenu().mWD_INT_Messages.get(1).getBoolean()) {
								// The control is looked up by name on whichever window is current,
								// so each window gets its own .BTN_MESSAGE.
								WDIndirection.get(((WDObjet)WDAPIFenetre.fenEnCours()).opPlus(".BTN_MESSAGE"), 4).setProp(EWDPropriete.PROP_IMAGE, GWDPLetaMobil3.getInstance().getMenu().mWD_IMG_MESS1);
							}
							else {
								WDIndirection.get(((WDObjet)WDAPIFenetre.fenEnCours()).opPlus(".BTN_MESSAGE"), 4).setProp(EWDPropriete.PROP_IMAGE, GWDPLetaMobil3.getInstance().getMenu().mWD_IMG_MES0);
							}
						}
					}
				} catch (WDException e) {
					
				} finally {
					// Stoppe l'interception des exceptions fonctionnelles
					WDException.reset();
				}
			}
			catch (WDErreurNonFatale | WDException __e__) {
				__e__.catch_GEN();
				return;
			}
		}
		finally {
			finExecProcGlobale();
		}
	}
	
	
	
	// Procédure testFiltre
	// Teste l'existence de l'élément dans le filtre.
	public static WDObjet fWD_testFiltre(WDObjet p_param1)
	{
		// Any file name other than the three listed, including an empty one, is treated as inside
		// the filter.
		ms_instance.initExecProcGlobale("testFiltre");
		try {
			// Upper-casing makes the file name match regardless of case.
			WDObjet nomFichier = WDAPIChaine.majuscule(p_param1);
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
				// The non-short-circuit | evaluates every lookup, and one empty filter, R1 or R2,
				// is enough to let the record in.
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
		catch (WDErreurNonFatale | WDException __e__) {
			__e__.catch_GEN();
			return __e__.getValeurRetour();
		}
		finally {
			finExecProcGlobale();
		}
	}
}
