/*
 * Registers two hotspots, runs parser.povezi(), then gives components 8 and 10 three outputs each,
 * bound to pins 32 to 34 and 45 to 47 of the parsed pin list.
 */
package DalroLia.SegmentnoStranicna.Asocijativna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.Pin;

public class Slika_111a1_uprav_jed_seg_str_asoc extends GuiParts {

	private static final long serialVersionUID = 1L;

	public Slika_111a1_uprav_jed_seg_str_asoc(String imeFajla) {
		super(imeFajla+"/Data/SegmentnoStranicna/asocijativno/slika_111a1_uprav_jed_seg_str_asoc.jpg");
	}

	public void init() throws Exception {

		addHotSpot("NON", 236,810,264,840);
		addHotSpot("slika_111a2", 311,812,340,841);

		parser.povezi();

		// setOut comes first because the new array's three slots start as null until setOutputPins
		// fills slots 0, 1 and 2 in turn.
		parser.getLogKomponente().get(8).setOut(new Pin[3]);
		parser.getLogKomponente().get(8).setOutputPins(0,
				parser.getPinovi().get(32).getPin());
		parser.getLogKomponente().get(8).setOutputPins(1,
				parser.getPinovi().get(33).getPin());
		parser.getLogKomponente().get(8).setOutputPins(2,
				parser.getPinovi().get(34).getPin());

		// Same pattern for component 10, where consecutive pins 45, 46 and 47 go to slots 0, 1 and
		// 2.
		parser.getLogKomponente().get(10).setOut(new Pin[3]);
		parser.getLogKomponente().get(10).setOutputPins(0,
				parser.getPinovi().get(45).getPin());
		parser.getLogKomponente().get(10).setOutputPins(1,
				parser.getPinovi().get(46).getPin());
		parser.getLogKomponente().get(10).setOutputPins(2,
				parser.getPinovi().get(47).getPin());
	}

	public Vector<Pin> izvozi() throws Exception{
		return null;
	}

	public void uvozi(Vector<Pin> inportpin) throws Exception {
	
	}
}
