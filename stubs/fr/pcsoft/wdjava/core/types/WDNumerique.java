// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDObjet;

/** A decimal number; written without trailing zeros. */
public class WDNumerique extends WDObjet
{
	private double m_valeur;

	public WDNumerique(int chiffresEntiers, int chiffresDecimaux)
	{
		this(0);
	}

	public WDNumerique(double valeur)
	{
		m_valeur = valeur;
	}

	@Override
	public WDObjet dupliquer()
	{
		return new WDNumerique(m_valeur);
	}

	@Override
	public String getString()
	{
		return BigDecimal.valueOf(m_valeur).stripTrailingZeros().toPlainString();
	}

	@Override
	public double getDouble()
	{
		return m_valeur;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_valeur = valeur.getDouble();
	}
}
