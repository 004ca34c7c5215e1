/*
 * Models a register that holds an integer value, changes it on each fun() call according to its
 * control pins, and drives its output pins with the result. The register's width comes from its
 * inputs: either in.length single-bit pins or the line count of a bus on in[0]. procitajIn and
 * postaviOut convert between the value and the pins in both of these modes. Pins are wired through
 * setConnection or the setters, and povezan() checks the required ones before simulation.
 */
package komponente;

public class Registar extends LogickaKomponenta {

	/**
	 * IL and IR supply the bit shifted in by shl and shr; prenost is the carry or borrow flag
	 * written by inc and dec.
	 */
	private Pin CL, LD, inc, dec, shr, shl, prenost, IR, IL;
	private int vrednost = 0;

	public Pin getLD() {
		return LD;
	}

	private static long ID = 0;
	/**
	 * Each instance takes the next value of the static counter, so IDs run "REG 0", "REG 1", ...
	 * in construction order.
	 */
	private String myID = "REG " + (ID++);
	private String ime;

	public Registar(int in, String ime) {
		// The register gets as many output slots as input slots.
		super(in, in);

		this.ime = ime;

	}

	/**
	 * Throws GInitPin unless CL, LD, inc and dec and every input and output slot are set; shl,
	 * shr, prenost, IR and IL are not checked.
	 */
	@Override
	public boolean povezan() throws Exception {
		// detekuj sve nepovezane pinove nullove
		if (CL != null && LD != null && inc != null && dec != null) {

			for (int i = 0; i < in.length; i++) {
				if (in[i] == null) {
					throw new GInitPin();

				}
			}

			for (int i = 0; i < out.length; i++) {
				if (out[i] == null) {
					throw new GInitPin();
				}

			}
		} else {

			throw new GInitPin();

		}
		return true;
	}

	/**
	 * Argument order is cl, dec, inc, ld, which differs from the order in which they are assigned
	 * below.
	 */
	public void setConnection(Pin[] pin, Pin[] pout, Pin cl, Pin dec, Pin inc, Pin ld) throws Exception {
		for (int i = 0; i < pin.length; i++)
			setInputPins(i, pin[i]);
		for (int i = 0; i < pout.length; i++)
			setOutputPins(i, pout[i]);

		/* flip - flopovi */
		CL = cl;
		this.dec = dec;
		this.inc = inc;
		LD = ld;

	}

	@Override
	public int fun() throws Exception {

		// najvise jedna akcija sme biti aktivna
		if (brojAktivnihAkcija() == 0) {
			
			// With no counted action active, the outputs are refreshed here; a shift may still
			// change the value below.
			postaviOut();
			
		}
		// Clear takes priority over load, shift, inc and dec; brojAktivnihAkcija() has already thrown if
		// more than one of CL, dec, inc, LD is active.
		if (CL != null && CL.isBval()) {
			// Clear resets the output pins through clir rather than through postaviOut.
			for (int i = 0; i < out.length; i++) {
				if (out[i] != null) {
					out[i].clir();
				}

				vrednost = 0;
			}
			return 1;
		} else if (LD != null && LD.isBval()) {

			vrednost = procitajIn();
			postaviOut();
			return 1;
		} else if (shl != null && shl.isBval()) {
			// The bit shifted out of the top of the register is dropped, as in setVal.
			vrednost <<= 1;
			// Example at width 4: 9 (1001) becomes 18, then 18 % 16 = 2, and a set IL makes it 3.
			vrednost %= (int) Math.pow(2, in[0].isSingl() ? in.length : in[0].getBrlin());
			if (IL != null && IL.isBval())
				vrednost |= 1;
			postaviOut();
			return 1;
		} else if (shr != null && shr.isBval()) {
			// Example at width 4: 6 becomes 3, and a set IR adds 8, giving 11.
			vrednost >>= 1;
			if (IR != null && IR.isBval())
				vrednost |= (int) Math.pow(2.0, (in[0].isSingl() ? in.length : in[0].getBrlin()) - 1);
			postaviOut();
			return 1;
		} else if (inc != null && inc.isBval()) {
			// Example with three single-bit inputs: 7 becomes 8, and 8 % 8 == 0, so the value
			// wraps to 0 and prenost is raised.
			if (in[0].isSingl()) {
				vrednost++;
				if (vrednost % (int) Math.pow(2, in.length) == 0) {
					vrednost = 0;
					prenost.setBval(true);
				} else {
					prenost.setBval(false);
				}

			} else {
				vrednost++;
				if (vrednost % (int) Math.pow(2, in[0].getBrlin()) == 0) {
					vrednost = 0;
					prenost.setBval(true);
				} else {
					prenost.setBval(false);
				}

			}
			postaviOut();
			return 1;
		} else if (dec != null && dec.isBval()) {
			if (vrednost > 0) {
				vrednost--;
				prenost.setBval(false);
			} else {
				// Decrement below zero wraps to 2^width - 1, e.g. 7 for three single-bit inputs or
				// for one 3-line bus, and raises prenost; the width is taken as in inc.
				vrednost = (int) Math.pow(2.0, in[0].isSingl() ? in.length : in[0].getBrlin()) - 1;
				prenost.setBval(true);
			}
			postaviOut();
			return 1;
		} else {
			postaviOut();
			return 1;
		}

	}

