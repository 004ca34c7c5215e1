/*
 * Sets up the clickable TLB unit picture: the constructor loads its image, init registers eight
 * named hot spots, and the pin exchange methods export null and import nothing, so this picture
 * holds no wired logic.
 */
package DalroLia.Stranicna.direktno;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.Pin;

public class Slika_29_tlb_jedinica_TLB extends GuiParts {
	private static final long serialVersionUID = 1L;
	public Slika_29_tlb_jedinica_TLB(String resurs) {
		super(resurs+"/Data/Stranicna/direktno/slika_29_tlb_jedinica_TLB.jpg");
	}

	@Override
	public void init() throws Exception {
		// Each hot spot is named after another picture, such as slika_30, and four numbers bound
		// its region on the image.
		addHotSpot("slika_12", 21, 21, 76, 302);
		addHotSpot("slika_30", 134, 57, 227, 207);
		addHotSpot("slika_31", 248, 59, 341, 95);
		addHotSpot("slika_33", 248, 116, 340, 151);
		addHotSpot("slika_34", 247, 171, 340, 208);
		addHotSpot("slika_35", 362, 58, 453, 206);
		addHotSpot("slika_37", 116, 246, 472, 284);
		addHotSpot("slika_19", 513, 21, 567, 302);

	}

	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}

	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception{

	}
}
