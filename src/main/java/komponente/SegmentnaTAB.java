/*
 * Implements an addressable table memory whose rows are SegTABMem records, each holding four
 * single flags plus further flag and multi-bit fields. On each fun() call, the row at the adresa
 * pin is first overwritten from the In pins if wrTAB is set. The row at that address is then
 * copied onto the matching D pins. Rows can also be filled from text, through setVrednost or the
 * SegTABMem string constructor, using a fixed token order. clear() resets every row. All pins are
 * named fields rather than the inherited in/out arrays.
 */
package komponente;

import Utility.Usluge;

import java.util.StringTokenizer;
import java.util.Vector;

public class SegmentnaTAB extends LogickaKomponenta {


	/**
	 * One table row: boolean fields hold single bits, and int fields hold the multi-bit groups.
	 */
	public static class SegTABMem{
		public boolean I0,I1,I2,I3,I24,I25,I81;
		public int I23_4,I45_26,I48_46,I72_49,I80_73;
		public SegTABMem() {}
		public SegTABMem(String str ) {
			set(str);
		}
		/**
		 * Reads twelve whitespace-separated tokens in the order I81, I80_73, I72_49, I48_46,
		 * I45_26, I25, I24, I23_4, I3, I2, I1, I0. A boolean field is true only for the exact
		 * token "1". An int token is passed to Usluge.toDec with a "0x" prefix. A missing token
		 * makes nextToken throw NoSuchElementException.
		 */
		public void set(String str) {
			StringTokenizer strTok = new StringTokenizer(str);
			I81    = (strTok.nextToken().equals("1")) ;
			// A conversion failure is printed, leaves this field at its previous value, and
			// parsing continues with the next token.
			try { I80_73 = Usluge.toDec("0x"+strTok.nextToken()); } catch (Exception e) { e.printStackTrace(); }
			try { I72_49 = Usluge.toDec("0x"+strTok.nextToken()); } catch (Exception e) { e.printStackTrace(); }
			try { I48_46 = Usluge.toDec("0x"+strTok.nextToken()); } catch (Exception e) { e.printStackTrace(); }
			try { I45_26 = Usluge.toDec("0x"+strTok.nextToken()); } catch (Exception e) { e.printStackTrace(); }
			I25    = (strTok.nextToken().equals("1")) ;
			I24    = (strTok.nextToken().equals("1")) ;
			try { I23_4  = Usluge.toDec("0x"+strTok.nextToken()); } catch (Exception e) { e.printStackTrace(); }
			I3     = (strTok.nextToken().equals("1")) ;
			I2     = (strTok.nextToken().equals("1")) ;
			I1     = (strTok.nextToken().equals("1")) ;
			I0     = (strTok.nextToken().equals("1")) ;
		}
		/**
		 * Emits the fields in the same order that set reads them. The extra space after the second
		 * field does not matter to StringTokenizer.
		 */
		public String toString() {
			return (	((I81)?("1"):("0")) +" "+  Usluge.DtoX2(I80_73) + " " +
						" "+   Usluge.DtoX6(I72_49) +" "+
						Usluge.DtoX1(I48_46) + " "+
						Usluge.DtoX5(I45_26) + " "+
						((I25)?("1"):("0")) +" "+
						((I24)?("1"):("0")) + " "+
						Usluge.DtoX5(I23_4) + " "+
						((I3)?("1"):("0")) +" "+
						((I2)?("1"):("0")) +" "+
						((I1)?("1"):("0")) +" "+
						((I0)?("1"):("0")));
		}
	}

	private Pin 	wrTAB ,adresa,
	    			In0, In1, In2, In3, In23_4, In24, In25, In45_26, In48_46, In72_49, In80_73,In81,
	    			D0, D1, D2, D3, D23_4, D24, D25, D45_26, D48_46, D72_49, D80_73,D81;
	/**
	 * Holds one row per address. size is a separate counter used by setVrednost and clear.
	 */
	private Vector<SegTABMem> vrednostiMem;
	private int	size;


