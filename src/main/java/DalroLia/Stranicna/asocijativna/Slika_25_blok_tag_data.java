package DalroLia.Stranicna.asocijativna;

import DalroLia.GuiParts;

import dravaTra.GUIPin;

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
		addHotSpot("TAG-DATA", 172, 96, 245, 207);
		addHotSpot("TAG-DATA", 319, 355, 393, 467);
		
		// Must run first: every index below refers to the lists it builds.
		parser.povezi();
		
		Pin truePin=new Pin(true);
		
		// Index 0 must be the CD and index 1 the MP; both are fetched before any insert.
		MP tmpmp=(MP) parser.getLogKomponente().get(1);
		tmpmp.setEPin(truePin);
		tmpmp.setCtrlPins(0, ((GUIPin)parser.getPinovi().get(26)).getPin());
		
		CD tmpCD=(CD) parser.getLogKomponente().get(0);
		tmpCD.setEPin(truePin);
		tmpCD.setWPin(((GUIPin)parser.getPinovi().get(27)).getPin());
		// Fresh output pins, replaced before sTom below reads these same objects.
		tmpCD.getOut()[0]=new Pin(false);
		tmpCD.getOut()[1]=new Pin(false);
		tmpCD.getOut()[2]=new Pin(false);
		
		// TAG: input 0 address (pin 30), 1 write (pin 0), 2 tag (pin 31, driven by atagin);
		// outputs 0..7 hit lines on pins 1..8, output 8 the stored tag on pin 32.
		TAG tag=new TAG(8);
		tag.setInputPins(0, ((GUIPin)parser.getPinovi().get(30)).getPin());
		tag.setInputPins(1, ((GUIPin)parser.getPinovi().get(0)).getPin());
		tag.setInputPins(2, ((GUIPin)parser.getPinovi().get(31)).getPin());
		for(int i=1;i<9;i++) {
			tag.setOutputPins(i-1, ((GUIPin)parser.getPinovi().get(i)).getPin());
		}
		tag.setOutputPins(8, ((GUIPin)parser.getPinovi().get(32)).getPin());
		
		// DATA: written on pin 25 and read on its inversion, so read and write are never active
		// together; address on pin 36, data in on pin 37, data out on pin 38.
		Memorija mem=new Memorija(8, "DATA");
		mem.setWrite(((GUIPin)parser.getPinovi().get(25)).getPin());
		
		LogickoNI ni=new LogickoNI(1, 1);
		Pin niOut=new Pin(false);
		ni.setInputPins(0, ((GUIPin)parser.getPinovi().get(25)).getPin());
		ni.setOutputPins(0, niOut);
		
		mem.setRead(niOut);
		mem.setInputPins(0, ((GUIPin)parser.getPinovi().get(36)).getPin());
		mem.setInputPins(1, ((GUIPin)parser.getPinovi().get(37)).getPin());
		mem.setOutputPins(0, ((GUIPin)parser.getPinovi().get(38)).getPin());
		
		// Merges pins 28 (low part) and 29 (high part) into pin 31, the TAG input 2.
		Adapter atagin=new Adapter(2, 1);
		atagin.setMTom(true);
		atagin.setInputPins(0, ((GUIPin)parser.getPinovi().get(28)).getPin());
		atagin.setInputPins(1, ((GUIPin)parser.getPinovi().get(29)).getPin());
		atagin.setOutputPins(0, ((GUIPin)parser.getPinovi().get(31)).getPin());
		
		// Joins the three coder outputs into pin 35, the index of the hit entry.
		Adapter sTom=new Adapter(3, 1);
		sTom.setInputPins(0, tmpCD.getOut()[0]);
		sTom.setInputPins(1, tmpCD.getOut()[1]);
		sTom.setInputPins(2, tmpCD.getOut()[2]);
		sTom.setOutputPins(0, ((GUIPin)parser.getPinovi().get(35)).getPin());
		
		// Each insert at 0 goes in front of the last, so the final order is atagin, mem, ni, tag,
		// sTom, then the parsed components.
		parser.getLogKomponente().insertElementAt(sTom, 0);
		parser.getLogKomponente().insertElementAt(tag, 0);
		parser.getLogKomponente().insertElementAt(ni, 0);
		parser.getLogKomponente().insertElementAt(mem, 0);
		parser.getLogKomponente().insertElementAt(atagin, 0);
	}

	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}


	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception{

	}
}
