// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A text. */
public class WDChaineU extends WDObjet
{
	protected String m_valeur;

	public WDChaineU()
	{
		this("");
	}

	public WDChaineU(String valeur)
	{
		m_valeur = valeur;
	}

	@Override
	public WDObjet dupliquer()
	{
		return new WDChaineU(m_valeur);
	}

	@Override
	public String getString()
	{
		return m_valeur;
	}

	/** The number the text starts with, 0 when there is none. */
	@Override
	public double getDouble()
	{
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("^\\s*[-+]?(\\d+(\\.\\d*)?|\\.\\d+)").matcher(m_valeur);
		return m.find() ? Double.parseDouble(m.group().trim()) : 0;
	}

	@Override
	public boolean getBoolean()
	{
		return !m_valeur.isEmpty() && !m_valeur.equals("0") && !m_valeur.equalsIgnoreCase("false");
	}

	@Override
	public boolean isTexte()
	{
		return true;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_valeur = valeur.getString();
	}
}
