/*
 * Shows a figure image whose init only calls parser.povezi(). It adds no hotspots and does no
 * index-based rewiring.
 */
package DalroLia.SegmentnoStranicna.Asocijativna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.Pin;

public class Slika_111b_uprav_jed_seg_str_asoc extends GuiParts {

	private static final long serialVersionUID = 1L;

	public Slika_111b_uprav_jed_seg_str_asoc(String imeFajla) {
		super(imeFajla+"/Data/SegmentnoStranicna/asocijativno/slika_111b_uprav_jed_seg_str_asoc.jpg");
	}

	public void init() throws Exception {

		parser.povezi();

	}

	public Vector<Pin> izvozi() throws Exception{
		return null;
	}

	public void uvozi(Vector<Pin> inportpin) throws Exception {
	
	}
}
