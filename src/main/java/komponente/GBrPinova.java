/*
 * Checked exception for a pin slot out of range or a gate that fails to evaluate.
 */
package komponente;

public class GBrPinova extends Exception {

	private static final long serialVersionUID = 1L;

	@Override
	public String toString() {
		return "!!!Greska: Pogresasn broj pinova ili slektovani pin nije popunjen";
	}
}
