// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.LinkedHashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * An associative array: key (as text) to element. A missing key reads as the element type's
 * default value and is added when it is written. Element types as in WDTableauSimple.
 */
public class WDTableauAssociatif extends WDObjet
{
	private final int m_typeElement;
	private final Map<String, WDObjet> m_elements = new LinkedHashMap<>();

	public WDTableauAssociatif(int options, WDObjet exempleCle, int typeElement, int typeCle, int flags)
	{
		m_typeElement = typeElement;
	}

	@Override
	public WDObjet get(WDObjet cle)
	{
		final String texte = cle.getString();
		return new WDObjet()
		{
			@Override
			public WDObjet getValeur()
			{
				WDObjet element = m_elements.get(texte);
				return element != null ? element : WDTableauSimple.creerElement(m_typeElement);
			}

			@Override
			public void setValeur(WDObjet valeur)
			{
				m_elements.computeIfAbsent(texte, c -> WDTableauSimple.creerElement(m_typeElement)).setValeur(valeur);
			}
		};
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		return propriete == EWDPropriete.PROP_OCCURRENCE ? new WDEntier4(m_elements.size()) : super.getProp(propriete);
	}
}
