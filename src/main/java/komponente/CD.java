package komponente;

/**
 * Kombinaciona komponenta kodera sa prioritetima.
 * Na izlazima se binarno postavlja indeks najviseg aktivnog ulaza. Na primer, kada ulaz ima vrednost 011100 
 * (najvisi bit levo) izlaz ima vrednost 100.
 * Komponenta ima c ulaza i n izlaza na kojim se nalazi kodovana vrednost.
 * Izlazni pin W je aktivan kada je bar jedan ulaz aktivan.
 * Komponenta ima jos jedan ulazni pin E koji omogucava rad komponente.
 */
public class CD extends LogickaKomponenta{
	
	/**  Izlazni pin W koji je aktivan kada je bar jedan ulazni pin aktivan, a neaktivan kada nijedan nije.
	 *   Kada komponenta nije omogucena W se brise.
     */
	private Pin W;
	
	/**  Ulazni pin E koji omogucava rad komponente. */
	private Pin E;

	/**  Jednistvena oznaka naziva komponente   */
	private String myID;

	/**  ID kompoente.
	 * 
	 *  <p> Koristi se za konstruisanje jedinstvene oznake komponente.
	 * 
	 */
	private static long ID = 0;

	/** Konstruktor ove komponente
	 *
	 * @param c je broj ulaznih pinova. 
	 * 
	 * <p><b> Paznja</b>: ovaj parametar nije broj izlaza.
	*/
	public CD(int c) {

		// The number of outputs is ceil(log2 c), enough for the highest index c-1. For example,
		// 8 inputs give 3 outputs and so do 6 inputs.
		super(c,out(c));
		

		myID = "CD " + ID++;
	}

	/* (non-Javadoc)
	 * @see komponente.LogickaKomponenta#povezan()
	 */
	public boolean povezan() throws Exception{
	   
	  	// Without W and E the component counts as unconnected, even if every input and output is
	  	// set.
	  	if(W != null && E != null){
	  	
	  		for(int i = 0; i < in.length; i++){
	  			if(in[i] == null) throw new GInitPin();
	  		}
	  		
	  		for(int j = 0; j < out.length; j++){
	  			if(out[j] == null) throw new GInitPin();
	  		}
	  		
	  		return true;
	  	}
	  	else throw new GInitPin();
				
	}
	
	/**
	 * Metoda koja vraca broj izlaza za n ulaza komponete.
	 *
	 * @param c broj ulaznih pinova.
	 * @return broj izlaza za odg. broj ulaza komponete.
	 */
	private static int out(int c){
		
		int ret = 0;
		
		// Counts how many times 2c-1 can be halved before it reaches 0, which is ceil(log2 c).
		// For c=1 the result is 0, for c=6 it is 3.
		c = 2 * c - 1;
		while(c > 0){
			c = c / 2;
			if(c > 0) ret ++;
		}
		
		return ret;
	}

	/**
	 * Metoda koja vezuje u CD komponentu E pin sa komponentom 
	 *
	 * @param pin koji se vezuje za CD komponentu.
	 */
	public void setEPin(Pin pin){
		
		E = pin;
	}
	
	/**
	 * Metoda koja vezuje u CD komponentu W pin sa komponentom 
	 *
	 * @param pin koji se vezuje za CD komponentu.
	 */
	public void setWPin(Pin pin){
		
		W = pin;
	}
	
	/**
	 * Metoda koja omogucava podesavanje ulaza i izlaza ove komponente
	 *
	 * @param ulaz ulazni pinovi u kompoentu, prvi pin u nizu predstavlja najnizi beit
	 * @param izlaz pinovi koje kompoenta mora povezati
	 * @param e pin koji predstavlja pin E
	 * @param w pin koji predstavlja pin W
	 * @exception Exception greska pri ostvarivanju veze
	 */
	public void setConnection(Pin[] ulaz, Pin[]izlaz, Pin e, Pin w) throws Exception{
		
		for(int i = 0; i < ulaz.length; i++){
			
			setInputPins(i, ulaz[i]);
		}
		
		for(int i = 0; i < izlaz.length; i++){
			
			setOutputPins(i, izlaz[i]);
		}
		
		this.E = e;
		this.W = w;
		// E and W must be set before fun runs, because fun writes to W.
		fun();
	}
	
	/* (non-Javadoc)
	 * @see komponente.LogickaKomponenta#fun()
	 */
	public int fun() throws Exception {
		
		// A missing E counts as enabled.
		if(E == null|| E.isBval()){
			
			boolean postoji = false;
			
			for(int l = 0; l < in.length; l++){
				
				if(in[l].isBval()){
					
					postoji = true;
					break;
				}
			}
			
			if(postoji){
				
				W.setBval(true);
				boolean izlaz = false;
				int i;
				
				// Searches from the top, so the highest active input wins. For input 011100 index
				// 4 is chosen and the output is 100.
				for(i = in.length -1 ; i >=0; i--){
					
					if(in[i] != null){
						
						if(in[i].isBval()){
							
							izlaz = true;
							break;
						}
					}
				}
				
				if(izlaz){
					
					// The output receives the index of the highest active input, lowest bit at
					// out[0].
					int[] binar = toBinar(i);
					
					for(int k = 0; k < binar.length; k++){
						
						if(binar[k] == 0) out[k].clir();
						else out[k].setBval(true);
					}
					return 1;
				}
				else return 1;
			}
			else{
				
				W.setBval(false);
				
				for(int it = 0; it < out.length; it++){
					
					if(out[it] != null) out[it].clir();
				}
				
				return 0;
			}
		}
		else{
			
			// When disabled, all outputs and W are cleared and 0 is returned.
			for(int i = 0; i < out.length; i++) out[i].clir();
			W.clir();
			return 0;
		}
	}
	
	/**
	 * Metoda koja predstavlja zadati broj kao binarni broj.
	 *
	 * @param i broj koji se konvertuje
	 * @return broj sa dekadne baze transformisana u binarnu predstavu.
	 */
	private int[] toBinar(int i){
		
		int ret[] = new int[out.length];
		
		// Only out.length bits are kept. Higher bits of i are dropped.
		for(int j = 0; j < ret.length; j++){
			
			int mod = i % 2;
			i = i / 2;
			ret[j] = mod;
		}
		
		return ret;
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
}
