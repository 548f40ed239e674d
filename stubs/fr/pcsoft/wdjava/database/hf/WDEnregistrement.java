// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.database.hf;


import fr.pcsoft.wdjava.core.WDObjet;

/** A record variable with the items of a file; assigning a file takes the same-named items. */
public class WDEnregistrement extends WDObjet
{
	private final WDFichierHF m_valeurs;

	public WDEnregistrement(WDObjet structure)
	{
		WDFichierHF fichier = (WDFichierHF) WDObjet.valeurDe(structure);
		m_valeurs = new WDFichierHF(fichier.getNom());
		for (WDRubrique rubrique : fichier.m_rubriques)
		{
			m_valeurs.m_rubriques.add(rubrique.copie());
		}
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_valeurs.copierDe((WDFichierHF) WDObjet.valeurDe(valeur));
	}

	void copierVers(WDFichierHF fichier)
	{
		fichier.copierDe(m_valeurs);
	}
}
