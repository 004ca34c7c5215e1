/*
 * Configures the components that parser.povezi() leaves for a screen drawn from one image, after
 * adding two hotspots, one of them named after the companion slika_82 screen. The first eight
 * components share one false clear pin and one true enable pin, three DC components take their
 * enables from parsed pins, and two MP components are driven by the same pair of control pins.
 */
package DalroLia.Segmentna.SetAsocijativna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.DC;
import komponente.MP;
import komponente.Pin;
import komponente.RSFF;

public class Slika_81_blok_indikatori_V extends GuiParts {
	private static final long serialVersionUID = 1L;

	public Slika_81_blok_indikatori_V(String path) {
		super(path
				+ "/Data/Segmentna/set_asocijativno/slika_81_blok_indikatori_V.jpg");
	}

	public void init() throws Exception {
		addHotSpot("NON", 60, 718, 90, 749);
		addHotSpot("slika_82", 135, 718, 165, 749);
		parser.povezi();
		Pin falsePin = new Pin(false);
		Pin truePin = new Pin(true);
		for (int i = 0; i < 8; i++) {
			RSFF tmp = (RSFF) parser.getLogKomponente().get(i);
			tmp.setPinClir(falsePin);
			tmp.setPinE(truePin);
		}
		DC dc1 = (DC) parser.getLogKomponente().get(8);
		dc1.setEPin(parser.getPinovi().get(7).getPin());
		DC dc2 = (DC) parser.getLogKomponente().get(9);
		dc2.setEPin(parser.getPinovi().get(8).getPin());
		DC dc3 = (DC) parser.getLogKomponente().get(10);
		dc3.setEPin(parser.getPinovi().get(6).getPin());
		MP mp1 = (MP) parser.getLogKomponente().get(11);
		mp1.setEPin(truePin);
		// Both MP components use parsed pin 4 as control 0 and pin 3 as control 1, so the same
		// control values reach both.
		mp1.setCtrlPins(0, parser.getPinovi().get(4).getPin());
		mp1.setCtrlPins(1, parser.getPinovi().get(3).getPin());
		MP mp2 = (MP) parser.getLogKomponente().get(12);
		mp2.setEPin(truePin);
		mp2.setCtrlPins(0, parser.getPinovi().get(4).getPin());
		mp2.setCtrlPins(1, parser.getPinovi().get(3).getPin());

	}

	
	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception {
	}

	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}
	
}
