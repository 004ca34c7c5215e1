/*
 * Checked exception carrying the count of selected actions, which toString appends to its message.
 */
package komponente;

public class GVisestukaAkcija extends Exception {

	private static final long serialVersionUID = 1L;
	private int val;

	public GVisestukaAkcija(int val) {
		this.val = val;
	}

	@Override
	public String toString() {
		return "Broj selektovan akcija je veci od dozvoljene. Broj akcija: " + val;
	}
}
