package DalroLia.Stranicna.direktno;

import DalroLia.GuiParts;

import dravaTra.GUIPin;

import java.util.Vector;

import komponente.DC;
import komponente.MP;
import komponente.Pin;
import komponente.RSFF;

/**
 * Second indicator block: two decoders, the eight D flip-flops and a multiplexer with three select
 * bits.
 */
public class Slika_32_blok_indikatori_drugi extends GuiParts {
	private static final long serialVersionUID = 1L;
	public Slika_32_blok_indikatori_drugi(String resurs) {
		super(resurs+"/Data/Stranicna/direktno/slika_32_blok_indikatori_drugi.jpg");
	}

	@Override
	public void init() throws Exception {
		addHotSpot("NON", 284, 456, 315, 487);
		addHotSpot("slika_31", 209, 457, 240, 488);
		
		Pin truePin=new Pin(true);
		Pin falsePin=new Pin(false);
		parser.povezi();
		
		DC dc2=(DC) parser.getLogKomponente().get(5);
		dc2.setEPin(((GUIPin)parser.getPinovi().get(8)).getPin());
		
		DC dc3=(DC) parser.getLogKomponente().get(6);
		dc3.setEPin(((GUIPin)parser.getPinovi().get(9)).getPin());
		
		// Components 7 to 14 are the D flip-flops, always enabled and never cleared. They must be
		// the first flip-flops of this figure, since MenyListener.popunirsff takes the 8 flip-flops
		// that follow the V flip-flops of slika_31 as D.
		for(int i=7;i<15;i++) {
			((RSFF)parser.getLogKomponente().get(i)).setPinClir(falsePin);
			((RSFF)parser.getLogKomponente().get(i)).setPinE(truePin);
		}
		
		MP mp=(MP) parser.getLogKomponente().get(15);
		mp.setEPin(truePin);
		mp.setCtrlPins(0, ((GUIPin)parser.getPinovi().get(4)).getPin());
		mp.setCtrlPins(1, ((GUIPin)parser.getPinovi().get(5)).getPin());
		mp.setCtrlPins(2, ((GUIPin)parser.getPinovi().get(6)).getPin());
		
		((GUIPin)parser.getPinovi().get(26)).getPin().setBval(true);
	}

	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}


	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception{

	}
}
