// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.database.hf;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

/**
 * The analysis: the files read from a plain data file, and the queries. A block starts with the
 * logical names of the files that share it, then one indented line per item
 * ("NAME type[size] [unique|key|auto]") or composite key ("NAME = ITEM ITEM... unique|key").
 * It also keeps, in memory, the stores of the HF servers that files are switched onto.
 */
public class WDAnalyse
{
	private final Map<String, WDFichierHF> m_fichiers = new HashMap<>();
	private final Map<String, WDFichierHF.Donnees> m_serveurs = new HashMap<>();

	public WDAnalyse(InputStream flux) throws IOException
	{
		BufferedReader lecteur = new BufferedReader(new InputStreamReader(flux, StandardCharsets.UTF_8));
		List<String> noms = new ArrayList<>();
		List<String[]> lignes = new ArrayList<>();
		for (String ligne = lecteur.readLine(); ligne != null; ligne = lecteur.readLine())
		{
			if (ligne.trim().isEmpty() || ligne.trim().startsWith("#"))
			{
				continue;
			}
			if (!Character.isWhitespace(ligne.charAt(0)))
			{
				declarer(noms, lignes);
				noms = List.of(ligne.trim().split("\\s+"));
				lignes = new ArrayList<>();
			}
			else
			{
				lignes.add(ligne.trim().split("\\s+"));
			}
		}
		declarer(noms, lignes);
	}

	private void declarer(List<String> noms, List<String[]> lignes)
	{
		for (String nom : noms)
		{
			WDFichierHF fichier = new WDFichierHF(nom);
			for (String[] l : lignes)
			{
				if (l[1].equals("="))
				{
					continue;
				}
				String type = l[1].replaceAll("\\[.*", "");
				int taille = l[1].contains("[") ? Integer.parseInt(l[1].replaceAll(".*\\[|\\]", "")) : 0;
				String option = l.length > 2 ? l[2] : "";
				fichier.m_rubriques.add(new WDRubrique(l[0], type, taille, option.equals("auto")));
				if (!option.isEmpty())
				{
					fichier.m_cles.add(new WDFichierHF.Cle(l[0], new int[]{fichier.m_rubriques.size() - 1}, !option.equals("key")));
				}
			}
			for (String[] l : lignes)
			{
				if (l[1].equals("="))
				{
					int[] composantes = new int[l.length - 3];
					for (int c = 0; c < composantes.length; c++)
					{
						composantes[c] = fichier.indiceRubrique(l[c + 2]);
					}
					fichier.m_cles.add(new WDFichierHF.Cle(l[0], composantes, l[l.length - 1].equals("unique")));
				}
			}
			m_fichiers.put(normaliser(nom), fichier);
		}
	}

	/** Lower case, without accents: the form names are compared in. */
	public static String normaliser(String nom)
	{
		return Normalizer.normalize(nom, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
	}

	/** A file or a query, by its name (case and accents ignored). */
	public WDFichierHF getFichier(String nom)
	{
		WDFichierHF fichier = m_fichiers.get(normaliser(nom));
		if (fichier == null)
		{
			throw new WDErreurNonFatale("Fichier " + nom + " inconnu");
		}
		return fichier;
	}

	public void ajouterRequete(WDDescRequeteWDR description)
	{
		m_fichiers.put(normaliser(description.getNomLogique()), new WDRequete(description, this));
	}

	/** From now on the file's records are those the server keeps for it, shared by every file switched onto it. */
	public void changerConnexion(WDFichierHF fichier, String serveur, String base)
	{
		fichier.changerDonnees(m_serveurs.computeIfAbsent(serveur + "/" + base + "/" + normaliser(fichier.getNom()), cle -> new WDFichierHF.Donnees()));
	}
}
