// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.core.erreur;

import android.util.Log;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;

/** Common supertype of the runtime's errors. */
public abstract class b_2 extends RuntimeException
{
	protected b_2(String message)
	{
		super(message);
	}

	/** Reports the error to the log, with the procedure it happened in; does not rethrow. */
	public void catch_GEN()
	{
		Log.w("WDJava", WDAppelContexte.getContexte().getNom() + " : " + getMessage());
	}

	/** The procedure's neutral value. */
	public WDObjet getValeurRetour()
	{
		return new WDBooleen(false);
	}
}
