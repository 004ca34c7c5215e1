/*
 * Counter block of the associative unit: it sets up the MEMACC and FIFOCNT registers from the
 * parsed schematic as plain up-counters, then adds adapters that spread their values onto separate
 * pins. The three FIFOCNT bits become new named pins, and the block exports and imports nothing.
 */
package DalroLia.Stranicna.asocijativna;

import DalroLia.GuiParts;

import dravaTra.GUIPin;

import java.awt.Color;
import java.util.Vector;

import komponente.Adapter;
import komponente.Pin;
import komponente.Registar;

public class Slika_24_blok_brojaci extends GuiParts {
	private static final long serialVersionUID = 1L;
	public Slika_24_blok_brojaci(String resurs) {
		super(resurs+"/Data/Stranicna/asocijativno/slika_24_blok_brojaci.jpg");
	}

	@Override
	public void init() throws Exception {
		Pin falsePin=new Pin(false);
		// Components and pins are fetched by index only after parser.povezi() has run, the same
		// order every picture here follows.
		parser.povezi();
		
		// Component 0 must be a register, or the cast fails. MEMACC only counts, on pin 1; load,
		// clear, decrement and shifts are tied to the shared constant-false pin.
		Registar tmpReg=(Registar) parser.getLogKomponente().get(0);
		tmpReg.setIme("MEMACC");
		tmpReg.setPinCL(falsePin);
		tmpReg.setPinDec(falsePin);
		tmpReg.setPrenost(new Pin(false));
		tmpReg.setPinInc(parser.getPinovi().get(1).getPin());
		tmpReg.setIL(falsePin);
		tmpReg.setIR(falsePin);
		tmpReg.setShl(falsePin);
		tmpReg.setShr(falsePin);
		tmpReg.setPinLd(falsePin);
		
		// FIFOCNT is set up the same way, but it counts on pin 2.
		tmpReg=(Registar) parser.getLogKomponente().get(1);
		tmpReg.setIme("FIFOCNT");
		tmpReg.setPinCL(falsePin);
		tmpReg.setPinDec(falsePin);
		tmpReg.setPrenost(new Pin(false));
		tmpReg.setPinInc(parser.getPinovi().get(2).getPin());
		tmpReg.setIL(falsePin);
		tmpReg.setIR(falsePin);
		tmpReg.setShl(falsePin);
		tmpReg.setShr(falsePin);
		tmpReg.setPinLd(falsePin);
		
		// MEMACC on pin 6 is split in two, output 0 to pin 10 and output 1 to pin 9.
		Adapter adp=new Adapter(1, 2);
		adp.setInputPins(0, parser.getPinovi().get(6).getPin());
		adp.setOutputPins(0, parser.getPinovi().get(10).getPin());
		adp.setOutputPins(1, parser.getPinovi().get(9).getPin());
		
		// FIFOCNT on pin 8 is split into its three bits, published as FIFOCNT0 to FIFOCNT2.
		Adapter afifocnt=new Adapter(1, 3);
		afifocnt.setInputPins(0, parser.getPinovi().get(8).getPin());
		Pin fifocnt0=new Pin(false);
		afifocnt.setOutputPins(0, fifocnt0);
		Pin fifocnt1=new Pin(false);
		afifocnt.setOutputPins(1, fifocnt1);
		Pin fifocnt2=new Pin(false);
		afifocnt.setOutputPins(2, fifocnt2);
		
		// Inserted after the registers are configured, since the inserts shift their indices by
		// two; afifocnt, inserted last, ends up first.
		parser.getLogKomponente().insertElementAt(adp, 0);
		parser.getLogKomponente().insertElementAt(afifocnt, 0);
		
		// The three bit pins are appended to the end of the pin list, so the indices used above
		// stay valid.
		GUIPin TMP=new GUIPin(Color.white,1,1,1);
		TMP.setIme("FIFOCNT0");
		TMP.setPin(fifocnt0);
		parser.getPinovi().add(TMP);
		TMP=new GUIPin(Color.white,1,1,1);
		TMP.setIme("FIFOCNT1");
		TMP.setPin(fifocnt1);
		parser.getPinovi().add(TMP);
		TMP=new GUIPin(Color.white,1,1,1);
		TMP.setIme("FIFOCNT2");
		TMP.setPin(fifocnt2);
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
