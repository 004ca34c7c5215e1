package DalroLia.Stranicna.asocijativna;

import DalroLia.GuiParts;

import dravaTra.GUIPin;

import java.util.Vector;

import komponente.Adapter;
import komponente.DC;
import komponente.MP;
import komponente.Pin;
import komponente.RSFF;

/**
 * Second indicator block: the eight D flip-flops, addressed through two decoders that share the
 * 3-bit index from one multiplexer.
 */
public class Slika_23_blok_indikatori_drugi extends GuiParts {
	private static final long serialVersionUID = 1L;
	public Slika_23_blok_indikatori_drugi(String resurs) {
		super(resurs+"/Data/Stranicna/asocijativno/slika_23_blok_indikatori_drugi.jpg");
	}

	@Override
	public void init() throws Exception {
		addHotSpot("slika_22", 203, 442, 234, 472);
		addHotSpot("NON", 279, 443, 309, 473);
		
		Pin truePin=new Pin(true);
		Pin falsePin=new Pin(false);
		parser.povezi();
		
		DC dc2=(DC) parser.getLogKomponente().get(6);
		dc2.setEPin(((GUIPin)parser.getPinovi().get(5)).getPin());
		
		DC dc3=(DC) parser.getLogKomponente().get(7);
		dc3.setEPin(((GUIPin)parser.getPinovi().get(48)).getPin());
		
		// Splits the 3-bit pin 51 into single bits shared as select inputs by both decoders, so
		// dc2 and dc3 decode the same value.
		Adapter dcin=new Adapter(1, 3);
		dcin.setInputPins(0, ((GUIPin)parser.getPinovi().get(51)).getPin());
		Pin[] izlaz=new Pin[3];
		for(int i=0;i<3;i++) {
			izlaz[i]=new Pin(false);
			dcin.setOutputPins(i, izlaz[i]);
			dc2.setInputPins(i, izlaz[i]);
			dc3.setInputPins(i, izlaz[i]);
		}
		
		MP mp1=(MP) parser.getLogKomponente().get(5);
		mp1.setCtrlPins(0, ((GUIPin)parser.getPinovi().get(47)).getPin());
		mp1.setEPin(truePin);
		
		MP mp2=(MP) parser.getLogKomponente().get(16);
		mp2.setCtrlPins(0, ((GUIPin)parser.getPinovi().get(42)).getPin());
		mp2.setCtrlPins(1, ((GUIPin)parser.getPinovi().get(43)).getPin());
		mp2.setCtrlPins(2, ((GUIPin)parser.getPinovi().get(44)).getPin());
		mp2.setEPin(truePin);
		
		// Components 8 to 15 are the D flip-flops, always enabled and never cleared. They must be
		// the first flip-flops of this figure, since MenyListener.popunirsff takes the 8 flip-flops
		// that follow the 8 V flip-flops of slika_22 as D.
		for(int i=8;i<16;i++) {
			((RSFF)parser.getLogKomponente().get(i)).setPinClir(falsePin);
			((RSFF)parser.getLogKomponente().get(i)).setPinE(truePin);
		}
		
		// Inserted last so the indices used above still point at the parsed components.
		parser.getLogKomponente().insertElementAt(dcin, 0);
	}

	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}


	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception{

	}
}
