// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.database.hf;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

/**
 * An HF file: its items (the record buffer), its keys, its records and its position. Its text
 * value is its logical name. Deleted records keep their number.
 */
public class WDFichierHF extends WDObjet
{
	/** The records, shared by every file switched onto the same server store. */
	static class Donnees
	{
		final List<WDObjet[]> m_enregistrements = new ArrayList<>();
		final List<Boolean> m_supprimes = new ArrayList<>();
		int m_dernierId = 0;
	}

	/** A key: one item, or the components of a composite key. */
	static class Cle
	{
		final String m_nom;
		final int[] m_rubriques;
		final boolean m_unique;

		Cle(String nom, int[] rubriques, boolean unique)
		{
			m_nom = nom;
			m_rubriques = rubriques;
			m_unique = unique;
		}
	}

	private final String m_nom;
	final List<WDRubrique> m_rubriques = new ArrayList<>();
	final List<Cle> m_cles = new ArrayList<>();
	Donnees m_donnees = new Donnees();
	private int m_courant = -1;
	/** The current record as it was read: the browse goes on from there. */
	private WDObjet[] m_lu = null;
	private boolean m_trouve = false;
	private boolean m_enDehors = true;
	private Cle m_cleParcours = null;
	private WDObjet[] m_recherche = null;

	WDFichierHF(String nom)
	{
		m_nom = nom;
	}

	public String getNom()
	{
		return m_nom;
	}

	@Override
	public String getString()
	{
		return m_nom;
	}

	@Override
	public boolean isTexte()
	{
		return true;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		return propriete == EWDPropriete.PROP_NOM ? new WDChaineU(m_nom) : super.getProp(propriete);
	}

	int indiceRubrique(String nom)
	{
		String cherche = WDAnalyse.normaliser(nom);
		for (int i = 0; i < m_rubriques.size(); i++)
		{
			if (WDAnalyse.normaliser(m_rubriques.get(i).getNom()).equals(cherche))
			{
				return i;
			}
		}
		return -1;
	}

	public WDObjet getRubriqueSansCasseNiAccent(String nom)
	{
		int i = indiceRubrique(nom);
		if (i < 0)
		{
			throw new WDErreurNonFatale("Rubrique " + nom + " inconnue dans " + m_nom);
		}
		return m_rubriques.get(i);
	}

	Cle getCle(String nom)
	{
		String cherche = WDAnalyse.normaliser(nom);
		for (Cle cle : m_cles)
		{
			if (WDAnalyse.normaliser(cle.m_nom).equals(cherche))
			{
				return cle;
			}
		}
		throw new WDErreurNonFatale(nom + " n'est pas une clé de " + m_nom);
	}

