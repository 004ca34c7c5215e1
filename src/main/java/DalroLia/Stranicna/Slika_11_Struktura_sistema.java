/*
 * Shows the whole-system picture, loaded from under the given base path, with three clickable hot
 * spots named slika_12, TLB and slika_19. It builds no wiring of its own, and izvozi returns null.
 */
package DalroLia.Stranicna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.Pin;

public class Slika_11_Struktura_sistema extends GuiParts{
	private static final long serialVersionUID = 1L;

	public Slika_11_Struktura_sistema(String putanja) throws Exception {
		super(putanja+"/Data/Stranicna/proc_mem_i_ceo_sistem/slika_11_Struktura_ sistema.jpg");
	}
	
	@Override
	public void init() throws Exception{
		addHotSpot("slika_12", 21, 20, 76, 303);
		addHotSpot("TLB", 162, 20, 218, 303);
		addHotSpot("slika_19", 304, 20, 359, 303);
		
		if(parser.getLogKomponente().isEmpty())return;
	}
	
	@Override
	public Vector<Pin> izvozi() throws Exception {
		// Returns null, so this picture offers no pins to others.
		return null;
	}

	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception {}
	
}
