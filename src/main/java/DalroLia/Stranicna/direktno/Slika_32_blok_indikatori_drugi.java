package DalroLia.Stranicna.direktno;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.Adapter;
import komponente.DC;
import komponente.MP;
import komponente.Pin;
import komponente.RSFF;

/**
 * Second indicator block: the eight D flip-flops, set and reset through two decoders on the 3-bit
 * entry number, and a multiplexer that gives the D bit of that entry.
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
		
		// Components 0 to 7 are the D flip-flops, kept enabled and never cleared.
		for(int i=0;i<8;i++) {
			((RSFF)parser.getLogKomponente().get(i)).setPinClir(falsePin);
			((RSFF)parser.getLogKomponente().get(i)).setPinE(truePin);
		}
		// Decoders 8 and 9 set and reset the D bit of the entry on pin 0; decoder 10 splits the page
		// word's D bit (pin 6) while wrD (pin 5) is active.
		DC dcS=(DC) parser.getLogKomponente().get(8);
		dcS.setEPin(parser.getPinovi().get(1).getPin());
		DC dcR=(DC) parser.getLogKomponente().get(9);
		dcR.setEPin(parser.getPinovi().get(2).getPin());
		DC dcD=(DC) parser.getLogKomponente().get(10);
		dcD.setEPin(parser.getPinovi().get(5).getPin());
		MP mp=(MP) parser.getLogKomponente().get(11);
		// The multiplexer is always enabled; its select bits are set in the loop below.
		mp.setEPin(truePin);
		
		// The 3-bit entry number on pin 0 feeds both decoders and selects the entry's D bit.
		Adapter ind=new Adapter(1, 3);
		ind.setInputPins(0, parser.getPinovi().get(0).getPin());
		for(int i=0;i<3;i++) {
			// Each bit is a fresh Pin shared by the adapter, both decoders and the multiplexer, so
			// all three see the same entry number.
			Pin bit=new Pin(false);
			ind.setOutputPins(i, bit);
			dcS.setInputPins(i, bit);
			dcR.setInputPins(i, bit);
			mp.setCtrlPins(i, bit);
		}
		// Inserted at 0 after indexes 0 to 11 were read, so the flip-flops move to 1 to 8 and the
		// splitter sits ahead of the parts it feeds.
		parser.getLogKomponente().insertElementAt(ind, 0);
	}

	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}


	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception{

	}
}
