/*
 * Wires the counter figure. The Registar at index 0 is named MEMACC and has every listed control
 * input except increment held false, so increment, driven by pin 5, is its only live one. An
 * adapter splits the signal on pin 1 into pins 7 and 6.
 */
package DalroLia.Segmentna.direktno;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.Adapter;
import komponente.Pin;
import komponente.Registar;

public class Slika_72_blok_brojaci extends GuiParts {

	private static final long serialVersionUID = 1L;

	public Slika_72_blok_brojaci(String s) {
		super(s + "/Data/Segmentna/direktno/slika_72_blok_brojaci.jpg"); //$NON-NLS-1$
	}

	@Override
	public void init() throws Exception {
		parser.povezi();
		
		Pin FalsePin = new Pin(false);
		
		// Postavljanje registara
		Registar tmpReg = (Registar)parser.getLogKomponente().get(0);
		tmpReg.setIme("MEMACC"); //$NON-NLS-1$
		tmpReg.setPinCL(FalsePin);
		tmpReg.setPinDec(FalsePin);
		tmpReg.setPrenost(new Pin(false));
		tmpReg.setPinInc(parser.getPinovi().get(5).getPin());
		tmpReg.setIL(FalsePin);
		tmpReg.setIR(FalsePin);
		tmpReg.setShl(FalsePin);
		tmpReg.setShr(FalsePin);
		tmpReg.setPinLd(FalsePin);
		
		// Adapteri
		Adapter memaccMtoS = new Adapter(1, 2);		
		// The adapter is inserted into the component list at index 1, right after MEMACC, which
		// was fetched beforehand from index 0.
		memaccMtoS.setInputPins(0, parser.getPinovi().get(1).getPin());
		// Setting output pins
		memaccMtoS.setOutputPins(0, parser.getPinovi().get(7).getPin());
		memaccMtoS.setOutputPins(1, parser.getPinovi().get(6).getPin());
		// Uvezivanje adaptera
		parser.getLogKomponente().insertElementAt(memaccMtoS, 1);
		
		// Pin 4 starts true once init ends.
		parser.getPinovi().get(4).getPin().setBval(true);
	}
	
	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}

	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception {

	}

}
