// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** An integer; what is assigned to it is truncated. */
public class WDEntier4 extends WDObjet
{
	private long m_valeur;

	public WDEntier4()
	{
		this(0);
	}

	public WDEntier4(long valeur)
	{
		m_valeur = valeur;
	}

	@Override
	public WDObjet dupliquer()
	{
		return new WDEntier4(m_valeur);
	}

	@Override
	public String getString()
	{
		return Long.toString(m_valeur);
	}

	@Override
	public double getDouble()
	{
		return m_valeur;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_valeur = (long) valeur.getDouble();
	}
}
