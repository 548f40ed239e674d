// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** An object found by its name: 3 a file, 4 a control "Window.CONTROL[.ATTRIBUTE]", 6 an item "File.ITEM". */
public class WDIndirection
{
	public static WDObjet get(WDObjet nom, int type)
	{
		String texte = nom.getString();
		switch (type)
		{
			case 3:
				return WDAPIHF.getFichierSansCasseNiAccent(texte);
			case 4:
				WDChamp champ = WDProjet.getProjet().getChamp(texte);
				if (champ == null)
				{
					throw new WDErreurNonFatale("Champ " + texte + " inconnu");
				}
				return champ;
			case 6:
				int point = texte.lastIndexOf('.');
				return WDAPIHF.getFichierSansCasseNiAccent(texte.substring(0, Math.max(point, 0))).getRubriqueSansCasseNiAccent(texte.substring(point + 1));
			default:
				throw new WDErreurNonFatale("Indirection de type " + type + " non gérée : " + texte);
		}
	}
}
