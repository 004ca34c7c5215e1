/*
 * Sets up the slide of control-unit control signals: init only calls parser.povezi(), with no hot
 * spots and no component setup, while izvozi returns null and uvozi does nothing.
 */
package DalroLia.Segmentna.asocijativna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.Pin;

public class Slika_67b_Upravljacki_signali_upravljacke_jedinice extends GuiParts {
	private static final long serialVersionUID = 1L;

	public Slika_67b_Upravljacki_signali_upravljacke_jedinice(String path) {
		super(path + "/Data/Segmentna/asocijativno/slika_67b_Upravljacki_signali_upravljacke_jedinice.jpg");
	}

	@Override
	public void init() throws Exception {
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
