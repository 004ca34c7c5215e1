/*
 * Wires an adder, two multiplexers and a comparator from the prebuilt circuit after povezi(). It
 * adds one adapter that merges pins 21 and 22 into pin 24, and another that splits pin 31 onto
 * pins 14, 15 and 16. Both adapters are inserted at the front of the component list after the
 * indexed get() calls.
 */
package DalroLia.Segmentna.asocijativna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.ADD;
import komponente.Adapter;
import komponente.CMP;
import komponente.MP;
import komponente.Pin;

public class Slika_63_blok_tag_data_drugi extends GuiParts {
	private static final long serialVersionUID = 1L;

	public Slika_63_blok_tag_data_drugi(String path) {
		super(path + "/Data/Segmentna/asocijativno/slika_63_blok_tag_data_drugi.jpg");
	}

	@Override
	public void init() throws Exception {
		this.addHotSpot("slika_62", 212, 426, 244, 456);
		this.addHotSpot("NON", 288, 426, 318, 457);
		parser.povezi();
	//ADD
		ADD add = (ADD)parser.getLogKomponente().get(0);
		add.setC0(parser.getPinovi().get(1).getPin());
		add.setC2(parser.getPinovi().get(0).getPin());
    //MP
    	MP mp3 = (MP)parser.getLogKomponente().get(1);
    	mp3.setEPin(new Pin(true)); 
    	mp3.setCtrlPins(0, parser.getPinovi().get(2).getPin());
    //MP
    	MP mp2 = (MP)parser.getLogKomponente().get(2);
    	mp2.setEPin(new Pin(true)); 
    	mp2.setCtrlPins(0, parser.getPinovi().get(2).getPin());
	//CMP
		CMP cmp = (CMP)parser.getLogKomponente().get(3); 
		cmp.setPinE(new Pin(true));
	//USGPOM19_0
		Adapter usgpom19_0 = new Adapter(2, 1); usgpom19_0.setMTom(true);
		usgpom19_0.setInputPins(0, parser.getPinovi().get(21).getPin());
		usgpom19_0.setInputPins(1, parser.getPinovi().get(22).getPin());
		usgpom19_0.setOutputPins(0, parser.getPinovi().get(24).getPin());
	//IRWmTos
		Adapter irwMToS = new Adapter(1, 3);
		irwMToS.setInputPins(0, parser.getPinovi().get(31).getPin());
		irwMToS.setOutputPins(0, parser.getPinovi().get(14).getPin());
		irwMToS.setOutputPins(1, parser.getPinovi().get(15).getPin());
		irwMToS.setOutputPins(2, parser.getPinovi().get(16).getPin());

		// After both inserts at 0, irwMToS is at index 0, usgpom19_0 at 1 and the ADD at 2.
		parser.getLogKomponente().insertElementAt(usgpom19_0, 0);  
		parser.getLogKomponente().insertElementAt(irwMToS, 0);
	}

	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}

	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception {
        
	}
}
