package net.Torbeto.defi.LetaMobil3.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

/**
 * Global procedures of the project. Each one opens its execution context with initExecProcGlobale
 * on the shared instance and closes it with finExecProcGlobale in a finally block, so the context
 * is closed even when an error is caught.
 */
public class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid
{
	private static final GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();
	
	////////////////////////////////////////////////////////////////////////////////
	// Procedures
	////////////////////////////////////////////////////////////////////////////////
	public static void fWD_rempliZone(WDObjet vWP_IndiceRubrique)
	{
		// Defaults the second argument to 0.
		fWD_rempliZone(vWP_IndiceRubrique, new WDEntier4(0));
	}
	public static void fWD_enregistreJour()
	{
		ms_instance.initExecProcGlobale("EnregistreJour");
		try
		{
			// The search key pairs the current local_activite a0cleunik with
			// vWD_DateJourInscription. A record is added only when that pair is not found, so
			// calling this again for the same activity and day adds nothing.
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
				// date holds the enrollment day while vdate holds the system date at the time of
				// writing, so the two differ when a day other than today is recorded.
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
	public static WDObjet fWD_metmin(WDObjet vWP_chaine)
	{
		ms_instance.initExecProcGlobale("metmin");
		try
		{
			WDObjet vWL_chaine=new WDChaineU();
			try
			{
				// First character in upper case, then the rest passed through chaineFormate. For
				// "dupont" the trimmed size is 6, so milieu takes 5 characters from position 2
				// ("upont").
				vWL_chaine.setValeur(((WDObjet)WDAPIChaine.majuscule(WDAPIChaine.milieu(vWP_chaine, 1, 1))).opPlus(WDAPIChaine.chaineFormate(WDAPIChaine.milieu(vWP_chaine, 2, ((WDObjet)WDAPIChaine.taille(WDAPIChaine.sansEspace(vWP_chaine))).opMoins(1).getInt()), 64)));
				// The result is trimmed again before it is returned.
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
		// Defaults the text to an empty string.
		return fWD_metmin(new WDChaineU(""));
	}
	public static void fWD_remplitableaurepas()
	{
		ms_instance.initExecProcGlobale("remplitableaurepas");
		try
		{
			WDObjet vWL_indice=new WDEntier4();
			try
			{
				// Both arrays are emptied first so entries from meal types that no longer exist do
				// not remain.
				WDAPITableau.tableauSupprimeTout(GWDPLetaMobil3.getInstance().vWD_taBleauabrevrepas); 
				WDAPITableau.tableauSupprimeTout(GWDPLetaMobil3.getInstance().vWD_tableaudesrepas); 
				vWL_indice.setValeur(0);
				WDAPIHF.hLitPremier(
					WDAPIHF.getFichierSansCasseNiAccent("local_typerepas"), 
					WDAPIHF.getRubriqueSansCasseNiAccent("idtyperepas"));
				while (!(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("local_typerepas")).getBoolean()))
				{
					vWL_indice.opInc();
					// The arrays are indexed by the idtyperepas value of the record.
					GWDPLetaMobil3.getInstance().vWD_tableaudesrepas.get(WDAPIHF.getFichierSansCasseNiAccent("local_typerepas").getRubriqueSansCasseNiAccent("idtyperepas")).setValeur(0);
					// The abbreviation is the first 4 characters of libellerepas, e.g. "Déjeuner"
					// gives "Déje".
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
	public static WDObjet fWD_recupMessages()
	{
		ms_instance.initExecProcGlobale("RecupMessages");
		try
		{
			try
			{
				// Paired with WDException.reset in the finally block. An HF error raised in this
				// block is caught just below and returns false instead of true.
				WDException.local();
				try
				{
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_nouveauxmessages"));
					IWDParcours parcours = null;
					try
					{
						// finParcours in the finally block ends the traversal even if the loop
						// body throws.
						parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_nouveauxmessages"),null,true);
						while (parcours.testParcours())
						{
							// A query row is copied only when its idandrohf_newmessages is not
							// already in local_message, so running this again does not duplicate
							// messages.
							WDAPIHF.hLitRecherche(
								WDAPIHF.getFichierSansCasseNiAccent("local_message"), 
								WDAPIHF.getRubriqueSansCasseNiAccent("idandrohf_newmessages"), 
								WDAPIHF.getFichierSansCasseNiAccent("req_nouveauxmessages").getRubriqueSansCasseNiAccent("idandrohf_newmessages"));
							if (!(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("local_message")).getBoolean()))
							{
								//On boucle sur les résultats de la requête
								//si le message est nouveau il l'ajoute à la table local_message
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("local_message"));
								// The local user id is looked up in vWD_TableauUtilLoc, using the
								// server-side idandrohf_utilisateur as the key.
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
						// aenvoyer is set to false only after hModifie on androhf_newmessages
						// succeeds, so a message whose server update failed stays marked and is
						// sent again on the next call.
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
	public static void fWD_retourAuMenu()
	{
		ms_instance.initExecProcGlobale("RetourAuMenu");
		try
		{
			// vWD_Premfen is closed only when its state differs from 8.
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
	public static void fWD_initialisationFenetreMenu()
	{
		ms_instance.initExecProcGlobale("InitialisationFenetreMenu");
		// Opens and closes the execution context with nothing in between.
		finExecProcGlobale();
	}
	public static void fWD_retourLLectureMessage(WDObjet vWP_AGerer)
	{
		ms_instance.initExecProcGlobale("RetourLLectureMessage");
		try
		{
			// The value is stored only when the menu window's state differs from 8.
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
	public static void fWD_clicKBtnMessage(WDObjet vWP_AGerer)
	{
		ms_instance.initExecProcGlobale("ClicKBtnMessage");
		try
		{
			// The window opens asynchronously, so execution goes on at once. The image chosen
			// below reflects mWD_INT_Messages[1] as it is before the window closes, and
			// RetourLLectureMessage writes the new value later.
			WDAPIFenetre.ouvreAsynchrone(GWDPLetaMobil3.getInstance().mWD_FEN_Messages, new WDObjet[]{vWP_AGerer},new WDChaineU("COL_ProcéduresGlobales.RetourLLectureMessage"));
			//Appel de la fenêtre de lecture des messages
			if (WDAPIFenetre.fenEtat(GWDPLetaMobil3.getInstance().mWD_Menu).opDiff(8))
			{
				//modifier le bouton en fonction du statut lu/pas lu du message
				if (GWDPLetaMobil3.getInstance().getMenu().mWD_INT_Messages.get(1).getBoolean())
				{
					// The control name is built by appending ".BTN_MESSAGE" to vWP_AGerer.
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
}
