/*
 * Builds the memory picture in code, with no call to parser.povezi(). A Memorija named MEM,
 * created with 1048576, takes inputs 0 and 1 from parser pins 2 and 0, writes on pin 3 and outputs
 * to pin 1. Its read signal comes from a one-input LogickoNI that is also fed by pin 3.
 */
package DalroLia.Stranicna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.LogickoNI;
import komponente.Memorija;
import komponente.Pin;

public class Slika_19_mem_MEM extends GuiParts{
	private static final long serialVersionUID = 1L;

	public Slika_19_mem_MEM(String putanja) throws Exception {
		super(putanja+"/Data/Stranicna/proc_mem_i_ceo_sistem/slika_19_mem_MEM.jpg");
	}
	
	@Override
	public void init() throws Exception{
		addHotSpot("SHMEM", 163, 59, 217, 209);
		addHotSpot("TLB", 21, 21, 75, 247);
		// All four parser pin indices used here (0 to 3) must exist, or get throws.
		Memorija mem = new Memorija(1048576, "MEM");
		mem.setInputPins(0, parser.getPinovi().get(2).getPin());
		mem.setInputPins(1, parser.getPinovi().get(0).getPin());
		mem.setWrite(parser.getPinovi().get(3).getPin());
		LogickoNI ni = new LogickoNI(1, 1);
		Pin niOut = new Pin(false);
		ni.setInputPins(0, parser.getPinovi().get(3).getPin());
		ni.setOutputPins(0, niOut);
		mem.setRead(niOut);
		mem.setOutputPins(0, parser.getPinovi().get(1).getPin());
		// The gate is appended before the memory, so its output pin comes before MEM, which reads
		// it, in the component list.
		parser.getLogKomponente().add(ni);
		parser.getLogKomponente().add(mem);
	}
	
	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}

	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception {}
	
}
