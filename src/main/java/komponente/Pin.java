/*
 * A wire that is either a single boolean line or a multi-line bus carrying an integer below
 * 2^brlin. Boolean access on a bus throws GWrogPinType, as does an integer write on a single line.
 * Every pin draws its ID from one counter shared by both constructors.
 */
package komponente;

public class Pin {
	private static long GID = 0;
	private int ival;
	private boolean bval;
	private boolean singl;
	private int brlin;
	private String myID;

	public Pin(boolean val) {
		this.bval = val;
		singl = true;
		ival = 0;
		brlin = 1;
		myID = "Pin " + GID++;
	}

	public Pin(int val, int brlin) throws Exception {
		this.ival = val;
		singl = false;
		bval = false;
		this.brlin = brlin;
		// With 3 lines, values up to 7 are accepted and 8 throws, as in setIval.
		if ((int) Math.pow(2, brlin) <= val)
			throw new GVrednost(val);
		myID = "Pin " + GID++;
	}

	public boolean isBval() throws Exception {
		if (singl)
			return bval;
		throw new GWrogPinType();
	}

	public void setBval(boolean bval) throws Exception {
		if (singl) {
			this.bval = bval;
			// Keeps ival in step as 1 or 0, so getIval also works on single lines.
			ival = (bval ? 1 : 0);
		} else
			throw new GWrogPinType();
	}

	public int getIval() throws Exception {
		return this.ival;
	}

	public void setIval(int ival) throws Exception {
		if (!singl) {
			if ((int) Math.pow(2, brlin) <= ival)
				throw new GVrednost(ival);
			this.ival = ival;
		} else
			throw new GWrogPinType();
	}

	public String getMyID() {
		return myID;
	}
	
	@Override
	public String toString() {
		return myID;
	}

	/**
	 * Resets both values whatever the pin type, skipping the type checks the setters make.
	 */
	public void clir() {
		bval = false;
		ival = 0;

	}

	public boolean isSingl() {
		return singl;
	}

	public int getBrlin() {
		return brlin;
	}

}
