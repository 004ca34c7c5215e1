/*
 * AND gate with any number of inputs, whose result is copied to every output. Instances are
 * numbered from a shared counter.
 */
package komponente;

public class LogickoI extends LogickaKomponenta {
	private String myID;
	private static long ID = 0;

	public LogickoI() {
		this(2, 1);
	}

	public LogickoI(int pinin, int pinout) {
		super(pinin, pinout);
		myID = "I " + ID++;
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

	@Override
	public int fun() throws Exception {
		// Any failure, such as an unset pin or a multi-line pin raising GWrogPinType, is printed
		// and rethrown as GBrPinova. With no inputs, the result stays true.
		try {
			boolean result = true;
			for (int i = 0; i < in.length; i++) {
				result = result && in[i].isBval();
			}
			for (int i = 0; i < out.length; i++) {
				out[i].setBval(result);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new GBrPinova();
		}
		return 1;

	}

	/**
	 * Null arrays are skipped. Unlike LogickoILI, this does not call fun, so the outputs update
	 * only on a later fun call.
	 */
	public void setConnection(Pin pin[], Pin pout[]) throws Exception {

		if (pin != null)
			for (int i = 0; i < pin.length; i++) {
				setInputPins(i, pin[i]);
			}
		if (pout != null)
			for (int i = 0; i < pout.length; i++)
				setOutputPins(i, pout[i]);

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
