/*
 * Shows the TLB unit picture and links eight regions of it to other pictures by name. It builds no
 * logic and exchanges no pins, so izvozi returns null and uvozi ignores its argument.
 */
package DalroLia.SegmentnoStranicna.Asocijativna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.Pin;

public class Slika_101_tlb_jedinica_TLB extends GuiParts {
	private static final long serialVersionUID = 1L;

	public Slika_101_tlb_jedinica_TLB(String path) {
		super(path
				+ "/Data/SegmentnoStranicna/asocijativno/slika_101_tlb_jedinica_TLB.jpg");
	}

	@Override
	public void init() throws Exception {
		addHotSpot("slika_93", 21, 21, 76, 302);
		addHotSpot("slika_102", 134, 57, 227, 207);
		addHotSpot("slika_103", 248, 59, 341, 95);
		addHotSpot("slika_105", 248, 116, 340, 151);
		addHotSpot("slika_106", 247, 171, 340, 208);
		addHotSpot("slika_108", 362, 58, 453, 206);
		addHotSpot("slika_111", 116, 246, 472, 284);
		addHotSpot("slika_19", 513, 21, 567, 302);
	}

	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}

	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception {
	}
}
