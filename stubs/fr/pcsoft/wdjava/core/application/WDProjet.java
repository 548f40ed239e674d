// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.core.application;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import android.app.Activity;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.database.hf.WDAnalyse;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * The project: created by the launcher activity, it loads its analysis, declares its queries,
 * windows and collections (initProjet), then opens its first window.
 */
public abstract class WDProjet implements IWDEnsembleElement
{
	private static WDProjet ms_projet = null;

	private Activity m_activite = null;
	private WDAnalyse m_analyse = null;
	private final List<WDCollProcAndroid> m_collections = new ArrayList<>();
	private final List<WDFenetre> m_fenetres = new ArrayList<>();
	private final List<WDFenetre> m_ouvertes = new ArrayList<>();

	protected WDProjet()
	{
		ms_projet = this;
	}

	public static WDProjet getProjet()
	{
		return ms_projet;
	}

	public abstract IWDSplashScreen getSplashScreen();

	/** Loads the analysis, declares the queries and windows, initialises the collections. */
	protected abstract void initProjet();

	protected abstract WDFenetre getPremiereFenetre();

	/** Ends the collections when the app stops. */
	protected abstract void terminerProjet();

	public void lancer(Activity activite)
	{
		m_activite = activite;
		initProjet();
		getPremiereFenetre().ouvrir(null);
	}

	public Activity getActivite()
	{
		return m_activite;
	}

	protected void chargerAnalyse(int idRessource)
	{
		try (InputStream flux = m_activite.getResources().openRawResource(idRessource))
		{
			m_analyse = new WDAnalyse(flux);
		}
		catch (IOException e)
		{
			throw new WDErreurNonFatale("Analyse illisible : " + e.getMessage());
		}
	}

	public WDAnalyse getAnalyse()
	{
		return m_analyse;
	}

	/** Declares a query; its compiled form must be among the raw resources. */
	protected void ajouterRequete(WDDescRequeteWDR requete)
	{
		try (InputStream flux = m_activite.getResources().openRawResource(requete.getIdWDR()))
		{
			m_analyse.ajouterRequete(requete);
		}
		catch (IOException e)
		{
			throw new WDErreurNonFatale("Requête " + requete.getNomFichierWDR() + " illisible : " + e.getMessage());
		}
	}

	protected void ajouterFenetre(WDFenetre fenetre)
	{
		m_fenetres.add(fenetre);
	}

	void ajouterCollection(WDCollProcAndroid collection)
	{
		m_collections.add(collection);
	}

	void retirerCollection(WDCollProcAndroid collection)
	{
		m_collections.remove(collection);
	}

	/** The window of that name (case ignored), null when there is none. */
	public WDFenetre getFenetre(String nom)
	{
		for (WDFenetre fenetre : m_fenetres)
		{
			if (fenetre.getNom().equalsIgnoreCase(nom))
			{
				return fenetre;
			}
		}
		return null;
	}

	/** The control "Window.CONTROL[.ATTRIBUTE]", null when there is none. */
	public WDChamp getChamp(String chemin)
	{
		String[] parties = chemin.split("\\.");
		WDChamp champ = getFenetre(parties[0]);
		for (int i = 1; i < parties.length && champ != null; i++)
		{
			champ = champ.getChamp(parties[i]);
		}
		return parties.length > 1 ? champ : null;
	}

	/** The window becomes the current one. */
	public void fenetreOuverte(WDFenetre fenetre)
	{
		m_ouvertes.remove(fenetre);
		m_ouvertes.add(fenetre);
		m_activite.setTitle(fenetre.getNom());
	}

	/** The name of the last window opened that is still open, "" when none is. */
	public String getFenetreEnCours()
	{
		for (int i = m_ouvertes.size() - 1; i >= 0; i--)
		{
			if (m_ouvertes.get(i).isOuverte())
			{
				return m_ouvertes.get(i).getNom();
			}
		}
		return "";
	}

	/** Runs "Collection.Procedure" (case ignored) with these parameters. */
	public WDObjet executerProcedure(String nomComplet, WDObjet... parametres)
	{
		int point = nomComplet.lastIndexOf('.');
		for (WDCollProcAndroid collection : m_collections)
		{
			if (collection.estNommee(nomComplet.substring(0, point)))
			{
				try
				{
					return collection.executer(nomComplet.substring(point + 1), parametres);
				}
				catch (InvocationTargetException e)
				{
					throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new WDErreurNonFatale(e.getCause().toString());
				}
				catch (ReflectiveOperationException e)
				{
					throw new WDErreurNonFatale("Procédure " + nomComplet + " inconnue");
				}
			}
		}
		throw new WDErreurNonFatale("Collection de " + nomComplet + " inconnue");
	}
}
