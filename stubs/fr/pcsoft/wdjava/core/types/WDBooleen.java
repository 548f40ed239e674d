// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A boolean, 1 or 0 as a number. */
public class WDBooleen extends WDObjet
{
	private boolean m_valeur;

	public WDBooleen()
	{
		this(false);
	}

	public WDBooleen(boolean valeur)
	{
		m_valeur = valeur;
	}

	@Override
	public WDObjet dupliquer()
	{
		return new WDBooleen(m_valeur);
	}

	@Override
	public String getString()
	{
		return m_valeur ? "1" : "0";
	}

	@Override
	public double getDouble()
	{
		return m_valeur ? 1 : 0;
	}

	@Override
	public boolean getBoolean()
	{
		return m_valeur;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_valeur = valeur.getBoolean();
	}
}
