/*
 * Models an RS flip-flop with set at input 0 and reset at input 1, Q and not-Q outputs, and
 * separate enable and clear pins that fun applies before the inputs.
 */
package komponente;

public class RSFF extends LogickaKomponenta {
	private Pin E;
	private Pin clir;
	private static int ID = 0;
	private String myID = "RSFF " + ID++;

	public RSFF() {
		super(2, 2);
	}

	@Override
	public boolean povezan() throws Exception {
		if (E == null || clir == null)
			throw new GInitPin();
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

	public void setConnection(Pin R, Pin S, Pin clir, Pin Q, Pin notQ, Pin E)
			throws Exception {

		// S goes to slot 0 and R to slot 1, even though R comes first in the parameter list.
		setInputPins(0, S);
		setInputPins(1, R);
		setOutputPins(0, Q);
		setOutputPins(1, notQ);
		this.clir = clir;
		this.E = E;
		fun();
	}

	@Override
	public int fun() throws Exception {
		// Enable low leaves the outputs untouched. Clear high while enabled forces Q false and
		// not-Q true.
		if (E != null && E.isBval() == false)
			return 1;
		else if (clir != null && clir.isBval() == true) {
			out[0].setBval(false);
			out[1].setBval(true);
			return 1;
		} else if (in[0] != null && in[1] != null) {
			// Set and reset both high throws GStanjeUlza before any output changes.
			if (in[0].isBval() == true && in[1].isBval() == true)
				throw new GStanjeUlza();
			// Q becomes true on set, false on reset, and keeps its current value when both are
			// low; for example, S false and R true give Q false and not-Q true. If either input is
			// unset, the outputs stay as they are.
			out[0].setBval(in[0].isBval() ? true : (!in[1].isBval() && out[0]
					.isBval() == true));
			out[1].setBval(!out[0].isBval());
		}
		return 1;

	}

	public void setPinR(Pin R) throws Exception {
		setInputPins(1, R);
	}

	public void setPinS(Pin S) throws Exception {
		setInputPins(0, S);
	}

	public void setPinQ(Pin Q) throws Exception {
		setOutputPins(0, Q);
	}

	public void setPinNoQ(Pin notQ) throws Exception {
		setOutputPins(1, notQ);
	}

	public void setPinClir(Pin clir) {
		this.clir = clir;
	}

	public void setPinE(Pin E) {
		this.E = E;
	}

	@Override
	public String getMyID() {
		return myID;
	}

	@Override
	public String toString() {
		return myID;
	}

	public Pin getE() {

		return E;
	}

	public Pin getClir() {

		return clir;
	}

	/**
	 * Raises clear, evaluates and lowers it again. With enable low the outputs keep their state,
	 * and a null clir pin is caught and only printed.
	 */
	public void clear() {
		try {
			clir.setBval(true);
			fun();
			clir.setBval(false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
