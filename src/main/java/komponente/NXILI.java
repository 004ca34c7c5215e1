/*
 * XNOR gate that XORs all inputs and writes the negation to each output, so the output is high
 * when an even number of inputs are high.
 */
package komponente;

public class NXILI extends LogickaKomponenta {
	private String myID;
	private static long ID = 0;

	public NXILI(int in, int out) {
		super(in, out);
		myID = "NXILI " + ID++;
	}

	public NXILI() {
		super(2, 1);
		myID = "NXILI " + ID++;
	}

	/**
	 * Unlike the NAND and NOR gates, wiring does not trigger an evaluation.
	 */
	public void setConnection(Pin[] pin, Pin pout[]) throws Exception {

		for (int i = 0; i < pin.length; i++)
			setInputPins(i, pin[i]);

		for (int i = 0; i < pout.length; i++) {
			setOutputPins(i, pout[i]);
		}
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
		try {
			// The first two inputs are read directly, so fewer than two raise an index exception
			// that becomes GBrPinova. Example: true, false, true XOR to false, so the output is
			// true.
			boolean result = in[0].isBval() ^ in[1].isBval();
			for (int i = 2; i < in.length; i++) {
				result = result ^ in[i].isBval();
			}
			for (int i = 0; i < out.length; i++) {
				out[i].setBval((!result));
			}
		} catch (RuntimeException e) {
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
