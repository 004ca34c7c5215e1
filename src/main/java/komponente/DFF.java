/*
 * Models a D flip-flop with one data input, a Q and a not-Q output, and separate enable and clear
 * pins. fun applies these in priority order: enable, then clear, then data.
 */
package komponente;

public class DFF extends LogickaKomponenta {
	private Pin E;
	private Pin clir;
	/**
	 * This counter is shared by all DFF instances, and each instance takes the next number into
	 * myID when its fields initialize.
	 */
	private static int ID = 0;
	private String myID = "DFF " + ID++;
	

	public DFF() {
		super(1, 2);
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

	public void setConnection(Pin D, Pin clir, Pin Q, Pin notQ, Pin E)
			throws Exception {
		setInputPins(0, D);
		setOutputPins(0, Q);
		setOutputPins(1, notQ);
		this.clir = clir;
		this.E = E;
		fun();
	}

	@Override
	public int fun() throws Exception {
		// Enable low returns before touching the outputs, so Q holds its last value. Clear is only
		// checked while enabled, and it forces Q false and not-Q true.
		if (E != null && E.isBval() == false)
			return 1;
		else if (clir != null && clir.isBval() == true) {
			out[0].setBval(false);
			out[1].setBval(true);
			return 1;
		}
		// With D high, Q becomes true and not-Q false. If D or either output is unset, GInitPin is
		// thrown.
		if (in[0] != null && out[0] != null && out[1] != null) {
			out[0].setBval(in[0].isBval());
			out[1].setBval(in[0].isBval() == false);
			return 1;
		}
		throw new GInitPin();

	}

	public void setPinD(Pin in) throws Exception {
		setInputPins(0, in); // d ulaz
	}

	public void setPinQ(Pin out) throws Exception {
		setOutputPins(0, out); // dff izlaz
	}

	public void setPinNotQ(Pin out) throws Exception {
		setOutputPins(1, out); // dff izlaz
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

	/**
	 * Pulses clear high, evaluates, then drops it again. When enable is low, fun returns early and
	 * the outputs stay as they were. Any failure, such as a null or multi-line clir pin, is only
	 * printed.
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