	/**
	 * No inherited pin slots are used. The table starts with velicina rows, each parsed from
	 * twelve "0" tokens, so that get and set by index work at once.
	 */
	public SegmentnaTAB(int velicina) {
		super(0, 0);
		size	    =velicina;
		vrednostiMem=new Vector<SegTABMem>(size);
		for(int i=0;i<velicina;i++) vrednostiMem.add(new SegTABMem("0 0 0 0 0 0 0 0 0 0 0 0"));
	}

	@Override
	public int fun() throws Exception {

		// SOF ERROR
		if (vrednostiMem.size()<=adresa.getIval())return 2;

		// wrTAB
		if(wrTAB!=null && wrTAB.isBval()){
			// A write replaces the stored object with a new one, so row objects fetched earlier
			// through getVrednostiMem keep their old values.
			SegTABMem tmpRow = new SegTABMem();
			tmpRow.I0=In0.isBval();
			tmpRow.I1=In1.isBval();
			tmpRow.I2=In2.isBval();
			tmpRow.I3=In3.isBval();
			tmpRow.I23_4  =In23_4.getIval();
			tmpRow.I24	  =In24.isBval();
			tmpRow.I25	  =In25.isBval();
			tmpRow.I45_26 =In45_26.getIval();
			tmpRow.I48_46 =In48_46.getIval();
			tmpRow.I72_49 =In72_49.getIval();
			tmpRow.I80_73 =In80_73.getIval();
			tmpRow.I81	  =In81.isBval();
			vrednostiMem.set(adresa.getIval(), tmpRow);
		}

		//upis u D-izlaze
		SegTABMem tmpRow = vrednostiMem.get(adresa.getIval());
		D0.setBval(tmpRow.I0);
		D1.setBval(tmpRow.I1);
		D2.setBval(tmpRow.I2);
		D3.setBval(tmpRow.I3);
		D23_4.setIval(tmpRow.I23_4);
		D24.setBval(tmpRow.I24);
		D25.setBval(tmpRow.I25);
		D45_26.setIval(tmpRow.I45_26);
		D48_46.setIval(tmpRow.I48_46);
		D72_49.setIval(tmpRow.I72_49);
		D80_73.setIval(tmpRow.I80_73);
		D81.setBval(tmpRow.I81);
		return 0;
	}

	@Override
	public boolean povezan() throws Exception {
		// All 26 pins (wrTAB, adresa, twelve In and twelve D) must be set, or GInitPin is thrown.
		if (wrTAB == null || adresa==null ||
			In0==null || In1 ==null || In2  ==null || In3  ==null || In23_4==null || In24==null || In25 ==null ||
			In45_26==null || In48_46 ==null || In72_49  ==null || In80_73 ==null || In81==null ||
				D0==null || D1 ==null || D2  ==null || D3  ==null || D23_4==null || D24==null || D25 ==null ||
				D45_26==null || D48_46 ==null || D72_49  ==null || D80_73 ==null || D81==null 	)  {
			throw new GInitPin();
		}
		return true;
	}


//********************************************* GETERI ********************************************************************//
	public Pin getWrTAB() {	return wrTAB;}
	public Pin getAdresa() {return adresa;}
	public Pin getIn0() 	{return In0;}
	public Pin getIn1() 	{return In1;}
	public Pin getIn2() 	{return In2;}
	public Pin getIn3() 	{return In3;}
	public Pin getIn23_4() 	{return In23_4;}
	public Pin getIn24() 	{return In24;}
	public Pin getIn25() 	{return In25;}
	public Pin getIn45_26() {return In45_26;}
	public Pin getIn48_46() {return In48_46;}
	public Pin getIn72_49() {return In72_49;}
	public Pin getIn80_73() {return In80_73;}
	public Pin getIn81() 	{return In81;}
	public Pin getD0() 		{return D0;}
	public Pin getD1() 		{return D1;}
	public Pin getD2() 		{return D2;}
	public Pin getD3() 		{return D3;}
	public Pin getD23_4() 	{return D23_4;}
	public Pin getD24() 	{return D24;}
	public Pin getD25() 	{return D25;}
	public Pin getD45_26() 	{return D45_26;}
	public Pin getD48_46() 	{return D48_46;}
	public Pin getD72_49() 	{return D72_49;}
	public Pin getD80_73() 	{return D80_73;}
	public Pin getD81() 	{return D81;}

