package komponente;

/**
 * 
 * Aritmeticka komponenta sabiranja
 * Predstavlja kombinacionu komponentu koja sabera dva n bitna broja sa 
 * pretpostavkom da se u nizu pinova prvih n nalazi prvi broj, a sledecih n drugi broj, sa prenosom ulazom iz C0 i prenosom 
 * izlaza C2. 
 * 
 */
public class ADD extends LogickaKomponenta{

	/**  ID koji predstavlja jednistveni broj komponente ADD	 */
	private static long ID =0 ;

	/**  Pin ulaznog prenosa  */
	private Pin C0;
	
	/**  Pin na kom se javlja prenos	 */
	private Pin C2;
	
	/**  Jednistvena oznaka naziva komponente 	 */
	private String myID;
	
	/**
	 * Kostruktor komponente ADD 
	 */
	public ADD(){
		this(2);
	}

	/**
	 * Kostruktor komponente ADD 
	 * @param brPin broj ulaznih pinova
	 */
	public ADD(int brPin) {
		super(brPin, 1);
		// The counter is shared by all ADD instances, so each one gets the next number, for
		// example "ADD 0", "ADD 1".
		myID = "ADD " + ID++;
	}
	
	/* (non-Javadoc)
	 * @see komponente.LogickaKomponenta#povezan()
	 */
	public boolean povezan() throws Exception{
		
		// Only the inputs and the sum output are checked. C0 and C2 are not checked here.
		for(int i = 0; i < in.length; i++)
			if(in[i] == null)throw new GInitPin();
		
		if(out[0] == null) throw new GInitPin();
		
		return true;
	}
	
	/* (non-Javadoc)
	 * @see komponente.LogickaKomponenta#fun()
	 */
	public int fun() throws Exception {
		
		int A = 0;
		int B = 0;
		
		// The type of in[0] decides the mode for all inputs. Single-bit inputs carry the bits of A
		// in the first half and B in the second half, lowest bit first.
		if(in[0].isSingl()){
			for(int i = 0; i < in.length / 2; i++){
				if(in[i].isBval()) A += Math.pow(2, i);
				if(in[i+in.length/2].isBval()) B += Math.pow(2, i);
			}
		}
		else {
			// Multi-line mode reads A and B whole from the first two inputs.
			A = in[0].getIval();
			B = in[1].getIval();
		}
		
		int c0 = C0.isBval() ? 1 : 0;
		int iz = A + B + c0;
		// The width of the output limits the sum. For a 4-bit output the maximum is 15.
		int max = (int)(Math.pow(2, out[0].getBrlin()) - 1);
		boolean c2 = false;
		
		// A result above the limit wraps and sets the carry. For example, 9+8+1 = 18 becomes 2
		// with C2 set.
		if(iz > max){
			iz = iz - (max + 1);
			c2 = true;
		}
		
		out[0].setIval(iz);
		C2.setBval(c2);
		return 1;
	}

	/**
	 * Metoda koja omogucava podesavanje ulaza i izlaza ove komponente
	 *
	 * @param ulaz1 prvi broj. Jednobitni pinovi su ulazi iz najniznaceg do najvisezenacog bita.
	 * @param ulaz2 drugi broj. Jednobitni pinovi su ulazi iz najniznaceg do najvisezenacog bita.
	 * @param izlaz pin u koji se dodaje rezultat
	 * @exception Exception greska pri ostvarivanju veze
	 */
	public void setConnection(Pin[] ulaz1, Pin[]ulaz2, Pin izlaz) throws Exception{
		
		for(int i = 0; i < ulaz1.length; i++){
			
			setInputPins(i, ulaz1[i]);
			// ulaz2 must be at least as long as ulaz1, because it is indexed by the length of
			// ulaz1.
			setInputPins(i+ulaz1.length, ulaz2[i]);
		}
		
		out[0] = izlaz;
		
		// The result is computed straight away, so C0 and C2 must already be set.
		fun();
	}

	/**
	 * Metoda koja podesava u koji pin ulazi prvi broj
	 *
	 * @param pin pin koji ulazi prvi broj.
	 * @exception Exception greska pri ostvarivanju veze
	 */
	public void setPinA(Pin pin) throws Exception{
		
		setInputPins(0, pin);
	}

	/**
	 * Metoda koja podesava izlazni pin komponente
	 *
	 * @param pin izlazni pin.
	 * @exception Exception greska pri ostvarivanju veze
	 */
	public void setPinIzlaz(Pin pin) throws Exception{
		
		setOutputPins(0, pin);
	}
	
	/**
	 * Metoda koja vraca jedistvenu oznaka komponente
	 * @return jedinstevna oznaka komponente
	 */
	public String getMyID(){
		
		return myID;
	}
	
	/**
	 * Metoda koja vraca string koji predstavlja ovu komponentu
	 * @return string koji predstavlja ovu komponentu
	 */
	public String toString(){
		
		return myID;
	}

	/**
	 * Metoda koja dohvata C0 pin	 
	 * @return C0 pin
	 */
	public Pin getC0() {
		return C0;
	}

	/**
	 * Metoda koja podesava C0 pin	 
	 *	@param c0 novi C0 pin 
	 */
	public void setC0(Pin c0) {
		C0 = c0;
	}

	/**
	 * Metoda koja dohvata C2 pin	 
	 * @return C2 pin
	 */
	public Pin getC2() {
		return C2;
	}

	/**
	 * Metoda koja podesava C2 pin	 
	 *	@param c2 novi C2 pin 
	 */
	public void setC2(Pin c2) {
		C2 = c2;
	}

}
