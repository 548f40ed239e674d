// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * HF functions over the files of the project's analysis. A function that fails returns false and
 * keeps the reason for hErreurInfo(); between WDException.local() and reset() it throws instead.
 */
public class WDAPIHF
{
	private static String ms_erreur = "";
	private static WDFichierHF ms_dernierFichier = null;

	/** Records a failure: false, or a WDException in a local error scope. */
	public static boolean echec(String message)
	{
		ms_erreur = message;
		if (WDException.isLocal())
		{
			throw new WDException(message);
		}
		return false;
	}

	private static WDFichierHF fichier(WDObjet fichier)
	{
		WDObjet valeur = WDObjet.valeurDe(fichier);
		ms_dernierFichier = valeur instanceof WDFichierHF ? (WDFichierHF) valeur : getFichierSansCasseNiAccent(valeur.getString());
		return ms_dernierFichier;
	}

	public static WDFichierHF getFichierSansCasseNiAccent(String nom)
	{
		return WDProjet.getProjet().getAnalyse().getFichier(nom);
	}

	/** An item or key named without its file. */
	public static WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		return new WDChaineU(nom);
	}

	public static WDRequete getRequeteSansCasseNiAccent(String nom)
	{
		WDFichierHF requete = getFichierSansCasseNiAccent(nom);
		if (!(requete instanceof WDRequete))
		{
			throw new WDErreurNonFatale(nom + " n'est pas une requête");
		}
		return (WDRequete) requete;
	}

	public static WDObjet hLitPremier(WDObjet fichier, WDObjet cle)
	{
		WDFichierHF f = fichier(fichier);
		f.litPremier(cle == null ? null : cle.getString());
		return new WDBooleen(f.isTrouve());
	}

	public static WDObjet hLitPremier(WDObjet fichier)
	{
		return hLitPremier(fichier, null);
	}

	public static WDObjet hLitRecherche(WDObjet fichier, WDObjet cle, WDObjet valeur)
	{
		WDFichierHF f = fichier(fichier);
		f.litRecherche(cle.getString(), valeur);
		return new WDBooleen(f.isTrouve());
	}

	public static WDObjet hLitSuivant(WDObjet fichier, WDObjet cle)
	{
		WDFichierHF f = fichier(fichier);
		f.litSuivant(cle == null ? null : cle.getString());
		return new WDBooleen(f.isTrouve());
	}

	public static WDObjet hLitSuivant(WDObjet fichier)
	{
		return hLitSuivant(fichier, null);
	}

	public static WDObjet hTrouve(WDObjet fichier)
	{
		return new WDBooleen(fichier(fichier).isTrouve());
	}

	public static WDObjet hEnDehors(WDObjet fichier)
	{
		return new WDBooleen(fichier(fichier).isEnDehors());
	}

	/** hEnDehors on the last file used. */
	public static WDObjet hEnDehors()
	{
		return new WDBooleen(ms_dernierFichier == null || ms_dernierFichier.isEnDehors());
	}

	public static WDObjet hRaz(WDObjet fichier)
	{
		fichier(fichier).raz();
		return new WDBooleen(true);
	}

	public static WDObjet hAjoute(WDObjet fichier)
	{
		return new WDBooleen(fichier(fichier).ajoute());
	}

	public static WDObjet hModifie(WDObjet fichier)
	{
		return new WDBooleen(fichier(fichier).modifie());
	}

	public static WDObjet hSupprime(WDObjet fichier)
	{
		return new WDBooleen(fichier(fichier).supprime());
	}

	public static WDObjet hCreation(WDObjet fichier)
	{
		// This stub returns true without checking the outcome of creation(); WinDev's hCreation
		// returns false when the file cannot be created.
		fichier(fichier).creation();
		return new WDBooleen(true);
	}

	/** Copies the same-named items of the source's buffer, automatic id aside. */
	public static WDObjet hCopieEnreg(WDObjet destination, WDObjet source)
	{
		fichier(destination).setValeur(fichier(source));
		return new WDBooleen(true);
	}

	/** Switches the file onto the store of an HF server's database. */
	public static WDObjet hChangeConnexion(WDObjet fichier, WDObjet connexion)
	{
		String serveur = connexion.getProp(EWDPropriete.PROP_SERVEUR).getString();
		String base = connexion.getProp(EWDPropriete.PROP_BASEDEDONNEES).getString();
		if (!connexion.getProp(EWDPropriete.PROP_PROVIDER).getString().equals("WinDevClientServeurHF") || serveur.isEmpty() || base.isEmpty())
		{
			return new WDBooleen(echec("Connexion impossible au serveur '" + serveur + "', base '" + base + "'"));
		}
		WDFichierHF f = fichier(fichier);
		WDProjet.getProjet().getAnalyse().changerConnexion(f, serveur, base);
		return new WDBooleen(true);
	}

	public static WDObjet hErreurInfo()
	{
		return new WDChaineU(ms_erreur);
	}

	public static WDObjet hExecuteRequete(WDObjet requete)
	{
		try
		{
			((WDRequete) fichier(requete)).executer();
			return new WDBooleen(true);
		}
		catch (WDInvalidSQLException e)
		{
			return new WDBooleen(echec(e.getMessage()));
		}
	}

	public static WDObjet hExecuteRequete(WDObjet requete, WDObjet mode)
	{
		// This stub ignores the mode and runs the query exactly as the one-argument form does;
		// WinDev's hExecuteRequete applies the given mode to how the query is run.
		return hExecuteRequete(requete);
	}
}
