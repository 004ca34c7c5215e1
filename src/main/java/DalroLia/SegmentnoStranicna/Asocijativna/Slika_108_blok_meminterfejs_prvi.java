/*
 * Wires the logic model for figure 108, the first memory-interface view. The code configures four
 * parsed registers (USG, UPG, MAR, MDR), two adders, four multiplexers and two comparators by list
 * index, then adds adapters that join address parts and split MDR into fixed bit fields. Constant
 * pins are shared, and every get(index) read happens before any insert, since inserting at 0
 * shifts the parsed components. The new field pins are appended so the GUI can display them.
 */
package DalroLia.SegmentnoStranicna.Asocijativna;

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

public class Slika_108_blok_meminterfejs_prvi extends GuiParts {
	 
	private static final long serialVersionUID = 1L;

	public Slika_108_blok_meminterfejs_prvi(String imeFajla) 
	{
		super(imeFajla+"/Data/SegmentnoStranicna/asocijativno/slika_108_blok_meminterfejs_prvi.jpg");
	}
	
	public void init() throws Exception
	{
		addHotSpot("NON",250,851,280,880);
		addHotSpot("slika_109",326,852,356,880);
		
	    parser.povezi();
		
		// These two constant pins are shared by every unused register control and every enable
		// below.
		Pin falsePin = new Pin(false);
		Pin truePin = new Pin(true);
		
	    // +++++++++ Postavljanje parametara za USG ++++++++++++++
	    Registar lokalUsg = (Registar) parser.getLogKomponente().get(0);
	    lokalUsg.setIme("USG");
	    lokalUsg.setPinCL(falsePin);
	    lokalUsg.setPinDec(parser.getPinovi().get(6).getPin());	
	    // Each register gets its own new carry pin rather than the shared falsePin.
	    lokalUsg.setPrenost(new Pin(false));
	    lokalUsg.setPinInc(parser.getPinovi().get(1).getPin());	
	    lokalUsg.setIL(falsePin);
	    lokalUsg.setIR(falsePin);
	    lokalUsg.setShl(falsePin);
	    lokalUsg.setShr(falsePin);
	    lokalUsg.setPinLd(parser.getPinovi().get(0).getPin());	
	    
	    //++++++++++ Postavljanje parametara za UPG +++++++++++++++++
	    Registar lokalUpg = (Registar) parser.getLogKomponente().get(1);
	    lokalUpg.setIme("UPG");
	    lokalUpg.setPinCL(falsePin);
	    lokalUpg.setPinDec(falsePin);
	    lokalUpg.setPrenost(new Pin(false));
	    lokalUpg.setPinInc(parser.getPinovi().get(2).getPin());	
	    lokalUpg.setIL(falsePin);
	    lokalUpg.setIR(falsePin);
	    lokalUpg.setShl(falsePin);
	    lokalUpg.setShr(falsePin);
	    lokalUpg.setPinLd(parser.getPinovi().get(0).getPin());	

	    //++++++++++ Postavljanje parametara za MAR +++++++++++++++++
	    Registar lokalMar = (Registar) parser.getLogKomponente().get(2);
	    lokalMar.setIme("MAR");
	    lokalMar.setPinCL(falsePin);
	    lokalMar.setPinDec(falsePin);
	    lokalMar.setPrenost(new Pin(false));
	    // MAR increments on pin 13 and loads on pin 12. MDR only loads, on pin 17.
	    lokalMar.setPinInc(parser.getPinovi().get(13).getPin());	
	    lokalMar.setIL(falsePin);
	    lokalMar.setIR(falsePin);
	    lokalMar.setShl(falsePin);
	    lokalMar.setShr(falsePin);
	    lokalMar.setPinLd(parser.getPinovi().get(12).getPin());	

	    //++++++++++ Postavljanje parametara za MDR +++++++++++++++++
	    Registar lokalMdr = (Registar) parser.getLogKomponente().get(3);
	    lokalMdr.setIme("MDR");
	    lokalMdr.setPinCL(falsePin);
	    lokalMdr.setPinDec(falsePin);
	    lokalMdr.setPrenost(new Pin(false));
	    lokalMdr.setPinInc(falsePin);	
	    lokalMdr.setIL(falsePin);
	    lokalMdr.setIR(falsePin);
	    lokalMdr.setShl(falsePin);
	    lokalMdr.setShr(falsePin);
	    lokalMdr.setPinLd(parser.getPinovi().get(17).getPin());	

	    //ADD1
	    ADD add1 = (ADD) parser.getLogKomponente().get(4);
	    // Both adders take their C0 from pin 3, which also feeds input 0 of ausgpom and aupgpom.
	    add1.setC0(parser.getPinovi().get(3).getPin());
	    add1.setC2(parser.getPinovi().get(7).getPin());
	    
	    //ADD2
	    ADD add2 = (ADD) parser.getLogKomponente().get(5);
	    add2.setC0(parser.getPinovi().get(3).getPin());
	    add2.setC2(parser.getPinovi().get(8).getPin());
	    
	    //MP
	    MP mp1=(MP) parser.getLogKomponente().get(6);
	    mp1.setEPin(truePin);
		mp1.setCtrlPins( 0,parser.getPinovi().get(9).getPin() );
		
		MP mp2=(MP) parser.getLogKomponente().get(7);
	    mp2.setEPin(truePin);
		mp2.setCtrlPins( 0,parser.getPinovi().get(10).getPin() );
		
		MP mp3=(MP) parser.getLogKomponente().get(8);
	    mp3.setEPin(truePin);
		mp3.setCtrlPins( 0,parser.getPinovi().get(11).getPin() );
		
		MP mp4=(MP) parser.getLogKomponente().get(9);
	    mp4.setEPin(truePin);
		mp4.setCtrlPins( 0,parser.getPinovi().get(16).getPin() );
		
		// Both comparators are always enabled through the shared truePin.
		CMP cmp1=(CMP) parser.getLogKomponente().get(10);
		cmp1.setPinE(truePin);
		
		CMP cmp2=(CMP) parser.getLogKomponente().get(11);
		cmp2.setPinE(truePin);
		
		// Pins 3, 28 and 31 are joined into pin 33 for USG. aupgpom does the same with pins 3, 30
		// and 32 into pin 37.
		Adapter ausgpom = new Adapter(3,1);
		ausgpom.setMTom(true);
		ausgpom.setInputPins(0,parser.getPinovi().get(3).getPin());
		ausgpom.setInputPins(1,parser.getPinovi().get(28).getPin());
		ausgpom.setInputPins(2,parser.getPinovi().get(31).getPin());
		ausgpom.setOutputPins(0, parser.getPinovi().get(33).getPin());
		
		Adapter aupgpom = new Adapter(3,1);
		aupgpom.setMTom(true);
		aupgpom.setInputPins(0,parser.getPinovi().get(3).getPin());
		aupgpom.setInputPins(1,parser.getPinovi().get(30).getPin());
		aupgpom.setInputPins(2,parser.getPinovi().get(32).getPin());
		aupgpom.setOutputPins(0, parser.getPinovi().get(37).getPin());
		
		//++++++++++++++ MDR - adapter ++++++++++++++++++++
		
		Adapter amdrToSing = new Adapter(1,16);
		Adapter amdr13Do0 = new Adapter(14, 1);
		Pin nizmdr[] = new Pin[16];
		
		amdrToSing.setInputPins(0,parser.getPinovi().get(46).getPin());	
		
		for(int i = 0; i<16; i++)
		{
			nizmdr[i]=new Pin(false);
			amdrToSing.setOutputPins(i, nizmdr[i]);
			// Only bits 0 to 13 go to amdr13Do0, which puts MDR[13..0] on pin 47.
			if(i<14)
				amdr13Do0.setInputPins(i, nizmdr[i]);
		}
		
		amdr13Do0.setOutputPins(0,parser.getPinovi().get(47).getPin());	

		//MP ulaz
		Adapter mp4In01 = new Adapter(3,1);
		// Example: with MDR[13..0] = 5, pin 18 true and bit 15 false, pin 44 gets 16384 + 5 =
		// 16389.
		mp4In01.setMTom(true);
		// Pin 47 is MDR[13..0], pin 18 (bit 14, D) and MDR's own bit 15 (V) sit above it to form the value on pin 44.
		mp4In01.setInputPins(0, parser.getPinovi().get(47).getPin());
		mp4In01.setInputPins(1, parser.getPinovi().get(18).getPin());
		mp4In01.setInputPins(2, nizmdr[15]);
		mp4In01.setOutputPins(0, parser.getPinovi().get(44).getPin());
		
		//MDR[7..0]
		Adapter amdr7Do0=new Adapter(8,1);
		// Bits 0 to 7 go straight to inputs 0 to 7, so MDR[7..0] on pin 48 is the low byte. Bits 0
		// to 5 go to pin 50 the same way.
		for(int i=0; i<8; i++)
		{
			amdr7Do0.setInputPins(i, nizmdr[i]);
		}
		amdr7Do0.setOutputPins(0, parser.getPinovi().get(48).getPin());
		
		//MDR[5..0]
		Adapter amdr5Do0 = new Adapter(6,1);
		for(int i=0; i<6; i++)
		{
			amdr5Do0.setInputPins(i, nizmdr[i]);
		}
		amdr5Do0.setOutputPins(0, parser.getPinovi().get(50).getPin());
		
		//MDR[13-11]
		Adapter amdr13Do11 = new Adapter(3,1);
		Pin mdr13_11_pin = new Pin(0,3);
		// Bit i goes to input i-11, so an MDR value with only bits 11 to 13 set gives MDR13..11 =
		// 7.
		for(int i=11; i<14; i++)
		{
			amdr13Do11.setInputPins(i-11, nizmdr[i]);
		}
		amdr13Do11.setOutputPins(0, mdr13_11_pin);
		
		//MDR[15..7]
		Adapter amdr15Do7 = new Adapter(9,1);
		Pin mdr15_7_pin = new Pin(0,9);
		// Bits 7 to 15 shift down by 7. For example, MDR = 0x8080 gives MDR15..7 = 257.
		for(int i=7; i<16; i++)
		{
			amdr15Do7.setInputPins(i-7, nizmdr[i]);
		}
		amdr15Do7.setOutputPins(0, mdr15_7_pin);
		
		//MDR[10..0]
		Adapter amdr10Do0=new Adapter(11,1);
		Pin mdr10_0_pin = new Pin(0,11);
		for(int i=0; i<11; i++)
		{
			amdr10Do0.setInputPins(i, nizmdr[i]);
		}
		amdr10Do0.setOutputPins(0, mdr10_0_pin);
		
		//MDR[13..4]
		Adapter amdr13Do4=new Adapter(10,1);
		Pin mdr13_4_pin = new Pin(0,10);
		// Bits 4 to 13 shift down by 4, so MDR = 0x0030 gives MDR13..4 = 3.
		for(int i=4; i<14; i++)
		{
			amdr13Do4.setInputPins(i-4, nizmdr[i]);
		}
		amdr13Do4.setOutputPins(0, mdr13_4_pin);
		
		// The last one inserted comes first, so the order runs amdr13Do4 ... amdrToSing, aupgpom,
		// ausgpom, amdr13Do0, mp4In01, then USG.
		parser.getLogKomponente().insertElementAt(mp4In01, 0);
		parser.getLogKomponente().insertElementAt(amdr13Do0, 0);
		parser.getLogKomponente().insertElementAt(ausgpom, 0);
 		parser.getLogKomponente().insertElementAt(aupgpom, 0);
 		parser.getLogKomponente().insertElementAt(amdrToSing, 0);
 		parser.getLogKomponente().insertElementAt(amdr7Do0, 0);
		parser.getLogKomponente().insertElementAt(amdr5Do0, 0);
		parser.getLogKomponente().insertElementAt(amdr13Do11, 0);
		parser.getLogKomponente().insertElementAt(amdr15Do7, 0);
		parser.getLogKomponente().insertElementAt(amdr10Do0, 0);
		parser.getLogKomponente().insertElementAt(amdr13Do4, 0);

		
 		// GUI pins 19 and 43 are rebound to MDR bits 15 and 14, so they show the split bits. Pin
 		// 18 is forced true, and that value becomes bit 14 of pin 44.
 		parser.getPinovi().get(19).setPin(nizmdr[15]);
 		parser.getPinovi().get(43).setPin(nizmdr[14]);
 		parser.getPinovi().get(18).getPin().setBval(true);
 		
 		// Each field pin is appended after the parsed pins, so the indices used above stay valid.
 		GUIPin TMP = new GUIPin(Color.white,1,1,1);
		TMP.setIme("MDR13..11");
		TMP.setPin(mdr13_11_pin);
		parser.getPinovi().add(TMP);
		
		TMP = new GUIPin(Color.white,1,1,1);
		TMP.setIme("MDR15..7");
		TMP.setPin(mdr15_7_pin);
		parser.getPinovi().add(TMP);

		TMP = new GUIPin(Color.white,1,1,1);
		TMP.setIme("MDR13..4");
		TMP.setPin(mdr13_4_pin);
		parser.getPinovi().add(TMP);
		
		TMP = new GUIPin(Color.white,1,1,1);
		TMP.setIme("MDR10..0");
		TMP.setPin(mdr10_0_pin);
		parser.getPinovi().add(TMP);
		
	}

	public Vector<Pin> izvozi() throws Exception{
		return null;
	}


	public void uvozi(Vector<Pin> inportpin) throws Exception {
		
	}
}
