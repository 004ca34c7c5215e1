/*
 * Sets up the logic behind one diagram image. init registers two named hot spots and links the
 * drawing through the parser. It gates the decoder at index 0 with parsed pin 30 and leaves the
 * RSFFs at indexes 1 to 8 always enabled, with their clear inputs held low.
 */
package DalroLia.Stranicna.asocijativna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.DC;
import komponente.Pin;
import komponente.RSFF;

public class Slika_22_blok_indikatori_prvi extends GuiParts{
	private static final long serialVersionUID = 1L;
	public Slika_22_blok_indikatori_prvi(String resurs) {
		super(resurs+"/Data/Stranicna/asocijativno/slika_22_blok_indikatori_prvi.jpg");
	}

	@Override
	public void init() throws Exception {
		
		addHotSpot("NON", 146, 356, 176, 388);
		addHotSpot("slika_23", 222, 357, 252, 387);
		
		Pin truePin=new Pin(true);
		Pin falsePin=new Pin(false);
		parser.povezi();
		
		DC tlb_dc=(DC) parser.getLogKomponente().get(0);
		tlb_dc.setEPin(parser.getPinovi().get(30).getPin());
		
		// i runs from 1 to 8, so the parsed list must hold an RSFF at each of those positions or
		// the cast throws.
		for(int i=1;i<9;i++) {
			((RSFF)parser.getLogKomponente().get(i)).setPinClir(falsePin);
			((RSFF)parser.getLogKomponente().get(i)).setPinE(truePin);
		}
		
	}

	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}


	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception{

	}
}
