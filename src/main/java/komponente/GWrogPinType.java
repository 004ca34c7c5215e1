/*
 * Checked exception for using a pin as the wrong kind, single line versus multi-line.
 */
package komponente;

public class GWrogPinType extends Exception {

	private static final long serialVersionUID = 1L;

	@Override
	public String toString() {
		return "Pogresan tip Pin-a se koristi";
	}
}
