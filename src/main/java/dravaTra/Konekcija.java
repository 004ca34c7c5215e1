package dravaTra;

/**
 * Konekcija predstavlja logicku konekciju sa izlaznog na ulazni pin.
 * Cuva redni broj kola i redni broj ulaza tog kola na koji je pin vezan.
 */
public class Konekcija {
	
	/**
	 * Index of the gate this connection leads to.
	 */
	int kolo;
	/**
	 * Input number on that gate.
	 */
	int ulaz;
	
	public Konekcija(int kolo, int ulaz){
		
		this.kolo = kolo;
		this.ulaz = ulaz;
	}

	public int getKolo() {
		return kolo;
	}

	public void setKolo(int kolo) {
		this.kolo = kolo;
	}

	public int getUlaz() {
		return ulaz;
	}

	public void setUlaz(int ulaz) {
		this.ulaz = ulaz;
	}
}
