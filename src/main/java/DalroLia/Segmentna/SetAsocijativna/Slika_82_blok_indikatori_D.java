/*
 * Sets up the companion screen to slika_81: two hotspots, then, after parser.povezi(), the eight
 * leading components are tied to shared constant clear and enable pins. Six DC components at
 * indices 8 to 13 are enabled from parsed pins, and three MP components get a true enable and
 * their control pins. All wiring goes by fixed positions in the parser's component and pin lists.
 */
package DalroLia.Segmentna.SetAsocijativna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.DC;
import komponente.MP;
import komponente.Pin;
import komponente.RSFF;

public class Slika_82_blok_indikatori_D extends GuiParts {
	private static final long serialVersionUID = 1L;

	public Slika_82_blok_indikatori_D(String path) {
		super(path
				+ "/Data/Segmentna/set_asocijativno/slika_82_blok_indikatori_D.jpg");
	}

	public void init() throws Exception {
		addHotSpot("slika_81", 85, 824, 115, 854);
		addHotSpot("NON", 161, 823, 191, 855);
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
		dc2.setEPin(parser.getPinovi().get(10).getPin());

		// The indices are not paired in order: components 12 and 13 take pins 28 and 29, while
		// components 10 and 11 below take pins 34 and 35.
		DC dc5 = (DC) parser.getLogKomponente().get(12);
		dc5.setEPin(parser.getPinovi().get(28).getPin());
		DC dc6 = (DC) parser.getLogKomponente().get(13);
		dc6.setEPin(parser.getPinovi().get(29).getPin());

		DC dc3 = (DC) parser.getLogKomponente().get(10);
		dc3.setEPin(parser.getPinovi().get(34).getPin());
		DC dc4 = (DC) parser.getLogKomponente().get(11);
		dc4.setEPin(parser.getPinovi().get(35).getPin());

		MP mp1 = (MP) parser.getLogKomponente().get(14);
		mp1.setEPin(truePin);
		// The first two MP components share pin 9 as control 0 and pin 8 as control 1, while the
		// third uses pin 30 as control 0.
		mp1.setCtrlPins(0, parser.getPinovi().get(9).getPin());
		mp1.setCtrlPins(1, parser.getPinovi().get(8).getPin());
		MP mp2 = (MP) parser.getLogKomponente().get(15);
		mp2.setEPin(truePin);
		mp2.setCtrlPins(0, parser.getPinovi().get(9).getPin());
		mp2.setCtrlPins(1, parser.getPinovi().get(8).getPin());
		MP mp3 = (MP) parser.getLogKomponente().get(16);
		mp3.setEPin(truePin);
		mp3.setCtrlPins(0, parser.getPinovi().get(30).getPin());
	}

	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception {
	}

	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}
}
