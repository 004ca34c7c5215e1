package komponente;

import java.util.ArrayList;

/**
 * Tag memory with inputs 0 = address, 1 = write enable, 2 = tag, and outputs 0..velicina-1 = hit
 * lines, velicina = tag stored at the address.
 */
public class TAG extends LogickaKomponenta{

    public TAG(int velicina){
        super(3,velicina+1);
        this.velicina = velicina;
        val = new ArrayList<Integer>();
        for(int i=0;i<velicina;i++){
            val.add(0);
        }
    }

    @Override
    public int fun() throws Exception{
        if(in[1].isBval()){
            int adr = in[0].getIval();
            int vred = in[2].getIval();
            val.set(adr, vred);
        }

        // index of the entry matching the input tag drives the corresponding hit line
        int ind = val.indexOf(in[2].getIval());

        // One hit line per entry.
        for(int i=0;i<velicina;i++){
            out[i].setBval(false);
        }
        if(ind!=-1){
            out[ind].setBval(true);
        }
        out[velicina].setIval(val.get(in[0].getIval()));

        return 0;
    }

    @Override
    public boolean povezan() throws Exception{
        for(int i=0;i<in.length;i++){
            if(in[i] == null)
                throw new GInitPin();
        }

        for(int i=0;i<out.length;i++){
            if(out[i] == null)
                throw new GInitPin();
        }

        return true;
    }


    ArrayList<Integer> val;

    public ArrayList<Integer> getVal() {
		return val;
	}

	public int getVelicina() {
		return velicina;
	}
	
	public void setVrednost(int vrednost, int adr){
		if(adr<this.velicina){
			if(this.velicinaOdgovara(vrednost))
				val.set(adr, vrednost);
		}
	}
	
	private boolean velicinaOdgovara(int vrednost){
		// The largest accepted value is one less than 2 to the width of the tag input; a 4-line
		// tag accepts 0..15.
		int max = (int)Math.pow(2d, in[2].getBrlin());
		if(vrednost<max)
			return true;
		else
			return false;
	}
	
	public void clear(){
		for(int i=0;i<this.velicina;i++){
			val.set(i, 0);
		}
	}
	
	private int velicina;

}
