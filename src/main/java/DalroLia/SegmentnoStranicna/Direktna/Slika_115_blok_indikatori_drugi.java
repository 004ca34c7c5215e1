/*
 * Wires a block after parser.povezi(). DCs at indices 5 and 6 take enables from pins 8 and 9, and
 * the RSFFs at indices 7 to 14 get clear held false and enable held true. The MP at index 15 is
 * enabled and takes control bits from pins 4, 5 and 6. Its hotspot slika_114 points at the class
 * that links here.
 */
package DalroLia.SegmentnoStranicna.Direktna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.DC;
import komponente.MP;
import komponente.Pin;
import komponente.RSFF;

public class Slika_115_blok_indikatori_drugi extends GuiParts {

	private static final long serialVersionUID = 1L;

	public Slika_115_blok_indikatori_drugi(String imeFajla) {
		super(imeFajla+"/Data/SegmentnoStranicna/direktno/slika_115_blok_indikatori_drugi.jpg");
	}

	public void init() throws Exception {

		addHotSpot("NON",284,456,315,487);
		addHotSpot("slika_114",209,457,240,488);

		Pin truePin=new Pin(true);
		Pin falsePin=new Pin(false);

		parser.povezi();

		// The two DCs sit just before the RSFF run. The loop bounds 7 and 15 cover eight
		// components, and the MP follows at index 15.
		DC dc2=(DC)parser.getLogKomponente().get(5);
		dc2.setEPin(parser.getPinovi().get(8).getPin());

		DC dc3=(DC)parser.getLogKomponente().get(6);
		dc3.setEPin(parser.getPinovi().get(9).getPin());



//		8 rsff'ova
		for (int i=7;i<15;i++){
			((RSFF)parser.getLogKomponente().get(i)).setPinClir(falsePin);
			((RSFF)parser.getLogKomponente().get(i)).setPinE(truePin);
		}

		((MP)parser.getLogKomponente().get(15)).setEPin(truePin);
		((MP)parser.getLogKomponente().get(15)).setCtrlPins(0,
				parser.getPinovi().get(4).getPin());
		((MP)parser.getLogKomponente().get(15)).setCtrlPins(1,
				parser.getPinovi().get(5).getPin());
		((MP)parser.getLogKomponente().get(15)).setCtrlPins(2,
				parser.getPinovi().get(6).getPin());
	
		// Pin 26 starts at true, and nothing else in init changes it.
		parser.getPinovi().get(26).getPin().setBval(true);
	}

	public Vector<Pin> izvozi() throws Exception{
		return null;
	}

	public void uvozi(Vector<Pin> inportpin) throws Exception {
	
	}
}
