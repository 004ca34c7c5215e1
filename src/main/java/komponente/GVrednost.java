/*
 * Checked exception carrying a value too large for a pin's line count; toString shows that value
 * after the message.
 */
package komponente;

public class GVrednost extends Exception {

	private static final long serialVersionUID = 1L;
	private int val;

	public GVrednost(int val) {
		this.val = val;
	}

	@Override
	public String toString() {
		return "Greska vrednost nadilazi maksimalnu moguce za dati broj pinova \nval = " + val;
	}
}
