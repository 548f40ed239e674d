// Stand-in for the outside runtime fr.pcsoft.wdjava, written from this app's calls.
package fr.pcsoft.wdjava.core.erreur;

/**
 * A failed HF function. Between local() and reset() a failing HF function throws it; elsewhere
 * it returns false and keeps the reason for hErreurInfo().
 */
public class WDException extends b_2
{
	private static boolean ms_local = false;

	public WDException(String message)
	{
		super(message);
	}

	public static void local()
	{
		ms_local = true;
	}

	public static void reset()
	{
		ms_local = false;
	}

	public static boolean isLocal()
	{
		return ms_local;
	}
}
