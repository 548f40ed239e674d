// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.database.hf;

import java.util.EnumMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** A connection to an HF server: provider, user, password, server, database, encryption. */
public class WDConnexion extends WDObjet
{
	private final Map<EWDPropriete, WDObjet> m_proprietes = new EnumMap<>(EWDPropriete.class);

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		WDObjet valeur = m_proprietes.get(propriete);
		return valeur != null ? valeur : new WDChaineU("");
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		m_proprietes.put(propriete, WDObjet.valeurDe(valeur).dupliquer());
	}
}
