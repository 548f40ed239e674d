// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDNumerique;

/**
 * Base of every value. A wrapper (item, cell, control, instance) answers getValeur() with the
 * value it holds; the operators work on that value: a sum concatenates when either side is text,
 * two texts compare as text, anything else as numbers (a boolean being 1 or 0).
 */
public abstract class WDObjet
{
	public static final WDObjet NULL = new WDObjet()
	{
		@Override
		public boolean isNull()
		{
			return true;
		}
	};

	/** The value this object holds: itself for a plain value. */
	public WDObjet getValeur()
	{
		return this;
	}

	/** An independent copy of a plain value. */
	public WDObjet dupliquer()
	{
		return this;
	}

	/** The plain value at the end of a chain of wrappers. */
	public static WDObjet valeurDe(WDObjet objet)
	{
		while (objet.getValeur() != objet)
		{
			objet = objet.getValeur();
		}
		return objet;
	}

	private WDObjet cible()
	{
		WDObjet v = getValeur();
		return v == this ? null : v;
	}

	public String getString()
	{
		return cible() == null ? "" : cible().getString();
	}

	public double getDouble()
	{
		return cible() == null ? 0 : cible().getDouble();
	}

	public int getInt()
	{
		return (int) getDouble();
	}

	public boolean getBoolean()
	{
		return cible() == null ? getDouble() != 0 : cible().getBoolean();
	}

	public boolean isTexte()
	{
		return cible() != null && cible().isTexte();
	}

	public boolean isNull()
	{
		return cible() != null && cible().isNull();
	}

	public void setValeur(WDObjet valeur)
	{
		if (cible() == null)
		{
			throw new WDErreurNonFatale("Affectation impossible de " + getClass().getSimpleName());
		}
		cible().setValeur(valeur);
	}

	public void setValeur(int valeur)
	{
		setValeur(new WDEntier4(valeur));
	}

	public void setValeur(boolean valeur)
	{
		setValeur(new WDBooleen(valeur));
	}

	public void setValeur(String valeur)
	{
		setValeur(new WDChaineU(valeur));
	}

	public WDObjet get(int indice)
	{
		return get(new WDEntier4(indice));
	}

	public WDObjet get(WDObjet indice)
	{
		if (cible() == null)
		{
			throw new WDErreurNonFatale(getClass().getSimpleName() + " n'est pas un tableau");
		}
		return cible().get(indice);
	}

	public WDObjet getProp(EWDPropriete propriete)
	{
		if (cible() == null)
		{
			throw new WDErreurNonFatale("Propriété " + propriete + " inconnue sur " + getClass().getSimpleName());
		}
		return cible().getProp(propriete);
	}

	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		if (cible() == null)
		{
			throw new WDErreurNonFatale("Propriété " + propriete + " inconnue sur " + getClass().getSimpleName());
		}
		cible().setProp(propriete, valeur);
	}

	public void setProp(EWDPropriete propriete, String valeur)
	{
		setProp(propriete, new WDChaineU(valeur));
	}

	public void setProp(EWDPropriete propriete, int valeur)
	{
		setProp(propriete, new WDEntier4(valeur));
	}

	public void opIncProp(EWDPropriete propriete, WDObjet pas)
	{
		if (cible() == null)
		{
			throw new WDErreurNonFatale("Propriété " + propriete + " inconnue sur " + getClass().getSimpleName());
		}
		cible().opIncProp(propriete, pas);
	}

	/** A number as the narrowest value that holds it. */
	public static WDObjet nombre(double valeur)
	{
		if (valeur == Math.rint(valeur) && Math.abs(valeur) <= Integer.MAX_VALUE)
		{
			return new WDEntier4((int) valeur);
		}
		return new WDNumerique(valeur);
	}

	public WDObjet opPlus(WDObjet autre)
	{
		if (autre instanceof WDChaineOptionnelle)
		{
			return ((WDChaineOptionnelle) autre).ajouteA(this);
		}
		if (isTexte() || autre.isTexte())
		{
			return new WDChaineU(getString() + autre.getString());
		}
		return nombre(getDouble() + autre.getDouble());
	}

	public WDObjet opPlus(String autre)
	{
		return opPlus(new WDChaineU(autre));
	}

	public WDObjet opPlus(int autre)
	{
		return opPlus(new WDEntier4(autre));
	}

	public WDObjet opMoins(WDObjet autre)
	{
		return nombre(getDouble() - autre.getDouble());
	}

	public WDObjet opMoins(int autre)
	{
		return opMoins(new WDEntier4(autre));
	}

	public void opInc()
	{
		setValeur(opPlus(1));
	}

	public void opDec()
	{
		setValeur(opMoins(1));
	}

	public void opPlusEgal(WDObjet autre)
	{
		setValeur(opPlus(autre));
	}

	public static int comparer(WDObjet a, WDObjet b)
	{
		if (a.isTexte() && b.isTexte())
		{
			return a.getString().compareTo(b.getString());
		}
		return Double.compare(a.getDouble(), b.getDouble());
	}

	public boolean opEgal(WDObjet autre, int options)
	{
		return comparer(this, autre) == 0;
	}

	public boolean opEgal(int autre, int options)
	{
		return opEgal(new WDEntier4(autre), options);
	}

	public boolean opEgal(String autre, int options)
	{
		return opEgal(new WDChaineU(autre), options);
	}

	public boolean opEgal(boolean autre, int options)
	{
		return opEgal(new WDBooleen(autre), options);
	}

	public boolean opDiff(WDObjet autre)
	{
		return comparer(this, autre) != 0;
	}

	public boolean opDiff(int autre)
	{
		return opDiff(new WDEntier4(autre));
	}

	public boolean opDiff(String autre)
	{
		return opDiff(new WDChaineU(autre));
	}

	public boolean opDiff(boolean autre)
	{
		return opDiff(new WDBooleen(autre));
	}

	public boolean opSup(WDObjet autre)
	{
		return comparer(this, autre) > 0;
	}

	public boolean opSup(int autre)
	{
		return opSup(new WDEntier4(autre));
	}

	public boolean opSupEgal(WDObjet autre)
	{
		return comparer(this, autre) >= 0;
	}

	public boolean opSupEgal(int autre)
	{
		return opSupEgal(new WDEntier4(autre));
	}

	public boolean opInf(WDObjet autre)
	{
		return comparer(this, autre) < 0;
	}

	public boolean opInfEgal(WDObjet autre)
	{
		return comparer(this, autre) <= 0;
	}

	public boolean opInfEgal(int autre)
	{
		return opInfEgal(new WDEntier4(autre));
	}

	public boolean opDans(WDObjet[] valeurs)
	{
		for (WDObjet valeur : valeurs)
		{
			if (opEgal(valeur, 0))
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public String toString()
	{
		return getString();
	}
}
