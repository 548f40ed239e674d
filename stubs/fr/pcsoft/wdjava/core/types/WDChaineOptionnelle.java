// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A text whose own part is kept only when the text it is finally added to is not empty:
 * x + (optional(" ") + y) is y when x is empty, x + " " + y otherwise.
 */
public class WDChaineOptionnelle extends WDChaineU
{
	private final String m_suite;

	public WDChaineOptionnelle(String optionnel)
	{
		this(optionnel, "");
	}

	private WDChaineOptionnelle(String optionnel, String suite)
	{
		super(optionnel + suite);
		m_suite = suite;
	}

	@Override
	public WDObjet opPlus(WDObjet autre)
	{
		String optionnel = m_valeur.substring(0, m_valeur.length() - m_suite.length());
		return new WDChaineOptionnelle(optionnel, m_suite + autre.getString());
	}

	/** gauche + this. */
	public WDObjet ajouteA(WDObjet gauche)
	{
		String texte = gauche.getString();
		return new WDChaineU(texte.isEmpty() ? m_suite : texte + m_valeur);
	}
}
