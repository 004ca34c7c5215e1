/*
 * After parser.povezi, configures three registers (WCNT, ECNT, TMP) and one RSFF taken from the
 * parser's component list by index. It then creates a SegmentnaTAB with argument 32, wired to
 * parser pins, and adds Adapters that split or merge multi-bit pins between these parts. Every
 * lookup by index runs before the new Adapters are inserted at the front of the list, because each
 * insertion shifts the parsed components one place later. The table is kept in the tab field and
 * is also appended to the component list.
 */
package DalroLia.SegmentnoStranicna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.Adapter;
import komponente.LogickoI;
import komponente.Pin;
import komponente.RSFF;
import komponente.Registar;
import komponente.SegmentnaTAB;

public class Slika_96_blok_zahtevi extends GuiParts {

	private static final long serialVersionUID = 1L;
	/**
	 * Null until init runs; init creates it and appends the same instance to the component list.
	 */
	private SegmentnaTAB tab;
	
	public Slika_96_blok_zahtevi(String pathFileName) {
		super(pathFileName +"/Data/SegmentnoStranicna/proc_mem_i_ceo_sistem/slika_96_blok_zahtevi.jpg");
	}

	@Override
	public void init() throws Exception {
		addHotSpot("TAB", 60, 573, 513, 647);
		
		parser.povezi();
		Pin FalsePin = new Pin(false);
		Pin TruePin  = new Pin(true);

		RSFF tmpFF = (RSFF) parser.getLogKomponente().get(6);
		tmpFF.setPinClir(FalsePin);
		tmpFF.setPinE(TruePin);
		
		Registar tmpReg = ((Registar) parser.getLogKomponente().get(0));
		// Pin 27 feeds WCNT input 0 and is also the table's D80_73 pin and an input of the merging
		// Adapter further down.
		tmpReg.setInputPins(0,parser.getPinovi().get(27).getPin());
		tmpReg.setIme("WCNT");
		tmpReg.setPinCL(FalsePin);
		// WCNT counts down on parser pin 1 and loads on pin 0; ECNT below counts up on pin 3 and
		// loads on pin 13.
		tmpReg.setPinDec(parser.getPinovi().get(1).getPin());
		tmpReg.setPrenost(new Pin(false));
		tmpReg.setPinInc(FalsePin);
		tmpReg.setIL(FalsePin);
		tmpReg.setIR(FalsePin);
		tmpReg.setPinCL(FalsePin);
		tmpReg.setShl(FalsePin);
		tmpReg.setShr(FalsePin);
		tmpReg.setPinLd(parser.getPinovi().get(0).getPin());
		
		tmpReg =  ((Registar) parser.getLogKomponente().get(1));
		tmpReg.setIme("ECNT");
		tmpReg.setPinCL(FalsePin);
		tmpReg.setPinDec(FalsePin);
		tmpReg.setPinInc(parser.getPinovi().get(3).getPin());
		tmpReg.setPrenost(new Pin(false));
		tmpReg.setIL(FalsePin);
		tmpReg.setIR(FalsePin);
		tmpReg.setPinCL(FalsePin);
		tmpReg.setShl(FalsePin);
		tmpReg.setShr(FalsePin);
		tmpReg.setPinLd(parser.getPinovi().get(13).getPin());
		
		tmpReg =  ((Registar) parser.getLogKomponente().get(2));
		tmpReg.setIme("TMP");
		tmpReg.setPinCL(FalsePin);
		tmpReg.setPinDec(FalsePin);
		tmpReg.setPinInc(FalsePin);
		tmpReg.setPrenost(new Pin(false));
		tmpReg.setIL(FalsePin);
		tmpReg.setIR(FalsePin);
		tmpReg.setPinCL(FalsePin);
		tmpReg.setShl(FalsePin);
		tmpReg.setShr(FalsePin);
		// TMP loads on the same pin 0 as WCNT, so both registers load together.
		tmpReg.setPinLd(parser.getPinovi().get(0).getPin());
		
		// These two pins are not taken from the parser; the Adapters further down drive them from
		// parser pin 32.
		Pin in80_73Pin = new Pin(0,8);
		Pin in81Pin = new Pin(false); 
		
		tab = new SegmentnaTAB(32);
		// The address comes from pin 30, the same pin the ECNT Adapter below splits into five
		// bits.
		tab.setAdresa(parser.getPinovi().get(30).getPin());	
		tab.setWrTAB(parser.getPinovi().get(26).getPin());	
		tab.setD0(parser.getPinovi().get(25).getPin());
		tab.setD1(parser.getPinovi().get(24).getPin());
		tab.setD2(parser.getPinovi().get(23).getPin());
		tab.setD3(parser.getPinovi().get(22).getPin());
		tab.setD23_4(parser.getPinovi().get(40).getPin());
		tab.setD24(parser.getPinovi().get(21).getPin());
		tab.setD25(parser.getPinovi().get(20).getPin());
		tab.setD45_26(parser.getPinovi().get(38).getPin());
		tab.setD48_46(parser.getPinovi().get(36).getPin());
		tab.setD72_49(parser.getPinovi().get(34).getPin());
		tab.setD80_73(parser.getPinovi().get(27).getPin());
		tab.setD81(parser.getPinovi().get(2).getPin());
		tab.setIn0(parser.getPinovi().get(19).getPin());
		tab.setIn1(parser.getPinovi().get(18).getPin());
		tab.setIn2(parser.getPinovi().get(17).getPin());
		tab.setIn3(parser.getPinovi().get(16).getPin());
		tab.setIn23_4(parser.getPinovi().get(39).getPin());
		tab.setIn24(parser.getPinovi().get(15).getPin());
		tab.setIn25(parser.getPinovi().get(14).getPin());
		tab.setIn45_26(parser.getPinovi().get(37).getPin());
		tab.setIn48_46(parser.getPinovi().get(35).getPin());
		tab.setIn72_49(parser.getPinovi().get(33).getPin());
		tab.setIn80_73(in80_73Pin);
		tab.setIn81(in81Pin);
		
		
		
		// each WCNT bit goes through its own component into input i of component 5
		Adapter wcntM_in_S = new Adapter(1,8);
		// With i = 3, WCNT bit 3 goes to input 0 of component 10, whose output pin becomes input 3
		// of component 5; the loop needs components 5 and 7 to 14 to exist.
		Pin[] wcntPins = new Pin[8];
		wcntM_in_S.setInputPins(0, parser.getPinovi().get(28).getPin());
		for(int i=0;i<8; i++){
			wcntPins[i] = new Pin(false);
			wcntM_in_S.setOutputPins(i, wcntPins[i]);
			
			parser.getLogKomponente().get(7+i).setInputPins(0, wcntPins[i]);
			
			Pin tmpPin = new Pin(false);
			parser.getLogKomponente().get(7+i).setOutputPins(0, tmpPin);
			parser.getLogKomponente().get(5).setInputPins(i, tmpPin);
		}
		
		// Pin 30 is split into five bits that feed inputs 0 to 4 of component 3.
		Adapter ecntM_in_S = new Adapter(1,5);
		ecntM_in_S.setInputPins(0, parser.getPinovi().get(30).getPin());
		Pin[] ecntPins = new Pin[5];
		for(int i=0; i<5;i++){
			ecntPins[i] = new Pin(false);
			ecntM_in_S.setOutputPins(i, ecntPins[i]);
			parser.getLogKomponente().get(3).setInputPins(i, ecntPins[i]);
		}

		// the lower 8 bits of pin 32 feed In80_73, bit 8 feeds In81
		Adapter tmpada = new Adapter(1,9);
		// tmpskupi has eight inputs and one output, and it gathers the first eight bits that
		// tmpada splits off into in80_73Pin.
		Adapter tmpskupi = new Adapter(8,1);
		tmpada.setInputPins(0, parser.getPinovi().get(32).getPin());
		for(int i=0; i<8; i++){
			Pin tmp = new Pin (false);
			tmpada.setOutputPins(i, tmp);
			if (i<8){
			tmpskupi.setInputPins(i, tmp);
			}
		}
		// Output 8, the ninth bit of pin 32, drives in81Pin directly.
		tmpada.setOutputPins(8, in81Pin);
		tmpskupi.setOutputPins(0, in80_73Pin);
		
		// Merges pin 27 and pin 2, the same pins wired to the table's D80_73 and D81, into pin 31.
		Adapter atmpin = new Adapter(2,1);
		atmpin.setMTom(true);
		atmpin.setInputPins(0, parser.getPinovi().get(27).getPin());
		atmpin.setInputPins(1, parser.getPinovi().get(2).getPin());
		atmpin.setOutputPins(0, parser.getPinovi().get(31).getPin());
		
		
		// The cast requires component 3 to be a LogickoI; otherwise init throws
		// ClassCastException.
		LogickoI logickoI = (LogickoI) parser.getLogKomponente().get(3);
		logickoI.setInputPins(0, ecntPins[0]);
		logickoI.setInputPins(1, ecntPins[1]);
		logickoI.setInputPins(2, ecntPins[2]);
		logickoI.setInputPins(3, ecntPins[3]);
		logickoI.setInputPins(4, ecntPins[4]);
		
		
		// Each insert at index 0 pushes earlier items back. The final front order is ecntM_in_S,
		// wcntM_in_S, tmpskupi, tmpada, atmpin, and the parsed components move five places, so the
		// former component 5 is now at index 10.
		parser.getLogKomponente().insertElementAt(atmpin,0);
		parser.getLogKomponente().insertElementAt(tmpada,0);
		parser.getLogKomponente().insertElementAt(tmpskupi,0);
		parser.getLogKomponente().insertElementAt(wcntM_in_S,0);
		parser.getLogKomponente().insertElementAt(ecntM_in_S,0);
		// The table is placed last, after every parsed component.
		parser.getLogKomponente().add(tab);
						
	}

	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}

	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception {
		
	}

	/**
	 * Returns null until init has run.
	 */
	public SegmentnaTAB getTab() {
		return tab;
	}

	/**
	 * Replacing the field does not touch the instance that init appended to the component list.
	 */
	public void setTab(SegmentnaTAB tab) {
		this.tab = tab;
	}

}
