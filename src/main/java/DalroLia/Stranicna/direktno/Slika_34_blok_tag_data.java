package DalroLia.Stranicna.direktno;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.Adapter;
import komponente.CMP;
import komponente.Pin;
import komponente.TagData;

/**
 * TAG - DATA block of the direct unit: one 8-entry TagData built in code and a tag comparator. The
 * hot spot opens the TAGDATA dialog, which takes the first TagData it finds.
 */
public class Slika_34_blok_tag_data extends GuiParts {
	private static final long serialVersionUID = 1L;
	public Slika_34_blok_tag_data(String resurs) {
		super(resurs+"/Data/Stranicna/direktno/slika_34_blok_tag_data.jpg");
	}

	@Override
	public void init() throws Exception {
		addHotSpot("TAGDATA", 247, 190, 416, 302);
		
		Pin truePin=new Pin(true);
		parser.povezi();
		
		// Component 0 must be the comparator; it is read before the two inserts move it to index
		// 2.
		CMP tmpcmp=(CMP) parser.getLogKomponente().get(0);
		tmpcmp.setPinE(truePin);
		
		// Inputs: 0 entry index (pin 12), 1 write (pin 0), 2 tag (pin 14, driven by tagin),
		// 3 data (pin 9); outputs: 0 stored tag (pin 10), 1 stored data (pin 13).
		TagData tagdata=new TagData(8);
		tagdata.setInputPins(0, parser.getPinovi().get(12).getPin());
		tagdata.setInputPins(1, parser.getPinovi().get(0).getPin());
		tagdata.setInputPins(2, parser.getPinovi().get(14).getPin());
		tagdata.setInputPins(3, parser.getPinovi().get(9).getPin());
		tagdata.setOutputPins(0, parser.getPinovi().get(10).getPin());
		tagdata.setOutputPins(1, parser.getPinovi().get(13).getPin());
		
		// Merges pins 7 (low part) and 8 (high part) into pin 14, the tag input of TagData.
		Adapter tagin=new Adapter(2, 1);
		tagin.setMTom(true);
		tagin.setInputPins(0, parser.getPinovi().get(7).getPin());
		tagin.setInputPins(1, parser.getPinovi().get(8).getPin());
		tagin.setOutputPins(0, parser.getPinovi().get(14).getPin());
		
		// Each insert at 0 goes in front of the last, so the final order is tagdata, tagin, then
		// the parsed components.
		parser.getLogKomponente().insertElementAt(tagin, 0);
		parser.getLogKomponente().insertElementAt(tagdata, 0);
	}

	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}


	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception{

	}
}
