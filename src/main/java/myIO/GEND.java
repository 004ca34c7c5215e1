/*
 * Greska subtype whose toString reports an error while reading characters; it holds no state.
 */
package myIO;

public class GEND extends Greska{

	private static final long serialVersionUID = 1L;

	public String toString()
	{
		return "***ERROR!!! In char reading! ***";
	}
}
