/*
 * Wires a screen with no hotspots after parser.povezi(). Component 0 is named MEMACC, and every
 * control input except increment, which follows parsed pin 3, is tied to false. Components 2 to 5
 * get a shared true enable and false clear, then one DC and two MP components are wired. Last, an
 * Adapter from pin 27 to pins 5 and 6 is put at the front of the component list.
 */
package DalroLia.Segmentna.SetAsocijativna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.Adapter;
import komponente.DC;
import komponente.MP;
import komponente.Pin;
import komponente.Registar;
import komponente.TFF;

public class Slika_83_blok_brojaci extends GuiParts {
	private static final long serialVersionUID = 1L;

	public Slika_83_blok_brojaci(String path) {
		super(path + "/Data/Segmentna/set_asocijativno/slika_83_blok_brojaci.jpg");
	}

	public void init() throws Exception {
		parser.povezi();
		Pin falsePin = new Pin(false);
		Pin truePin = new Pin(true);
		Registar tmpReg = (Registar) parser.getLogKomponente().get(0);
		tmpReg.setIme("MEMACC");
		tmpReg.setPinCL(falsePin);
		tmpReg.setPinDec(falsePin);
		// Carry gets its own false Pin instance rather than the shared falsePin.
		tmpReg.setPrenost(new Pin(false));
		tmpReg.setPinInc(parser.getPinovi().get(3).getPin());
		tmpReg.setIL(falsePin);
		tmpReg.setIR(falsePin);
		tmpReg.setShl(falsePin);
		tmpReg.setShr(falsePin);
		tmpReg.setPinLd(falsePin);


		// The loop starts at 2, so component 1 is left as the parser set it.
		for (int i = 2; i < 6; i++) {
			TFF tff = (TFF) parser.getLogKomponente().get(i);
			tff.setE(truePin);
			tff.setClir(falsePin);
		}
		DC dc1 = (DC) parser.getLogKomponente().get(6);
		dc1.setEPin(parser.getPinovi().get(17).getPin());
		MP mp1 = (MP) parser.getLogKomponente().get(7);
		mp1.setEPin(truePin);
		mp1.setCtrlPins(0, parser.getPinovi().get(8).getPin());
		mp1.setCtrlPins(1, parser.getPinovi().get(7).getPin());
		MP mp2 = (MP) parser.getLogKomponente().get(8);
		mp2.setEPin(truePin);
		mp2.setCtrlPins(0, parser.getPinovi().get(20).getPin());

		Adapter brojacMEMFC = new Adapter(1, 2);
		brojacMEMFC.setInputPins(0, parser.getPinovi().get(27).getPin());
		brojacMEMFC.setOutputPins(0, parser.getPinovi().get(5).getPin());
		brojacMEMFC.setOutputPins(1, parser.getPinovi().get(6).getPin());
		// This insert shifts every parsed component up by one, so it must come after all the index
		// lookups above.
		parser.getLogKomponente().insertElementAt(brojacMEMFC, 0);
	}
	
	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception {
	}

	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}
	
}
