package net.Torbeto.defi.LetaMobil3.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Window Menu: the new-message indicator, the two message images and the message button.
 */
public class GWDFMenu extends WDFenetre
{
	// Option 1 : il y a des messages non lus
	public WDChamp mWD_INT_Messages = new WDChamp("INT_Messages").ajouter(new WDChamp("", new WDBooleen(false)));
	// Images du bouton de messages, avec et sans message (images de remplacement : leur nom)
	public WDChamp mWD_IMG_MESS1 = new WDChamp("IMG_MESS1", new WDChaineU("IMG_MESS1"));
	public WDChamp mWD_IMG_MES0 = new WDChamp("IMG_MES0", new WDChaineU("IMG_MES0"));
	public WDChamp mWD_BTN_MESSAGE = new WDChamp("BTN_MESSAGE");

	public GWDFMenu()
	{
		super("Menu");
		ajouter(mWD_INT_Messages, mWD_IMG_MESS1, mWD_IMG_MES0, mWD_BTN_MESSAGE);
	}

	@Override
	public void ouvrir(String procedureRetour, WDObjet... parametres)
	{
		super.ouvrir(procedureRetour, parametres);
		// Initialisation de Menu
		GWDCPCOL_ProceduresGlobales.fWD_initialisationFenetreMenu();
	}
}
