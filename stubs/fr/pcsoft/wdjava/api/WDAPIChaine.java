// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.api;

import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** Text functions. Positions are 1-based. */
public class WDAPIChaine
{
	/** Up to longueur characters from position debut. */
	public static WDObjet milieu(WDObjet chaine, int debut, int longueur)
	{
		String texte = chaine.getString();
		int de = Math.min(Math.max(debut - 1, 0), texte.length());
		return new WDChaineU(texte.substring(de, Math.min(texte.length(), de + Math.max(longueur, 0))));
	}

	/** The rang-th piece of the text cut at each separateur, "" past the last one. */
	public static WDObjet extraitChaine(WDObjet chaine, int rang, WDObjet separateur)
	{
		String[] morceaux = chaine.getString().split(java.util.regex.Pattern.quote(separateur.getString()), -1);
		return new WDChaineU(rang >= 1 && rang <= morceaux.length ? morceaux[rang - 1] : "");
	}

	/** Every occurrence of ancien replaced by nouveau, case-sensitive. */
	public static WDObjet remplace(WDObjet chaine, WDObjet ancien, WDObjet nouveau)
	{
		return new WDChaineU(chaine.getString().replace(ancien.getString(), nouveau.getString()));
	}

	public static WDObjet majuscule(WDObjet chaine)
	{
		return new WDChaineU(chaine.getString().toUpperCase(Locale.FRENCH));
	}

	/** The text without its leading and trailing spaces. */
	public static WDObjet sansEspace(WDObjet chaine)
	{
		return new WDChaineU(chaine.getString().trim());
	}

	public static WDObjet taille(WDObjet chaine)
	{
		return new WDEntier4(chaine.getString().length());
	}

	/** The number the text starts with. */
	public static WDObjet val(WDObjet chaine)
	{
		return WDObjet.nombre(new WDChaineU(chaine.getString()).getDouble());
	}

	/** Option 64: lower case. */
	public static WDObjet chaineFormate(WDObjet chaine, int options)
	{
		String texte = chaine.getString();
		return new WDChaineU((options & 64) != 0 ? texte.toLowerCase(Locale.FRENCH) : texte);
	}
}
