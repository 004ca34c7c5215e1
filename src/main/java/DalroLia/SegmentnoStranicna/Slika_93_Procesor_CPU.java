/*
 * Shows a figure image with four named hot spots and no logic wiring; izvozi returns null and
 * uvozi does nothing.
 */
package DalroLia.SegmentnoStranicna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.Pin;

public class Slika_93_Procesor_CPU extends GuiParts {

	  private static final long serialVersionUID = 1L;
	  
public Slika_93_Procesor_CPU(String pathFileName) {
		super(pathFileName +"/Data/SegmentnoStranicna/proc_mem_i_ceo_sistem/slika_93_Procesor CPU.jpg");
	}

	@Override
	public void init() throws Exception {
		// The names slika_94, slika_96 and slika_99 match the lowercase prefixes of other figure
		// classes in this package.
		addHotSpot("slika_94", 154, 59, 226, 208);
		addHotSpot("slika_96", 58, 59, 132, 206);
		addHotSpot("slika_99", 40, 248, 245, 368);
		addHotSpot("TLB", 352, 21, 407, 386);
	}

	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}

	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception {
		
	}

}
