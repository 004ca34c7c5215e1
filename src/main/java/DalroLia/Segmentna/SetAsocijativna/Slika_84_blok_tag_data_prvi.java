/*
 * Builds a screen with two TagDataSegmentna blocks whose outputs are brought onto common data
 * lines. After parser.povezi(), it creates both blocks with mostly shared inputs and splits each
 * block's output into 20-, 16- and 3-bit slices. Matching slices feed three MP components
 * controlled by parsed pin 3. An Adapter drives pin 15, which both blocks read, and three new
 * GUIPins expose the MP outputs. New components go into the parser's list by position, so every
 * index lookup happens first.
 */
package DalroLia.Segmentna.SetAsocijativna;

import DalroLia.GuiParts;

import dravaTra.GUIPin;

import java.awt.Color;
import java.util.Vector;

import komponente.Adapter;
import komponente.CMP;
import komponente.DC;
import komponente.MP;
import komponente.Pin;
import komponente.TagDataSegmentna;

public class Slika_84_blok_tag_data_prvi extends GuiParts {
	private static final long serialVersionUID = 1L;

	public Slika_84_blok_tag_data_prvi(String path) {
		super(path
				+ "/Data/Segmentna/set_asocijativno/slika_84_blok_tag_data_prvi.jpg");
	}

	public void init() throws Exception {
		addHotSpot("TAGDATA0", 399, 210, 567, 322);
		addHotSpot("TAGDATA1", 399, 531, 567, 643);
		addHotSpot("NON", 252, 821, 281, 851);
		addHotSpot("slika_63", 327, 821, 357, 851);

		parser.povezi();
		Pin truePin = new Pin(true);

		DC dc = (DC) parser.getLogKomponente().get(0);
		dc.setEPin(parser.getPinovi().get(0).getPin());

		// Each block's data leaves as three Pins sized 20, 16 and 3, matching the bit ranges
		// 19..0, 35..20 and 38..36 in their names, 39 bits in all.
		Pin data0_19_0 = new Pin(0, 20);
		Pin data1_19_0 = new Pin(0, 20);
		Pin data0_35_20 = new Pin(0, 16);
		Pin data1_35_20 = new Pin(0, 16);
		Pin data0_38_36 = new Pin(0, 3);
		Pin data1_38_36 = new Pin(0, 3);

		// These are the MP outputs, one per slice, and they are later exposed as GUIPins.
		Pin data19_0 = new Pin(0, 20);
		Pin data35_20 = new Pin(0, 16);
		Pin data38_36 = new Pin(0, 3);

		// All three MP components use pin 3 as control 0, with input 0 taking block 0's slice and
		// input 1 block 1's, so one control pin switches all three slices together.
		MP mp = (MP) parser.getLogKomponente().get(1);
		mp.setCtrlPins(0, parser.getPinovi().get(3).getPin());
		mp.setInputPins(0, data0_19_0);
		mp.setInputPins(1, data1_19_0);
		mp.setOutputPins(0, data19_0);
		mp.setEPin(truePin);

		MP mp1 = (MP) parser.getLogKomponente().get(7);
		mp1.setCtrlPins(0, parser.getPinovi().get(3).getPin());
		mp1.setInputPins(0, data0_35_20);
		mp1.setInputPins(1, data1_35_20);
		mp1.setOutputPins(0, data35_20);
		mp1.setEPin(truePin);

		MP mp2 = (MP) parser.getLogKomponente().get(8);
		mp2.setCtrlPins(0, parser.getPinovi().get(3).getPin());
		mp2.setInputPins(0, data0_38_36);
		mp2.setInputPins(1, data1_38_36);
		mp2.setOutputPins(0, data38_36);
		mp2.setEPin(truePin);

		CMP cmp1=(CMP) parser.getLogKomponente().get(2);
		cmp1.setPinE(truePin);

		CMP cmp2=(CMP) parser.getLogKomponente().get(3);
		cmp2.setPinE(truePin);

		// The blocks share inputs 0, 2, 3, 4 and 5 (parsed pins 26, 15, 21, 22, 23) and differ
		// only in input 1 (pin 1 here, pin 2 for tagData1) and output 0 (pin 16 here, pin 17
		// there).
		TagDataSegmentna tagData0 = new TagDataSegmentna(4);
		tagData0.setInputPins(0, parser.getPinovi().get(26).getPin());
		tagData0.setInputPins(1, parser.getPinovi().get(1).getPin());
		tagData0.setInputPins(2, parser.getPinovi().get(15).getPin());
		tagData0.setInputPins(3, parser.getPinovi().get(21).getPin());
		tagData0.setInputPins(4, parser.getPinovi().get(22).getPin());
		tagData0.setInputPins(5, parser.getPinovi().get(23).getPin());
		tagData0.setOutputPins(0, parser.getPinovi().get(16).getPin());
		tagData0.setOutputPins(1, data0_19_0);//data-out
		tagData0.setOutputPins(2, data0_35_20);
		tagData0.setOutputPins(3, data0_38_36);

		TagDataSegmentna tagData1 = new TagDataSegmentna(4);
		tagData1.setInputPins(0, parser.getPinovi().get(26).getPin());
		tagData1.setInputPins(1, parser.getPinovi().get(2).getPin());
		tagData1.setInputPins(2, parser.getPinovi().get(15).getPin());
		tagData1.setInputPins(3, parser.getPinovi().get(21).getPin());
		tagData1.setInputPins(4, parser.getPinovi().get(22).getPin());
		tagData1.setInputPins(5, parser.getPinovi().get(23).getPin());
		tagData1.setOutputPins(0, parser.getPinovi().get(17).getPin());
		tagData1.setOutputPins(1, data1_19_0);//data-out
		tagData1.setOutputPins(2, data1_35_20);
		tagData1.setOutputPins(3, data1_38_36);

		// The adapter combines parsed pins 25 and 24 into pin 15, which is input 2 of both blocks.
		Adapter tagin = new Adapter(2, 1);
		tagin.setMTom(true);
		tagin.setInputPins(0, parser.getPinovi().get(25).getPin());
		tagin.setInputPins(1, parser.getPinovi().get(24).getPin());
		tagin.setOutputPins(0, parser.getPinovi().get(15).getPin());
		// The final order is tagin, the write decoder (component 0), tagData1, tagData0, then the
		// other parsed components, so the blocks are written only after their write lines are set;
		// all index lookups must run before these inserts.
		parser.getLogKomponente().insertElementAt(tagin, 0);
		parser.getLogKomponente().insertElementAt(tagData0, 2);
		parser.getLogKomponente().insertElementAt(tagData1, 2);
		
		// The three data slices are appended at the end of the parser's pin list, so the pin
		// indices used above stay valid.
		GUIPin TMP=new GUIPin(Color.white,1,1,1);
		TMP.setIme("DATA19..0");
		TMP.setPin(data19_0);
		parser.getPinovi().add(TMP);
		
		TMP=new GUIPin(Color.white,1,1,1);
		TMP.setIme("DATA35..20");
		TMP.setPin(data35_20);
		parser.getPinovi().add(TMP);
		
		TMP=new GUIPin(Color.white,1,1,1);
		TMP.setIme("DATA38..36");
		TMP.setPin(data38_36);
		parser.getPinovi().add(TMP);
	}
	

	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception {
	}

	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}
	
}
