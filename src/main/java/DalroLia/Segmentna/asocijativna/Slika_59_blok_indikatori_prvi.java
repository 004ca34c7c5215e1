/*
 * Wires a prebuilt circuit of one decoder and eight flip-flops after povezi(). The flip-flops are
 * held enabled with clear inactive. The decoder's enable is tied to pin 30. Two rectangles named
 * NON and slika_60 are also marked on the image.
 */
package DalroLia.Segmentna.asocijativna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.DC;
import komponente.Pin;
import komponente.RSFF;

public class Slika_59_blok_indikatori_prvi extends GuiParts {
	private static final long serialVersionUID = 1L;

	public Slika_59_blok_indikatori_prvi(String path) {
		super(path + "/Data/Segmentna/asocijativno/slika_59_ablok_indikatori_prvi.jpg");
	}

	@Override
	public void init() throws Exception {
		this.addHotSpot("NON", 126, 352, 156, 383);
		this.addHotSpot("slika_60", 201, 353, 231, 383);
		parser.povezi();

		Pin True = new Pin(true);
		Pin False = new Pin(false);

		// Components 1 to 8 must all be RSFF, or the casts fail. Each gets clear tied low and E
		// tied high.
		for(int i=1; i<9; i++){
			((RSFF)parser.getLogKomponente().get(i)).setPinClir(False);
			((RSFF)parser.getLogKomponente().get(i)).setPinE(True);
		}

		// Component 0 is the decoder. Its enable comes from pin 30.
		DC dc1 = (DC)parser.getLogKomponente().get(0);
		dc1.setEPin(parser.getPinovi().get(30).getPin());
	}

	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}

	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception {
        
	}
}
