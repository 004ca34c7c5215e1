/*
 * Wires a multiplexer and a CD component from the prebuilt circuit. It then adds a TAG component,
 * three 8-entry memories, a one-input LogickoNI and two adapters. Pin 25 drives the write input of
 * all three memories. The same pin, through ni, drives their read input. Pin 37 is the first input
 * they share. The new components are inserted at the front after the indexed get() calls. Their
 * three data outputs are appended as named pins.
 */
package DalroLia.Segmentna.asocijativna;

import DalroLia.GuiParts;

import dravaTra.GUIPin;

import java.awt.Color;
import java.util.Vector;

import komponente.Adapter;
import komponente.CD;
import komponente.LogickoNI;
import komponente.MP;
import komponente.Memorija;
import komponente.Pin;
import komponente.TAG;

public class Slika_62_blok_tag_data_prvi extends GuiParts {
	private static final long serialVersionUID = 1L;

	public Slika_62_blok_tag_data_prvi(String path) {
		super(path + "/Data/Segmentna/asocijativno/slika_62_blok_tag_data_prvi.jpg");
	}

	@Override
	public void init() throws Exception {
		// Both rectangles carry the same name, TAG-DATA.
		this.addHotSpot("TAG-DATA", 153, 96, 226, 208);
		this.addHotSpot("TAG-DATA", 300, 356, 374, 469);
		this.addHotSpot("NON", 156, 537, 186, 567);
		this.addHotSpot("slika_63", 231, 537, 261, 567);
		parser.povezi();

		Pin True = new Pin(true);
	//MP
		MP tmpmp = (MP)parser.getLogKomponente().get(9);
		tmpmp.setEPin(True); tmpmp.setCtrlPins(0, parser.getPinovi().get(26).getPin());
	//CD
		CD tmpCD = (CD)parser.getLogKomponente().get(8);
		tmpCD.setEPin(True); tmpCD.setWPin(parser.getPinovi().get(39).getPin());
		tmpCD.getOut()[0] = new Pin(false); tmpCD.getOut()[1] = new Pin(false); tmpCD.getOut()[2] = new Pin(false); 
	//S3tom
		Adapter sTom = new Adapter(3, 1);
		sTom.setInputPins(0, tmpCD.getOut()[0]);sTom.setInputPins(1, tmpCD.getOut()[1]);sTom.setInputPins(2, tmpCD.getOut()[2]);
		sTom.setOutputPins(0, parser.getPinovi().get(36).getPin());
	//TAG
		TAG tag = new TAG(8);
		tag.setInputPins(0, parser.getPinovi().get(31).getPin());
		tag.setInputPins(1, parser.getPinovi().get(0).getPin());
		tag.setInputPins(2, parser.getPinovi().get(29).getPin());
			int j = 1;
			// j starts at 1 and grows by 2, so outputs 0 to 7 go to pins 1, 3, 5 and so on up to
			// 15.
			for (int i = 0; i < 8; i++){
				tag.setOutputPins(i, parser.getPinovi().get(j).getPin());
				j+=2;
				}
			// The ninth output (index 8) goes to pin 30.
			tag.setOutputPins(8, parser.getPinovi().get(30).getPin());
			
		Pin data19_0, data35_20, data38_36;
		// The second arguments 20, 16 and 3 match the bit counts of the ranges 19..0, 35..20 and
		// 38..36 (for example 35 - 20 + 1 = 16).
		data19_0 = new Pin(0, 20); data35_20 = new Pin(0, 16); 
		data38_36 = new Pin(0, 3);
	//Data1
		Memorija mem = new Memorija(8, "DATA1");
	
		mem.setWrite(parser.getPinovi().get(25).getPin());

		// ni takes pin 25 as its only input. Its output becomes the read pin of all three
		// memories, while pin 25 itself drives their write pin.
		LogickoNI ni = new LogickoNI(1, 1);
		Pin niOut = new Pin(false);
		ni.setInputPins(0, parser.getPinovi().get(25).getPin());
		ni.setOutputPins(0, niOut);

		mem.setRead(niOut);


		// Input 0 (pin 37) is shared by all three memories. Input 1 differs: pin 32 here, 33 for
		// DATA2 and 34 for DATA3.
		mem.setInputPins(0, parser.getPinovi().get(37).getPin());
		mem.setInputPins(1, parser.getPinovi().get(32).getPin());
		mem.setOutputPins(0, data19_0);
	//Data2
		Memorija mem1 = new Memorija(8, "DATA2");
		mem1.setWrite(parser.getPinovi().get(25).getPin());
		mem1.setRead(niOut);
		mem1.setInputPins(0, parser.getPinovi().get(37).getPin());
		mem1.setInputPins(1, parser.getPinovi().get(33).getPin());
		mem1.setOutputPins(0, data35_20);
	//data3
		Memorija mem2 = new Memorija(8, "DATA3");
		mem2.setWrite(parser.getPinovi().get(25).getPin());
		mem2.setRead(niOut);
		mem2.setInputPins(0, parser.getPinovi().get(37).getPin());
		mem2.setInputPins(1, parser.getPinovi().get(34).getPin());
		mem2.setOutputPins(0, data38_36);

	// Merges pins 27 and 28 into pin 29, which feeds the TAG's third input.
	Adapter tagin = new Adapter(2, 1); tagin.setMTom(true);
	tagin.setInputPins(0, parser.getPinovi().get(27).getPin());
	tagin.setInputPins(1, parser.getPinovi().get(28).getPin());
	tagin.setOutputPins(0, parser.getPinovi().get(29).getPin());

		//dodavanje novih komponenti na pocetak liste
			parser.getLogKomponente().insertElementAt(sTom, 0);
			parser.getLogKomponente().insertElementAt(tag, 0);
			parser.getLogKomponente().insertElementAt(mem, 0);
			parser.getLogKomponente().insertElementAt(mem1, 0);
			parser.getLogKomponente().insertElementAt(mem2, 0);
			parser.getLogKomponente().insertElementAt(tagin, 0);
			parser.getLogKomponente().insertElementAt(ni, 0);

			//dodavanje pinova DATA u komponentu
		GUIPin TMP; 
		// Appended at the end, so pin indices used above are unaffected.
		TMP = new GUIPin(Color.white,1,1,1); TMP.setIme("DATA19..0");
		TMP.setPin(data19_0); parser.getPinovi().add(TMP);
		TMP = new GUIPin(Color.white,1,1,1); TMP.setIme("DATA35..20");
		TMP.setPin(data35_20); parser.getPinovi().add(TMP);
		TMP = new GUIPin(Color.white,1,1,1); TMP.setIme("DATA38..36");
		TMP.setPin(data38_36); parser.getPinovi().add(TMP);
	}

	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}

	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception {
        
	}
}
