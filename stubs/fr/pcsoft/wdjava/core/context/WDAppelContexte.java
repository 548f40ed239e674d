// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.core.context;

import java.util.ArrayDeque;
import java.util.Deque;

import fr.pcsoft.wdjava.core.application.WDProcedureInterne;

/** The stack of running procedures; errors are reported with the name of the one on top. */
public class WDAppelContexte
{
	private static final Deque<WDAppelContexte> ms_pile = new ArrayDeque<>();
	private static final WDAppelContexte ms_racine = new WDAppelContexte("Projet");

	private final String m_nom;

	private WDAppelContexte(String nom)
	{
		m_nom = nom;
	}

	public static WDAppelContexte getContexte()
	{
		return ms_pile.isEmpty() ? ms_racine : ms_pile.peek();
	}

	public static void empiler(String nom)
	{
		ms_pile.push(new WDAppelContexte(nom));
	}

	public static void depiler()
	{
		ms_pile.poll();
	}

	public String getNom()
	{
		return m_nom;
	}

	/** An internal procedure runs under the name of the procedure that declares it. */
	public void declarerProcedureInterne(WDProcedureInterne procedure)
	{
		procedure.setNomParent(m_nom);
	}
}
