// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.core.parcours;

import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/** "For each" over an array: the loop variable refers to each element in turn, the key to its index. */
public class WDParcoursFactory
{
	/** A variable that refers to another value. */
	static class Reference extends WDObjet
	{
		WDObjet m_cible = WDObjet.NULL;

		@Override
		public WDObjet getValeur()
		{
			return m_cible;
		}
	}

	public static WDObjet creerVariableParcours(WDObjet tableau)
	{
		return new Reference();
	}

	public static WDObjet creerCleParcours(WDObjet tableau)
	{
		return new Reference();
	}

	public static IWDParcours pourTout(WDObjet tableau, final WDObjet variable, final WDObjet cle, WDObjet condition, WDObjet arret, int sens, int options)
	{
		final List<WDObjet> elements = ((WDTableauSimple) WDObjet.valeurDe(tableau)).getElements();
		return new IWDParcours()
		{
			private int m_indice = 0;

			@Override
			public boolean testParcours()
			{
				if (m_indice >= elements.size())
				{
					return false;
				}
				((Reference) variable).m_cible = elements.get(m_indice++);
				if (cle != null)
				{
					((Reference) cle).m_cible = new WDEntier4(m_indice);
				}
				return true;
			}

			@Override
			public WDObjet getVariableParcours()
			{
				return variable;
			}

			@Override
			public void finParcours()
			{
				m_indice = elements.size();
			}
		};
	}
}
