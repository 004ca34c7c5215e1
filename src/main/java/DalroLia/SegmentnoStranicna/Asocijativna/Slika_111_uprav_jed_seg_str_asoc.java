/*
 * Registers two navigation hotspots, runs parser.povezi(), then sets up the Registar at component
 * index 1 and the DC at index 2 by fixed position. A reordered component or pin list would make
 * these casts throw ClassCastException or bind the wrong pins.
 */
package DalroLia.SegmentnoStranicna.Asocijativna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.DC;
import komponente.Pin;
import komponente.Registar;

public class Slika_111_uprav_jed_seg_str_asoc extends GuiParts {

	private static final long serialVersionUID = 1L;

	public Slika_111_uprav_jed_seg_str_asoc(String imeFajla) {
		super(imeFajla+"/Data/SegmentnoStranicna/asocijativno/slika_111_uprav_jed_seg_str_asoc.jpg");
	}

	public void init() throws Exception {

		addHotSpot("slika_111a1", 149,290,238,405);
		addHotSpot("slika_111b", 376,290,466,405);
		// Each constant level is one shared Pin object, so every input tied low below points at
		// the same falsePin instance.
		Pin truePin=new Pin(true);
		Pin falsePin=new Pin(false);

		parser.povezi();
//		init logickih komponenti
		Registar cnt;

		cnt=(Registar)parser.getLogKomponente().get(1);
		cnt.setIL(falsePin);
		cnt.setIme("CNT_TLB");
		cnt.setIR(falsePin);
		cnt.setPinCL(falsePin);
		DC dc;
		cnt.setPinDec(falsePin);

		// Only increment and load follow live pins, 12 and 11; every other control input stays
		// false.
		cnt.setPinInc(parser.getPinovi().get(12).getPin());
		cnt.setPinLd(parser.getPinovi().get(11).getPin());
		cnt.setPrenost(new Pin(false));
		cnt.setShl(falsePin);
		cnt.setShr(falsePin);

		dc=(DC)parser.getLogKomponente().get(2);
		dc.setEPin(truePin);


	}

	public Vector<Pin> izvozi() throws Exception{
		return null;
	}

	public void uvozi(Vector<Pin> inportpin) throws Exception {
	
	}
}
