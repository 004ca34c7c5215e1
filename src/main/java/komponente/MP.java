/*
 * Multiplexer that routes one of its data inputs to a single output, choosing it by a binary
 * number read off the control pins. An enable pin, when set and low, clears the output instead.
 * The control array is sized from the input count at construction, so setConnection and
 * setCtrlPins must fit that size.
 */
package komponente;

public class MP extends LogickaKomponenta {

	private Pin[] ctrl;
	private Pin E;
	private String myID;
	private static long ID = 0;

	public MP(int brUlaza) {
		super(brUlaza, 1);
		ctrl = new Pin[brojKontrolnih(brUlaza)];
		myID = "MP " + ID++;
	}

	// broj kontrolnih pinova potrebnih za dati broj ulaza, ceil(log2 brUlaza): 6 ulaza trazi 3
	private int brojKontrolnih(int brUlaza) {
		int ret = 0;
		// Doubling minus one makes the count round up. For 4 inputs this gives 7, halved to 3 and
		// then 1 before reaching 0, so 2 control pins; 1 input gives 0.
		brUlaza = 2 * brUlaza - 1;
		while (brUlaza > 0) {
			brUlaza = brUlaza / 2;
			if (brUlaza > 0)
				ret = ret + 1;
		}
		return ret;
	}

	@Override
	public boolean povezan() throws Exception {
		if (E == null) {}
		for (int i = 0; i < ctrl.length; i++) {
			if (ctrl[i] == null)
				throw new GInitPin();
		}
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

	public void setConnection(Pin[] ulaz, Pin izl, Pin[] ctrl, Pin E)
			throws Exception {

		for (int i = 0; i < ulaz.length; i++)
			setInputPins(i, ulaz[i]);

		setOutputPins(0, izl);

		// Loops over this component's control count, so the passed array needs at least that many
		// entries.
		for (int i = 0; i < this.ctrl.length; i++) {
			setCtrlPins(i, ctrl[i]);
		}
		this.E = E;
		fun();

	}

	public void setCtrlPins(int num, Pin in) throws GBrPinova {
		if (num < 0 || num > this.ctrl.length - 1)
			throw new GBrPinova();
		this.ctrl[num] = in;
	}

	public void setEPin(Pin E) {
		this.E = E;
	}

	@Override
	public int fun() throws Exception {
		if (E != null && E.isBval() == false) {
			out[0].clir();
			return 0;
		}
		int index = 0;
		// Control pin i adds 2^i, so ctrl[0] is the lowest bit: ctrl[0] and ctrl[2] high select
		// input 5. Unset control pins count as low.
		for (int i = 0; i < this.ctrl.length; i++) {
			if (ctrl[i] != null && ctrl[i].isBval())
				index = index + (int) Math.pow(2, i);
		}
		// Selecting an input beyond the array raises an index exception, and an unset slot throws
		// GBrPinova.
		if (in[index] == null)
			throw new GBrPinova();
		// A single-line output copies the input's boolean. A word output copies the integer,
		// writing 0 for -1, and GVrednost is thrown if the value exceeds the output's lines.
		if (out[0] != null && out[0].isSingl())
			out[0].setBval(in[index].isBval());
		else if (out[0] != null)
			if (in[index].getIval() != -1)
				out[0].setIval(in[index].getIval());
			else
				out[0].setIval(0);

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

	public Pin[] getCtrl() {
		return ctrl;
	}

	public Pin getE() {
		return E;
	}

}
