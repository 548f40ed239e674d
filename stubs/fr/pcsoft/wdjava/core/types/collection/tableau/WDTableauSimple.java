// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * A one-dimension array, indexed from 1; reading or writing past the end grows it. Element
 * types: 1 boolean, 8 integer, 16 text.
 */
public class WDTableauSimple extends WDObjet
{
	private final int m_typeElement;
	private final List<WDObjet> m_elements = new ArrayList<>();

	public WDTableauSimple(int nbDimensions, int[] tailles, int options, int typeElement, int flags)
	{
		m_typeElement = typeElement;
		for (int i = 0; i < tailles[0]; i++)
		{
			m_elements.add(creerElement(typeElement));
		}
	}

	static WDObjet creerElement(int type)
	{
		switch (type)
		{
			case 1: return new WDBooleen();
			case 16: return new WDChaineU();
			default: return new WDEntier4();
		}
	}

	public List<WDObjet> getElements()
	{
		return m_elements;
	}

	@Override
	public WDObjet dupliquer()
	{
		WDTableauSimple copie = new WDTableauSimple(1, new int[]{0}, 0, m_typeElement, 0);
		for (WDObjet element : m_elements)
		{
			copie.m_elements.add(element.dupliquer());
		}
		return copie;
	}

	/** Takes the elements of another array. */
	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet source = WDObjet.valeurDe(valeur);
		if (!(source instanceof WDTableauSimple))
		{
			super.setValeur(valeur);
			return;
		}
		List<WDObjet> elements = ((WDTableauSimple) source).m_elements;
		for (int i = 0; i < elements.size(); i++)
		{
			get(i + 1).setValeur(elements.get(i));
		}
	}

	@Override
	public WDObjet get(WDObjet indice)
	{
		int i = indice.getInt();
		while (m_elements.size() < i)
		{
			m_elements.add(creerElement(m_typeElement));
		}
		return m_elements.get(i - 1);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		return propriete == EWDPropriete.PROP_OCCURRENCE ? new WDEntier4(m_elements.size()) : super.getProp(propriete);
	}

	public void ajoute(WDObjet valeur)
	{
		get(m_elements.size() + 1).setValeur(valeur);
	}

	public void supprimeTout()
	{
		m_elements.clear();
	}
}
