/*
 * Stores a tag and a data word at each index of two parallel vectors. In fun, in[0] is the index,
 * in[1] a write enable, and in[2] and in[3] the tag and data to store. out[0] and out[1] then
 * carry the pair stored at that index.
 */
package komponente;

import java.util.Vector;

public class TagData extends LogickaKomponenta {
	

	public TagData(int count) {
		super(4, 2);
		ID+=1;
		size= count;
		tag = new Vector<Integer>(count);
		data = new Vector<Integer>(count);
		for(int i=0;i<count;i++){
			tag.add(i, 0);
			data.add(i, 0);
		}
	}

	@Override
	public int fun() throws Exception {
		// The write comes first, so the outputs already show the new pair in the same call.
		if(in[1].isBval()){
			tag.set(in[0].getIval(), in[2].getIval());
			data.set(in[0].getIval(), in[3].getIval());
		}
		
		int ttag = tag.get(in[0].getIval());
		out[0].setIval(ttag);
		
		int ddata = data.get(in[0].getIval());
		out[1].setIval(ddata);
		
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
	
	/**
	 * Field initializers run before the constructor's ID+=1, so the first instance is "TagData 0",
	 * the second "TagData 1".
	 */
	private String myID = "TagData "+TagData.ID;
	private static long ID = 0;
	
	Vector<Integer> tag;
	Vector<Integer> data;
	
	public Vector<Integer> getTag() {
		return tag;
	}

	public Vector<Integer> getData() {
		return data;
	}

	private int size;
	
	public int getSize(){
		return this.size;
	}
	
	public void setTagData(int i, int tagi, int datai){
		// Indexes at or above size are ignored and negative ones throw.
		if(this.size>i){
			this.tag.set(i, tagi);
			this.data.set(i, datai);
		}
		
	}

	@Override
	public String toString() {
		return myID;
	}
	@Override
	public String getMyID() {
		return myID;
	}
	
	public void clear(){
		for(int i=0;i<this.size;i++){
			tag.set(i, 0);
			data.set(i, 0);
		}
	}
	
}
