package DalroLia.Stranicna.direktno;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.DC;
import komponente.MP;
import komponente.Pin;
import komponente.RSFF;

/**
 * First indicator block: a decoder gated by pin 3, a multiplexer with three select bits, and the
 * eight V flip-flops.
 */
public class Slika_31_blok_indikatori_prvi extends GuiParts {
	private static final long serialVersionUID = 1L;
	public Slika_31_blok_indikatori_prvi(String resurs) {
		super(resurs+"/Data/Stranicna/direktno/slika_31_blok_indikatori_prvi.jpg");
	}

	@Override
	public void init() throws Exception {
		addHotSpot("NON", 192, 362, 225, 395);
		addHotSpot("slika_32", 267, 362, 300, 395);
		
		Pin truePin=new Pin(true);
		Pin falsePin=new Pin(false);
		parser.povezi();
		
		// The casts fix the parsed order: 0 decoder, 1 multiplexer, 2 to 9 flip-flops; any other
		// type there throws ClassCastException.
		DC dc1=(DC) parser.getLogKomponente().get(0);
		dc1.setEPin(parser.getPinovi().get(3).getPin());
		
		// Components 2 to 9 must be the V flip-flops, always enabled and never cleared; the first
		// of them has to be "RSFF 5" (MenyListener.popunirsff).
		for(int i=2;i<10;i++) {
			((RSFF)parser.getLogKomponente().get(i)).setPinClir(falsePin);
			((RSFF)parser.getLogKomponente().get(i)).setPinE(truePin);
		}
		
		MP mp=(MP) parser.getLogKomponente().get(1);
		mp.setEPin(truePin);
		// Select bits 0, 1 and 2 come from pins 0, 1 and 2 in that order; swapping two changes
		// which input is chosen.
		mp.setCtrlPins(0, parser.getPinovi().get(0).getPin());
		mp.setCtrlPins(1, parser.getPinovi().get(1).getPin());
		mp.setCtrlPins(2, parser.getPinovi().get(2).getPin());
		
		parser.getPinovi().get(4).getPin().setBval(true);
	}

	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}


	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception{

	}
}
