/*
 * Base for the gates and storage parts. It holds input and output pin arrays sized by the
 * subclass, and setInputPins and setOutputPins fill single slots with bounds checks, leaving
 * povezan and fun to each subclass.
 */
package komponente;

public abstract class LogickaKomponenta implements Komponenta {
	protected Pin[] in, out;

	public LogickaKomponenta(int brPinIn, int brPinOut) {
		in = new Pin[brPinIn];
		out = new Pin[brPinOut];
	}

	@Override
	public abstract boolean povezan() throws Exception;

	@Override
	public abstract int fun() throws Exception;

	@Override
	public void setInputPins(int num, Pin in) throws Exception {
		// Slots run from 0 to length-1, so for two inputs, num 2 throws GBrPinova.
		if (num < 0 || num > this.in.length - 1)
			throw new GBrPinova();
		this.in[num] = in;
	}

	@Override
	public void setOutputPins(int num, Pin out) throws Exception {
		if (num < 0 || num > this.out.length - 1)
			throw new GBrPinova();
		this.out[num] = out;
	}

	@Override
	public String getMyID() {
		return  " NE treba da se pojavljuje";
	}

	public Pin[] getOut() {
		return out;
	}

	public Pin[] getIn() {
		return in;
	}

	public void setOut(Pin[] out) {
		this.out = out;
	}

	/**
	 * Compares pins by ID, not by reference. An unset output slot raises a null pointer exception
	 * here.
	 */
	public boolean isExsistExitPin(String myID) {
		for (Pin p : out)
			if (p.getMyID().equals(myID))
				return true;
		return false;
	}

}
