/*
 * Wires the logic the parser reads from this figure. It sets up four Registar components named
 * UVA, UPR, UST and UPA and two RSFF components. It then splits the signal on pin 22 into 24
 * one-bit pins and regroups them into the bit fields the figure shows. init must call
 * parser.povezi() first, because every later step fetches components and pins by their list index.
 * The new adapters go into the component list, and the regrouped fields are appended to the pin
 * list as extra named pins.
 */
package DalroLia.Segmentna.direktno;

import DalroLia.GuiParts;

import dravaTra.GUIPin;

import java.awt.Color;
import java.util.Vector;

import komponente.Adapter;
import komponente.Pin;
import komponente.RSFF;
import komponente.Registar;

public class Slika_69_blok_cpuinterfejs extends GuiParts {

	private static final long serialVersionUID = 1L;

	public Slika_69_blok_cpuinterfejs(String s) {
		super(s+ "/Data/Segmentna/direktno/slika_69_blok_cpuinterfejs.jpg"); //$NON-NLS-1$
	}

	@Override
	public void init() throws Exception {
		parser.povezi();
		
		// These are shared constant pins: each control input that must stay inactive is tied to
		// falsePin, and both RSFF enables are tied to truePin.
		Pin falsePin = new Pin(false);
		Pin truePin = new Pin(true);
		
		// UVA
		Registar lokalUva = (Registar)parser.getLogKomponente().get(0);
		lokalUva.setIme("UVA"); //$NON-NLS-1$
		lokalUva.setPinCL(falsePin);
		lokalUva.setPinDec(falsePin);
		// Unlike the other inputs, each register's carry pin is a new Pin(false) of its own rather
		// than the shared falsePin.
		lokalUva.setPrenost(new Pin(false)); 
		lokalUva.setPinInc(falsePin);
		lokalUva.setIL(falsePin);
		lokalUva.setIR(falsePin);
		lokalUva.setShl(falsePin);
		lokalUva.setShr(falsePin);
		// UVA, UPR and UST all load from pin 0, so one signal loads the three together; UPA loads
		// from pin 16 instead.
		lokalUva.setPinLd(parser.getPinovi().get(0).getPin());
		
		// UPR
		Registar lokalUpr = (Registar)parser.getLogKomponente().get(1);
		lokalUpr.setIme("UPR"); //$NON-NLS-1$
		lokalUpr.setPinCL(falsePin);
		lokalUpr.setPinDec(falsePin);
		lokalUpr.setPrenost(new Pin(false)); 
		lokalUpr.setPinInc(falsePin);
		lokalUpr.setIL(falsePin);
		lokalUpr.setIR(falsePin);
		lokalUpr.setShl(falsePin);
		lokalUpr.setShr(falsePin);
		lokalUpr.setPinLd(parser.getPinovi().get(0).getPin());
		
		// UST
		Registar lokalUst = (Registar)parser.getLogKomponente().get(2);
		lokalUst.setIme("UST"); //$NON-NLS-1$
		lokalUst.setPinCL(falsePin);
		lokalUst.setPinDec(falsePin);
		lokalUst.setPrenost(new Pin(false)); 
		lokalUst.setPinInc(falsePin);
		lokalUst.setIL(falsePin);
		lokalUst.setIR(falsePin);
		lokalUst.setShl(falsePin);
		lokalUst.setShr(falsePin);
		lokalUst.setPinLd(parser.getPinovi().get(0).getPin());
		
		// UPA
		Registar lokalUPA = (Registar)parser.getLogKomponente().get(3);
		lokalUPA.setIme("UPA"); //$NON-NLS-1$
		lokalUPA.setPinCL(falsePin);
		lokalUPA.setPinDec(falsePin);
		lokalUPA.setPrenost(new Pin(false)); 
		lokalUPA.setPinInc(falsePin);
		lokalUPA.setIL(falsePin);
		lokalUPA.setIR(falsePin);
		lokalUPA.setShl(falsePin);
		lokalUPA.setShr(falsePin);
		lokalUPA.setPinLd(parser.getPinovi().get(16).getPin());
		
		// UFE & URW
		RSFF lokalUfe = ((RSFF)parser.getLogKomponente().get(4));
		lokalUfe.setPinClir(falsePin);
		lokalUfe.setPinE(truePin);
		
		RSFF lokalURW = ((RSFF)parser.getLogKomponente().get(5));
		lokalURW.setPinClir(falsePin);
		lokalURW.setPinE(truePin);
		
		// Adapter1 - Izlaz iz registra UVA 24 na 0
		Adapter uvaOut24do0 = new Adapter(1, 24);
		// Output i of the splitter lands in izlaz[i], and the field adapters below treat i as the
		// bit number: izlaz[0] is bit 0 and izlaz[23] is bit 23.
		Pin[] izlaz = new Pin[24];
		for(int i = 0; i < 24; i++) {
			// Creating new pins
			izlaz[i] = new Pin(false);
			uvaOut24do0.setOutputPins(i, izlaz[i]);
		}
		uvaOut24do0.setInputPins(0, parser.getPinovi().get(22).getPin());
		
		// Adapter2 - Izlaz iz registra UVA 23 na 19
		Adapter uva23_19 = new Adapter(5, 1);
		for(int i = 0; i < 5; i++) {
			// Input i takes bit i+19, so input 0 is bit 19 and input 4 is bit 23; every field
			// adapter keeps this lowest-bit-first order.
			uva23_19.setInputPins(i, izlaz[i+19]);
		}
		// The second argument matches the adapter's input count, 5 here, as for every field pin
		// below.
		Pin pinUva23_19 = new Pin(0, 5);
		uva23_19.setOutputPins(0, pinUva23_19);
		
		// Adapter3 - Izlaz iz registra UVA 18 na 16
		Adapter uva18_16 = new Adapter(3, 1);
		for(int i = 0; i < 3; i++) {
			uva18_16.setInputPins(i, izlaz[i+16]);
		}
		Pin pinUva18_16 = new Pin(0, 3);
		uva18_16.setOutputPins(0, pinUva18_16);
		
		// Adapter4 - Izlaz iz registra UVA 15 na 0
		Adapter uva15_0 = new Adapter(16, 1);
		for(int i = 0; i < 16; i++) {
			uva15_0.setInputPins(i, izlaz[i]);
		}
		Pin pinUva15_0 = new Pin(0, 16);
		uva15_0.setOutputPins(0, pinUva15_0);
		
		// Adapter5 - Izlaz iz registra UVA 23 na 16
		Adapter uva23_16 = new Adapter(8, 1);
		for(int i = 0; i < 8; i++) {
			uva23_16.setInputPins(i, izlaz[i+16]);
		}
		Pin pinUva23_16 = new Pin(0, 8);
		uva23_16.setOutputPins(0, pinUva23_16);
		
		// Adapter6 - Izlaz iz registra UVA 17 na 16
		Adapter uva17_16 = new Adapter(2, 1);
		// This is the same mapping written with absolute bit numbers: bits 16 and 17 go to inputs
		// 0 and 1.
		for(int i = 16; i < 18; i++) {
			uva17_16.setInputPins(i - 16, izlaz[i]);
		}
		Pin pinUva17_16 = new Pin(0, 2);
		uva17_16.setOutputPins(0, pinUva17_16);
		
		// Adapter7 - Izlaz iz registra UVA 23 na 18, the set-associative tag
		Adapter uva23_18 = new Adapter(6, 1);
		for(int i = 0; i < 6; i++) {
			uva23_18.setInputPins(i, izlaz[i+18]);
		}
		Pin pinUva23_18 = new Pin(0, 6);
		uva23_18.setOutputPins(0, pinUva23_18);
		
		// Uvezivanje
		parser.getLogKomponente().insertElementAt(uva23_19, 2);
		parser.getLogKomponente().insertElementAt(uva18_16, 2);
		parser.getLogKomponente().insertElementAt(uva15_0, 2);
		parser.getLogKomponente().insertElementAt(uva23_16, 2);
		parser.getLogKomponente().insertElementAt(uva17_16, 2);
		parser.getLogKomponente().insertElementAt(uva23_18, 2);
		parser.getLogKomponente().insertElementAt(uvaOut24do0, 2);		
		
		GUIPin TMP;
		// Inserting sub pins from UVA
		TMP = new GUIPin(Color.white, 1, 1, 1);
		// These GUIPins are appended after the parser's pins, so the indices used above still name
		// the same pins; UVA16 to UVA18 expose single bits, and the rest expose the grouped
		// fields.
		TMP.setIme("UVA16");
		TMP.setPin(izlaz[16]);
		parser.getPinovi().add(TMP);
		
		TMP = new GUIPin(Color.white, 1, 1, 1);
		TMP.setIme("UVA17");
		TMP.setPin(izlaz[17]);
		parser.getPinovi().add(TMP);
		
		TMP = new GUIPin(Color.white, 1, 1, 1);
		TMP.setIme("UVA18");
		TMP.setPin(izlaz[18]);
		parser.getPinovi().add(TMP);
		
		TMP = new GUIPin(Color.white, 1, 1, 1);
		TMP.setIme("UVA23..19");
		TMP.setPin(pinUva23_19);
		parser.getPinovi().add(TMP);
		
		TMP = new GUIPin(Color.white, 1, 1, 1);
		TMP.setIme("UVA18..16");
		TMP.setPin(pinUva18_16);
		parser.getPinovi().add(TMP);
		
		TMP = new GUIPin(Color.white, 1, 1, 1);
		TMP.setIme("UVA17..16");
		TMP.setPin(pinUva17_16);
		parser.getPinovi().add(TMP);
		
		TMP = new GUIPin(Color.white, 1, 1, 1);
		TMP.setIme("UVA15..0");
		TMP.setPin(pinUva15_0);
		parser.getPinovi().add(TMP);
		
		TMP = new GUIPin(Color.white, 1, 1, 1);
		TMP.setIme("UVA23..16");
		TMP.setPin(pinUva23_16);
		parser.getPinovi().add(TMP);
		TMP = new GUIPin(Color.white, 1, 1, 1);
		TMP.setIme("UVA23..18");
		TMP.setPin(pinUva23_18);
		parser.getPinovi().add(TMP);
	}

	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}

	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception {

	}
	
	
}
