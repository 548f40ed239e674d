// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.ui.champs;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * A control: a value, properties, and its elements: the controls of a container, the options of
 * a switch, the panes of a tab, the rows of a looper attribute (get(i), from 1, created empty
 * when first reached).
 */
public class WDChamp extends WDObjet
{
	private final String m_nom;
	private WDObjet m_valeur;
	private final Map<EWDPropriete, WDObjet> m_proprietes = new EnumMap<>(EWDPropriete.class);
	private final List<WDChamp> m_elements = new ArrayList<>();

	public WDChamp(String nom)
	{
		this(nom, new WDChaineU());
	}

	public WDChamp(String nom, WDObjet valeur)
	{
		m_nom = nom;
		m_valeur = valeur;
	}

	public WDChamp ajouter(WDChamp... elements)
	{
		m_elements.addAll(List.of(elements));
		return this;
	}

	public String getNom()
	{
		return m_nom;
	}

	@Override
	public WDObjet getValeur()
	{
		return m_valeur;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_valeur = WDObjet.valeurDe(valeur).dupliquer();
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		WDObjet valeur = propriete == EWDPropriete.PROP_NOM ? new WDChaineU(m_nom) : m_proprietes.get(propriete);
		return valeur != null ? valeur : new WDChaineU();
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		m_proprietes.put(propriete, WDObjet.valeurDe(valeur).dupliquer());
	}

	@Override
	public WDObjet get(WDObjet indice)
	{
		while (m_elements.size() < indice.getInt())
		{
			m_elements.add(new WDChamp(""));
		}
		return m_elements.get(indice.getInt() - 1);
	}

	/** The control of that name among the elements, containers searched too; null when none. */
	public WDChamp getChamp(String nom)
	{
		for (WDChamp element : m_elements)
		{
			WDChamp trouve = element.m_nom.equalsIgnoreCase(nom) ? element : element.getChamp(nom);
			if (trouve != null)
			{
				return trouve;
			}
		}
		return null;
	}
}
