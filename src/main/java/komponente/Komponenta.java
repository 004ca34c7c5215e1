package komponente;

/**
 * Common contract for components: pin wiring, evaluation, identity and a connectivity check.
 */
public interface Komponenta {

	public void setInputPins(int num, Pin in) throws Exception;

	public void setOutputPins(int num, Pin out) throws Exception;

	/**
	 * Odredjuje stanje koje treba dase postavi na izlazu na osnvu
	 * logicke funkije i stanja na ulazu izlaznim pinovima
	 */
	public int fun() throws Exception;

	/**
	 * Vraca od identfikacioni broj komonte
	 */
	public String getMyID();

	/**
	 * Returns true when all pins are wired; implementations throw GInitPin instead of returning
	 * false.
	 */
	public boolean povezan() throws Exception;
}
