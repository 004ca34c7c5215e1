package DalroLia.navigacija;

import java.io.Serializable;

/**
 * Par indeks/vrednost jedne popunjene lokacije memorije ili tabele u snimku stanja.
 */
public class INDStanje implements Serializable {

	/**
	 * A fixed serialVersionUID keeps saved states readable as long as the fields stay unchanged.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Index of the cell.
	 */
	private int ind;
	/**
	 * Value of the cell, as the text it is saved in.
	 */
	private String val;
	
	public INDStanje(int ind, String val){
		
		this.ind = ind;
		this.val = val;
	}

	public int getInd() {
		return ind;
	}

	public String getVal() {
		return val;
	}

	/**
	 * Oblik "ind val" koji konstruktor Stanje(String) cita nazad.
	 */
	public String toString() {
		return ind + " " + val;
	}
}
