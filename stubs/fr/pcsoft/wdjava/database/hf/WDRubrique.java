// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * An item of a file: its cell in the file's record buffer. Types of the analysis: integer, text,
 * boolean, date, time, date-time, binary; an array item has a size.
 */
public class WDRubrique extends WDObjet
{
	private final String m_nom;
	private final String m_type;
	private final int m_taille;
	private final boolean m_auto;
	private WDObjet m_valeur;

	WDRubrique(String nom, String type, int taille, boolean auto)
	{
		m_nom = nom;
		m_type = type;
		m_taille = taille;
		m_auto = auto;
		raz();
	}

	WDRubrique copie()
	{
		return copie(m_nom);
	}

	/** An item of the same type under another name. */
	WDRubrique copie(String nom)
	{
		return new WDRubrique(nom, m_type, m_taille, m_auto);
	}

	String getNom()
	{
		return m_nom;
	}

	boolean isAuto()
	{
		return m_auto;
	}

	private WDObjet creerValeur()
	{
		switch (m_type)
		{
			case "integer": return new WDEntier4();
			case "boolean": return new WDBooleen();
			case "date":
			case "date-time": return new WDDate();
			default: return new WDChaineU();
		}
	}

	/** Back to the type's default value. */
	void raz()
	{
		if (m_taille == 0)
		{
			m_valeur = creerValeur();
			return;
		}
		WDTableauSimple tableau = new WDTableauSimple(1, new int[]{0}, 0, 0, 0);
		for (int i = 0; i < m_taille; i++)
		{
			tableau.getElements().add(creerValeur());
		}
		m_valeur = tableau;
	}

	@Override
	public WDObjet getValeur()
	{
		return m_valeur;
	}

	void charger(WDObjet valeur)
	{
		m_valeur = valeur.dupliquer();
	}
}
