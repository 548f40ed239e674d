// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** A window: its controls, open or not. */
public class WDFenetre extends WDChamp
{
	private boolean m_ouverte = false;
	private String m_procedureRetour = null;

	public WDFenetre(String nom)
	{
		super(nom);
	}

	public boolean isOuverte()
	{
		return m_ouverte;
	}

	/** Opens the window; procedureRetour, when set, is called with the value it is closed with. */
	public void ouvrir(String procedureRetour, WDObjet... parametres)
	{
		m_ouverte = true;
		m_procedureRetour = procedureRetour;
		WDProjet.getProjet().fenetreOuverte(this);
	}

	/** Closes the window; valeurRenvoyee (null: none) goes to the procedure named at opening. */
	public void fermer(WDObjet valeurRenvoyee)
	{
		m_ouverte = false;
		String procedure = m_procedureRetour;
		m_procedureRetour = null;
		if (procedure != null && valeurRenvoyee != null)
		{
			WDProjet.getProjet().executerProcedure(procedure, valeurRenvoyee);
		}
	}
}
