/*
 * Wires a prebuilt circuit of two decoders, two multiplexers and eight flip-flops after povezi().
 * A new adapter splits pin 51 into three bits shared by both decoders. The adapter is inserted at
 * the front of the component list only after every indexed get(), because that insert shifts every
 * later index by one.
 */
package DalroLia.Segmentna.asocijativna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.Adapter;
import komponente.DC;
import komponente.MP;
import komponente.Pin;
import komponente.RSFF;

public class Slika_60_blok_indikatori_drugi extends GuiParts {
	private static final long serialVersionUID = 1L;

	public Slika_60_blok_indikatori_drugi(String path) {
		super(path + "/Data/Segmentna/asocijativno/slika_60_blok_indikatori_drugi.jpg");
	}

	@Override
	public void init() throws Exception {
		this.addHotSpot("slika_59", 203, 442, 234, 472);
		this.addHotSpot("NON", 279, 443, 309, 473);
		parser.povezi();
		Pin True = new Pin(true);
		Pin False = new Pin(false);
		//DC
			DC dc2 = (DC)parser.getLogKomponente().get(6);
			dc2.setEPin(parser.getPinovi().get(5).getPin());

			DC dc3 = (DC)parser.getLogKomponente().get(7);
			dc3.setEPin(parser.getPinovi().get(48).getPin());

		// dcin splits pin 51 into three one-bit pins. The same pins feed both dc2 and dc3, so the
		// two decoders see one code and differ only in enable (pin 5 for dc2, pin 48 for dc3).
		Adapter dcin = new Adapter(1, 3);
		dcin.setInputPins(0, parser.getPinovi().get(51).getPin());
		Pin[] izlaz = new Pin[3];
		for (int i = 0; i < 3; i++) {
			izlaz[i] = new Pin(false);
			dcin.setOutputPins(i, izlaz[i]);
			dc2.setInputPins(i, izlaz[i]);
			dc3.setInputPins(i, izlaz[i]);
		}
		
		//MP
		    MP mp1 = (MP)parser.getLogKomponente().get(5);
		    mp1.setCtrlPins(0,parser.getPinovi().get(47).getPin());
		    mp1.setEPin(True);

			MP mp2 = (MP)parser.getLogKomponente().get(16);
		    mp2.setCtrlPins(0, parser.getPinovi().get(42).getPin());	
		    mp2.setCtrlPins(1, parser.getPinovi().get(43).getPin());
		    mp2.setCtrlPins(2, parser.getPinovi().get(44).getPin());
		    mp2.setEPin(True);
		    

        // Components 8 to 15 are flip-flops, each with clear held low and E held high.
        for(int i=8; i<16; i++){
        	RSFF RS = (RSFF)parser.getLogKomponente().get(i);
        	RS.setPinClir(False); RS.setPinE(True);
        }



		// After this insert, every earlier index moves up by one; for example, mp2 moves from 16
		// to 17.
		parser.getLogKomponente().insertElementAt(dcin, 0);
	}

	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}

	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception {
        
	}
}
