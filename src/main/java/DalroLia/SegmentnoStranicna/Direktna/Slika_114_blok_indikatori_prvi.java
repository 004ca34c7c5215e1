/*
 * Wires a block after parser.povezi(). The DC at index 0 is enabled from pin 3, and the RSFFs at
 * indices 2 to 9 get clear held false and enable held true. The MP at index 1 is enabled and takes
 * control bits 0, 1 and 2 from pins 0, 1 and 2. Its slika_115 hotspot matches the class that links
 * back here.
 */
package DalroLia.SegmentnoStranicna.Direktna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.DC;
import komponente.MP;
import komponente.Pin;
import komponente.RSFF;

public class Slika_114_blok_indikatori_prvi extends GuiParts {

	private static final long serialVersionUID = 1L;

	public Slika_114_blok_indikatori_prvi(String imeFajla) {
		super(imeFajla+"/Data/SegmentnoStranicna/direktno/slika_114_blok_indikatori_prvi.jpg");
	}

	public void init() throws Exception {

		addHotSpot("NON", 184,361,213,390);
		addHotSpot("slika_115", 260,360,289,390);

		Pin truePin=new Pin(true);
		Pin falsePin=new Pin(false);

		parser.povezi();

		// Indices 0 and 1 are the DC and the MP. The loop bounds 2 and 10 cover exactly the eight
		// components 2 through 9.
		DC dc1=(DC)parser.getLogKomponente().get(0);
		dc1.setEPin(parser.getPinovi().get(3).getPin());

//		8 rsff'ova
		for (int i=2;i<10;i++){
			((RSFF)parser.getLogKomponente().get(i)).setPinClir(falsePin);
			((RSFF)parser.getLogKomponente().get(i)).setPinE(truePin);
		}

		((MP)parser.getLogKomponente().get(1)).setEPin(truePin);
		((MP)parser.getLogKomponente().get(1)).setCtrlPins(0,
				parser.getPinovi().get(0).getPin());
		((MP)parser.getLogKomponente().get(1)).setCtrlPins(1,
				parser.getPinovi().get(1).getPin());
		((MP)parser.getLogKomponente().get(1)).setCtrlPins(2,
				parser.getPinovi().get(2).getPin());

		// Pin 4 starts at true, and nothing else in init changes it.
		parser.getPinovi().get(4).getPin().setBval(true);
	}

	public Vector<Pin> izvozi() throws Exception{
		return null;
	}

	public void uvozi(Vector<Pin> inportpin) throws Exception {
	
	}
}
