/*
 * Wires the second flag block. Multiplexer mp1 drives pin 51. Adapter dcin splits that pin into
 * three bits and feeds the same three bits to decoders dc2 and dc3, so the two decoders select the
 * same output and differ only in their enables (pins 5 and 24). Eight flip-flops are held enabled
 * and uncleared, and mp2 gets three control pins.
 */
package DalroLia.SegmentnoStranicna.Asocijativna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.Adapter;
import komponente.DC;
import komponente.MP;
import komponente.Pin;
import komponente.RSFF;

public class Slika_104_blok_indikatori_drugi extends GuiParts {
	private static final long serialVersionUID = 1L;

	public Slika_104_blok_indikatori_drugi(String imeFajla) {
		super(imeFajla
				+ "/Data/SegmentnoStranicna/asocijativno/slika_104_blok_indikatori_drugi.jpg");
	}

	@Override
	public void init() throws Exception {
		addHotSpot("slika_103", 199, 468, 230, 498);
		addHotSpot("NON", 275, 467, 305, 498);
		Pin True = new Pin(true);
		Pin False = new Pin(false);
		parser.povezi();
		DC dc2 = ((DC) parser.getLogKomponente().get(0));
		DC dc3 = ((DC) parser.getLogKomponente().get(1));
		dc2.setEPin(parser.getPinovi().get(5).getPin());
		dc3.setEPin(parser.getPinovi().get(24).getPin());
		// izlaz MP-a se razbija na 3 bita koji idu na ulaze oba dekodera
		Adapter dcin = new Adapter(1, 3);
		dcin.setInputPins(0, parser.getPinovi().get(51).getPin());
		Pin[] izlaz = new Pin[3];
		for (int i = 0; i < 3; i++) {
			izlaz[i] = new Pin(false);
			dcin.setOutputPins(i, izlaz[i]);
			dc2.setInputPins(i, izlaz[i]);
			dc3.setInputPins(i, izlaz[i]);
		}
		// mp1 is controlled by pin 25 and writes pin 51, the pin dcin reads, which closes the path
		// from mp1 to dcin and on to the decoders.
		MP mp1 = ((MP) parser.getLogKomponente().get(2));
		mp1.setCtrlPins(0, parser.getPinovi().get(25).getPin());
		mp1.setOutputPins(0, parser.getPinovi().get(51).getPin());
		mp1.setEPin(True);
		// mp2 is at index 11, after the eight flip-flops at 3 to 10. It is selected by pins 43, 44
		// and 45.
		MP mp2 = ((MP) parser.getLogKomponente().get(11));
		mp2.setCtrlPins(0, parser.getPinovi().get(43).getPin());
		mp2.setCtrlPins(1, parser.getPinovi().get(44).getPin());
		mp2.setCtrlPins(2, parser.getPinovi().get(45).getPin());
		mp2.setEPin(True);
		for (int i = 3; i < 11; i++) {
			RSFF rstmp = ((RSFF) parser.getLogKomponente().get(i));
			rstmp.setPinClir(False);
			rstmp.setPinE(True);
		}

		// dcin is inserted last because putting it at index 0 shifts every other component index
		// by one.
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
