package DalroLia.Segmentna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.Pin;

/**
 * System overview picture whose hot spots lead to the processor, TLB and memory pictures; it
 * wires no logic of its own.
 */
public class Slika_48_Struktura_sistema extends GuiParts {

	private static final long serialVersionUID = 1L;
	
	public Slika_48_Struktura_sistema(String pathFileName) {
		// The file name contains a space after "Struktura_"; the string must match the file on
		// disk exactly.
		super(pathFileName + "/Data/Segmentna/proc_mem_i_ceo_sistem/slika_48_Struktura_ sistema.jpg");
	}

	@Override
	public void init() throws Exception {
		// Each hot spot is a target name followed by two corner points; all three share the same
		// vertical span, 20 to 388.
		addHotSpot("slika_49", 21, 20, 76, 388);
		addHotSpot("TLB", 162, 20, 218, 388);
		addHotSpot("slika_19", 304, 20, 359, 388);
	}

	@Override
	public Vector<Pin> izvozi() throws Exception {
		// This picture exports no pins, so callers receive null, not an empty vector.
		return null;
	}

	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception {
		
	}

}
