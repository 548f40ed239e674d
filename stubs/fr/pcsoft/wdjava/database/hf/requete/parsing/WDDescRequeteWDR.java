// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * A query: its SQL text and the tree initArbre builds. The tree's WHERE nodes evaluate
 * themselves on a row: AND (24), OR (25), = (9), <> (10), IN (22), BETWEEN (23). A comparison
 * whose parameter is NULL or never set is left out; a text parameter in an IN list is split on ";".
 */
public abstract class WDDescRequeteWDR
{
	public abstract String getCodeSQLOriginal();

	public abstract String getNomFichier(int indice);

	public abstract String getAliasFichier(int indice);

	public abstract String getNomFichierWDR();

	public abstract String getNomLogique();

	public abstract int getIdWDR();

	public abstract Requete initArbre() throws WDInvalidSQLException;

	/** What the nodes read from the row being tested. */
	public interface Contexte
	{
		WDObjet getRubrique(Rubrique rubrique);

		/** The parameter's value, null when it is NULL or never set. */
		WDObjet getParametre(String nom);
	}

	public static class Noeud
	{
		private final List<Noeud> m_elements = new ArrayList<>();
		private final Map<EWDOptionRequete, String> m_options = new EnumMap<>(EWDOptionRequete.class);

		public void ajouterElement(Noeud element)
		{
			m_elements.add(element);
		}

		public void ajouterOption(EWDOptionRequete option, String valeur)
		{
			m_options.put(option, valeur);
		}

		public List<Noeud> getElements()
		{
			return m_elements;
		}

		public String getOption(EWDOptionRequete option)
		{
			return m_options.getOrDefault(option, "0");
		}

		/** The node's value in a row; null for a parameter that is left out. */
		public WDObjet evaluer(Contexte contexte) throws WDInvalidSQLException
		{
			throw new WDInvalidSQLException(getClass().getSimpleName() + " n'a pas de valeur");
		}
	}

	/** A query of type 1 (SELECT) or 3 (DELETE). */
	public static class Requete extends Noeud
	{
		private final int m_type;
		private final List<Noeud> m_clauses = new ArrayList<>();

		public Requete(int type)
		{
			m_type = type;
		}

		public boolean isSuppression()
		{
			return m_type == 3;
		}

		public void ajouterClause(Noeud clause)
		{
			m_clauses.add(clause);
		}

		/** The clause of that kind, null when the query has none. */
		public <T extends Noeud> T getClause(Class<T> type)
		{
			for (Noeud clause : m_clauses)
			{
				if (type.isInstance(clause))
				{
					return type.cast(clause);
				}
			}
			return null;
		}
	}

	public static class Select extends Noeud
	{
		/** Type 1: all the rows, the only kind this app's queries use. */
		public void setType(int type)
		{
			if (type != 1)
			{
				throw new IllegalArgumentException("SELECT de type " + type + " non géré");
			}
		}
	}

	public static class From extends Noeud
	{
	}

	public static class Where extends Noeud
	{
	}

	public static class OrderBy extends Noeud
	{
	}

	public static class Fichier extends Noeud
	{
		private String m_nom;
		private String m_alias;

		public void setNom(String nom)
		{
			m_nom = nom;
		}

		public void setAlias(String alias)
		{
			m_alias = alias;
		}

		public String getNom()
		{
			return m_nom;
		}

		public String getAlias()
		{
			return m_alias;
		}
	}

	public static class Rubrique extends Fichier
	{
		private String m_nomFichier;
		private String m_aliasFichier;

		public void setNomFichier(String nomFichier)
		{
			m_nomFichier = nomFichier;
		}

		public void setAliasFichier(String aliasFichier)
		{
			m_aliasFichier = aliasFichier;
		}

		public String getNomFichier()
		{
			return m_nomFichier;
		}

		public String getAliasFichier()
		{
			return m_aliasFichier;
		}

		/** The item's name without its file. */
		public String getNomCourt()
		{
			return getNom().substring(getNom().lastIndexOf('.') + 1);
		}

		@Override
		public WDObjet evaluer(Contexte contexte)
		{
			return contexte.getRubrique(this);
		}
	}

	public static class Parametre extends Fichier
	{
		@Override
		public WDObjet evaluer(Contexte contexte)
		{
			return contexte.getParametre(getNom());
		}
	}

	/** A constant: its text, read as its type (1 boolean, 16 text, otherwise a number). */
	public static class Literal extends Noeud
	{
		private String m_valeur;
		private int m_type;

		public void setValeur(String valeur)
		{
			m_valeur = valeur;
		}

		public void setTypeWL(int type)
		{
			m_type = type;
		}

		@Override
		public WDObjet evaluer(Contexte contexte)
		{
			switch (m_type)
			{
				case 1: return new WDBooleen(!m_valeur.equals("0"));
				case 16: return new WDChaineU(m_valeur);
				default: return WDObjet.nombre(Double.parseDouble(m_valeur));
			}
		}
	}

	public static class Expression extends Noeud
	{
		private final int m_code;
		private final String m_texte;

		public Expression(int code, String operateur, String texte)
		{
			m_code = code;
			m_texte = texte;
		}

		private Noeud element(int i)
		{
			return getElements().get(i);
		}

		/** true or false on the row; null when the condition is left out. */
		public Boolean tester(Contexte contexte) throws WDInvalidSQLException
		{
			if (m_code == 24 || m_code == 25)
			{
				Boolean a = ((Expression) element(0)).tester(contexte);
				Boolean b = ((Expression) element(1)).tester(contexte);
				if (a == null || b == null)
				{
					return a == null ? b : a;
				}
				return m_code == 24 ? a && b : a || b;
			}
			WDObjet valeur = element(0).evaluer(contexte);
			List<WDObjet> operandes = new ArrayList<>();
			for (Noeud noeud : getElements().subList(1, getElements().size()))
			{
				WDObjet operande = noeud.evaluer(contexte);
				if (operande == null)
				{
					return null;
				}
				if (m_code == 22 && operande.isTexte())
				{
					for (String morceau : operande.getString().split(";"))
					{
						operandes.add(new WDChaineU(morceau));
					}
				}
				else
				{
					operandes.add(operande);
				}
			}
			switch (m_code)
			{
				case 9: return WDObjet.comparer(valeur, operandes.get(0)) == 0;
				case 10: return WDObjet.comparer(valeur, operandes.get(0)) != 0;
				case 22: return valeur.opDans(operandes.toArray(new WDObjet[0])) != getOption(EWDOptionRequete.NOT_IN).equals("1");
				case 23:
					boolean entre = WDObjet.comparer(valeur, operandes.get(0)) >= 0 && WDObjet.comparer(valeur, operandes.get(1)) <= 0;
					return entre != getOption(EWDOptionRequete.NOT_BETWEEN).equals("1");
				default: throw new WDInvalidSQLException("Opérateur " + m_code + " non géré : " + m_texte);
			}
		}
	}
}
