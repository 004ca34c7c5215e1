/*
 * Shows a picture with no logic of its own. The picture is the image at the given base path plus a
 * fixed relative location. init only marks eight rectangles, each with a target name and four
 * coordinates, and builds no components or pins. izvozi returns null and uvozi ignores its
 * argument, so nothing is passed through this part.
 */
package DalroLia.Segmentna.asocijativna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.Pin;

public class Slika_57_tlb_jedinica_TLB extends GuiParts{
	private static final long serialVersionUID = 1L;

	public Slika_57_tlb_jedinica_TLB(String path) {
		super(path + "/Data/Segmentna/asocijativno/slika_57_tlb_jedinica_TLB.jpg");
	}

	@Override
	public void init() throws Exception {
		this.addHotSpot("slika_49", 21, 21, 76, 302);
		this.addHotSpot("slika_58", 134, 57, 227, 207);
		this.addHotSpot("slika_59", 248, 59, 341, 95);
		this.addHotSpot("slika_61", 248, 116, 340, 151);
		this.addHotSpot("slika_62", 247, 171, 340, 208);
		this.addHotSpot("slika_64", 362, 58, 453, 206);

		// These two rectangles lie outside the group of six above it, one spanning a wide strip
		// and one a tall strip at the right edge.
		this.addHotSpot("slika_67", 116, 246, 472, 284);
		this.addHotSpot("slika_19", 513, 21, 567, 302);


	}

	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}

	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception {
        
	}
}
