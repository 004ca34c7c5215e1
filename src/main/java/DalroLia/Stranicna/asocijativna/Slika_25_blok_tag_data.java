package DalroLia.Stranicna.asocijativna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.Adapter;
import komponente.CD;
import komponente.LogickoNI;
import komponente.MP;
import komponente.Memorija;
import komponente.Pin;
import komponente.TAG;

/**
 * TAG - DATA block of the associative unit: the 8-entry TAG with its hit coder and the 8-word DATA
 * memory. Both hot spots open the TAG-DATA dialog, which looks up the TAG and the memory named
 * "DATA".
 */
public class Slika_25_blok_tag_data extends GuiParts {
	private static final long serialVersionUID = 1L;
	public Slika_25_blok_tag_data(String resurs) {
		super(resurs+"/Data/Stranicna/asocijativno/slika_25_blok_tag_data.jpg");
	}

	@Override
	public void init() throws Exception {
		// Both regions open the same dialog, so a click on either the TAG or the DATA drawing
		// leads to the same place.
		addHotSpot("TAG-DATA", 172, 96, 245, 207);
		addHotSpot("TAG-DATA", 319, 355, 393, 467);
		
		parser.povezi();
		Pin truePin=new Pin(true);
		
		// The encoder gives the number of the entry that hits; its W output is HIT.
		CD tmpCD=(CD) parser.getLogKomponente().get(0);
		tmpCD.setEPin(truePin);
		tmpCD.setWPin(parser.getPinovi().get(4).getPin());
		// Multiplexer 1 gives the entry number: the hit entry, or the FIFO counter with mxIND (pin 2);
		// multiplexer 2 feeds DATA with MDR13..4 when mxDATA (pin 3) is active.
		MP mpInd=(MP) parser.getLogKomponente().get(1);
		mpInd.setEPin(truePin);
		mpInd.setCtrlPins(0, parser.getPinovi().get(2).getPin());
		MP mpData=(MP) parser.getLogKomponente().get(2);
		mpData.setEPin(truePin);
		mpData.setCtrlPins(0, parser.getPinovi().get(3).getPin());
		
		// TAG: entry number, wrTAG and the tag in; match lines on pins 5 to 12, the entry's tag on 42.
		TAG tag=new TAG(8);
		// Pin 34 is the entry number: it addresses both TAG and DATA below. Pin 39 is driven by
		// atagin, which runs earlier in the list.
		tag.setInputPins(0, parser.getPinovi().get(34).getPin());
		tag.setInputPins(1, parser.getPinovi().get(0).getPin());
		tag.setInputPins(2, parser.getPinovi().get(39).getPin());
		for(int i=0;i<8;i++) {
			// Match line i goes to pin i+5, so entry 0 is on pin 5 and entry 7 on pin 12.
			tag.setOutputPins(i, parser.getPinovi().get(i+5).getPin());
		}
		tag.setOutputPins(8, parser.getPinovi().get(42).getPin());
		
		// DATA: written by wrDATA (pin 1) and read otherwise.
		Memorija mem=new Memorija(8, "DATA");
		mem.setWrite(parser.getPinovi().get(1).getPin());
		// The read line is derived from the same pin 1 through ni, so DATA never gets read and
		// write from independent sources.
		LogickoNI ni=new LogickoNI(1, 1);
		Pin niOut=new Pin(false);
		ni.setInputPins(0, parser.getPinovi().get(1).getPin());
		ni.setOutputPins(0, niOut);
		mem.setRead(niOut);
		mem.setInputPins(0, parser.getPinovi().get(34).getPin());
		mem.setInputPins(1, parser.getPinovi().get(37).getPin());
		mem.setOutputPins(0, parser.getPinovi().get(38).getPin());
		
		// The tag is the page (pin 40) below the process number (pin 41).
		Adapter atagin=new Adapter(2, 1);
		atagin.setMTom(true);
		atagin.setInputPins(0, parser.getPinovi().get(40).getPin());
		atagin.setInputPins(1, parser.getPinovi().get(41).getPin());
		atagin.setOutputPins(0, parser.getPinovi().get(39).getPin());
		// The encoder's three outputs (pins 29 to 31) form the hit entry's number on pin 32.
		Adapter sTom=new Adapter(3, 1);
		for(int i=0;i<3;i++) {
			sTom.setInputPins(i, parser.getPinovi().get(i+29).getPin());
		}
		sTom.setOutputPins(0, parser.getPinovi().get(32).getPin());
		
		// TAG and DATA come last, after the multiplexer that gives their entry number.
		parser.getLogKomponente().insertElementAt(sTom, 0);
		parser.getLogKomponente().insertElementAt(atagin, 0);
		parser.getLogKomponente().add(tag);
		parser.getLogKomponente().add(ni);
		parser.getLogKomponente().add(mem);
	}

	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}


	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception{

	}
}
