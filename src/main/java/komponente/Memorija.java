/*
 * Addressable memory whose cells hold decimal text. in[0] carries the address and in[1] the data,
 * and the read and write pins choose the action in fun. popunjeni records each written address
 * once, whether it came through fun, addVal or addHexValue, and clear empties it while resetting
 * every cell to "0".
 */
package komponente;

import java.util.ArrayList;

public class Memorija extends LogickaKomponenta {
	private ArrayList<String> memorilist;
	private Pin read, write;
	private ArrayList<Integer> popunjeni;
	private int vel;
	private String ime;

	public Memorija(int vel, String ime) {
		super(2, 1);
		this.ime = ime;
		this.vel = vel;
		// The list is filled with vel cells of "0" so that set works on any address below vel.
		memorilist = new ArrayList<String>(vel);
		popunjeni = new ArrayList<Integer>();
		for (int i = 0; i < vel; i++)
			this.memorilist.add("0");
	}

	@Override
	public boolean povezan() throws Exception {
		// The control pins must be single-line, while the address, data and output pins must be
		// multi-line.
		if (read == null || !read.isSingl())
			throw new GInitPin();
		else if (write == null || !write.isSingl())
			throw new GInitPin();
		else if (in[0] == null || in[0].isSingl())
			throw new GInitPin();
		else if (in[1] == null || in[1].isSingl())
			throw new GInitPin();
		else if (out[0] == null || out[0].isSingl())
			throw new GInitPin();

		return true;
	}

	@Override
	public int fun() throws Exception {
		// The write runs before the read, so with both pins high the output shows the value just
		// stored.
		if (write.isBval()) {
			boolean postoji = false;
			memorilist.set(in[0].getIval(), String.valueOf(in[1].getIval()));
			// The address is added only if not already present, keeping one entry per address.
			for (int i = 0; i < popunjeni.size(); i++)
				if (popunjeni.get(i) == in[0].getIval()) {
					postoji = true;
					break;
				}

			if (!postoji)
				popunjeni.add(in[0].getIval());
		}
		if (read.isBval())
			out[0].setIval(Integer.parseInt(memorilist.get(in[0].getIval())));
		return 1;
	}

	public Pin getRead() {
		return read;
	}

	public void setRead(Pin read) {
		this.read = read;
	}

	public Pin getWrite() {
		return write;
	}

	public void setWrite(Pin write) {
		this.write = write;
	}

	public ArrayList<String> getMemorilist() {
		return memorilist;
	}

	public void setMemorilist(ArrayList<String> memorilist) {
		this.memorilist = memorilist;
	}

	public ArrayList<Integer> getPopunjeni() {
		return popunjeni;
	}

	public int getVel() {
		return vel;
	}

	public String getIme() {
		return ime;
	}

	public void setIme(String ime) {
		this.ime = ime;
	}
	
	public void addVal(int adresa,int vrednost){		//dodavanje vrednsoti u polje preko aplikacije
		// Addresses at or above vel are silently ignored. A negative address passes this check,
		// and set then throws.
		if(adresa<vel){
			boolean postoji=false;
			memorilist.set(adresa, String.valueOf(vrednost));
			for(int i=0;i<popunjeni.size();i++)
				if(popunjeni.get(i)==adresa){
					postoji=true;
					break;
				}
			if(postoji==false)
				popunjeni.add(adresa);
		}	
	}
	
	/**
	 * Stores the hex text as the decimal text that every cell holds.
	 */
	public void addHexValue(int adres,String val){									//add in hex
		if(adres<vel){
			boolean postoji=false;
			// Example: "1F" is stored as "31". Text that isn't hex raises NumberFormatException.
			memorilist.set(adres, String.valueOf(Integer.parseInt(val, 16)));
						
			for(int i=0;i<popunjeni.size();i++)
				if(popunjeni.get(i).intValue()==adres){
					postoji=true;
					break;
				}
			if(postoji==false)
				popunjeni.add(adres);
		}			
	}
	
	public String getHexValue(int adres){									//from memorilist
		// Example: "31" returns "1F", and -1 returns "FFFFFFFF" because toHexString uses the
		// unsigned form.
		return Integer.toHexString(Integer.parseInt(this.memorilist.get(adres))).toUpperCase();
	}
	
	public void clear(){
		// A fresh list replaces popunjeni, so a list obtained earlier from getPopunjeni keeps its
		// old entries.
		this.popunjeni=new ArrayList<Integer>();
		for (int i = 0; i < vel; i++)
			this.memorilist.set(i,"0");
	}

}