	/** Copies the same-named items of a record or a file into the buffer, automatic id aside. */
	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet source = WDObjet.valeurDe(valeur);
		if (source instanceof WDEnregistrement)
		{
			((WDEnregistrement) source).copierVers(this);
		}
		else if (source instanceof WDFichierHF)
		{
			copierDe((WDFichierHF) source);
		}
		else
		{
			super.setValeur(valeur);
		}
	}

	void copierDe(WDFichierHF source)
	{
		for (WDRubrique rubrique : m_rubriques)
		{
			int i = source.indiceRubrique(rubrique.getNom());
			if (!rubrique.isAuto() && i >= 0)
			{
				rubrique.setValeur(source.m_rubriques.get(i));
			}
		}
	}

	// ---- Position

	public boolean isTrouve()
	{
		return m_trouve;
	}

	public boolean isEnDehors()
	{
		return m_enDehors;
	}

	private boolean vivant(int i)
	{
		return !m_donnees.m_supprimes.get(i);
	}

	private int comparer(Cle cle, int a, int b)
	{
		return comparer(cle, m_donnees.m_enregistrements.get(a), a, m_donnees.m_enregistrements.get(b), b);
	}

	private static int comparer(Cle cle, WDObjet[] a, int numeroA, WDObjet[] b, int numeroB)
	{
		if (cle != null)
		{
			for (int rubrique : cle.m_rubriques)
			{
				int c = WDObjet.comparer(a[rubrique], b[rubrique]);
				if (c != 0)
				{
					return c;
				}
			}
		}
		return Integer.compare(numeroA, numeroB);
	}

	/** The live records in the order of the key (record order without a key). */
	List<Integer> ordre(Cle cle)
	{
		List<Integer> ordre = new ArrayList<>();
		for (int i = 0; i < m_donnees.m_enregistrements.size(); i++)
		{
			if (vivant(i))
			{
				ordre.add(i);
			}
		}
		ordre.sort((a, b) -> comparer(cle, a, b));
		return ordre;
	}

	/** Compares the record's key with the values given (the first components of a composite key). */
	private int comparerValeurs(Cle cle, int i, WDObjet[] valeurs)
	{
		for (int c = 0; c < valeurs.length && c < cle.m_rubriques.length; c++)
		{
			int resultat = WDObjet.comparer(m_donnees.m_enregistrements.get(i)[cle.m_rubriques[c]], valeurs[c]);
			if (resultat != 0)
			{
				return resultat;
			}
		}
		return 0;
	}

	private boolean egal(Cle cle, int i, WDObjet[] valeurs)
	{
		return comparerValeurs(cle, i, valeurs) == 0;
	}

	void charger(int i)
	{
		m_courant = i;
		WDObjet[] enregistrement = m_donnees.m_enregistrements.get(i);
		m_lu = enregistrement;
		for (int r = 0; r < m_rubriques.size(); r++)
		{
			m_rubriques.get(r).charger(enregistrement[r]);
		}
	}

	private void lu(int i)
	{
		m_enDehors = i < 0;
		m_trouve = i >= 0 && (m_recherche == null || egal(m_cleParcours, i, m_recherche));
		if (i >= 0)
		{
			charger(i);
		}
	}

	/** The first record in the key's order (record order when nomCle is null). */
	public void litPremier(String nomCle)
	{
		m_cleParcours = nomCle == null ? null : getCle(nomCle);
		m_recherche = null;
		List<Integer> ordre = ordre(m_cleParcours);
		lu(ordre.isEmpty() ? -1 : ordre.get(0));
	}

	/**
	 * The first record whose key equals the value (a WDSerie for a composite key); none: hTrouve
	 * false, on the first record whose key is greater.
	 */
	public void litRecherche(String nomCle, WDObjet valeur)
	{
		m_cleParcours = getCle(nomCle);
		WDObjet v = WDObjet.valeurDe(valeur);
		m_recherche = v instanceof WDSerie ? ((WDSerie) v).getValeurs() : new WDObjet[]{v.dupliquer()};
		for (int i : ordre(m_cleParcours))
		{
			if (comparerValeurs(m_cleParcours, i, m_recherche) >= 0)
			{
				lu(i);
				return;
			}
		}
		lu(-1);
	}

	/** The record after the current one in the key's order: its key value as it was read, then its number. */
	public void litSuivant(String nomCle)
	{
		if (nomCle != null && getCle(nomCle) != m_cleParcours)
		{
			m_cleParcours = getCle(nomCle);
			m_recherche = null;
		}
		int suivant = -1;
		if (m_courant >= 0)
		{
			for (int i : ordre(m_cleParcours))
			{
				if (comparer(m_cleParcours, m_donnees.m_enregistrements.get(i), i, m_lu, m_courant) > 0)
				{
					suivant = i;
					break;
				}
			}
		}
		lu(suivant);
	}

	/** Walks every record in record order, loading the buffer. */
	public IWDParcours pourTout()
	{
		final List<Integer> ordre = ordre(null);
		return new IWDParcours()
		{
			private int m_indice = 0;

			@Override
			public boolean testParcours()
			{
				if (m_indice >= ordre.size())
				{
					return false;
				}
				charger(ordre.get(m_indice++));
				return true;
			}

			@Override
			public WDObjet getVariableParcours()
			{
				return WDFichierHF.this;
			}

			@Override
			public void finParcours()
			{
				m_indice = ordre.size();
			}
		};
	}

	// ---- Writing

	public void raz()
	{
		for (WDRubrique rubrique : m_rubriques)
		{
			rubrique.raz();
		}
	}

	private WDObjet[] tampon()
	{
		WDObjet[] enregistrement = new WDObjet[m_rubriques.size()];
		for (int r = 0; r < enregistrement.length; r++)
		{
			enregistrement[r] = m_rubriques.get(r).getValeur().dupliquer();
		}
		return enregistrement;
	}

	/** Refuses a buffer whose unique key value another live record already has. */
	private boolean verifierDoublons(int sauf)
	{
		WDObjet[] enregistrement = tampon();
		for (Cle cle : m_cles)
		{
			if (!cle.m_unique)
			{
				continue;
			}
			WDObjet[] valeurs = new WDObjet[cle.m_rubriques.length];
			for (int c = 0; c < valeurs.length; c++)
			{
				valeurs[c] = enregistrement[cle.m_rubriques[c]];
			}
			for (int i : ordre(null))
			{
				if (i != sauf && egal(cle, i, valeurs))
				{
					return WDAPIHF.echec("Doublon sur la clé " + cle.m_nom + " de " + m_nom);
				}
			}
		}
		return true;
	}

	/** Adds the buffer as a new record (automatic id filled) and makes it current. */
	public boolean ajoute()
	{
		for (WDRubrique rubrique : m_rubriques)
		{
			if (rubrique.isAuto())
			{
				rubrique.setValeur(m_donnees.m_dernierId + 1);
			}
		}
		if (!verifierDoublons(-1))
		{
			return false;
		}
		for (WDRubrique rubrique : m_rubriques)
		{
			if (rubrique.isAuto())
			{
				m_donnees.m_dernierId++;
			}
		}
		m_donnees.m_enregistrements.add(tampon());
		m_donnees.m_supprimes.add(false);
		m_courant = m_donnees.m_enregistrements.size() - 1;
		m_lu = m_donnees.m_enregistrements.get(m_courant);
		return true;
	}

	private boolean enCours()
	{
		return m_courant >= 0 && m_courant < m_donnees.m_enregistrements.size() && vivant(m_courant)
			|| WDAPIHF.echec("Aucun enregistrement en cours dans " + m_nom);
	}

	/** Writes the buffer onto the current record. */
	public boolean modifie()
	{
		if (!enCours() || !verifierDoublons(m_courant))
		{
			return false;
		}
		m_donnees.m_enregistrements.set(m_courant, tampon());
		return true;
	}

	public boolean supprime()
	{
		if (!enCours())
		{
			return false;
		}
		m_donnees.m_supprimes.set(m_courant, true);
		return true;
	}

	/** Empties the file. */
	public void creation()
	{
		m_donnees.m_enregistrements.clear();
		m_donnees.m_supprimes.clear();
		m_donnees.m_dernierId = 0;
		m_courant = -1;
		m_enDehors = true;
		m_trouve = false;
		raz();
	}

	/** From now on the records are those of another store. */
	void changerDonnees(Donnees donnees)
	{
		m_donnees = donnees;
		m_courant = -1;
		m_enDehors = true;
		m_trouve = false;
	}
}
