// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.core;

/** Properties read and written with getProp / setProp. */
public enum EWDPropriete
{
	PROP_NOTE, PROP_LIBELLE, PROP_IMAGE, PROP_VALIDE, PROP_OCCURRENCE, PROP_NOM,
	PROP_ANNEE, PROP_MOIS, PROP_JOUR,
	PROP_PROVIDER, PROP_UTILISATEUR, PROP_MOTDEPASSE, PROP_SERVEUR, PROP_BASEDEDONNEES, PROP_CRYPTAGE
}