	/**
	 * Returns the live vector, so changes made through it alter the table itself.
	 */
	public Vector<SegTABMem> getVrednostiMem() {	return vrednostiMem;}

	public int getSize() {	return size;}

	//********************************************* SETERI ****************************************************************//

	public void setWrTAB(Pin wrTAB) {	this.wrTAB	 = wrTAB;}
	public void setAdresa(Pin adresa) {	this.adresa	 = adresa;}
	public void setIn0(Pin	In0) 	{	this.In0  	 = In0;}
	public void setIn1(Pin	In1) 	{	this.In1  	 = In1;}
	public void setIn2(Pin	In2) 	{	this.In2  	 = In2;}
	public void setIn3(Pin	In3) 	{	this.In3  	 = In3;}
	public void setIn23_4(Pin	In23_4){	this.In23_4= In23_4;}
	public void setIn24(Pin	In24)	{	this.In24 	 = In24;}
	public void setIn25(Pin	In25)	{	this.In25 	 = In25;}
	public void setIn45_26(Pin	In45_26){	this.In45_26= In45_26;}
	public void setIn48_46(Pin	In48_46){	this.In48_46= In48_46;}
	public void setIn72_49(Pin	In72_49) {	this.In72_49 = In72_49;}
	public void setIn80_73(Pin	In80_73) {	this.In80_73 = In80_73;}
	public void setIn81(Pin	In81) 	{	this.In81 	 = In81;}
	public void setD0(Pin	D0) 	{	this.D0   	 = D0;}
	public void setD1(Pin	D1) 	{	this.D1  	 = D1;}
	public void setD2(Pin	D2) 	{	this.D2  	 = D2;}
	public void setD3(Pin	D3) 	{	this.D3	 	 = D3;}
	public void setD23_4(Pin D23_4){	this.D23_4 	 = D23_4;}
	public void setD24(Pin	D24)	{	this.D24 	 = D24;}
	public void setD25(Pin	D25)	{	this.D25 	 = D25;}
	public void setD45_26(Pin	D45_26) {	this.D45_26  = D45_26;}
	public void setD48_46(Pin	D48_46) {	this.D48_46  = D48_46;}
	public void setD72_49(Pin	D72_49) {	this.D72_49  = D72_49;}
	public void setD80_73(Pin	D80_73) {	this.D80_73  = D80_73;}
	public void setD81(Pin	D81) 	{	this.D81 	 = D81;}

	/**
	 * fun bounds-checks against the vector's own length, while setVrednost and clear use size.
	 * This setter and setSize each change only one of the two.
	 */
	public void setVrednostiMem(Vector<SegTABMem> vrednostiMem) {
		this.vrednostiMem = vrednostiMem;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public void setVrednost(String tabElement,int adr) {
		// An address at or above size is ignored without any error.
		if(adr<size)vrednostiMem.set(adr, new SegTABMem(tabElement));
	}

	@Override
	public String getMyID() {
		// Every instance reports the same fixed ID.
		return "Segmentna TAB";
	}

	public void clear() {
		// Resets each row object in place instead of replacing it, so references held through
		// getVrednostiMem also see zeroed fields.
		for(int i=0;i<size;i++) vrednostiMem.get(i).set("0 0 0 0 0 0 0 0 0 0 0 0");
	}


}
