// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.WDObjet;

/** A looper: its elements are its attributes, each keeping one value per row. */
public class WDZoneRepetee extends WDChamp
{
	private int m_nbLignes = 0;

	public WDZoneRepetee(String nom)
	{
		super(nom);
	}

	/** Appends a row whose first attributes take the values in order; returns its number. */
	public int ajouteLigne(WDObjet[] valeurs)
	{
		m_nbLignes++;
		for (int i = 0; i < valeurs.length; i++)
		{
			get(i + 1).get(m_nbLignes).setValeur(valeurs[i]);
		}
		return m_nbLignes;
	}
}
