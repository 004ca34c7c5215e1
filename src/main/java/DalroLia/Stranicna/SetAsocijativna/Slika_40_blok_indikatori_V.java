/*
 * Wires the V-indicator block after parsing. It ties the eight RS flip-flops at indexes 0-7 to a
 * fixed state. It then sets the enables of three decoders and the enable and select lines of two
 * multiplexers, using fixed component and GUI pin indexes. It also adds two hot spots for
 * navigation.
 */
package DalroLia.Stranicna.SetAsocijativna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.DC;
import komponente.MP;
import komponente.Pin;
import komponente.RSFF;

public class Slika_40_blok_indikatori_V extends GuiParts
{	
	private static final long serialVersionUID = 1L;

	public Slika_40_blok_indikatori_V(String path)
	{
		super(path + "/Data/Stranicna/set_asocijativno/slika_40_blok_indikatori_V.jpg");	
	}

	public void init() throws Exception 
	{ 
		/**
		 * RSFF 		[0-7]
		 * 2DC			[8-9]
		 * DC			[10]
		 * 2MP			[11-12]
		 */
		addHotSpot("NON",60, 718, 90,749);
		addHotSpot("slika_41",135, 718, 165,749);
		
		parser.povezi();
		Pin Fpin = new Pin(false);
		Pin Tpin = new Pin(true);
		
		// Clear is low and enable is high for each flip-flop, so all eight behave the same and
		// change only through their data inputs.
		for(int i=0; i<8; i++)
		{
			RSFF tmp = (RSFF)parser.getLogKomponente().get(i);
			tmp.setPinClir(Fpin);
			tmp.setPinE(Tpin);
		}
		
		/**
		 * 2DC u bloku
		 */
		DC dc1 = (DC)parser.getLogKomponente().get(8);
		// The two decoders are enabled separately, by GUI pins 7 and 8. The third decoder is
		// enabled by pin 6.
		dc1.setEPin(parser.getPinovi().get(7).getPin());
		
		DC dc2 = (DC)parser.getLogKomponente().get(9);
		dc2.setEPin(parser.getPinovi().get(8).getPin());
		
		/**DC u bloku*/
		
		DC dc3 = (DC)parser.getLogKomponente().get(10);
		dc3.setEPin(parser.getPinovi().get(6).getPin());
		
		/**MP u bloku*/
		MP mp1 = (MP)parser.getLogKomponente().get(11);
		mp1.setEPin(Tpin);
		
		// Both multiplexers take select bit 0 from pin 4 and bit 1 from pin 3. They therefore
		// always choose the same input index.
		mp1.setCtrlPins(0, parser.getPinovi().get(4).getPin());
		mp1.setCtrlPins(1, parser.getPinovi().get(3).getPin());
		
		MP mp2 = (MP)parser.getLogKomponente().get(12);
		mp2.setEPin(Tpin);
		
		
		mp2.setCtrlPins(0, parser.getPinovi().get(4).getPin());
		mp2.setCtrlPins(1, parser.getPinovi().get(3).getPin());
		
		
		
	}

	@Override
	public Vector<Pin> izvozi() throws Exception 
	{
		return null;
	}
	
	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception 
	{
		
	}
}
