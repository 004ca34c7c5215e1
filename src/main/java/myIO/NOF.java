/*
 * Greska subtype that myFile throws when a read or write finds no open stream.
 */
package myIO;

public class NOF extends Greska {

	private static final long serialVersionUID = 1L;
	
	public String toString()
	{
		return "***ERROR!!! File is not open! ***";
	}
}
