/*
 * Shows one figure image whose path is built from the given base directory; init adds no hot spots
 * or wiring, izvozi returns null and uvozi ignores its argument.
 */
package DalroLia.SegmentnoStranicna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.Pin;

public class Slika_100_mem_MEM extends GuiParts{

	private static final long serialVersionUID = 1L;

	public Slika_100_mem_MEM(String pathFileName) {
		super(pathFileName + "/Data/SegmentnoStranicna/proc_mem_i_ceo_sistem/slika_100_mem_MEM.jpg");
	}

	@Override
	public void init() throws Exception {
		
	}

	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}

	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception {
		
	}
	
	

}
