/*
 * Sets up the first memory-interface slide. After adding two navigation hot spots and calling
 * parser.povezi(), it takes components and pins from the parser by fixed index. It names and wires
 * the USG, MAR and MDR registers, the adder, the two multiplexers and the comparator, and ties
 * unused register controls to constant pins. It then splits the MDR bus into sixteen single-bit
 * pins and regroups them into bit fields through Adapter objects, which it inserts at the front of
 * the component list. Last, it points two GUI pins at MDR bits and appends white GUI pins that
 * show the new fields.
 */
package DalroLia.Segmentna.asocijativna;

import DalroLia.GuiParts;

import dravaTra.GUIPin;

import java.awt.Color;
import java.util.Vector;

import komponente.ADD;
import komponente.Adapter;
import komponente.CMP;
import komponente.LogickoI;
import komponente.MP;
import komponente.Pin;
import komponente.Registar;

/**
 * Prva slika memorijskog interfejsa za segmentiranu memoriju sa asocijativnim pristupom
 */
public class Slika_64_blok_meminterfejs_prvi extends GuiParts {
	private static final long serialVersionUID = 1L;
	
	public Slika_64_blok_meminterfejs_prvi(String path) {
		super(path + "/Data/Segmentna/asocijativno/slika_64_blok_meminterfejs_prvi.jpg");
	}

