package komponente;

/**
 * Adapter deli jednu magistralu na pojedinacne bite ili spaja bite (ili magistrale) u jednu magistralu.
 * Ulaz 0 nosi najnize bite. Bez oznake setMTom jedini ulaz (ili izlaz) je cela magistrala, a svaki od
 * vise ulaza i izlaza je jedan bit (bit i je pin i);
 * sa oznakom svaki ulaz doprinosi onoliko bita koliko linija ima, a sledeci ulaz se pomera iznad njega.
 */
public class Adapter extends LogickaKomponenta {

	/**  ID koji predstavlja jedinstveni broj komponente Adapter	 */
	private static long ID = 0;

	/**  Jedinstvena oznaka naziva komponente	 */
	private String myID;

	/**  Spajanje vise magistrala (multi-to-multi) umesto pojedinacnih bita	 */
	private boolean mTom = false;

	/**
	 * Konstruktor komponente Adapter
	 * @param brPinIn broj ulaznih pinova
	 * @param brPinOut broj izlaznih pinova
	 */
	public Adapter(int brPinIn, int brPinOut) {
		super(brPinIn, brPinOut);
		myID = "Adapter " + ID++;
	}

	public boolean povezan() throws Exception {
		for (int i = 0; i < in.length; i++)
			if (in[i] == null) throw new GInitPin();
		for (int i = 0; i < out.length; i++)
			if (out[i] == null) throw new GInitPin();
		return true;
	}

	/**
	 * Sastavlja vrednost od ulaza (ulaz 0 najnizi) i raspodeljuje je na izlaze istim redom.
	 */
	public int fun() throws Exception {
		long vrednost = 0;
		int pomeraj = 0;
		for (int i = 0; i < in.length; i++) {
			int sirina = (mTom || in.length == 1) ? in[i].getBrlin() : 1;
			// Pin(boolean) ne postavlja ival, pa se jednobitni ulaz cita preko isBval.
			long ulaz = in[i].isSingl() ? (in[i].isBval() ? 1 : 0) : in[i].getIval();
			// Each input lands above the previous ones. Single-bit inputs 1, 0, 1 give 1 | 0 << 1
			// | 1 << 2 = 5.
			vrednost |= (ulaz & maska(sirina)) << pomeraj;
			pomeraj += sirina;
		}
		for (int i = 0; i < out.length; i++) {
			// Outputs are filled from the lowest bits up, using the same width rule as the inputs.
			int sirina = (mTom || out.length == 1) ? out[i].getBrlin() : 1;
			int deo = (int) (vrednost & maska(sirina));
			if (out[i].isSingl())
				out[i].setBval(deo != 0);
			else
				out[i].setIval(deo);
			// This drops the bits just given out, so the next output starts at bit 0.
			vrednost >>>= sirina;
		}
		return 1;
	}

	private static long maska(int sirina) {
		// Width 4 gives 0xF. Only widths up to 63 work, because Java takes a long shift count
		// modulo 64, so width 64 gives mask 0.
		return (1L << sirina) - 1;
	}

	public void setMTom(boolean mTom) {
		this.mTom = mTom;
	}

	/**
	 * Postavlja ime adaptera, koje se ispisuje u porukama o greskama.
	 */
	public void setName(String name) {
		myID = name;
	}

	public String getMyID() {
		return myID;
	}

	public String toString() {
		return myID;
	}
}
