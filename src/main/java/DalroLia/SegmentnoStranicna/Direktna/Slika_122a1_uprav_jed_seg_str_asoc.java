/*
 * Registers the same two hotspot rectangles as Slika_111a1_uprav_jed_seg_str_asoc and runs
 * parser.povezi(). It then binds component 8's two outputs to pins 32 and 33 and holds component 9
 * at constant values.
 */
package DalroLia.SegmentnoStranicna.Direktna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.Pin;

public class Slika_122a1_uprav_jed_seg_str_asoc extends GuiParts {

	private static final long serialVersionUID = 1L;

	public Slika_122a1_uprav_jed_seg_str_asoc(String imeFajla) {
		super(imeFajla+"/Data/SegmentnoStranicna/direktno/slika_122a1_uprav_jed_seg_str_asoc.jpg");
	}

	public void init() throws Exception {

		addHotSpot("NON", 236,810,264,840);
		addHotSpot("slika_111a2", 311,812,340,841);

		parser.povezi();

		parser.getLogKomponente().get(8).setOut(new Pin[2]);
		parser.getLogKomponente().get(8).setOutputPins(0,
				parser.getPinovi().get(32).getPin());
		parser.getLogKomponente().get(8).setOutputPins(1,
				parser.getPinovi().get(33).getPin());
		

		// Component 9's inputs and output become fresh Pin objects created inline and shared with
		// nothing else here. Both inputs read true, and the output starts false.
		parser.getLogKomponente().get(9).setInputPins(0, new Pin(true));
		parser.getLogKomponente().get(9).setInputPins(1, new Pin(true));
		parser.getLogKomponente().get(9).setOutputPins(0, new Pin(false));
	}

	public Vector<Pin> izvozi() throws Exception{
		return null;
	}

	public void uvozi(Vector<Pin> inportpin) throws Exception {
	
	}
}
