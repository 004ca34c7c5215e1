/*
 * Shows the processor picture, loaded from under the given base path, with four named hot spots:
 * slika_13, slika_15, slika_18 and TLB. It adds no logic, and izvozi gives no pins.
 */
package DalroLia.Stranicna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.Pin;

public class Slika_12_Procesor_CPU extends GuiParts{
	private static final long serialVersionUID = 1L;

	public Slika_12_Procesor_CPU(String putanja) throws Exception {
		super(putanja+"/Data/Stranicna/proc_mem_i_ceo_sistem/slika_12_Procesor CPU.jpg");
	}
	
	@Override
	public void init() throws Exception{
		// Each hot spot is a name plus four pixel coordinates on the image.
		addHotSpot("slika_13", 144, 58, 217, 180);
		addHotSpot("slika_15", 48, 57, 123, 180);
		addHotSpot("slika_18", 30, 219, 236, 283);
		addHotSpot("TLB", 342, 20, 397, 302);
	}
	
	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}

	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception {}
	
}
