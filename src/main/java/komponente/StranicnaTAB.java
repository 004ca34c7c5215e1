/*
 * Simulates an addressed table whose rows are MinMem records of nine fields. On each fun call, the
 * row index comes from the adresa pin. If wrTAB is true, the row is first replaced with values
 * read from the nine ind pins. The stored row is then copied onto the nine D output pins. The
 * component is built with zero generic input and output pins, so all wiring goes through the named
 * Pin setters, and povezan must see all twenty pins before the table is usable. Rows can also be
 * loaded as text through setVrednost(String, int), which uses the MinMem format.
 */
package komponente;

import Utility.Usluge;

import java.util.StringTokenizer;
import java.util.Vector;

public class StranicnaTAB extends LogickaKomponenta{

    /**
     * One table row: four boolean fields and five int fields, each read from and written to the
     * matching ind and D pin in fun.
     */
    public static class MinMem {
        public boolean I0;
        public boolean I1;
        public int I21_2;
        public boolean I22;
        public int I42_23;
        public int I45_43;
        public int I69_46;
        public int I77_70;
        public boolean I78;

        /**
         * Leaves every field false or zero; fun uses this constructor before filling all nine
         * fields from the pins.
         */
        public MinMem(){}

        public MinMem(String red){
        	this.set(red);
        }

        /**
         * Parses nine whitespace-separated tokens in the order toString writes them: I78 first,
         * then down to I0. A missing token throws NoSuchElementException, which is not caught.
         */
        public void set(String red){
            // A boolean field is true only when its token is exactly "1". Any other text gives
            // false.
            StringTokenizer strTok = new StringTokenizer(red);
            this.I78 = strTok.nextToken().equals("1");
            
            try{
            	// Each hex field is parsed with a "0x" prefix added. If toDec throws, the trace is
            	// printed and the field keeps its previous value rather than being reset.
            	this.I77_70 = Usluge.toDec("0x"+strTok.nextToken());
            }catch(Exception e){
            	e.printStackTrace();
            }

            try {
                this.I69_46 = Usluge.toDec("0x"+strTok.nextToken());
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                this.I45_43 = Usluge.toDec("0x"+strTok.nextToken());
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            try{
            	this.I42_23 = Usluge.toDec("0x"+strTok.nextToken());
            }catch(Exception e){
            	e.printStackTrace();
            }

            this.I22 = strTok.nextToken().equals("1");
            
            try{
            	this.I21_2 = Usluge.toDec("0x"+strTok.nextToken());
            }catch(Exception e){
            	e.printStackTrace();
            }
            
            this.I1 = strTok.nextToken().equals("1");
            this.I0 = strTok.nextToken().equals("1");
        }

        @Override
        public String toString(){
            // Booleans are written as 1 or 0 and ints through Usluge helpers. The token order
            // matches what set expects.
            return (I78 ? "1" : "0")+" "+Usluge.DtoX2(I77_70)+" "+
                    Usluge.DtoX6(I69_46)+" "+Usluge.DtoX1(I45_43)+" "+Usluge.DtoX5(I42_23)+
                    " "+(I22 ? "1" : "0")+" "+Usluge.DtoX5(I21_2)+" "+
                    (I1 ? "1" : "0")+" "+(I0 ? "1" : "0");
        }
    }

    public StranicnaTAB(int velicina) {
        // Zero generic pins: none of the in/out arrays used by the other components exist here.
        super(0,0);
        size = velicina;
        vrednostiMem = new Vector<MinMem>(velicina);
        for(int i=0;i<velicina;i++){
            // The seed string has ten zeros, but set reads only the first nine, so each row starts
            // with all fields false or zero.
            vrednostiMem.add(new MinMem("0 0 0 0 0 0 0 0 0 0"));
        }
    }

    @Override
    public int fun() throws Exception{
        // Returns 2 for an address at or past the row count, before any write, so outputs and
        // table stay unchanged. A negative address is not caught here and makes the Vector access
        // throw.
        if(vrednostiMem.size()<=adresa.getIval())
            return 2;
        // The write happens before the read, so in the same call the D pins already show the new
        // row. For example, with wrTAB true and adresa 3, row 3 is replaced and then driven out.
        if(wrTAB != null)
        	if(wrTAB.isBval()){
        		// A fresh MinMem replaces the old row rather than mutating it, so a row object
        		// obtained earlier through getVrednostiMem keeps its old values.
        		MinMem tmpRow = new MinMem();
        		tmpRow.I0=this.ind0.isBval();
        		tmpRow.I1=this.ind1.isBval();
        		tmpRow.I21_2=this.ind21_2.getIval();
        		tmpRow.I22=this.ind22.isBval();
        		tmpRow.I42_23=this.ind42_23.getIval();
        		tmpRow.I45_43=this.ind45_43.getIval();
        		tmpRow.I69_46=this.ind69_46.getIval();
        		tmpRow.I77_70=this.ind77_70.getIval();
        		tmpRow.I78=this.ind78.isBval();
        		
        		vrednostiMem.set(adresa.getIval(), tmpRow);
        	}
        	
        MinMem tmpRow = vrednostiMem.get(adresa.getIval());
        D0.setBval(tmpRow.I0);
        D1.setBval(tmpRow.I1);
        D21_2.setIval(tmpRow.I21_2);
        D22.setBval(tmpRow.I22);
        D42_23.setIval(tmpRow.I42_23);
        D45_43.setIval(tmpRow.I45_43);
        D69_46.setIval(tmpRow.I69_46);
        D77_70.setIval(tmpRow.I77_70);
        D78.setBval(tmpRow.I78);
        // 0 is the normal result, as opposed to 2 for an out-of-range address.
        return 0;
    }

