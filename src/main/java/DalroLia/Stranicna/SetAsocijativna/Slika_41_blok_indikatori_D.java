/*
 * Wires the D-indicator block the same way as the V block, over a larger component set. It fixes
 * the state of eight RS flip-flops, sets six decoder enables from separate GUI pins, and sets up
 * three multiplexers. The indexes used must match the parsed order that povezi() produces.
 */
package DalroLia.Stranicna.SetAsocijativna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.DC;
import komponente.MP;
import komponente.Pin;
import komponente.RSFF;

public class Slika_41_blok_indikatori_D extends GuiParts
{	
	private static final long serialVersionUID = 1L;

	public Slika_41_blok_indikatori_D(String path)
	{
		super(path + "/Data/Stranicna/set_asocijativno/slika_41_blok_indikatori_D.jpg");	
	}

	public void init() throws Exception 
	{ 
		addHotSpot("slika_40",111, 816, 141,847);
		addHotSpot("NON",187, 817, 216,847);
		/**
		 * RSFF 		[0-7]
		 * 2DC			[8-9]
		 * 2DC			[12-13]
		 * 2DC			[10-11]
		 * 3MP			[14-16]
		 */
		
		parser.povezi();
		Pin Falsepin = new Pin(false);
		Pin TPin = new Pin(true);
		
		// Indexes follow the component list in the comment above; DC pairs sit at 8-9, 10-11 and
		// 12-13, and the three MPs at 14-16.
		for(int i=0; i<8; i++)
		{
			RSFF tmp = (RSFF)parser.getLogKomponente().get(i);
			tmp.setPinClir(Falsepin);
			tmp.setPinE(TPin);
		}
		
		/**
		 * 2DC u bloku
		 */
		DC dc1 = (DC)parser.getLogKomponente().get(8);
		// Each decoder pair has its own two enable pins: 7 and 10 here, 28 and 29 for 12-13, and
		// 34 and 35 for 10-11.
		dc1.setEPin(parser.getPinovi().get(7).getPin());
		
		DC dc2 = (DC)parser.getLogKomponente().get(9);
		dc2.setEPin(parser.getPinovi().get(10).getPin());
		
		
		/**
		 * 2DC u bloku
		 */
		
		DC dc5 = (DC)parser.getLogKomponente().get(12);
		dc5.setEPin(parser.getPinovi().get(28).getPin());
		
		DC dc6 = (DC)parser.getLogKomponente().get(13);
		dc6.setEPin(parser.getPinovi().get(29).getPin());
		
		
		/**
		 * 2DC u bloku
		 */
		
		DC dc3 = (DC)parser.getLogKomponente().get(10);
		dc3.setEPin(parser.getPinovi().get(34).getPin());
		
		DC dc4 = (DC)parser.getLogKomponente().get(11);
		dc4.setEPin(parser.getPinovi().get(35).getPin());
		
		/**MP u bloku*/
		MP mp1 = (MP)parser.getLogKomponente().get(14);
		mp1.setEPin(TPin);
		
		// The first two multiplexers share select pins 9 and 8, so they pick matching inputs. Bit
		// 0 comes from pin 9.
		mp1.setCtrlPins(0, parser.getPinovi().get(9).getPin());
		mp1.setCtrlPins(1, parser.getPinovi().get(8).getPin());
		
		MP mp2 = (MP)parser.getLogKomponente().get(15);
		mp2.setEPin(TPin);
		
		mp2.setCtrlPins(0, parser.getPinovi().get(9).getPin());
		mp2.setCtrlPins(1, parser.getPinovi().get(8).getPin());
		
		MP mp3 = (MP)parser.getLogKomponente().get(16);
		mp3.setEPin(TPin);
		// The third multiplexer gets only select bit 0, from pin 30.
		mp3.setCtrlPins(0, parser.getPinovi().get(30).getPin());
		
		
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
