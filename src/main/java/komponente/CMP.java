package komponente;

/**
 * 
 * Aritmeticka komponenta poredjenja.
 * Predstavlja kombinacionu komponentu koja poredi dva n bitna broja sa 
 * pretpostavkom da se u nizu pinova prvih n nalazi prvi broj, a sledecih n drugi broj.Komponenta uporedjuje dva binarna broja
 * i izlaz pridružuje sva tri izlaza: M, N i P
 * 
 */
public class CMP extends LogickaKomponenta{
	
	/** Ulazni pin E koji omogucava rad komponente.  */
	private Pin E;
	
	/**  ID koji predstavlja jednistveni broj komponente CMP. */
	private static long ID = 0;
	
	/**  Jednistvena oznaka naziva komponente   */
	private String myID;
	
	/**
	 * Konstruktor komponente CMP
	 *
	 * @param bit broj ulaza A i B.  Ukoliko su A i B n-bitni brojevi onda ulazni pinovi na indeksima od 0 do n-1
	 * reprezentuju broj A, ostali pinovi reprezentuju B. Ukoliko su A i B singl tipa onda poredjenje bita vrsi po bitima 
	 */
	public CMP(int bit) {

		// Each number has bit inputs, so A uses the lower half and B the upper half. There are
		// three outputs: greater, equal and less.
		super(bit * 2, 3);
		myID = "CMP " + ID++;
	}
	
	/* (non-Javadoc)
	 * @see komponente.LogickaKomponenta#povezan()
	 */
	public boolean povezan() throws Exception{
		
		// E is required here, although fun treats a missing E as enabled.
		if(E != null && out[0] != null && out[1] != null && out[2] != null){
			
			for(int i = 0; i < in.length; i++){
				if(in[i] == null) throw new GInitPin();
			}
			
			return true;
		}
		else throw new GInitPin();
	}
	
	/**
	 * Metoda koja omogucava podesavanje ulaza i izlaza ove komponente
	 *
	 * @param ulaz1 pinovi braoj A 
	 * @param ulaz2 pinovi broj B
	 * @param e pin koji predstavlja pin E
	 * @param Gr pin za koji povezuje M izlaz
	 * @param Ls pin za koji povezuje N izlaz
	 * @param Eq pin za koji povezuje P izlaz
	 * @exception Exception greska pri ostvarivanju veze
	 */
	public void setConnection(Pin[] ulaz1, Pin[] ulaz2, Pin e, Pin Gr,
								Pin Ls, Pin Eq) throws Exception{
		
		for(int i = 0; i < ulaz1.length; i++){
			
			setInputPins(i, ulaz1[i]);
		}
		
		for(int i = 0; i < ulaz2.length; i++){
			
			// B starts right after A, so ulaz1 must have exactly half the inputs for A and B to
			// line up with the halves used by fun.
			setInputPins(i + ulaz1.length, ulaz2[i]);
		}
		
		// Output order is fixed: out[0] is greater, out[1] is equal, out[2] is less. The middle
		// slot holds Eq, not Ls.
		this.out[0] = Gr;
		this.out[1] = Eq;
		this.out[2] = Ls;
		this.E = e;
		fun();
	}
	
	/**
	 * Metoda koja podesava pin broja A
	 *	@param index redni broj pina. Ukoliko su A i B n-bitni brojevi onda ulazni pinovi na indeksima od 0 do n-1
	 * 				reprezentuju broj A, ostali pinovi reprezentuju B. Ukoliko su A i B singl tipa onda poredjenje bita vrsi po bitima 
	 *	@param pin pin koji predstavlja bit broja A
	 *	@exception Exception greska pri ostvarivanju veze
	 */
	public void setPinA(int index, Pin pin) throws Exception{
		
		setInputPins(index, pin);
	}

	/**
	 * Metoda koja podesava koji pin predstavlja pin B broja 
	 *
	 *	@param index redni broj pina. Ukoliko su A i B n-bitni brojevi onda ulazni pinovi na indeksima od 0 do n-1
	 *				 reprezentuju broj A, ostali pinovi reprezentuju B. Ukoliko su A i B singl tipa onda poredjenje bita vrsi po bitima 
	 *	@param pin pin koji pretstavlja bit broja B 
	 *	@exception Exception greska pri ostvarivanju veze
	 */
	public void setPinB(int index, Pin pin) throws Exception{
		
		// B pins are placed in the upper half of the inputs, offset by half of in.length.
		setInputPins(index + (in.length / 2), pin);
	}

	/* (non-Javadoc)
	 * @see komponente.LogickaKomponenta#fun()
	 */
	public int fun() throws Exception {
		
		if(E == null || E.isBval()){
			
			int A = 0;
			int B = 0;
			
			// Single-bit mode builds A and B from their bits, lowest bit first, with weight 2^i.
			// Multi-line mode reads in[0] and in[1] whole.
			if(in[0].isSingl()){
				for(int i = 0; i < in.length / 2; i++){
					if(in[i].isBval()) A += Math.pow(2, i);
					if(in[i+in.length/2].isBval()) B += Math.pow(2, i);
				}
			}
			else {
				A = in[0].getIval();
				B = in[1].getIval();
			}
			
			// Exactly one of the three outputs is active after each enabled evaluation.
			if(A > B){
				out[0].setBval(true);
				out[1].setBval(false);
				out[2].setBval(false);
			}
			
			else if(A < B){
				out[0].setBval(false);
				out[1].setBval(false);
				out[2].setBval(true);
			}
			
			else if(A == B){
				out[0].setBval(false);
				out[1].setBval(true);
				out[2].setBval(false);	
			}
			
			// Returns 0 in every case, so the return value does not tell the caller the result.
			return 0;
		}
		
		else return 0;
	}
	
	/**
	 * Metoda koja podesava koji pin predstavlja pin E
	 *
	 *	@param e pin koji predstavlja pin E 
	 */
	public void setPinE(Pin e){
		
		this.E = e;
	}
	
	/**
	 * Metoda koja vraca string koji predstavlja ovu komponentu
	 * @return string koji predstavlja ovu komponentu
	 */
	public String toString(){
		
		return myID;
	}
	
	/**
	 * Metoda koja vraca jedistvenu oznaka komponente
	 * @return jedinstevna oznaka komponente
	 */
	public String getMyID(){
		
		return myID;
	}
	
	/**
	 * Metoda koja podesava P izlazni pin
	 *
	 *	@param eq pin koji povezuje P izlaz 
	 */
	public void setPinEq(Pin eq){
		
		this.out[1] = eq;
	}
	
	/**
	 * Metoda koja podesava M izlazni pin
	 *
	 *	@param gr pin koji povezuje M izlaz 
	 */
	public void setPinGr(Pin gr){
		 
		this.out[0] = gr;
	}
	
	/**
	 * Metoda koja podesava N izlazni pin
	 *
	 *	@param ls pin koji povezuje N izlaz 
	 */
	public void setPinLs(Pin ls){
		
		this.out[2] = ls;
	}
	
	/**
	 * Metoda koja dohvata pin E
	 *
	 *  @return E pin
	 */
	public Pin getE(){
		
		return this.E;
	}
}
