/*
 * Wires the tag/data block. The code sets up a decoder, a multiplexer and two comparators from the
 * parsed list. It then builds two TagData blocks that share most of their inputs, and an adapter
 * that merges two pins into their shared input on pin 15. The new parts are inserted into the
 * component list. Hot spots are added for the two TagData areas.
 */
package DalroLia.Stranicna.SetAsocijativna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.Adapter;
import komponente.CMP;
import komponente.DC;
import komponente.MP;
import komponente.Pin;
import komponente.TagData;

public class Slika_43_blok_tag_data extends GuiParts
{	
	private static final long serialVersionUID = 1L;

	public Slika_43_blok_tag_data(String path)
	{
		super(path + "/Data/Stranicna/set_asocijativno/slika_43_blok_tag_data.jpg");	
	}

	public void init() throws Exception 
	{ 
		/**
		 * Komponente
		 * DC
		 * MP
		 * CMP
		 * CMP
		 * TAGDATA
		 * TAGDATA
		 * tagin
		 */
		
		addHotSpot("TAGDATA0",399, 125, 567,236);
		addHotSpot("TAGDATA1",399, 447, 566,557);
		
		parser.povezi();
		Pin True = new Pin(true);

		// The decoder is enabled by GUI pin 0. The multiplexer uses pin 3 as select bit 0 and is
		// always enabled.
		DC dc = (DC)parser.getLogKomponente().get(0);
		dc.setEPin(parser.getPinovi().get(0).getPin());
		
		MP mp = (MP)parser.getLogKomponente().get(1);
		mp.setCtrlPins(0, parser.getPinovi().get(3).getPin());
		mp.setEPin(True);
		
		// The comparators are at indexes 3 and 4. Index 2 is left as parsed.
		CMP cmp1 = (CMP)parser.getLogKomponente().get(3);
		cmp1.setPinE(True);
		
		CMP cmp2 = (CMP)parser.getLogKomponente().get(4);
		cmp2.setPinE(True);
		
		// Both blocks share inputs 0, 2 and 3 (pins 24, 15 and 18). They differ only in input 1
		// (pin 1 or pin 2) and in their outputs (16 and 19, or 17 and 20).
		TagData tagData0 = new TagData(4);
		tagData0.setInputPins(0, parser.getPinovi().get(24).getPin());
		tagData0.setInputPins(1, parser.getPinovi().get(1).getPin());
		tagData0.setInputPins(2, parser.getPinovi().get(15).getPin());
		tagData0.setInputPins(3, parser.getPinovi().get(18).getPin());
		tagData0.setOutputPins(0, parser.getPinovi().get(16).getPin());
		tagData0.setOutputPins(1, parser.getPinovi().get(19).getPin());
		
		TagData tagData1 = new TagData(4);
		tagData1.setInputPins(0, parser.getPinovi().get(24).getPin());
		tagData1.setInputPins(1, parser.getPinovi().get(2).getPin());
		tagData1.setInputPins(2, parser.getPinovi().get(15).getPin());
		tagData1.setInputPins(3, parser.getPinovi().get(18).getPin());
		tagData1.setOutputPins(0, parser.getPinovi().get(17).getPin());
		tagData1.setOutputPins(1, parser.getPinovi().get(20).getPin());
		
		Adapter tagin = new Adapter(2,1);
		tagin.setMTom(true);
		tagin.setInputPins(0,parser.getPinovi().get(22).getPin());
		tagin.setInputPins(1,parser.getPinovi().get(23).getPin());
		// The merged output drives pin 15, which is input 2 of both TagData blocks.
		tagin.setOutputPins(0, parser.getPinovi().get(15).getPin());
		
		// The final order is tagin, the write decoder (component 0), tagData1, tagData0, then the
		// other parsed components, so the blocks are written only after their write lines are set.
		parser.getLogKomponente().insertElementAt(tagin, 0);
		// After tagin shifts the decoder to index 1, tagData0 enters at index 2. tagData1 is then
		// inserted at 2 and pushes tagData0 to 3.
		parser.getLogKomponente().insertElementAt(tagData0, 2);
		parser.getLogKomponente().insertElementAt(tagData1, 2);
		
		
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
