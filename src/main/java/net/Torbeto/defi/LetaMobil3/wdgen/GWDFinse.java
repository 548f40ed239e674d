/*
 * Declares the inse window, which holds one date field, DATEINS; the constructor adds that field
 * to the window.
 */
package net.Torbeto.defi.LetaMobil3.wdgen;

import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.ui.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Window inse: the registration date.
 */
public class GWDFinse extends WDFenetre
{
	public WDChamp mWD_DATEINS = new WDChamp("DATEINS", new WDDate());

	public GWDFinse()
	{
		super("inse");
		ajouter(mWD_DATEINS);
	}
}
