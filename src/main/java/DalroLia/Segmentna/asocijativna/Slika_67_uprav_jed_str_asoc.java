/*
 * Sets up the main control-unit slide, whose two hot spots open slides slika_67a and slika_67b.
 * After parser.povezi() it names component 0 CNT_TLB, which loads on GUI pin 7 and counts up on
 * GUI pin 8, with its other controls tied to False. It then gives component 1, cast to DC, a
 * constant True pin through setEPin.
 */
package DalroLia.Segmentna.asocijativna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.DC;
import komponente.Pin;
import komponente.Registar;

/**
 * Potreban je samo glavni deo a ostatak se poziva u novom prozoru 
 */
public class Slika_67_uprav_jed_str_asoc extends GuiParts {
	private static final long serialVersionUID = 1L;

	public Slika_67_uprav_jed_str_asoc(String path) {
		super(path + "/Data/Segmentna/asocijativno/slika_67_uprav_jed_str_asoc.jpg");
	}

	@Override
	public void init() throws Exception {
		addHotSpot("slika_67a", 149, 290, 238, 405);
		addHotSpot("slika_67b", 376, 290, 466, 405);
		
		Pin True = new Pin(true), False = new Pin(false);
		parser.povezi();
		
		// Both casts depend on the parser's fixed component order.
		Registar cnt = (Registar) parser.getLogKomponente().get(0);
		cnt.setIL(False);
		cnt.setIme("CNT_TLB");
		cnt.setIR(False);
		cnt.setPinCL(False);
		cnt.setPinDec(False);
		cnt.setPinInc(parser.getPinovi().get(8).getPin());
		cnt.setPinLd(parser.getPinovi().get(7).getPin());
		cnt.setPrenost(new Pin(false));
		cnt.setShl(False);
		cnt.setShr(False);
		
		DC dc = (DC) parser.getLogKomponente().get(1);
		dc.setEPin(True);
	}

	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}

	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception {
		//NIJE POTREBNO
	}
}
