/*
 * Wires the first tag/data figure. A TagDataSegmentna block is built in code, with six inputs
 * taken from parsed pins and four outputs: one goes to pin 13 and three go to new pins for data
 * fields. An adapter merges pins 11 and 9 into pin 12, which is also the block's input 2.
 * Hotspots, including TAGDATA and a link to slika_74, are registered before povezi() runs.
 */
package DalroLia.Segmentna.direktno;

import DalroLia.GuiParts;

import dravaTra.GUIPin;

import java.awt.Color;
import java.util.Vector;

import komponente.Adapter;
import komponente.CMP;
import komponente.Pin;
import komponente.TagDataSegmentna;

public class Slika_73_blok_tag_data_prvi extends GuiParts {

	private static final long serialVersionUID = 1L;

	public Slika_73_blok_tag_data_prvi(String s) {
		super(s + "/Data/Segmentna/direktno/slika_73_blok_tag_data_prvi.jpg"); //$NON-NLS-1$
	}

	@Override
	public void init() throws Exception {
		addHotSpot("TAGDATA", 228, 200, 397, 312); //$NON-NLS-1$
		addHotSpot("NON", 165, 486, 194, 517); //$NON-NLS-1$
		addHotSpot("slika_74", 240, 487, 269, 516); //$NON-NLS-1$
		
		parser.povezi();
		
		((CMP)parser.getLogKomponente().get(0)).setPinE(new Pin(true));
		
		TagDataSegmentna tagData = new TagDataSegmentna(8);
		tagData.setInputPins(0, parser.getPinovi().get(10).getPin());
		tagData.setInputPins(1, parser.getPinovi().get(0).getPin());
		tagData.setInputPins(2, parser.getPinovi().get(12).getPin());
		tagData.setInputPins(3, parser.getPinovi().get(6).getPin());
		tagData.setInputPins(4, parser.getPinovi().get(7).getPin());
		tagData.setInputPins(5, parser.getPinovi().get(8).getPin());
		// Setting outputs
		tagData.setOutputPins(0, parser.getPinovi().get(13).getPin());
		// The second arguments 20, 16 and 3 match the field names, bits 19..0, 35..20 and 38..36,
		// which come to 39 bits in total.
		Pin data19_0 = new Pin(0, 20);
		Pin data35_20 = new Pin(0, 16);
		Pin data38_36 = new Pin(0, 3);
		tagData.setOutputPins(1, data19_0);
		tagData.setOutputPins(2, data35_20);
		tagData.setOutputPins(3, data38_36);
		
		Adapter aTagm = new Adapter(2, 1);
		// setMTom(true) is set only on this adapter; its two inputs, pins 11 and 9, feed its
		// single output, pin 12.
		aTagm.setMTom(true);
		aTagm.setInputPins(0, parser.getPinovi().get(11).getPin());
		aTagm.setInputPins(1, parser.getPinovi().get(9).getPin());
		// Setting output
		aTagm.setOutputPins(0, parser.getPinovi().get(12).getPin());
		
		// Uvezivanje
		parser.getLogKomponente().insertElementAt(tagData, 0);		
		// Both inserts go to index 0, so the final order is aTagm, tagData, then the parsed CMP at
		// 2; the adapter that writes pin 12 thus comes before the block that reads it.
		parser.getLogKomponente().insertElementAt(aTagm, 0);
		
		GUIPin TMP;
		// Dodatni pinovi
		TMP = new GUIPin(Color.white, 1, 1, 1);
		// These pins are appended after the parsed pins, so the indices used above keep their
		// meaning.
		TMP.setIme("DATA19..0");
		TMP.setPin(data19_0);
		parser.getPinovi().add(TMP);
		
		TMP = new GUIPin(Color.white, 1, 1, 1);
		TMP.setIme("DATA35..20");
		TMP.setPin(data35_20);
		parser.getPinovi().add(TMP);
		
		TMP = new GUIPin(Color.white, 1, 1, 1);
		TMP.setIme("DATA38..36");
		TMP.setPin(data38_36);
		parser.getPinovi().add(TMP);
	}
	
	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}

	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception {

	}

}
