/*
 * Wires the logic model for figure 107, the second TAG and DATA view. The code enables the parsed
 * MP, points its control at pin 2, and splits pin 3 into pins 4, 5 and 6 with an adapter placed
 * ahead of everything else in the list.
 */
package DalroLia.SegmentnoStranicna.Asocijativna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.Adapter;
import komponente.MP;
import komponente.Pin;

public class Slika_107_blok_tag_data_drugi extends GuiParts {
	 
	private static final long serialVersionUID = 1L;

	public Slika_107_blok_tag_data_drugi(String imeFajla) 
	{
		super(imeFajla+"/Data/SegmentnoStranicna/asocijativno/slika_107_blok_tag_data_drugi.jpg");
	}
	
	public void init() throws Exception
	{
		// The slika_106 region leads back to the paired figure. NON is registered the same way as
		// in figure 106.
		addHotSpot("slika_106",215,170,246,201);
		addHotSpot("NON",292,171,321,201);

		parser.povezi();
		
		//+ ###########################33 Vezivanje pinova ################################
		MP mp2 = (MP)parser.getLogKomponente().get(0);
		
		mp2.setEPin(new Pin(true));
		mp2.setCtrlPins(0,parser.getPinovi().get(2).getPin());
		
		// One input and three outputs: pin 3's value is spread over pins 4, 5 and 6.
		Adapter irwMToS = new Adapter(1, 3);
		irwMToS.setInputPins(0,parser.getPinovi().get(3).getPin());
		irwMToS.setOutputPins(0, parser.getPinovi().get(4).getPin());
		irwMToS.setOutputPins(1, parser.getPinovi().get(5).getPin());
		irwMToS.setOutputPins(2, parser.getPinovi().get(6).getPin());
		
		// Putting the splitter at the front means pins 4 to 6 are refreshed before the MP runs.
		parser.getLogKomponente().insertElementAt(irwMToS, 0);		
	}

	public Vector<Pin> izvozi() throws Exception{
		return null;
	}


	public void uvozi(Vector<Pin> inportpin) throws Exception {
		
	}
}
