/*
 * Serves as a clickable map over a figure image. init registers eight hotspots named after other
 * figures and never calls parser.povezi(), so no logic components are wired here.
 */
package DalroLia.SegmentnoStranicna.Direktna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.Pin;

public class Slika_112_tlb_jedinica_TLB extends GuiParts {

	private static final long serialVersionUID = 1L;

	public Slika_112_tlb_jedinica_TLB(String imeFajla) {
		super(imeFajla+"/Data/SegmentnoStranicna/direktno/slika_112_tlb_jedinica_TLB.jpg");
	}

	public void init() throws Exception {

		addHotSpot("slika_93",21,21,76,302);
		addHotSpot("slika_102",134,57,227,207);
		addHotSpot("slika_114",248,59,341,95);
		addHotSpot("slika_72",248,116,340,151);
		addHotSpot("slika_117",247,171,340,208);

		addHotSpot("slika_108",362,58,453,206);

		// A wide, short strip spanning x 116 to 472 and y 246 to 284, named like the prefix of
		// Slika_111_uprav_jed_seg_str_asoc.
		addHotSpot("slika_111",116,246,472,284);

		addHotSpot("slika_19",513,21,567,302);

	}

	public Vector<Pin> izvozi() throws Exception{
		return null;
	}

	public void uvozi(Vector<Pin> inportpin) throws Exception {
	
	}
}
