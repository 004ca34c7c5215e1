package myIO;

/**
 * NOS Ne moze da izvrsi navedenu operaciju
 *
 */
public class NOS extends Greska {

	/**
	 * Thrown by the read methods when the reader is open but no Scanner is present.
	 */
	private static final long serialVersionUID = 1L;
	
	public String toString()
	{
		return "***ERROR!!! Can not do operation! ***";
	}
}
