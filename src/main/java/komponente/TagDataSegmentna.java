/*
 * Stores a tag and three data parts at each index of four parallel vectors. In fun, in[0] is the
 * index and in[1] a write enable. in[2] is the tag and in[3] to in[5] are data0 to data2. Each
 * call writes first when enabled, then drives out[0] with the tag and out[1] to out[3] with the
 * three parts. getData/setData move the parts to and from one ten-digit hex string: data2 takes
 * the first digit, data1 the next four and data0 the last five.
 */
package komponente;

import Utility.Usluge;

import java.util.Vector;

public class TagDataSegmentna extends LogickaKomponenta {
	

	public TagDataSegmentna(int count) {
		super(6, 4);
		ID+=1;
		this.setSize(count);
		tag = new Vector<Integer>(count);
		data0 = new Vector<Integer>(count);
		data1 = new Vector<Integer>(count);
		data2 = new Vector<Integer>(count);
		for(int i=0;i<count;i++){
			tag.add(i, 0);
			data0.add(i, 0);
			data1.add(i, 0);
			data2.add(i, 0);
		}
	}

	@Override
	public int fun() throws Exception {
		// Writing before reading makes the new values appear on the outputs in the same call.
		if(in[1].isBval()){
			tag.set(in[0].getIval(), in[2].getIval());
			data0.set(in[0].getIval(), in[3].getIval());
			data1.set(in[0].getIval(), in[4].getIval());
			data2.set(in[0].getIval(), in[5].getIval());
		}
		int ttag = tag.get(in[0].getIval());
		out[0].setIval(ttag);
		
		int ddata0 = data0.get(in[0].getIval());
		int ddata1 = data1.get(in[0].getIval());
		int ddata2 = data2.get(in[0].getIval());
		
		out[1].setIval(ddata0);
		out[2].setIval(ddata1);
		out[3].setIval(ddata2);
		
		return 1;
	}

	@Override
	public boolean povezan() throws Exception {
		for(int i=0; i<in.length; i++){
			if(in[i] == null)
				throw new GInitPin();
		}
		
		for(int i=0;i<out.length;i++){
			if(out[i] == null)
				throw new GInitPin();
		}
		
		return true;
	}
	
	public String getData(int adr){
		String ret = "";
		// Returns null past the last index. It returns an empty string if formatting throws.
		if(adr>=this.size)
			return null;
		try {
			int ddata0 = data0.get(adr);
			int ddata1 = data1.get(adr);
			int ddata2 = data2.get(adr);
			
			String sddata0 = Usluge.DtoX5(ddata0);
			String sddata1 = Usluge.DtoX4(ddata1);
			String sddata2 = Usluge.DtoX1(ddata2);
			
			// data2 comes first and data0 last, the reverse of input order, matching the split in
			// setData.
			ret = sddata2+sddata1+sddata0;	
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return ret;
	}
	
	public String getTag(int adr){
		String ret = "";
		if(adr>=this.size)
			return null;
		try {
			int dtag = tag.get(adr);
			// two hex digits, three for a set-associative tag of process 4 to 7 (nine bits)
			ret = String.format("%02X", dtag);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return ret;
	}
	
	public void setData(String data, int adr){
		// pad to 10 hex digits: 1 + 4 + 5 for data2, data1, data0
		while(data.length()<10)
			data = "0"+data;
		// The padding runs before this check. A null string throws NullPointerException outside
		// the try.
		if(adr>=this.size)
			return;
		try{
			// Example: "3ABC" padded to "0000003ABC" gives data2 "0", data1 "0000", data0 "03ABC".
			// Characters past the tenth are ignored.
			String sddata2 = data.substring(0, 1);
			String sddata1 = data.substring(1, 5);
			String sddata0 = data.substring(5, 10);
			data0.set(adr, Usluge.toDec("0x"+sddata0));
			data1.set(adr, Usluge.toDec("0x"+sddata1));
			data2.set(adr, Usluge.toDec("0x"+sddata2));
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public void setTag(String tag, int adr){
		if(adr>=this.size)
			return;
		try{
			// An unparsable hex string leaves the old tag and prints the trace.
			this.tag.set(adr, Usluge.toDec("0x"+tag));
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public void setTag(int tag, int adr){
		if(adr>=this.size)
			return;
		try{
			this.tag.set(adr, tag);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Uses the same "TagData" label text as TagData but its own counter, numbered from 0 as there.
	 */
	private String myID = "TagData "+TagDataSegmentna.ID;
	private static long ID = 0;
	
	private Vector<Integer> tag;
	private Vector<Integer> data0;
	private Vector<Integer> data1;
	private Vector<Integer> data2;

	@Override
	public String toString() {
		return myID;
	}
	@Override
	public String getMyID() {
		return myID;
	}
	
	private int size;
	
	public void setSize(int size) {
		// Changes only the limit the accessors check, not the length of the vectors.
		this.size = size;
	}
	
	public int getSize(){
		return this.size;
	}
	
	public int getVelicina(){
		return this.size;
	}
	
	public void clear(){
		for(int i=0;i<this.size;i++){
			tag.set(i, 0);
			data1.set(i, 0);
			data2.set(i, 0);
			data0.set(i, 0);
		}
	}
	
}
