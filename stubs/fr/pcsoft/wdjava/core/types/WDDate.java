// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.core.types;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;

/** A date kept as "YYYYMMDD" (a date-time goes on with "HHMMSSmmm"); dates compare as text. */
public class WDDate extends WDChaineU
{
	public WDDate()
	{
		this("");
	}

	public WDDate(String valeur)
	{
		super(valeur);
	}

	@Override
	public WDObjet dupliquer()
	{
		return new WDDate(m_valeur);
	}

	private int partie(int debut, int fin)
	{
		return m_valeur.length() >= fin ? Integer.parseInt(m_valeur.substring(debut, fin)) : 0;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_ANNEE: return new WDEntier4(partie(0, 4));
			case PROP_MOIS: return new WDEntier4(partie(4, 6));
			case PROP_JOUR: return new WDEntier4(partie(6, 8));
			default: return super.getProp(propriete);
		}
	}

	/** Adds days (one when pas is null), rolling over months and years. */
	@Override
	public void opIncProp(EWDPropriete propriete, WDObjet pas)
	{
		if (propriete != EWDPropriete.PROP_JOUR || m_valeur.length() < 8)
		{
			throw new WDErreurNonFatale("Date invalide : " + m_valeur);
		}
		LocalDate date = LocalDate.parse(m_valeur.substring(0, 8), DateTimeFormatter.BASIC_ISO_DATE);
		m_valeur = date.plusDays(pas == null ? 1 : pas.getInt()).format(DateTimeFormatter.BASIC_ISO_DATE) + m_valeur.substring(8);
	}
}
