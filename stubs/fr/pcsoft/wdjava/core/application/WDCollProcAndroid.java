// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.core.application;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;

/** A collection of global procedures (public static methods fWD_<name>). */
public abstract class WDCollProcAndroid
{
	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	protected String getNomCollection()
	{
		return getClass().getSimpleName();
	}

	public void initExecProcGlobale(String nom)
	{
		WDAppelContexte.empiler(getNomCollection() + "." + nom);
	}

	public static void finExecProcGlobale()
	{
		WDAppelContexte.depiler();
	}

	/** Registers the collection with its project, so that its procedures can be named. */
	public void initDeclarationCollection()
	{
		WDAppelContexte.empiler(getNomCollection());
		getProjet().ajouterCollection(this);
	}

	public static void finDeclarationCollection()
	{
		WDAppelContexte.depiler();
	}

	public void initTerminaisonCollection()
	{
		WDAppelContexte.empiler(getNomCollection());
		getProjet().retirerCollection(this);
	}

	public static void finTerminaisonCollection()
	{
		WDAppelContexte.depiler();
	}

	boolean estNommee(String nom)
	{
		return getNomCollection().equalsIgnoreCase(nom);
	}

	/** Runs the procedure fWD_<nom> (case ignored) with these parameters. */
	WDObjet executer(String nom, WDObjet... parametres) throws ReflectiveOperationException
	{
		for (Method methode : getClass().getMethods())
		{
			if (Modifier.isStatic(methode.getModifiers()) && methode.getName().equalsIgnoreCase("fWD_" + nom)
				&& methode.getParameterCount() == parametres.length)
			{
				return (WDObjet) methode.invoke(null, (Object[]) parametres);
			}
		}
		throw new NoSuchMethodException(getNomCollection() + "." + nom);
	}
}
