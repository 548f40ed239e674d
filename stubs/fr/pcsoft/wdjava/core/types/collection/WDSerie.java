// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

/** A list of values, e.g. the value of a composite key; taken when the list is built. */
public class WDSerie extends WDObjet
{
	private final WDObjet[] m_valeurs;

	public WDSerie(WDObjet[] valeurs)
	{
		m_valeurs = new WDObjet[valeurs.length];
		for (int i = 0; i < valeurs.length; i++)
		{
			m_valeurs[i] = WDObjet.valeurDe(valeurs[i]).dupliquer();
		}
	}

	public WDObjet[] getValeurs()
	{
		return m_valeurs;
	}
}
