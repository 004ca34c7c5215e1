package DalroLia.Segmentna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.Pin;

/**
 * Processor picture linking to its sub-blocks and to the TLB picture; no logic is wired here.
 */
public class Slika_49_Procesor_CPU extends GuiParts {

	private static final long serialVersionUID = 1L;
	
	public Slika_49_Procesor_CPU(String pathFileName) {
		// The file name contains a space between "Procesor" and "CPU" and must match the file on
		// disk.
		super(pathFileName + "/Data/Segmentna/proc_mem_i_ceo_sistem/slika_49_Procesor CPU.jpg");
	}

	@Override
	public void init() throws Exception {
		// Hot spot names must match the names other pictures are registered under.
		addHotSpot("slika_50", 154, 59, 226, 208);
		addHotSpot("slika_52", 58, 59, 132, 206);
		addHotSpot("slika_55", 40, 248, 245, 368);
		// Same "TLB" target as in the system overview, so both pictures open the same view.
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
