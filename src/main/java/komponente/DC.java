package komponente;

/**
 * Kombinaciona komponenta dekodera.
 * Dekoder sa n ulaza i 2^n izlaza aktivira izlaz ciji indeks odgovara vrednosti na ulazu.
 */
public class DC extends LogickaKomponenta{

	/** ID koji predstavlja jednistveni broj komponente DC  */
	private static long ID = 0;
	
	
	/** Ulazni pin E koji omogucava rad komponente. */
	private Pin E;
	
	/**  Jednistvena oznaka naziva komponente */
	private String myID;

	/**
	 * Konsruktor komponente DC.
	 *
	 * @param in broj ulaznih pinova komponente, broj izlaznih se racunja po formuli 2^(broj ulaznih pinova komponente)
	 */
	public DC(int in) {
		
		// There are 2^n outputs. For example, 3 inputs give 8 outputs.
		super(in, (int)Math.pow(2,in));
		myID = "DC " + ID++;
	}
	
	/* (non-Javadoc)
	 * @see komponente.LogickaKomponenta#povezan()
	 */
	public boolean povezan() throws Exception{
		
		if(E == null) throw new GInitPin();
		
		for(int i = 0; i < in.length; i++)
			if(in[i] == null)throw new GInitPin();
		
		
		for(int i = 0; i < out.length; i++)
			if(out[i] == null)throw new GInitPin();
		
		return true;
	}
	
	
	/**
	 * Metoda koja omogucava podesavanje ulaza i izlaza ove komponente
	 *
	 * @param ulaz pinovi ulaza u komponetu
	 * @param izlaz pinovi izlaza
	 * @param e pin E koji omogucava rad komponente
	 * @exception Exception greska pri ostvarivanju veze
	 */
	public void setConnection(Pin[] ulaz, Pin[]izlaz, Pin e) throws Exception{
		
		for(int i = 0; i < ulaz.length; i++){
			
			setInputPins(i, ulaz[i]);
		}
		
		
		for(int i = 0; i < izlaz.length; i++){
			
			setOutputPins(i, izlaz[i]);
		}
		
		this.E = e;
		fun();
	}
	
	/* (non-Javadoc)
	 * @see komponente.LogickaKomponenta#fun()
	 */
	public int fun() throws Exception {
		
		if(E == null || E.isBval()){
		
			int index = 0;
			
			// Single-bit inputs are weighted 2^i, lowest bit first. Inputs 1,0,1 select output 5.
			// A null input counts as 0.
			if(in[0] != null && in[0].isSingl()){
				for(int i = 0; i < in.length; i++)
					if(in[i] != null && in[i].isBval()) index+= (int)Math.pow(2, i);
			}
			else {
				index = in[0].getIval();
			}
			
			// All outputs are cleared first, so at most one stays active.
			for(int i = 0; i < out.length; i++){
				if(out[i] != null) out[i].clir();
			}
			
			// An index outside the output range causes a GIndex exception, after the outputs have
			// been cleared.
			if(index < out.length && out[index] != null){
				
				out[index].setBval(true);
				return 1;
			}
			else throw new GIndex();
			
		}
		else{
			
			// When disabled, every output is cleared and nothing is selected.
			for(int i = 0; i < out.length; i++) out[i].clir();
			return 0;
		}
		
	}
	
	/**
	 * Metoda koja vezuje u DC komponentu E pin sa komponentom 
	 *
	 * @param pin koji se vezuje za DC komponentu.
	 */
	public void setEPin(Pin pin){
		
		E = pin;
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
	 * Metoda koja vraca se vraca E pin 
	 * @return E pin 
	 */
	public Pin getE() {
		return E;
	}

	/**
	 * Metoda koja podesava E pin
	 * @param e nov E pin 
	 */
	public void setE(Pin e) {
		E = e;
	}
	
}
