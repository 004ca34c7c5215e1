/*
 * Builds a data path after parser.povezi(): it enables the CMP at index 0, then creates a TagData
 * block and five Adapters linked through parsed pins. Two 2-to-1 adapters merge pins 5 and 6 into
 * pin 9, and pins 7 and 8 into pin 11. TagData drives pins 10 and 13, and pin 13 is split into 13
 * bits and regrouped as bits 12..10 and 9..0. The new components go to the front of the component
 * list, and the two regrouped values are added as named pins.
 */
package DalroLia.SegmentnoStranicna.Direktna;

import DalroLia.GuiParts;

import dravaTra.GUIPin;

import java.awt.Color;
import java.util.Vector;

import komponente.Adapter;
import komponente.CMP;
import komponente.Pin;
import komponente.TagData;

public class Slika_117_blok_tag_data_prvi extends GuiParts {

	private static final long serialVersionUID = 1L;

	public Slika_117_blok_tag_data_prvi(String imeFajla) {
		super(imeFajla+"/Data/SegmentnoStranicna/direktno/slika_117_blok_tag_data_prvi.jpg");

	}

	public void init() throws Exception {

		addHotSpot("slika_107",250,472,279,502);
		addHotSpot("NON",174,473,204,503);
		addHotSpot("TAGDATA",247,190,416,302);

		Pin truePin=new Pin(true);

		parser.povezi();

		CMP tmpcmp;
		// This is fetched before the inserts below. Afterwards the six new components occupy
		// indices 0 to 5, and this CMP moves to index 6.
		tmpcmp=(CMP)parser.getLogKomponente().get(0);
		tmpcmp.setPinE(truePin);

		// Inputs come from pins 12, 0, 11 and 9; pins 11 and 9 are also the outputs of TAGDATAAda
		// and DataInAda, so the tag memory sees the merged tag and data words.
		TagData tagdata=new TagData(8);
		tagdata.setInputPins(0,
				parser.getPinovi().get(12).getPin());
		tagdata.setInputPins(1,
				parser.getPinovi().get(0).getPin());
		tagdata.setInputPins(2,
				parser.getPinovi().get(11).getPin());
		tagdata.setInputPins(3,
				parser.getPinovi().get(9).getPin());
		tagdata.setOutputPins(0,
				parser.getPinovi().get(10).getPin());
		tagdata.setOutputPins(1,
				parser.getPinovi().get(13).getPin());


//		input data adapter
		Adapter DataInAda;
		DataInAda=new Adapter(2,1);
		DataInAda.setMTom(true);
		DataInAda.setInputPins(0,
				parser.getPinovi().get(5).getPin());
		DataInAda.setInputPins(1,
				parser.getPinovi().get(6).getPin());
		DataInAda.setOutputPins(0,
				parser.getPinovi().get(9).getPin());

		Adapter TAGDATAAda;
		TAGDATAAda=new Adapter(2,1);
		TAGDATAAda.setMTom(true);
		TAGDATAAda.setInputPins(0,
				parser.getPinovi().get(7).getPin());
		TAGDATAAda.setInputPins(1,
				parser.getPinovi().get(8).getPin());
		TAGDATAAda.setOutputPins(0,
				parser.getPinovi().get(11).getPin());


//		jedan adapter razbija data na 13 pojedinacnih bita,
//		drugi spaja bitove 12..10, treci bitove 9..0
		Adapter aDataToSingle=new Adapter(1,13);
		aDataToSingle.setInputPins(0,
				parser.getPinovi().get(13).getPin());
		// dataPin[i] is splitter output i. Bits 10, 11 and 12 feed aData12_10 inputs 0, 1 and 2,
		// and bits 0 to 9 feed adata9Do0 inputs 0 to 9.
		Pin dataPin[]=new Pin[13];
		for (int i=0;i<13;i++){
			dataPin[i]=new Pin(false);
			aDataToSingle.setOutputPins(i,dataPin[i]);
		}
		Adapter aData12_10=new Adapter(3,1);
		// The second constructor argument equals the count of bits merged into the pin: 3 here,
		// and 10 for pinadata9Do0.
		Pin Data12_10Pin = new Pin(0,3);

		aData12_10.setInputPins(0,dataPin[10]);
		aData12_10.setInputPins(1,dataPin[11]);
		aData12_10.setInputPins(2,dataPin[12]);
		aData12_10.setOutputPins(0,Data12_10Pin);

		Adapter adata9Do0=new Adapter(10,1);
		Pin pinadata9Do0 = new Pin(0,10);
		adata9Do0.setOutputPins(0,pinadata9Do0);
		for (int i=0;i<10;i++)
			adata9Do0.setInputPins(i,dataPin[i]);

		// Each insert at 0 pushes earlier entries back. The final order is adata9Do0, aData12_10,
		// aDataToSingle, tagdata, TAGDATAAda, DataInAda, then the parsed components, so any later
		// index lookup must add six.
		parser.getLogKomponente().insertElementAt(DataInAda,0);
		parser.getLogKomponente().insertElementAt(TAGDATAAda,0);
		parser.getLogKomponente().insertElementAt(tagdata,0);
		parser.getLogKomponente().insertElementAt(aDataToSingle,0);
		parser.getLogKomponente().insertElementAt(aData12_10,0);
		parser.getLogKomponente().insertElementAt(adata9Do0,0);

		GUIPin TMP=new GUIPin(Color.white,1,1,1);
		TMP.setIme("DATA12..10");
		TMP.setPin(Data12_10Pin);
		// Appended at the end, so existing pin indices such as 0 to 13 keep their meaning, and the
		// two new pins take the last two positions.
		parser.getPinovi().add(TMP);

		TMP=new GUIPin(Color.white,1,1,1);
		TMP.setIme("DATA9..0");
		TMP.setPin(pinadata9Do0);
		parser.getPinovi().add(TMP);
	}

	public Vector<Pin> izvozi() throws Exception{
		return null;
	}

	public void uvozi(Vector<Pin> inportpin) throws Exception {
	}
}
