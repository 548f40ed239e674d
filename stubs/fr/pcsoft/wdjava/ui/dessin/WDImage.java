// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.ui.dessin;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** An image variable; its bytes are kept one character each. Valid when they are a PNG or a JPEG. */
public class WDImage extends WDChaineU
{
	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		if (propriete != EWDPropriete.PROP_VALIDE)
		{
			return super.getProp(propriete);
		}
		return new WDBooleen(m_valeur.startsWith("\u0089PNG") || m_valeur.startsWith("\u00ff\u00d8\u00ff"));
	}
}
