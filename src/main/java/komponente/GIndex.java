/*
 * Checked exception with a fixed message for an array index beyond its length.
 */
package komponente;

public class GIndex extends Exception {

	private static final long serialVersionUID = 1L;

	@Override
	public String toString() {
		return "Prekoracenje duzine niza, preveklik index";
	}
}