	/**
	 * Counts only CL, dec, inc and LD, so shl and shr can be active alongside them; the else-if
	 * order in fun then decides which one applies.
	 */
	private int brojAktivnihAkcija() throws Exception {
		int val = 0;
		if (CL != null && CL.isBval()) {
			val++;
		}
		if (dec != null && dec.isBval()) {
			val++;
		}
		if (inc != null && inc.isBval()) {
			val++;
		}
		if (LD != null && LD.isBval()) {
			val++;
		}
		if (val > 1)
			throw new GVisestukaAkcija(val);
		return val;
	}



	/**
	 * In single-bit mode, bit j of the value goes to out[j], least significant first. For example,
	 * 5 with three outputs gives true, false, true. In bus mode, the whole value goes to out[0].
	 * Null outputs are skipped.
	 */
	private void postaviOut() throws Exception {

		if (in[0] != null && in[0].isSingl()) {
			int priv = vrednost;
			for (int j = 0; j < out.length; j++) {
				int mod = priv % 2;
				priv /= 2;

				if (out[j] != null && mod == 1) {
					out[j].setBval(true);
				} else if (out[j] != null) {
					out[j].setBval(false);
				}
			}
		} else {
			if (out[0] != null)
				out[0].setIval(vrednost);
		}

	}

	/**
	 * Adds 2^j for every set in[j]. For example, in[0] and in[2] set gives 5. Null single-bit
	 * inputs count as 0.
	 */
	private int procitajIn() throws Exception {
		if (in[0] != null && in[0].isSingl()) {
			int suma = 0;
			for (int j = 0; j < in.length; j++) {
				if (in[j] != null && in[j].isBval()) {
					suma += Math.pow(2, j);
				}
			}

			return suma;
		} else {
			return in[0].getIval();
		}
	}

	public void setPinInc(Pin inc) {
		this.inc = inc;
	}

	public void setPinDec(Pin dec) {
		this.dec = dec;
	}

	public void setPinCL(Pin CL) {
		this.CL = CL;
	}

	public void setPinLd(Pin LD) {
		this.LD = LD;
	}

	public String getIme() {
		return ime;
	}

	public String getMyID() {
		return myID;
	}

	public String toString() {
		return "Registar: " + ime + " ID: " + myID;
	}

	public int getVal() {

		return vrednost;
	}

	/**
	 * Reduces the value modulo 2^width before driving the outputs. For example, 19 at width 4
	 * stores 3.
	 */
	public void setVal(int vr) throws Exception {
		if (in[0].isSingl()) {
			vrednost = vr % (int) Math.pow(2, in.length);
		} else {
			vrednost = vr % (int) Math.pow(2, in[0].getBrlin());
		}
		postaviOut();
	}

	public void setIme(String ime) {
		this.ime = ime;
	}

	public Pin getShr() {
		return shr;
	}

	public void setShr(Pin shr) {
		this.shr = shr;
	}

	public Pin getShl() {
		return shl;
	}

	public void setShl(Pin shl) {
		this.shl = shl;
	}

	public Pin getPrenost() {
		return prenost;
	}

	public void setPrenost(Pin prenost) {
		this.prenost = prenost;
	}

	public Pin getIR() {
		return IR;
	}

	public void setIR(Pin ir) {
		IR = ir;
	}

	public Pin getIL() {
		return IL;
	}

	public void setIL(Pin il) {
		IL = il;
	}

	public Pin getCL() {
		return CL;
	}

	public Pin getInc() {
		return inc;
	}

	public Pin getDec() {
		return dec;
	}

}
