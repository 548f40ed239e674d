package net.Torbeto.defi.LetaMobil3.wdgen;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDZoneRepetee;

/**
 * Window Inscriptions: the tab buttons with their counters, the meal panes, the placeholder
 * photos and the three loopers of children (not checked in, checked in, finished).
 */
public class GWDFInscriptions extends WDFenetre
{
	/** Boutons des onglets ; leur note garde le compteur. */
	public class GWDDISP_SansNom1 extends WDChamp
	{
		public WDChamp mWD_BTN_ONG1 = new WDChamp("BTN_ONG1");
		public WDChamp mWD_BTN_ONG2 = new WDChamp("BTN_ONG2");
		public WDChamp mWD_BTN_ONG3 = new WDChamp("BTN_ONG3");
		public WDChamp mWD_BTN_ONG4 = new WDChamp("BTN_ONG4");

		public GWDDISP_SansNom1()
		{
			super("DISP_SansNom1");
			ajouter(mWD_BTN_ONG1, mWD_BTN_ONG2, mWD_BTN_ONG3, mWD_BTN_ONG4);
		}
	}

	/** Onglet de la liste ; un volet par type de repas. */
	public class GWDONG_LISTE extends WDChamp
	{
		public WDChamp mWD_ONG_Repas = new WDChamp("ONG_Repas").ajouter(new WDChamp("ONG_Repas1"), new WDChamp("ONG_Repas2"),
			new WDChamp("ONG_Repas3"), new WDChamp("ONG_Repas4"), new WDChamp("ONG_Repas5"), new WDChamp("ONG_Repas6"));

		public GWDONG_LISTE()
		{
			super("ONG_LISTE");
			ajouter(mWD_ONG_Repas);
		}
	}

	public GWDDISP_SansNom1 mWD_DISP_SansNom1 = new GWDDISP_SansNom1();
	public GWDONG_LISTE mWD_ONG_LISTE = new GWDONG_LISTE();
	// Photos de remplacement (images de remplacement : leur nom)
	public WDChamp mWD_IMG_INCONNU = new WDChamp("IMG_INCONNU", new WDChaineU("IMG_INCONNU"));
	public WDChamp mWD_IMG_INTERDIT = new WDChamp("IMG_INTERDIT", new WDChaineU("IMG_INTERDIT"));
	public WDZoneRepetee mWD_ZR_NONPOINTE = zoneEnfants("ZR_NONPOINTE");
	public WDZoneRepetee mWD_ZR_POINTE = zoneEnfants("ZR_POINTE");
	public WDZoneRepetee mWD_ZR_TERMINE = zoneEnfants("ZR_TERMINE");

	public GWDFInscriptions()
	{
		super("Inscriptions");
		ajouter(mWD_DISP_SansNom1, mWD_ONG_LISTE, mWD_IMG_INCONNU, mWD_IMG_INTERDIT, mWD_ZR_NONPOINTE, mWD_ZR_POINTE, mWD_ZR_TERMINE);
	}

	/**
	 * A looper of children. Its first four attributes take, in order, the child's label, its
	 * ENCLEUNIK, an empty text and whether it may not leave alone.
	 */
	private static WDZoneRepetee zoneEnfants(String nom)
	{
		WDZoneRepetee zone = new WDZoneRepetee(nom);
		for (String attribut : new String[]{"ATT_ENFANT", "ATT_ENCLEUNIK", "ATT_INFO", "ATT_NONSEUL", "ATT_HDPREV", "ATT_AGE", "ATT_VAGE",
			"ATT_ANNIV", "ATT_IMG_ENFANT", "ATT_IMG_REPAS", "ATT_LIBREPAS", "ATT_IMGPREPAS", "ATT_IMG_ALLERGIE", "ATT_CREPASPUCE", "ATT_POK",
			"ATT_OK", "ATT_ARRIVEE", "ATT_DEPART", "ATT_PARTI"})
		{
			zone.ajouter(new WDChamp(attribut));
		}
		return zone;
	}
}
