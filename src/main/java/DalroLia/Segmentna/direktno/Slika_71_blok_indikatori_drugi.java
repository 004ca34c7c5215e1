/*
 * Shows the second indicator figure, with a hotspot back to the first (slika_70). It wires the
 * parsed logic by list index after povezi(), following the first figure's pattern at other
 * indices.
 */
package DalroLia.Segmentna.direktno;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.DC;
import komponente.MP;
import komponente.Pin;
import komponente.RSFF;

public class Slika_71_blok_indikatori_drugi extends GuiParts {

	private static final long serialVersionUID = 1L;

	public Slika_71_blok_indikatori_drugi(String s) {
		super(s + "/Data/Segmentna/direktno/slika_71_blok_indikatori_drugi.jpg"); //$NON-NLS-1$
	}

	@Override
	public void init() throws Exception {
		addHotSpot("NON", 284, 456, 315, 487); //$NON-NLS-1$
		addHotSpot("slika_70", 209, 457, 240, 488); //$NON-NLS-1$
		
		Pin truePin = new Pin(true);
		Pin falsePin = new Pin(false);

		parser.povezi();
		
		DC dc2 = (DC)parser.getLogKomponente().get(5);
		dc2.setEPin(parser.getPinovi().get(8).getPin());
		
		DC dc3 = (DC)parser.getLogKomponente().get(6);
		dc3.setEPin(parser.getPinovi().get(9).getPin());
		
		// Components 7 to 14 are eight RSFF components with clear held false and enable held true.
		// After the loop, component 15 is enabled and takes its three control inputs from pins 4,
		// 5 and 6.
		for(int i = 7; i < 15; i++) {
			((RSFF)parser.getLogKomponente().get(i)).setPinClir(falsePin);
			((RSFF)parser.getLogKomponente().get(i)).setPinE(truePin);
		}
		
		((MP)parser.getLogKomponente().get(15)).setEPin(truePin);
		((MP)parser.getLogKomponente().get(15)).setCtrlPins(0, parser.getPinovi().get(4).getPin());
		((MP)parser.getLogKomponente().get(15)).setCtrlPins(1, parser.getPinovi().get(5).getPin());
		((MP)parser.getLogKomponente().get(15)).setCtrlPins(2, parser.getPinovi().get(6).getPin());
		
		// Pin 26 starts true; it is the only pin here given a value rather than wired.
		parser.getPinovi().get(26).getPin().setBval(true);
	}
	
	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}

	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception {

	}

}
