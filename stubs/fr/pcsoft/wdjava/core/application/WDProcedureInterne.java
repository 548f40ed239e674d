// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;

/** A procedure declared inside a global procedure; it overrides executer or executer_void. */
public abstract class WDProcedureInterne
{
	private String m_nomParent = "";

	public abstract String getNom();

	public void setNomParent(String nom)
	{
		m_nomParent = nom;
	}

	public WDObjet executer(WDObjet... parametres)
	{
		executer_void(parametres);
		return WDObjet.NULL;
	}

	public void executer_void(WDObjet... parametres)
	{
		executer(parametres);
	}

	protected void verifNbParametres(int nbRecus, int nbAttendus)
	{
		if (nbRecus != nbAttendus)
		{
			throw new WDErreurNonFatale(getNom() + " attend " + nbAttendus + " paramètre(s), " + nbRecus + " reçu(s)");
		}
	}

	protected void initExecProcInterne()
	{
		WDAppelContexte.empiler(m_nomParent + "." + getNom());
	}

	protected void finExecProcInterne()
	{
		WDAppelContexte.depiler();
	}
}
