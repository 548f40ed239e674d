// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

/** Options of a query node: "1" sets NOT_IN / NOT_BETWEEN, TRI "0" ascending "1" descending. */
public enum EWDOptionRequete
{
	NOT_BETWEEN, NOT_IN, NB_EXPRESSIONS_IN, TRI, INDEX_RUB
}
