/*
 * Wires the CPU interface block of the TLB picture. It connects the parsed diagram, sets up four
 * registers (UVA, UPR, UST, UPA) and two RS flip-flops, and builds adapters that split the UVA and
 * PVA buses into single bits and regroup them into named fields. The adapters go at the front of
 * the component list, and the fields are appended to the pin list as named GUIPins so other
 * pictures can use them. It exports and imports nothing.
 */
package DalroLia.SegmentnoStranicna.Asocijativna;

import DalroLia.GuiParts;

import dravaTra.GUIPin;

import java.awt.Color;
import java.util.Vector;

import komponente.Adapter;
import komponente.Pin;
import komponente.RSFF;
import komponente.Registar;

public class Slika_102_blok_cpuinterfejs extends GuiParts {
	private static final long serialVersionUID = 1L;

	public Slika_102_blok_cpuinterfejs(String path) {
		super(path
				+ "/Data/SegmentnoStranicna/asocijativno/slika_102_blok_cpuinterfejs.jpg");
	}

	@Override
	public void init() throws Exception {
		// povezi must run first: every lookup below reads components and pins by index from what
		// it builds.
		parser.povezi();
		
		Pin False = new Pin(false);
		Pin True = new Pin(true);
		
		// Components 0, 1, 2 and 5 are registers and 3 and 4 are flip-flops in the parser's order,
		// so these casts depend on that order.
		Registar tmpReg = ((Registar) parser.getLogKomponente().get(0));
		tmpReg.setIme("UVA");
		tmpReg.setPinCL(False);
		tmpReg.setPinDec(False);
		// Each register gets its own carry pin instead of the shared False pin.
		tmpReg.setPrenost(new Pin(false));
		tmpReg.setPinInc(False);
		tmpReg.setIL(False);
		tmpReg.setIR(False);
		tmpReg.setShl(False);
		tmpReg.setShr(False);
		// UVA, UPR and UST all load on the same signal, pin 0.
		tmpReg.setPinLd(parser.getPinovi().get(0).getPin());
		
		tmpReg = ((Registar) parser.getLogKomponente().get(1));
		tmpReg.setIme("UPR");
		tmpReg.setPinCL(False);
		tmpReg.setPinDec(False);
		tmpReg.setPrenost(new Pin(false));
		tmpReg.setPinInc(False);
		tmpReg.setIL(False);
		tmpReg.setIR(False);
		tmpReg.setShl(False);
		tmpReg.setShr(False);
		tmpReg.setPinLd(parser.getPinovi().get(0).getPin());
		
		tmpReg = ((Registar) parser.getLogKomponente().get(2));
		tmpReg.setIme("UST");
		tmpReg.setPinCL(False);
		tmpReg.setPinDec(False);
		tmpReg.setPrenost(new Pin(false));
		tmpReg.setPinInc(False);
		tmpReg.setIL(False);
		tmpReg.setIR(False);
		tmpReg.setShl(False);
		tmpReg.setShr(False);
		tmpReg.setPinLd(parser.getPinovi().get(0).getPin());
		
		
		((RSFF) parser.getLogKomponente().get(3)).setPinClir(False);
		((RSFF) parser.getLogKomponente().get(3)).setPinE(True);
		((RSFF) parser.getLogKomponente().get(4)).setPinClir(False);
		((RSFF) parser.getLogKomponente().get(4)).setPinE(True);
		
		// Index 5 is still valid here because no adapter has been inserted yet; the insertions
		// further down shift every index by 13.
		tmpReg = ((Registar) parser.getLogKomponente().get(5));
		tmpReg.setIme("UPA");
		tmpReg.setPinCL(False);
		tmpReg.setPinDec(False);
		tmpReg.setPrenost(new Pin(false));
		tmpReg.setPinInc(False);
		tmpReg.setIL(False);
		tmpReg.setIR(False);
		tmpReg.setShl(False);
		tmpReg.setShr(False);
		// UPA loads on pin 16, not on the pin 0 shared by the first three registers.
		tmpReg.setPinLd(parser.getPinovi().get(16).getPin());
		// A Pin(0, n) here is sized to the number of bits it gathers, for example 8 for UVA23..16,
		// so this one carries 20 bits.
		Pin nUpaOutP =new Pin(0,20);
		tmpReg.setInputPins(0, nUpaOutP);//izlaz adaptera je ulaz UPA
		//UPA MLPX
		Adapter upaIn= new Adapter(2,1);
		upaIn.setMTom(true);
		upaIn.setInputPins(0, parser.getPinovi().get(27).getPin());
		upaIn.setInputPins(1, parser.getPinovi().get(28).getPin());
		upaIn.setOutputPins(0, nUpaOutP);
		//razbijanje UVA na pojedinacne bite
		Adapter uvaToSingl=new Adapter(1,24);
		uvaToSingl.setInputPins(0, parser.getPinovi().get(22).getPin());
		Pin[] uvaSPin=new Pin[24];
		for(int i=0;i<24;i++){
			uvaSPin[i]=new Pin(false);
			uvaToSingl.setOutputPins(i, uvaSPin[i]);
		}
		//uva9_0 u logic hit ulaz
		Adapter uva9_0=new Adapter(10,1);
		for(int i=0;i<10;i++)
			uva9_0.setInputPins(i, uvaSPin[i]);
		
		uva9_0.setOutputPins(0, parser.getPinovi().get(27).getPin());
		//uva23..16 adapter
		Adapter uva23_16 = new Adapter(8, 1);
		Pin uva23_16pin = new Pin(0, 8);
		for (int i = 16; i < 24; i++)
			uva23_16.setInputPins(i - 16, uvaSPin[i]);
		uva23_16.setOutputPins(0, uva23_16pin);
		//uva15_10 adapter
		Adapter uva15_10 = new Adapter(6, 1);
		Pin uva15_10pin = new Pin(0, 6);
		for (int i = 10; i < 16; i++)
			uva15_10.setInputPins(i - 10, uvaSPin[i]);
		uva15_10.setOutputPins(0, uva15_10pin);
		//uva11_10 adapter
		Adapter uva11_10 = new Adapter(2, 1);
		Pin uva11_10pin = new Pin(0, 2);
		for (int i = 10; i < 12; i++)
			uva11_10.setInputPins(i - 10, uvaSPin[i]);
		uva11_10.setOutputPins(0, uva11_10pin);
		//uva12_10 adapter, the entry of the direct-mapped TLB
		Adapter uva12_10 = new Adapter(3, 1);
		Pin uva12_10pin = new Pin(0, 3);
		for (int i = 10; i < 13; i++)
			uva12_10.setInputPins(i - 10, uvaSPin[i]);
		uva12_10.setOutputPins(0, uva12_10pin);
		// Splits the PVA bus on pin 21 into 24 one-bit pins in the same way.
		Adapter pvaToSingl=new Adapter(1,24);
		pvaToSingl.setInputPins(0, parser.getPinovi().get(21).getPin());
		
		Pin[] pvaSPin=new Pin[24];
		for(int i=0;i<24;i++){
			pvaSPin[i]=new Pin(false);
			pvaToSingl.setOutputPins(i, pvaSPin[i]);
		}
		//adapteri za odvajanje dinamickih polja
		Adapter pva23_16=new Adapter(8,1);
		Pin pva23_16pin=new Pin(0,8);
		for(int i=16;i<24;i++)
			pva23_16.setInputPins(i-16, pvaSPin[i]);
		pva23_16.setOutputPins(0, pva23_16pin);
		// Bits 10 to 23 give 24 - 10 = 14 inputs. The next two adapters use the same rule: 11
		// inputs for 23..13 and 12 for 23..12.
		Adapter uva23_10=new Adapter(14,1);
		Pin uva23_10pin=new Pin(0,14);
		for(int i=10;i<24;i++)
			uva23_10.setInputPins(i-10, uvaSPin[i]);
		uva23_10.setOutputPins(0, uva23_10pin);
		Adapter uva23_13=new Adapter(11,1);
		Pin uva23_13pin=new Pin(0,11);
		for(int i=13;i<24;i++)
			uva23_13.setInputPins(i-13, uvaSPin[i]);
		uva23_13.setOutputPins(0, uva23_13pin);
		Adapter uva23_12=new Adapter(12,1);
		Pin uva23_12pin=new Pin(0,12);
		for(int i=12;i<24;i++)
			uva23_12.setInputPins(i-12, uvaSPin[i]);
		uva23_12.setOutputPins(0, uva23_12pin);
		Adapter pva15_10=new Adapter(6,1);
		Pin pva15_10pin=new Pin(0,6);
		for(int i=10;i<16;i++)
			pva15_10.setInputPins(i-10, pvaSPin[i]);		
		pva15_10.setOutputPins(0, pva15_10pin);
		//dodavanje adaptera
		parser.getLogKomponente().insertElementAt(upaIn, 0);
		parser.getLogKomponente().insertElementAt(uva9_0, 0);
		parser.getLogKomponente().insertElementAt(uva23_10, 0);
		parser.getLogKomponente().insertElementAt(uva23_16, 0);
		parser.getLogKomponente().insertElementAt(pva23_16, 0);
		parser.getLogKomponente().insertElementAt(pva15_10,0);
		parser.getLogKomponente().insertElementAt(uva15_10, 0);
		parser.getLogKomponente().insertElementAt(uva23_13, 0);
		parser.getLogKomponente().insertElementAt(uva23_12, 0);
		parser.getLogKomponente().insertElementAt(uva11_10, 0);
		parser.getLogKomponente().insertElementAt(uva12_10, 0);
		parser.getLogKomponente().insertElementAt(uvaToSingl, 0);
		parser.getLogKomponente().insertElementAt(pvaToSingl, 0);
		//dodavanje GuiPinova
		GUIPin TMP = new GUIPin(Color.white, 1, 1, 1);
		TMP.setIme("PVA23..16");
		TMP.setPin(pva23_16pin);
		parser.getPinovi().add(TMP);
		
		TMP = new GUIPin(Color.white, 1, 1, 1);
		TMP.setIme("PVA15..10");
		TMP.setPin(pva15_10pin);
		parser.getPinovi().add(TMP);
		
		TMP = new GUIPin(Color.white, 1, 1, 1);
		TMP.setIme("UVA23..16");
		TMP.setPin(uva23_16pin);
		parser.getPinovi().add(TMP);
		
		TMP = new GUIPin(Color.white, 1, 1, 1);
		TMP.setIme("UVA23..10");
		TMP.setPin(uva23_10pin);
		parser.getPinovi().add(TMP);
		
		TMP = new GUIPin(Color.white, 1, 1, 1);
		TMP.setIme("UVA23..13");
		TMP.setPin(uva23_13pin);
		parser.getPinovi().add(TMP);
		
		TMP = new GUIPin(Color.white, 1, 1, 1);
		TMP.setIme("UVA23..12");
		TMP.setPin(uva23_12pin);
		parser.getPinovi().add(TMP);
		
		TMP = new GUIPin(Color.white, 1, 1, 1);
		TMP.setIme("UVA15..10");
		TMP.setPin(uva15_10pin);
		parser.getPinovi().add(TMP);
		
		TMP = new GUIPin(Color.white, 1, 1, 1);
		TMP.setIme("UVA11..10");
		TMP.setPin(uva11_10pin);
		parser.getPinovi().add(TMP);
		
		TMP = new GUIPin(Color.white, 1, 1, 1);
		TMP.setIme("UVA12..10");
		TMP.setPin(uva12_10pin);
		parser.getPinovi().add(TMP);
		
		// the entry or set bits one by one, for the multiplexers of the direct and set-associative TLBs
		for (int i = 10; i < 13; i++) {
			TMP = new GUIPin(Color.white, 1, 1, 1);
			TMP.setIme("UVA" + i);
			TMP.setPin(uvaSPin[i]);
			parser.getPinovi().add(TMP);
		}
	}

	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}

	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception {
	}

}
