package komponente;

/**
 * Aritmeticko-logicka jedinica: nad dva visebitna ulaza A (ulaz 0) i B (ulaz 1) izvrsava operaciju
 * zadatu ulazom 2 (0 - sabiranje, 1 - oduzimanje, 2 - I, 3 - ILI); rezultat se odseca na sirinu izlaza.
 */
public class ALU extends LogickaKomponenta {

	/**  ID koji predstavlja jedinstveni broj komponente ALU	 */
	private static long ID = 0;

	/**  Jedinstvena oznaka naziva komponente	 */
	private String myID;

	public ALU() {
		super(3, 1);
		myID = "ALU " + ID++;
	}

	public boolean povezan() throws Exception {
		for (int i = 0; i < in.length; i++)
			if (in[i] == null) throw new GInitPin();
		if (out[0] == null) throw new GInitPin();
		return true;
	}

	public int fun() throws Exception {
		int A = in[0].getIval();
		int B = in[1].getIval();
		int iz;
		switch (in[2].getIval()) {
		case 0: iz = A + B; break;
		case 1: iz = A - B; break;
		case 2: iz = A & B; break;
		// Any operation code other than 0, 1 or 2 gives OR.
		default: iz = A | B; break;
		}
		// For 8 output lines max is 255, so 200 + 100 = 300 becomes 44, and 3 - 5 = -2 becomes
		// 254.
		int max = (int) (Math.pow(2, out[0].getBrlin()) - 1);
		out[0].setIval(iz & max);
		return 1;
	}

	public String getMyID() {
		return myID;
	}

	public String toString() {
		return myID;
	}
}
