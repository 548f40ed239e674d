// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

/** What the splash screen shows; an id of 0 shows nothing. */
public interface IWDSplashScreen
{
	int getIdLogo();
	int getIdNomApplication();
	int getIdInfoVersion();
	int getIdMessageChargement();
	boolean isAvecAnimationChargement();
	int getCouleurFond();
	int getCouleurLibelle();
	IWDDegrade getFondDegrade();
	int getIdImageFond();
	int getModeAffichageImageFond();
}
