/*
 * Prepares the slide of operating-unit control signals. Before calling parser.povezi(), it gives
 * components 7 and 9 new three-element output arrays and gives component 1 its own new pins on
 * output 0 and inputs 0 and 1.
 */
package DalroLia.Segmentna.asocijativna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.Pin;

/**
 * Slika upravljackih signala operacione jedinice
 */
public class Slika_67a_Upravljacki_signali_operacione_jedinice extends GuiParts {
	private static final long serialVersionUID = 1L;

	public Slika_67a_Upravljacki_signali_operacione_jedinice(String path) {
		super(path + "/Data/Segmentna/asocijativno/slika_67a_Upravljacki_signali_operacione_jedinice.jpg");
	}

	@Override
	public void init() throws Exception {
		// new Pin[3] holds three null references, since no pins are put into the array here; all
		// of these changes are made before povezi(), whereas the other slides call it first.
		parser.getLogKomponente().get(7).setOut(new Pin[3]);
		parser.getLogKomponente().get(9).setOut(new Pin[3]);
		// komponenta 1 dobija sopstvene ulazne i izlazne pinove
		parser.getLogKomponente().get(1).setOutputPins(0, new Pin(false));
		parser.getLogKomponente().get(1).setInputPins(0, new Pin(false));
		parser.getLogKomponente().get(1).setInputPins(1, new Pin(false));
		parser.povezi();
	}

	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}

	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception {
		//NIJE POTREBNO
	}
}
