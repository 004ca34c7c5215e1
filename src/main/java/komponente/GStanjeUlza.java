/*
 * Checked exception thrown when a component sees a forbidden input combination.
 */
package komponente;

public class GStanjeUlza extends Exception {

	private static final long serialVersionUID = 1L;

	@Override
	public String toString() {
		return "Zabranjeno stanje se nalazi na ulazu komponent";
	}
}
