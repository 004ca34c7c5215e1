/*
 * Holds 32 integer registers. in[1] picks the register, and the wr pin chooses between storing
 * in[0] into it and putting its value on out[0].
 */
package komponente;

public class GPR extends LogickaKomponenta {
	private int[] val = new int[32];
	private Pin wr;

	public GPR() {
		super(2, 1);
	}

	@Override
	public int fun() throws Exception {
		// An index outside 0 to 31 raises an array index exception. While writing, the output is
		// left unchanged.
		int ind = in[1].getIval();
		if (this.wr.isBval())
			val[ind] = in[0].getIval();
		else
			out[0].setIval(val[ind]);
		return 0;
	}

	@Override
	public boolean povezan() throws Exception {
		if (in[0] == null || in[1] == null || out[0] == null || wr == null)
			throw new GInitPin();

		return true;
	}

	public Pin getWr() {
		return wr;
	}

	public void setWr(Pin wr) {
		this.wr = wr;
	}

	/**
	 * Returns the backing array itself, so writes through it change the registers.
	 */
	public int[] getVal() {
		return val;
	}

	public int getValOfInd(int ind) {
		return val[ind];
	}

	public void setValOfInd(int ind, int value) {
		val[ind] = value;
	}
}
