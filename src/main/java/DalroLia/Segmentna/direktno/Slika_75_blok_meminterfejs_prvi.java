/*
 * Sets up the logic behind a memory-interface diagram. After parser.povezi() links the parsed
 * parts, init looks up USG, MAR, MDR, an adder, two multiplexers and a comparator by index. It
 * binds their control inputs to numbered GUI pins or to shared constant pins. The MDR value on pin
 * 32 is then split into single bits and regrouped by Adapter objects into bit fields. These
 * adapters are inserted ahead of the parsed components, and three of the fields are published as
 * new GUI pins; izvozi returns null and uvozi does nothing.
 */
package DalroLia.Segmentna.direktno;

import DalroLia.GuiParts;

import dravaTra.GUIPin;

import java.awt.Color;
import java.util.Vector;

import komponente.ADD;
import komponente.Adapter;
import komponente.CMP;
import komponente.MP;
import komponente.Pin;
import komponente.Registar;

public class Slika_75_blok_meminterfejs_prvi extends GuiParts{
	
	private static final long serialVersionUID = 1L;
	public Slika_75_blok_meminterfejs_prvi(String path) {
		super(path+"/Data/Segmentna/direktno/slika_75_blok_meminterfejs_prvi.jpg");
	}
	
	public void init() throws Exception {
		//USG
		//MAR
		//MDR
		//ADD
		//MP 1
		//MP 2
		//CMP
		//Adapter MDR
		
		addHotSpot("NON",196,792,226,823);
		addHotSpot("slika_76",271,792,300,823);
		
		// One true and one false pin object are shared by every control input that must stay
		// fixed, so each such input reads the same instance.
		Pin True=new Pin(true);
		Pin False=new Pin(false);
		
		// Runs before any getLogKomponente or getPinovi lookup below, so the indexed components
		// and pins are already linked.
		parser.povezi();
		Registar usg;
		// Component indices 0..6 follow the order listed at the top of init: USG, MAR, MDR,
		// ADD, MP 1, MP 2, CMP.
		usg=(Registar)parser.getLogKomponente().get(0);
		usg.setIL(False);
		usg.setIme("USG");
		usg.setIR(False);
		usg.setPinCL(False);
		usg.setPinDec(False);
		// USG increments on GUI pin 1 and loads on pin 0; MAR below uses pins 8 and 7 the same
		// way.
		usg.setPinInc(parser.getPinovi().get(1).getPin());
		usg.setPinLd(parser.getPinovi().get(0).getPin());
		// Carry gets its own fresh false pin rather than the shared False.
		usg.setPrenost(new Pin(false));
		usg.setShl(False);
		usg.setShr(False);
		ADD ADD=(ADD)parser.getLogKomponente().get(3);
		ADD.setC0(parser.getPinovi().get(4).getPin());
		ADD.setC2(parser.getPinovi().get(5).getPin());
		MP mp1=(MP)parser.getLogKomponente().get(4);
		mp1.setCtrlPins(0, parser.getPinovi().get(6).getPin());
		mp1.setEPin(True);
		Registar mar=(Registar)parser.getLogKomponente().get(1);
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
		
		MP mp2=(MP)parser.getLogKomponente().get(5);
		mp2.setCtrlPins(0, parser.getPinovi().get(11).getPin());
		mp2.setEPin(True);
		Registar mdr=(Registar)parser.getLogKomponente().get(2);
		mdr.setIL(False);
		mdr.setIme("MDR");
		mdr.setIR(False);
		mdr.setPinCL(False);
		mdr.setPinDec(False);
		mdr.setPinInc(False);
		mdr.setPinLd(parser.getPinovi().get(12).getPin());
		mdr.setPrenost(new Pin(false));
		mdr.setShl(False);
		mdr.setShr(False);
		
		CMP cmp=(CMP)parser.getLogKomponente().get(6);
		cmp.setPinE(True);
		
		// izlaz[i] holds bit i of the split MDR value; every regrouping adapter below reads from
		// this one array.
		Pin izlaz[]=new Pin[16];
		
		
		//Adapteri MDR
		Adapter mdr16_0=new Adapter(1, 16);
		// Adapter(1, 16) takes the whole value from pin 32 and writes it to 16 one-bit outputs.
		mdr16_0.setInputPins(0, parser.getPinovi().get(32).getPin());
		for(int i=0;i<16;i++){
			izlaz[i]=new Pin(false);
			mdr16_0.setOutputPins(i, izlaz[i]);
		}
		// Joins bits 11, 12 and 13 into one 3-bit pin, later shown as MDR13..11.
		Adapter mdr13_11=new Adapter(3, 1);
		mdr13_11.setInputPins(0, izlaz[11]);
		mdr13_11.setInputPins(1, izlaz[12]);
		mdr13_11.setInputPins(2, izlaz[13]);
		Pin pinMdr13_11=new Pin(0, 3);
		mdr13_11.setOutputPins(0, pinMdr13_11);
		
		Adapter mdr7_0=new Adapter(8, 1);
		for(int i=0;i<8;i++){
			mdr7_0.setInputPins(i, izlaz[i]);
		}
		// Bits 7..0 go straight to GUI pin 21.
		mdr7_0.setOutputPins(0, parser.getPinovi().get(21).getPin());
		
		
		Adapter mdr13_0=new Adapter(14, 1);
		for(int i=0;i<14;i++){
			mdr13_0.setInputPins(i, izlaz[i]);
		}
		// Bits 13..0 go to pin 33, which mdrd reads again as its low field.
		mdr13_0.setOutputPins(0, parser.getPinovi().get(33).getPin());
		
		Adapter mdr15_0=new Adapter(16, 1);
		for(int i=0;i<16;i++){
			mdr15_0.setInputPins(i, izlaz[i]);
		}
		Pin mdrPin15_0=new Pin(0, 16);
		mdr15_0.setOutputPins(0, mdrPin15_0);
		
		// MDR14..11 (D and the rights) for DIRW
		Adapter mdr14_11=new Adapter(4, 1);
		for(int i=0;i<4;i++){
			mdr14_11.setInputPins(i, izlaz[i+11]);
		}
		Pin pinMdr14_11=new Pin(0, 4);
		mdr14_11.setOutputPins(0, pinMdr14_11);
		// Pin 23 = {pin 14 low, USG (pin 20), pin 22 high}: USG times four, as in Slika_64
		Adapter usgpom=new Adapter(3, 1);
		usgpom.setMTom(true);
		usgpom.setInputPins(0, parser.getPinovi().get(14).getPin());
		usgpom.setInputPins(1, parser.getPinovi().get(20).getPin());
		usgpom.setInputPins(2, parser.getPinovi().get(22).getPin());
		usgpom.setOutputPins(0, parser.getPinovi().get(23).getPin());
		// Pin 29 = {MDR13..0, pin 18 (true), MDR15}: MDR with D set, for stD
		Adapter mdrd=new Adapter(3, 1);
		mdrd.setMTom(true);
		mdrd.setInputPins(0, parser.getPinovi().get(33).getPin());
		mdrd.setInputPins(1, parser.getPinovi().get(18).getPin());
		mdrd.setInputPins(2, izlaz[15]);
		mdrd.setOutputPins(0, parser.getPinovi().get(29).getPin());
		// Drives the constant bit that mdrd places between MDR13..0 and MDR15, so pin 29 always
		// has that bit set.
		parser.getPinovi().get(18).getPin().setBval(true);
		
		// These inserts come after every index lookup, because inserting at 0 shifts all earlier
		// components. The final order at the front is mdrd, usgpom, mdr14_11, mdr15_0, mdr13_0,
		// mdr7_0, mdr13_11, mdr16_0.
		parser.getLogKomponente().insertElementAt(mdr16_0, 0);
		parser.getLogKomponente().insertElementAt(mdr13_11, 0);
		parser.getLogKomponente().insertElementAt(mdr7_0, 0);
		parser.getLogKomponente().insertElementAt(mdr13_0, 0);
		parser.getLogKomponente().insertElementAt(mdr15_0, 0);
		parser.getLogKomponente().insertElementAt(mdr14_11, 0);
		parser.getLogKomponente().insertElementAt(usgpom, 0);
		parser.getLogKomponente().insertElementAt(mdrd, 0);
		// New GUI pins are appended at the end of the list, so the numbered indices used above
		// keep pointing at the same pins.
		GUIPin TMP;
		TMP=new GUIPin(Color.white,1,1,1);
		TMP.setIme("MDR13..11");
		TMP.setPin(pinMdr13_11);
		parser.getPinovi().add(TMP);
		TMP=new GUIPin(Color.white,1,1,1);
		TMP.setIme("MDR15..0");
		TMP.setPin(mdrPin15_0);
		parser.getPinovi().add(TMP);
		TMP=new GUIPin(Color.white,1,1,1);
		TMP.setIme("MDR14..11");
		TMP.setPin(pinMdr14_11);
		parser.getPinovi().add(TMP);
		// GUI pin 13 is given MDR bit 15 from the splitter, so it follows that single bit.
		parser.getPinovi().get(13).setPin(izlaz[15]);
	};//init
	
	public Vector<Pin> izvozi() throws Exception{
		// No pins are exported, so callers receive null.
		return null;
	};
	public void uvozi(Vector<Pin> inportpin) throws Exception {}
}
