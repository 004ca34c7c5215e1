/*
 * Configures the logic behind one diagram image. After the parser links the drawing, init names
 * the registers at indexes 0, 1, 2 and 4 UVA, UPR, UPT and UPA, ties their unused controls to a
 * shared false pin and enables the RSFF at index 3. It then splits parsed pin 14 into 24 single
 * lines and regroups ranges of them into narrower pins, one of which feeds UPA through parsed pin
 * 20. Finally it inserts those adapters into the component list and appends a named GUIPin for
 * each slice to the pin list. izvozi returns null and uvozi does nothing.
 */
package DalroLia.Stranicna.asocijativna;

import DalroLia.GuiParts;

import dravaTra.GUIPin;

import java.awt.Color;
import java.util.Vector;

import komponente.Adapter;
import komponente.Pin;
import komponente.RSFF;
import komponente.Registar;

public class Slika_21_blok_cpuinterfejs extends GuiParts {
	private static final long serialVersionUID = 1L;
	public Slika_21_blok_cpuinterfejs(String resurs) {
		super(resurs+"/Data/Stranicna/asocijativno/slika_21_blok_cpuinterfejs.jpg");

	}

	/**
	 * All lookups by index run before the inserts at index 2, which shift UPT, the RSFF and UPA up
	 * by eight; only UVA and UPR keep their positions.
	 */
	@Override
	public void init() throws Exception {

		parser.povezi();
		Pin falsePin = new Pin(false);
		Pin truePin = new Pin(true);

		// *********** REGISTRI ***************

		Registar lokalUva = (Registar) parser.getLogKomponente().get(0);
		lokalUva.setIme("UVA");
		lokalUva.setPinCL(falsePin);
		lokalUva.setPinDec(falsePin);
		lokalUva.setPrenost(new Pin(false));// OVO JE DA BI PRENOS BIO NULA
		lokalUva.setPinInc(falsePin);
		lokalUva.setIL(falsePin);
		lokalUva.setIR(falsePin);
		lokalUva.setShl(falsePin);
		lokalUva.setShr(falsePin);
		// UVA, UPR and UPT all load from parsed pin 0, so one signal latches the three together.
		lokalUva.setPinLd(parser.getPinovi().get(0).getPin());

		Registar lokalUpr = (Registar) parser.getLogKomponente().get(1);
		lokalUpr.setIme("UPR");
		lokalUpr.setPinCL(falsePin);
		lokalUpr.setPinDec(falsePin);
		lokalUpr.setPrenost(new Pin(false));// OVO JE DA BI PRENOS BIO NULA
		lokalUpr.setPinInc(falsePin);
		lokalUpr.setIL(falsePin);
		lokalUpr.setIR(falsePin);
		lokalUpr.setShl(falsePin);
		lokalUpr.setShr(falsePin);
		lokalUpr.setPinLd(parser.getPinovi().get(0).getPin());

		Registar lokalUpt = (Registar) parser.getLogKomponente().get(2);
		lokalUpt.setIme("UPT");
		lokalUpt.setPinCL(falsePin);
		lokalUpt.setPinDec(falsePin);
		lokalUpt.setPrenost(new Pin(false));// OVO JE DA BI PRENOS BIO NULA
		lokalUpt.setPinInc(falsePin);
		lokalUpt.setIL(falsePin);
		lokalUpt.setIR(falsePin);
		lokalUpt.setShl(falsePin);
		lokalUpt.setShr(falsePin);
		lokalUpt.setPinLd(parser.getPinovi().get(0).getPin());

		// Index 3 must be an RSFF or the cast throws; its clear input is held low and its enable
		// high.
		RSFF lokalURW = (RSFF) parser.getLogKomponente().get(3);
		lokalURW.setPinClir(falsePin);
		lokalURW.setPinE(truePin);

		// ****Blok Operaciona jedinica upravljanja stranicnim tabelama*****
		Registar lokalUPA = (Registar) parser.getLogKomponente().get(4);
		lokalUPA.setIme("UPA");
		lokalUPA.setPinCL(falsePin);
		lokalUPA.setPinDec(falsePin);
		lokalUPA.setPrenost(new Pin(false));// OVO JE DA BI PRENOS BIO NULA
		lokalUPA.setPinInc(falsePin);
		lokalUPA.setIL(falsePin);
		lokalUPA.setIR(falsePin);
		lokalUPA.setShl(falsePin);
		lokalUPA.setShr(falsePin);
		lokalUPA.setPinLd(parser.getPinovi().get(10).getPin());

		// upaIn merges parsed pins 20 and 21 into outUpaIn, which becomes UPA's input 0; pin 20 is
		// driven by uvaOut9do0 further down.
		Adapter upaIn = new Adapter(2, 1);
		upaIn.setMTom(true);
		upaIn.setInputPins(0, parser.getPinovi().get(20).getPin());
		upaIn.setInputPins(1, parser.getPinovi().get(21).getPin());
		Pin outUpaIn = new Pin(0, 20);
		upaIn.setOutputPins(0, outUpaIn);
		lokalUPA.setInputPins(0, outUpaIn);

		// **** Podesavanje vodova registra UVA ******

		Adapter uvaOut24do0 = new Adapter(1, 24);
		// izlaz[i] is output position i of uvaOut24do0, and each adapter below takes a contiguous
		// index range from it.
		Pin[] izlaz = new Pin[24];
		for (int i = 0; i < 24; i++) {
			izlaz[i] = new Pin(false);
			uvaOut24do0.setOutputPins(i, izlaz[i]);
		}

		uvaOut24do0.setInputPins(0, parser.getPinovi().get(14).getPin());

		// Positions 0 to 9 go out on parsed pin 20, so those ten lines reach UPA through upaIn.
		Adapter uvaOut9do0 = new Adapter(10, 1);
		for (int i = 0; i < 10; i++) {
			uvaOut9do0.setInputPins(i, izlaz[i]);
		}
		uvaOut9do0.setOutputPins(0, parser.getPinovi().get(20).getPin());

		Adapter uvaOut12do10 = new Adapter(3, 1);
		// Indexes are shifted to start at 0, so izlaz[10] to izlaz[12] become inputs 0 to 2. Each
		// output pin's second constructor argument equals the number of merged lines, here 3.
		for (int i = 10; i < 13; i++) {
			uvaOut12do10.setInputPins(i - 10, izlaz[i]);
		}

		Pin uva12_10 = new Pin(0, 3);
		uvaOut12do10.setOutputPins(0, uva12_10);

		Adapter uvaOut23do10 = new Adapter(14, 1);
		for (int i = 10; i < 24; i++) {
			uvaOut23do10.setInputPins(i - 10, izlaz[i]);
		}
		Pin uva23_10 = new Pin(0, 14);
		uvaOut23do10.setOutputPins(0, uva23_10);

		Adapter uvaOut23do12 = new Adapter(12, 1);
		for (int i = 12; i < 24; i++) {
			uvaOut23do12.setInputPins(i - 12, izlaz[i]);
		}
		Pin uva23_12 = new Pin(0, 12);
		uvaOut23do12.setOutputPins(0, uva23_12);

		Adapter uvaOut11do10 = new Adapter(2, 1);
		for (int i = 10; i < 12; i++) {
			uvaOut11do10.setInputPins(i - 10, izlaz[i]);
		}
		Pin uva11_10 = new Pin(0, 2);
		uvaOut11do10.setOutputPins(0, uva11_10);
		
		Adapter uvaOut23do13 = new Adapter(11, 1);
		for (int i = 13; i < 24; i++) {
			uvaOut23do13.setInputPins(i - 13, izlaz[i]);
		}
		Pin uva23_13 = new Pin(0, 11);
		uvaOut23do13.setOutputPins(0, uva23_13);

		// Inserting each one at index 2 reverses the written order, so uvaOut24do0 ends up first,
		// then uvaOut9do0 and upaIn. Every new adapter is placed after UVA and UPR but before UPT
		// and the other parsed components.
		parser.getLogKomponente().insertElementAt(uvaOut23do13, 2);
		parser.getLogKomponente().insertElementAt(uvaOut11do10, 2);
		parser.getLogKomponente().insertElementAt(uvaOut23do12, 2);
		parser.getLogKomponente().insertElementAt(uvaOut23do10, 2);
		parser.getLogKomponente().insertElementAt(uvaOut12do10, 2);
		parser.getLogKomponente().insertElementAt(upaIn, 2);
		parser.getLogKomponente().insertElementAt(uvaOut9do0, 2);
		parser.getLogKomponente().insertElementAt(uvaOut24do0, 2);

		// Parsed pin 3 is forced true here and is not changed again by this class.
		parser.getPinovi().get(3).getPin().setBval(true);

		// The GUIPins are appended after the parsed pins, so the indexes used above stay valid.
		// TMP is reused, but each entry is a new object bound to one slice pin.
		GUIPin TMP= new GUIPin(Color.white,1,1,1);
		TMP.setIme("UVA10");
		TMP.setPin(izlaz[10]);
		parser.getPinovi().add(TMP);
		TMP= new GUIPin(Color.white,1,1,1);
		TMP.setIme("UVA11");
		TMP.setPin(izlaz[11]);
		parser.getPinovi().add(TMP);
		TMP= new GUIPin(Color.white,1,1,1);
		TMP.setIme("UVA12");
		TMP.setPin(izlaz[12]);
		parser.getPinovi().add(TMP);
		TMP= new GUIPin(Color.white,1,1,1);
		TMP.setIme("UVA12..10");
		TMP.setPin(uva12_10);
		parser.getPinovi().add(TMP);
		TMP= new GUIPin(Color.white,1,1,1);
		TMP.setIme("UVA23..10");
		TMP.setPin(uva23_10);
		parser.getPinovi().add(TMP);
		TMP= new GUIPin(Color.white,1,1,1);
		TMP.setIme("UVA23..12");
		TMP.setPin(uva23_12);
		parser.getPinovi().add(TMP);
		TMP= new GUIPin(Color.white,1,1,1);
		TMP.setIme("UVA11..12");
		TMP.setPin(uva11_10);
		parser.getPinovi().add(TMP);
		TMP= new GUIPin(Color.white,1,1,1);
		TMP.setIme("UVA23..13");
		TMP.setPin(uva23_13);
		parser.getPinovi().add(TMP);
	}

	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}


	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception{

	}

}
