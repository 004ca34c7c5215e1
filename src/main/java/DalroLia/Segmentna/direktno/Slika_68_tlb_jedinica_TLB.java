/*
 * Shows one figure image, found at the given base directory plus a fixed relative path, and makes
 * eight rectangular regions of it into hotspots, each tagged with another figure's name. It builds
 * no logic: izvozi returns null and uvozi does nothing.
 */
package DalroLia.Segmentna.direktno;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.Pin;

public class Slika_68_tlb_jedinica_TLB extends GuiParts {

	private static final long serialVersionUID = 1L;

	public Slika_68_tlb_jedinica_TLB(String s) {
		super(s + "/Data/Segmentna/direktno/slika_68_tlb_jedinica_TLB.jpg"); //$NON-NLS-1$
	}

	@Override
	public void init() throws Exception {
		// Each call takes the target name, then the four corner coordinates of its rectangle in
		// the image.
		addHotSpot("slika_49", 21, 21, 76, 302);	//$NON-NLS-1$
		addHotSpot("slika_69", 134, 57, 227, 207);	//$NON-NLS-1$
		addHotSpot("slika_70", 248, 59, 341, 95);	//$NON-NLS-1$
		addHotSpot("slika_72", 248, 116, 340, 151);	//$NON-NLS-1$
		addHotSpot("slika_73", 247, 171, 340, 208);	//$NON-NLS-1$
		addHotSpot("slika_75", 362, 58, 453, 206);	//$NON-NLS-1$
		addHotSpot("slika_67", 116, 246, 472, 284);	//$NON-NLS-1$
		addHotSpot("slika_19", 513, 21, 567, 302);	//$NON-NLS-1$
		
	}

	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}

	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception {

	}
	
	
	
}
