/*
 * Wires the first flag block. It adds two clickable regions, one linking to picture 104, connects
 * the parsed diagram, and sets up components 1 to 8 as RS flip-flops that are always enabled and
 * never cleared. The decoder at index 0 is enabled by pin 30.
 */
package DalroLia.SegmentnoStranicna.Asocijativna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.DC;
import komponente.Pin;
import komponente.RSFF;

public class Slika_103_blok_indikatori_prvi extends GuiParts {
	private static final long serialVersionUID = 1L;

	public Slika_103_blok_indikatori_prvi(String imeFajla) {
		super(imeFajla
				+ "/Data/SegmentnoStranicna/asocijativno/slika_103_blok_indikatori_prvi.jpg");
	}

	@Override
	public void init() throws Exception {
		addHotSpot("NON", 126, 352, 156, 383);
		addHotSpot("slika_104", 201, 353, 231, 383);
		// Hot spots are added before connecting; NON names no picture, so its region opens nothing.
		parser.povezi();

		Pin True = new Pin(true);
		Pin False = new Pin(false);

		// The loop covers indices 1 to 8, so eight flip-flops; the same False and True pins are
		// shared by all of them.
		for (int i = 1; i < 9; i++) {
			((RSFF) parser.getLogKomponente().get(i))
					.setPinClir(False);
			((RSFF) parser.getLogKomponente().get(i))
					.setPinE(True);
		}

		DC dc1 = (DC) parser.getLogKomponente().get(0);
		dc1.setEPin(parser.getPinovi().get(30).getPin());
	}

	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}

	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception {
	}
}
