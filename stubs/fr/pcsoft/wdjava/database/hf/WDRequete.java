// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.database.hf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * A declared query, run over the files of the analysis. Its items are the columns of its SELECT
 * (rows are read like records) and its parameters. A DELETE deletes the records of its file that
 * its WHERE keeps.
 */
public class WDRequete extends WDFichierHF
{
	/** A parameter: NULL until it is set. */
	static class Parametre extends WDObjet
	{
		private WDObjet m_valeur = null;

		@Override
		public WDObjet getValeur()
		{
			return m_valeur == null ? WDObjet.NULL : m_valeur;
		}

		@Override
		public void setValeur(WDObjet valeur)
		{
			m_valeur = valeur.isNull() ? null : WDObjet.valeurDe(valeur).dupliquer();
		}
	}

	private final WDAnalyse m_analyse;
	private final WDDescRequeteWDR.Requete m_arbre;
	private final Map<String, Parametre> m_parametres = new HashMap<>();

	WDRequete(WDDescRequeteWDR description, WDAnalyse analyse)
	{
		super(description.getNomLogique());
		m_analyse = analyse;
		try
		{
			m_arbre = description.initArbre();
		}
		catch (WDInvalidSQLException e)
		{
			throw new WDErreurNonFatale(description.getNomLogique() + " : " + e.getMessage());
		}
		WDDescRequeteWDR.Select select = m_arbre.getClause(WDDescRequeteWDR.Select.class);
		if (select != null)
		{
			for (WDDescRequeteWDR.Noeud noeud : select.getElements())
			{
				WDDescRequeteWDR.Rubrique colonne = (WDDescRequeteWDR.Rubrique) noeud;
				WDFichierHF source = analyse.getFichier(colonne.getNomFichier());
				m_rubriques.add(((WDRubrique) source.getRubriqueSansCasseNiAccent(colonne.getNomCourt())).copie(colonne.getAlias()));
			}
		}
		if (m_arbre.getClause(WDDescRequeteWDR.Where.class) != null)
		{
			declarerParametres(m_arbre.getClause(WDDescRequeteWDR.Where.class));
		}
	}

	private void declarerParametres(WDDescRequeteWDR.Noeud noeud)
	{
		if (noeud instanceof WDDescRequeteWDR.Parametre)
		{
			m_parametres.put(WDAnalyse.normaliser(((WDDescRequeteWDR.Parametre) noeud).getNom()), new Parametre());
		}
		for (WDDescRequeteWDR.Noeud element : noeud.getElements())
		{
			declarerParametres(element);
		}
	}

	/** A column, or else a parameter. */
	@Override
	public WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		Parametre parametre = m_parametres.get(WDAnalyse.normaliser(nom));
		return indiceRubrique(nom) < 0 && parametre != null ? parametre : super.getRubriqueSansCasseNiAccent(nom);
	}

	/** The files of the FROM, by alias, each with the record being combined. */
	private class Ligne implements WDDescRequeteWDR.Contexte
	{
		final List<String> m_alias = new ArrayList<>();
		final List<WDFichierHF> m_fichiers = new ArrayList<>();
		final int[] m_enregistrements;

		Ligne(WDDescRequeteWDR.From from)
		{
			for (WDDescRequeteWDR.Noeud noeud : from.getElements())
			{
				WDDescRequeteWDR.Fichier fichier = (WDDescRequeteWDR.Fichier) noeud;
				m_alias.add(WDAnalyse.normaliser(fichier.getAlias()));
				m_fichiers.add(m_analyse.getFichier(fichier.getNom()));
			}
			m_enregistrements = new int[m_fichiers.size()];
		}

		@Override
		public WDObjet getRubrique(WDDescRequeteWDR.Rubrique rubrique)
		{
			int f = m_alias.indexOf(WDAnalyse.normaliser(rubrique.getAliasFichier()));
			WDFichierHF fichier = m_fichiers.get(f);
			int r = fichier.indiceRubrique(rubrique.getNomCourt());
			if (r < 0)
			{
				throw new WDErreurNonFatale("Rubrique " + rubrique.getNom() + " inconnue dans " + getNom());
			}
			return fichier.m_donnees.m_enregistrements.get(m_enregistrements[f])[r];
		}

		@Override
		public WDObjet getParametre(String nom)
		{
			WDObjet valeur = m_parametres.get(WDAnalyse.normaliser(nom)).getValeur();
			return valeur.isNull() ? null : valeur;
		}
	}

	/** Runs the query: its rows replace the previous ones (or its rows are deleted). */
	public void executer() throws WDInvalidSQLException
	{
		Ligne ligne = new Ligne(m_arbre.getClause(WDDescRequeteWDR.From.class));
		WDDescRequeteWDR.Where where = m_arbre.getClause(WDDescRequeteWDR.Where.class);
		Donnees resultat = new Donnees();
		combiner(ligne, 0, where == null ? null : (WDDescRequeteWDR.Expression) where.getElements().get(0), resultat);
		if (m_arbre.isSuppression())
		{
			return;
		}
		WDDescRequeteWDR.OrderBy orderBy = m_arbre.getClause(WDDescRequeteWDR.OrderBy.class);
		if (orderBy != null)
		{
			resultat.m_enregistrements.sort((a, b) -> {
				for (WDDescRequeteWDR.Noeud tri : orderBy.getElements())
				{
					int c = WDObjet.comparer(a[Integer.parseInt(tri.getOption(EWDOptionRequete.INDEX_RUB))], b[Integer.parseInt(tri.getOption(EWDOptionRequete.INDEX_RUB))]);
					if (c != 0)
					{
						return tri.getOption(EWDOptionRequete.TRI).equals("1") ? -c : c;
					}
				}
				return 0;
			});
		}
		changerDonnees(resultat);
	}

	private void combiner(Ligne ligne, int f, WDDescRequeteWDR.Expression where, Donnees resultat) throws WDInvalidSQLException
	{
		if (f < ligne.m_fichiers.size())
		{
			for (int i : ligne.m_fichiers.get(f).ordre(null))
			{
				ligne.m_enregistrements[f] = i;
				combiner(ligne, f + 1, where, resultat);
			}
			return;
		}
		if (where != null && Boolean.FALSE.equals(where.tester(ligne)))
		{
			return;
		}
		if (m_arbre.isSuppression())
		{
			ligne.m_fichiers.get(0).m_donnees.m_supprimes.set(ligne.m_enregistrements[0], true);
			return;
		}
		WDObjet[] valeurs = new WDObjet[m_rubriques.size()];
		List<WDDescRequeteWDR.Noeud> colonnes = m_arbre.getClause(WDDescRequeteWDR.Select.class).getElements();
		for (int c = 0; c < valeurs.length; c++)
		{
			valeurs[c] = ligne.getRubrique((WDDescRequeteWDR.Rubrique) colonnes.get(c)).dupliquer();
		}
		resultat.m_enregistrements.add(valeurs);
		resultat.m_supprimes.add(false);
	}
}
