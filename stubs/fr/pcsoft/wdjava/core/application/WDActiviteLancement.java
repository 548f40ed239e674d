// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The launcher activity. It creates the project class named by its "projet" meta-data in the
 * manifest, shows the project's splash screen, then starts the project; it ends it when destroyed.
 */
public class WDActiviteLancement extends Activity
{
	private WDProjet m_projet;

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		try
		{
			ActivityInfo info = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
			m_projet = (WDProjet) Class.forName(info.metaData.getString("projet")).getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException | PackageManager.NameNotFoundException e)
		{
			throw new IllegalStateException("Projet introuvable", e);
		}
		afficher(m_projet.getSplashScreen());
		m_projet.lancer(this);
	}

	@Override
	protected void onDestroy()
	{
		m_projet.terminerProjet();
		super.onDestroy();
	}

	/** The splash screen: logo, name, version and loading message; an id of 0 shows nothing. */
	private void afficher(IWDSplashScreen ecran)
	{
		LinearLayout vue = new LinearLayout(this);
		vue.setOrientation(LinearLayout.VERTICAL);
		vue.setGravity(Gravity.CENTER);
		vue.setBackgroundColor(0xFF000000 | ecran.getCouleurFond());
		if (ecran.getIdImageFond() != 0)
		{
			vue.setBackgroundResource(ecran.getIdImageFond());
		}
		if (ecran.getIdLogo() != 0)
		{
			ImageView logo = new ImageView(this);
			logo.setImageResource(ecran.getIdLogo());
			vue.addView(logo);
		}
		for (int idTexte : new int[]{ecran.getIdNomApplication(), ecran.getIdInfoVersion(), ecran.getIdMessageChargement()})
		{
			if (idTexte != 0)
			{
				TextView texte = new TextView(this);
				texte.setText(idTexte);
				texte.setTextColor(0xFF000000 | ecran.getCouleurLibelle());
				vue.addView(texte);
			}
		}
		if (ecran.isAvecAnimationChargement())
		{
			vue.addView(new ProgressBar(this));
		}
		setContentView(vue);
	}
}
