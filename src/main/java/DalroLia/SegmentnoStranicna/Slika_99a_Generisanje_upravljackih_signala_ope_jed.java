/*
 * Shows one figure image and connects its parsed circuit through parser.povezi with no further
 * configuration. No hot spots are added, izvozi returns null and uvozi ignores its pins.
 */
package DalroLia.SegmentnoStranicna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.Pin;

public class Slika_99a_Generisanje_upravljackih_signala_ope_jed extends GuiParts{

	private static final long serialVersionUID = 1L;

	public Slika_99a_Generisanje_upravljackih_signala_ope_jed(String fileName) {
		super(fileName + "/Data/SegmentnoStranicna/proc_mem_i_ceo_sistem/slika_99a_Generisanje_upravljackih_signala_ope_jed.jpg");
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

	}
	
}
