/*
 * Wires two counting registers and two splitting adapters after povezi(). MEMACC and FIFOCNT keep
 * every control input low except increment, which comes from pins 1 and 2. One adapter splits pin
 * 6 onto the existing pins 10 and 9. The other splits pin 8 into three new pins, which are exposed
 * as FIFOCNT0 to FIFOCNT2. The new adapters are inserted at the front only after both registers
 * are fetched by index.
 */
package DalroLia.Segmentna.asocijativna;

import DalroLia.GuiParts;

import dravaTra.GUIPin;

import java.awt.Color;
import java.util.Vector;

import komponente.Adapter;
import komponente.Pin;
import komponente.Registar;

public class Slika_61_blok_brojaci extends GuiParts {
	private static final long serialVersionUID = 1L;

	public Slika_61_blok_brojaci(String path) {
		super(path + "/Data/Segmentna/asocijativno/slika_61_blok_brojaci.jpg");
	}

	@Override
	public void init() throws Exception {
		Pin False = new Pin(false);
		parser.povezi();
	//MEMACC 
		Registar tmpReg = (Registar)this.parser.getLogKomponente().get(0);
        tmpReg.setIme("MEMACC");
        tmpReg.setPinCL(False); tmpReg.setPinDec(False); 
        tmpReg.setPrenost(new Pin(false)); tmpReg.setPinInc(parser.getPinovi().get(1).getPin()); 
        tmpReg.setIL(False); tmpReg.setIR(False); tmpReg.setShl(False); 
        tmpReg.setShr(False); tmpReg.setPinLd(False);
	//FIFOCNT
		tmpReg = (Registar)parser.getLogKomponente().get(1);
		tmpReg.setIme("FIFOCNT");
        tmpReg.setPinCL(False); tmpReg.setPinDec(False); 
        tmpReg.setPrenost(new Pin(false)); tmpReg.setPinInc(parser.getPinovi().get(2).getPin()); 
        tmpReg.setIL(False); tmpReg.setIR(False); tmpReg.setShl(False); 
        tmpReg.setShr(False); tmpReg.setPinLd(False);
	//Adapter MEMACC2
		Adapter adp = new Adapter(1, 2);
		adp.setInputPins(0, parser.getPinovi().get(6).getPin());
		adp.setOutputPins(0, parser.getPinovi().get(10).getPin());
		adp.setOutputPins(1, parser.getPinovi().get(9).getPin());
	//Adapter FIFOCNT3
		Adapter afifocnt = new Adapter(1, 3);
		afifocnt.setInputPins(0, parser.getPinovi().get(8).getPin());
		Pin fifocnt0 = new Pin(false); afifocnt.setOutputPins(0, fifocnt0);
		Pin fifocnt1 = new Pin(false); afifocnt.setOutputPins(1, fifocnt1);
		Pin fifocnt2 = new Pin(false); afifocnt.setOutputPins(2, fifocnt2);


		
        // Both are inserted at 0, so the final order is afifocnt, adp, MEMACC, FIFOCNT at indices
        // 0 to 3.
        parser.getLogKomponente().insertElementAt(adp, 0);
		parser.getLogKomponente().insertElementAt(afifocnt, 0);
		
		//dodavanje pinova FIFOCNT u komponentu
		GUIPin TMP; 
		// Appending keeps every existing pin index unchanged.
		TMP = new GUIPin(Color.white,1,1,1); TMP.setIme("FIFOCNT0");
		TMP.setPin(fifocnt0); parser.getPinovi().add(TMP);
		TMP = new GUIPin(Color.white,1,1,1); TMP.setIme("FIFOCNT1");
		TMP.setPin(fifocnt1); parser.getPinovi().add(TMP);
		TMP = new GUIPin(Color.white,1,1,1); TMP.setIme("FIFOCNT2");
		TMP.setPin(fifocnt2); parser.getPinovi().add(TMP);
	}

	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}

	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception {
        
	}
}
