/*
 * Supplies fixed splash-screen settings to the framework through IWDSplashScreen: the logo and
 * title come from R, plus two colours and a loading animation, with no version text, loading
 * message, gradient or background image.
 */
package net.Torbeto.defi.LetaMobil3.wdgen;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

import net.Torbeto.defi.LetaMobil3.R;

public class WDSplashScreenGen implements IWDSplashScreen {

	@Override
	public int getIdLogo() {
        return R.drawable.icon_lm3_3;
	}

	@Override
	public int getIdNomApplication() {
        return R.string.splashscreen_title;
	}

	@Override
	public int getIdInfoVersion() {
		// Zero is never a valid Android resource id, so it means no resource here and in
		// getIdMessageChargement and getIdImageFond.
		return 0;
	}

	@Override
	public int getIdMessageChargement() {
		return 0;
	}

	@Override
	public boolean isAvecAnimationChargement() {
		return true;
	}

	@Override
	public int getCouleurFond() {
		// Packed as 0xRRGGBB, with the top byte left zero.
		return 0x7A582D;
	}

	@Override
	public int getCouleurLibelle() {
		return 0xFFFFFF;
	}

	@Override
	public IWDDegrade getFondDegrade() {
		return null;
	}

	@Override
	public int getIdImageFond() {
		return 0;
	}

	@Override
	public int getModeAffichageImageFond() {
		return 0;
	}

}