	@Override
	public void init() throws Exception {
		addHotSpot("NON", 213, 795, 243, 825);		//nulti slajd
		addHotSpot("slika_65", 288, 795, 318, 824);	//drugi slajd
		
		// Everything below reads parser.getLogKomponente() and parser.getPinovi() by fixed index
		// after this call, so those indices must match the order the parser gives for this slide;
		// if a different component sits at an index, the cast throws ClassCastException.
		parser.povezi();
		
		// These are shared constant pins: every register control this slide never drives is tied
		// to False, and the enables of MP1, MP2 and CMP are tied to True.
		Pin True = new Pin(true);
		Pin False = new Pin(false);
		//podesavanje usg
		Registar usg = (Registar) parser.getLogKomponente().get(0);
		usg.setIL(False);
		usg.setIme("USG");
		usg.setIR(False);
		usg.setPinCL(False);
		usg.setPinDec(False);
		// USG counts up on GUI pin 3 and loads on GUI pin 2, and its carry gets its own new pin
		// rather than the shared False.
		usg.setPinInc(parser.getPinovi().get(3).getPin());
		usg.setPinLd(parser.getPinovi().get(2).getPin());
		usg.setPrenost(new Pin(false));
		usg.setShl(False);
		usg.setShr(False);
		//podesavanje ADD
		ADD add = (ADD) parser.getLogKomponente().get(4);
		add.setC0(parser.getPinovi().get(4).getPin());
		add.setC2(parser.getPinovi().get(5).getPin());
		//podesavanje MP1
		MP mp1 = (MP) parser.getLogKomponente().get(5);
		mp1.setCtrlPins(0, parser.getPinovi().get(6).getPin());
		mp1.setEPin(True);
		//podesavanje MAR
		Registar mar = (Registar) parser.getLogKomponente().get(1);
		mar.setIL(False);
		mar.setIme("MAR");
		mar.setIR(False);
		mar.setPinCL(False);
		mar.setPinDec(False);
		mar.setPinInc(parser.getPinovi().get(8).getPin());
		mar.setPinLd(parser.getPinovi().get(7).getPin());
		mar.setPrenost(new Pin(false));
		mar.setShl(False);
		mar.setShr(False);
		//podesavanje MP2
		MP mp2 = (MP) parser.getLogKomponente().get(6);
		mp2.setCtrlPins(0, parser.getPinovi().get(11).getPin());
		mp2.setEPin(True);
		//podesavanje MDR
		Registar mdr = (Registar) parser.getLogKomponente().get(2);
		mdr.setIL(False);
		mdr.setIme("MDR");
		mdr.setIR(False);
		mdr.setPinCL(False);
		mdr.setPinDec(False);
		// Unlike USG and MAR, MDR has no count input; only GUI pin 12 drives it, through its load.
		mdr.setPinInc(False);
		mdr.setPinLd(parser.getPinovi().get(12).getPin());
		mdr.setPrenost(new Pin(false));
		mdr.setShl(False);
		mdr.setShr(False);
		//podesavanje CMP
		CMP cmp = (CMP) parser.getLogKomponente().get(7);
		cmp.setPinE(True);
		//podesavanje logickog I i swapera
		LogickoI li = (LogickoI) parser.getLogKomponente().get(3);
		li.setInputPins(0, new Pin(false));
		li.setOutputPins(0, new Pin(false));
		// usgpom combines GUI pins 21, 20 and 22, in that input order, onto GUI pin 23.
		Adapter usgpom = new Adapter(3,1);
		usgpom.setMTom(true);
		usgpom.setInputPins(0, parser.getPinovi().get(21).getPin());
		usgpom.setInputPins(1, parser.getPinovi().get(20).getPin());
		usgpom.setInputPins(2, parser.getPinovi().get(22).getPin());
		usgpom.setOutputPins(0, parser.getPinovi().get(23).getPin());
		//razbijanje MDR na pojedinacne bitove
		Pin[] nizmdr = new Pin[16];
		// amdr splits the bus on GUI pin 31 into sixteen single-bit pins, and output i of amdr is
		// nizmdr[i]; every field below is built from these same pin objects.
		Adapter amdr = new Adapter(1,16);
		Adapter amdr13_0 = new Adapter(14,1);
		amdr.setInputPins(0, parser.getPinovi().get(31).getPin());
		for (int i = 0; i < 16; i++){
			nizmdr[i] = new Pin(false);
			amdr.setOutputPins(i, nizmdr[i]);
			// For example, i = 13 becomes input 13 of amdr13_0, while i = 14 and 15 are skipped,
			// which leaves exactly the 14 inputs the adapter was built with.
			if (i <= 13)
				amdr13_0.setInputPins(i, nizmdr[i]);
		}
		//pravimo MDR13..0 kao jedan pin
		Pin mdr13_0 = new Pin(0,14);
		// In each new Pin(0,n) here, n equals the number of bits its adapter combines: 14 here,
		// then 3, 16, 4, 9 and 11 below.
		amdr13_0.setOutputPins(0, mdr13_0);
		//pravimo MDR7..0
		Adapter mdr7_0 = new Adapter(8,1);
		// mdr7_0 writes straight onto the existing GUI pin 33 rather than onto a new pin.
		mdr7_0.setOutputPins(0, parser.getPinovi().get(33).getPin());
		for (int i = 0; i < 8; i++){
			mdr7_0.setInputPins(i, nizmdr[i]);
		}
		//dodajemo amp21
		Adapter amp21 = new Adapter(3,1);
		// amp21 combines the 14-bit field, GUI pin 18 and bit 15 onto GUI pin 29; GUI pin 18 is
		// later set to true.
		amp21.setMTom(true);
		amp21.setInputPins(0, mdr13_0);
		amp21.setInputPins(1, parser.getPinovi().get(18).getPin());
		amp21.setInputPins(2, nizmdr[15]);
		amp21.setOutputPins(0, parser.getPinovi().get(29).getPin());
		//pravimo MDR13..11
		Adapter mdr13_11 = new Adapter(3,1);
		mdr13_11.setInputPins(0, nizmdr[11]);
		mdr13_11.setInputPins(1, nizmdr[12]);
		mdr13_11.setInputPins(2, nizmdr[13]);
		Pin pinMdr13_11 = new Pin(0,3);
		mdr13_11.setOutputPins(0, pinMdr13_11);
		//pravimo MDR15..0
		Adapter mdr15_0 = new Adapter(16,1);
		for(int i =0; i<16;i++)
			mdr15_0.setInputPins(i, nizmdr[i]);
		Pin mdrPin15_0 = new Pin(0,16);
		mdr15_0.setOutputPins(0, mdrPin15_0);
		// pravimo MDR14..11
		Adapter mdr14_11 = new Adapter(4,1);
		// Inputs are numbered from zero, so bit 11 is input 0 and bit 14 is input 3.
		for (int i =11;i<15;i++)
			mdr14_11.setInputPins(i-11,nizmdr[i]);
		Pin mdrPin14_11 = new Pin(0,4);
		mdr14_11.setOutputPins(0, mdrPin14_11);
		//pravimo MDR15..7
		Adapter mdr15_7 = new Adapter(9,1);
		// For example, bit 7 becomes input 0 and bit 15 becomes input 8.
		for (int i = 7; i<16; i++)
			mdr15_7.setInputPins(i-7,nizmdr[i]);
		Pin mdrPin15_7 = new Pin(0,9);
		mdr15_7.setOutputPins(0, mdrPin15_7);
		//pravimo MDR10..0
		Adapter mdr10_0 = new Adapter(11,1);
		for (int i = 0; i<11; i++)
			mdr10_0.setInputPins(i, nizmdr[i]);
		Pin mdrPin10_0 = new Pin(0,11);
		mdr10_0.setOutputPins(0, mdrPin10_0);
		
		// prespajamo ulaz komponente 9 na MDR15
		parser.getLogKomponente().get(9).setInputPins(0, nizmdr[15]);
		//ubacujemo komponente u vektor
		parser.getLogKomponente().insertElementAt(usgpom, 0);
		// Each insert goes to index 0, so the list ends up starting with mdr10_0, with usgpom at
		// index 9 and every parser component moved up by ten; component 9 was rewired above,
		// before these inserts changed the indices.
		parser.getLogKomponente().insertElementAt(amdr, 0);
		parser.getLogKomponente().insertElementAt(amdr13_0, 0);
		parser.getLogKomponente().insertElementAt(mdr7_0, 0);
		parser.getLogKomponente().insertElementAt(amp21, 0);
		parser.getLogKomponente().insertElementAt(mdr13_11, 0);
		parser.getLogKomponente().insertElementAt(mdr15_0, 0);
		parser.getLogKomponente().insertElementAt(mdr14_11, 0);
		parser.getLogKomponente().insertElementAt(mdr15_7, 0);
		parser.getLogKomponente().insertElementAt(mdr10_0, 0);
		
		// spajamo na pinove
		parser.getPinovi().get(13).setPin(nizmdr[15]);
		// After this, GUI pin 13 shows bit 15 and GUI pin 32 shows the 14-bit MDR13..0 field.
		parser.getPinovi().get(32).setPin(mdr13_0);
		//postavljamo pin 18 na 1
		parser.getPinovi().get(18).getPin().setBval(true);
		
		//dodajemo pinove za delove MDR
		GUIPin TMP = new GUIPin(Color.white, 1, 1, 1);
		// The new GUI pins are appended, not inserted, so every GUI pin index used above keeps its
		// meaning.
		TMP.setIme("MDR13..11");
		TMP.setPin(pinMdr13_11);
		parser.getPinovi().add(TMP);
		TMP = new GUIPin(Color.white, 1, 1, 1);
		TMP.setIme("MDR15..0");
		TMP.setPin(mdrPin15_0);
		parser.getPinovi().add(TMP);
		TMP = new GUIPin(Color.white, 1, 1, 1);
		TMP.setIme("MDR10..0");
		TMP.setPin(mdrPin10_0);
		parser.getPinovi().add(TMP);
		TMP = new GUIPin(Color.white, 1, 1, 1);
		TMP.setIme("MDR15..7");
		TMP.setPin(mdrPin15_7);
		parser.getPinovi().add(TMP);
		TMP = new GUIPin(Color.white, 1, 1, 1);
		TMP.setIme("MDR14..11");
		TMP.setPin(mdrPin14_11);
		parser.getPinovi().add(TMP);
	}

	@Override
	public Vector<Pin> izvozi() throws Exception {
		// Returns null, so this slide exports no pins.
		return null;
	}

	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception {
		//NIJE POTREBNO
	}
}
