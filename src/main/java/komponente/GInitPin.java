/*
 * Checked exception thrown when a component's required pin is still unset.
 */
package komponente;

public class GInitPin extends Exception {
	private static final long serialVersionUID = 1L;

	@Override
	public String toString() {
		return "Ne inicijalizovani pin";
	}

}