    @Override
    public boolean povezan() throws Exception{
        // Returns true only when wrTAB, adresa, all nine ind pins and all nine D pins are set.
        // Otherwise it throws GInitPin and never returns false.
        if(wrTAB != null && adresa != null && ind0 != null && ind1 != null && ind21_2 != null 
        		&& ind22 != null && ind42_23 != null && ind45_43 != null && ind69_46 != null 
        		&& ind77_70 != null && ind78 != null)
            if(D0 != null && D1 != null && D21_2 != null 
            		&& D22 != null && D42_23 != null && D45_43 != null && D69_46 != null 
            		&& D77_70 != null && D78 != null)
                return true;
        throw new GInitPin();
    }

    private Pin wrTAB;
    private Pin adresa;
    private Pin ind0;
    private Pin ind1;
    private Pin ind21_2;
    private Pin ind22;
    private Pin ind42_23;
    private Pin ind45_43;
    private Pin ind69_46;
    private Pin ind77_70;
    private Pin ind78;
    
    private Pin D0;
    private Pin D1;
    private Pin D21_2;
    private Pin D22;
    private Pin D42_23;
    private Pin D45_43;
    private Pin D69_46;
    private Pin D77_70;
    private Pin D78;

	public Pin getWrTAB() {
		return wrTAB;
	}

	public void setWrTAB(Pin wrTAB) {
		this.wrTAB = wrTAB;
	}

	public Pin getAdresa() {
		return adresa;
	}

	public void setAdresa(Pin adresa) {
		this.adresa = adresa;
	}

	public Pin getInd0() {
		return ind0;
	}

	public void setInd0(Pin ind0) {
		this.ind0 = ind0;
	}

	public Pin getInd1() {
		return ind1;
	}

	public void setInd1(Pin ind1) {
		this.ind1 = ind1;
	}

	public Pin getInd21_2() {
		return ind21_2;
	}

	public void setInd21_2(Pin ind21_2) {
		this.ind21_2 = ind21_2;
	}

	public Pin getInd22() {
		return ind22;
	}

	public void setInd22(Pin ind22) {
		this.ind22 = ind22;
	}

	public Pin getInd42_23() {
		return ind42_23;
	}

	public void setInd42_23(Pin ind42_23) {
		this.ind42_23 = ind42_23;
	}

	public Pin getInd45_43() {
		return ind45_43;
	}

	public void setInd45_43(Pin ind45_43) {
		this.ind45_43 = ind45_43;
	}

	public Pin getInd69_46() {
		return ind69_46;
	}

	public void setInd69_46(Pin ind69_46) {
		this.ind69_46 = ind69_46;
	}

	public Pin getInd77_70() {
		return ind77_70;
	}

	public void setInd77_70(Pin ind77_70) {
		this.ind77_70 = ind77_70;
	}

	public Pin getD0() {
		return D0;
	}

	public void setD0(Pin d0) {
		D0 = d0;
	}

	public Pin getD1() {
		return D1;
	}

	public void setD1(Pin d1) {
		D1 = d1;
	}

	public Pin getD21_2() {
		return D21_2;
	}

	public void setD21_2(Pin d21_2) {
		D21_2 = d21_2;
	}

	public Pin getD22() {
		return D22;
	}

	public void setD22(Pin d22) {
		D22 = d22;
	}

	public Pin getD42_23() {
		return D42_23;
	}

	public void setD42_23(Pin d42_23) {
		D42_23 = d42_23;
	}

	public Pin getD45_43() {
		return D45_43;
	}

	public void setD45_43(Pin d45_43) {
		D45_43 = d45_43;
	}

	public Pin getD69_46() {
		return D69_46;
	}

	public void setD69_46(Pin d69_46) {
		D69_46 = d69_46;
	}

	public Pin getD77_70() {
		return D77_70;
	}

	public void setD77_70(Pin d77_70) {
		D77_70 = d77_70;
	}

	public Pin getD78() {
		return D78;
	}

	public void setD78(Pin d78) {
		D78 = d78;
	}

	public Pin getInd78() {
		return ind78;
	}

	public void setInd78(Pin ind78) {
		this.ind78 = ind78;
	}

	/**
	 * Holds size rows from construction on; getVrednostiMem hands out this live vector, not a
	 * copy.
	 */
	private Vector<MinMem> vrednostiMem;
	private int size;

	public Vector<MinMem> getVrednostiMem() {
		return vrednostiMem;
	}
	
	public void setVrednost(MinMem tmpRow, int i){
		// Indexes at or above size are ignored and negative ones throw. The given object is stored
		// by reference, so later changes to it show in the table.
		if(i<this.size)
			vrednostiMem.set(i, tmpRow);
	}
	public void setVrednost(String tabElement, int adr){
		if(adr<this.size)
			vrednostiMem.set(adr, new MinMem(tabElement));
	}

	public int getSize() {
		return size;
	}
	
	public void clear(){
		for(int i=0;i<this.size;i++){
			// Resets each existing row object in place through set instead of replacing it.
			vrednostiMem.get(i).set("0 0 0 0 0 0 0 0 0 0");
		}
	}


}
