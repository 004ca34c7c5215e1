/*
 * Shows the first indicator figure, with a hotspot leading to the second (slika_71), and wires the
 * logic the parser builds from it by list index once povezi() has run.
 */
package DalroLia.Segmentna.direktno;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.DC;
import komponente.MP;
import komponente.Pin;
import komponente.RSFF;

public class Slika_70_blok_indikatori_prvi extends GuiParts {

	private static final long serialVersionUID = 1L;

	public Slika_70_blok_indikatori_prvi(String s) {
		super(s + "/Data/Segmentna/direktno/slika_70_blok_indikatori_prvi.jpg"); //$NON-NLS-1$
	}

	@Override
	public void init() throws Exception {
		addHotSpot("NON", 192, 362, 225, 395); //$NON-NLS-1$
		addHotSpot("slika_71", 267, 362, 300, 395); //$NON-NLS-1$
		
		Pin truePin = new Pin(true);
		Pin falsePin = new Pin(false);

		parser.povezi();
		
		DC dc1 = (DC)parser.getLogKomponente().get(0);
		dc1.setEPin(parser.getPinovi().get(3).getPin());
		
		// Components 2 to 9 are eight RSFF components, each with clear held false and enable held
		// true. After the loop, component 1 is enabled and takes its control inputs 0 to 2 from
		// pins 0 to 2.
		for(int i = 2; i < 10; i++) {
			((RSFF)parser.getLogKomponente().get(i)).setPinClir(falsePin);
			((RSFF)parser.getLogKomponente().get(i)).setPinE(truePin);
		}
		
		((MP)parser.getLogKomponente().get(1)).setEPin(truePin);
		((MP)parser.getLogKomponente().get(1)).setCtrlPins(0, parser.getPinovi().get(0).getPin());
		((MP)parser.getLogKomponente().get(1)).setCtrlPins(1, parser.getPinovi().get(1).getPin());
		((MP)parser.getLogKomponente().get(1)).setCtrlPins(2, parser.getPinovi().get(2).getPin());
		
		// Pin 4 starts true; it is the only pin here given a value rather than wired.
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
