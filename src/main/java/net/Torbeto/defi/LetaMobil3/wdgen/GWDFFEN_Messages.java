package net.Torbeto.defi.LetaMobil3.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.WDFenetre;

/**
 * Window FEN_Messages: opened with the name of the window whose message button it concerns; it is
 * closed with whether unread messages remain.
 */
public class GWDFFEN_Messages extends WDFenetre
{
	// Paramètre de la fenêtre
	public WDObjet vWD_AGerer = new WDChaineU();

	public GWDFFEN_Messages()
	{
		super("FEN_Messages");
	}

	@Override
	public void ouvrir(String procedureRetour, WDObjet... parametres)
	{
		if (parametres.length != 1)
		{
			throw new WDErreurNonFatale("FEN_Messages attend 1 paramètre, " + parametres.length + " reçu(s)");
		}
		vWD_AGerer.setValeur(parametres[0]);
		super.ouvrir(procedureRetour, parametres);
	}
}
