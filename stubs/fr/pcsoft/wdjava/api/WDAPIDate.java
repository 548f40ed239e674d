// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.api;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;

/** Date and time functions: dates are "YYYYMMDD", times "HHMM" followed by seconds. */
public class WDAPIDate
{
	public static WDObjet dateSys()
	{
		return new WDDate(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE));
	}

	public static WDObjet dateHeureSys()
	{
		return new WDDate(LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS")));
	}

	/** The time written with a format where HH, MM and SS stand for its parts. */
	public static WDObjet heureVersChaine(WDObjet heure, String format)
	{
		String texte = (heure.getString() + "000000").substring(0, 6);
		return new WDChaineU(format.replace("HH", texte.substring(0, 2)).replace("MM", texte.substring(2, 4)).replace("SS", texte.substring(4, 6)));
	}

	public static WDObjet heureValide(WDObjet heure)
	{
		String texte = heure.getString();
		boolean valide = texte.matches("\\d{4,}") && Integer.parseInt(texte.substring(0, 2)) < 24 && Integer.parseInt(texte.substring(2, 4)) < 60;
		return new WDBooleen(valide);
	}

	/** The age on jour of someone born on naissance, as years (PROP_ANNEE), months and days. */
	public static WDObjet age(WDObjet naissance, WDObjet jour)
	{
		try
		{
			Period age = Period.between(date(naissance), date(jour));
			return new WDDate(String.format("%04d%02d%02d", age.getYears(), age.getMonths(), age.getDays()));
		}
		catch (DateTimeParseException | StringIndexOutOfBoundsException e)
		{
			throw new WDErreurNonFatale("Date invalide : " + naissance + " / " + jour);
		}
	}

	private static LocalDate date(WDObjet date)
	{
		return LocalDate.parse(date.getString().substring(0, 8), DateTimeFormatter.BASIC_ISO_DATE);
	}
}
