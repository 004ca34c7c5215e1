/*
 * Registers hotspots named slika_111a1 and NON, runs parser.povezi(), then gives components 4, 6
 * and 7 two outputs each from the parsed pin list.
 */
package DalroLia.SegmentnoStranicna.Asocijativna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.Pin;

public class Slika_111a2_uprav_jed_seg_str_asoc extends GuiParts {

	private static final long serialVersionUID = 1L;

	public Slika_111a2_uprav_jed_seg_str_asoc(String imeFajla) {
		super(imeFajla+"/Data/SegmentnoStranicna/asocijativno/slika_111a2_uprav_jed_seg_str_asoc.jpg");
	}

	public void init() throws Exception {

		addHotSpot("slika_111a1", 233,658,264,688);
		addHotSpot("NON", 309,658,339,688);

		parser.povezi();

		// Each component gets a new two-slot output array. Slot 0 takes the lower and slot 1 the
		// higher of two adjacent pins: 10 and 11 here, 23 and 24 for component 6, and 33 and 34
		// for component 7.
		parser.getLogKomponente().get(4).setOut(new Pin[2]);
		parser.getLogKomponente().get(4).setOutputPins(0,
				parser.getPinovi().get(10).getPin());
		parser.getLogKomponente().get(4).setOutputPins(1,
				parser.getPinovi().get(11).getPin());

		parser.getLogKomponente().get(6).setOut(new Pin[2]);
		parser.getLogKomponente().get(6).setOutputPins(0,
				parser.getPinovi().get(23).getPin());
		parser.getLogKomponente().get(6).setOutputPins(1,
				parser.getPinovi().get(24).getPin());

		parser.getLogKomponente().get(7).setOut(new Pin[2]);
		parser.getLogKomponente().get(7).setOutputPins(0,
				parser.getPinovi().get(33).getPin());
		parser.getLogKomponente().get(7).setOutputPins(1,
				parser.getPinovi().get(34).getPin());
	}

	public Vector<Pin> izvozi() throws Exception{
		return null;
	}

	/**
	 * The argument is ignored, and izvozi returns null, so this figure neither takes in nor hands
	 * out pins.
	 */
	public void uvozi(Vector<Pin> inportpin) throws Exception {
	
	}
}
