/*
 * NAND gate that ANDs all inputs and writes the negation to each output; for example, inputs true
 * and false give true.
 */
package komponente;

public class LogickoNI extends LogickaKomponenta {
	private String myID;
	private static long ID = 0;

	public LogickoNI() {
		this(2, 1);
	}

	public LogickoNI(int in, int out) {
		super(in, out);
		myID = "NI " + ID++;
	}

	@Override
	public boolean povezan() throws Exception {
		for (int i = 0; i < in.length; i++) {
			if (in[i] == null)
				throw new GInitPin();
		}
		for (int i = 0; i < out.length; i++) {
			if (out[i] == null)
				throw new GInitPin();
		}
		return true;
	}

	/**
	 * Evaluates right after wiring, so all slots must be set. Passing fewer pins than there are
	 * slots leaves gaps that make fun fail.
	 */
	public void setConnection(Pin[] pin, Pin pout[]) throws Exception {
		for (int i = 0; i < pin.length; i++)
			setInputPins(i, pin[i]);
		for (int i = 0; i < pout.length; i++)
			setOutputPins(i, pout[i]);
		fun();
	}

	@Override
	public int fun() throws Exception {
		boolean val;
		// Every exception, including GWrogPinType, is printed and replaced by GBrPinova.
		try {
			val = true;
			for (int i = 0; i < in.length; i++) {
				val = val && in[i].isBval();
			}
			for (int i = 0; i < out.length; i++) {
				out[i].setBval(!val);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new GBrPinova();
		}
		return 1;
	}

	@Override
	public String getMyID() {
		return myID;
	}

	@Override
	public String toString() {
		return myID;
	}

}
