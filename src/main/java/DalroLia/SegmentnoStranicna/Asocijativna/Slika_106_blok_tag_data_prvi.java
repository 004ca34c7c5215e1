/*
 * Wires the logic model for figure 106, which shows the TAG and DATA block of the associative
 * memory. After the image's components and pins are linked, the code binds the control pins of the
 * existing CD and MP, builds a TAG, a DATA memory, an inverter-style gate and several
 * bit-splitting and bit-joining adapters, and inserts them into the shared component list. The
 * list order sets evaluation order, so adapters that feed a component are placed ahead of it. Two
 * derived fields of the data word are added as new pins so the GUI can show them.
 */
package DalroLia.SegmentnoStranicna.Asocijativna;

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

public class Slika_106_blok_tag_data_prvi extends GuiParts {
	 
	private static final long serialVersionUID = 1L;

	public Slika_106_blok_tag_data_prvi(String imeFajla) 
	{
		super(imeFajla+"/Data/SegmentnoStranicna/asocijativno/slika_106_blok_tag_data_prvi.jpg");
	}
	
	public void init() throws Exception
	{
		// The two TAG-DATA regions and the NON and slika_107 regions are registered before the
		// parser links anything, so clicks work no matter how the wiring turns out.
		addHotSpot("TAG-DATA",172,96,245,207);
		addHotSpot("TAG-DATA",319,355,393,467);
		addHotSpot("NON",165,537,194,567);
		addHotSpot("slika_107",240,537,270,566);
		
	    // Every fixed index used below into getLogKomponente() and getPinovi() assumes the lists
	    // exactly as this call leaves them.
	    parser.povezi();
	    
		//+ ###########################33 Vezivanje pinova ################################
		
	    Pin True= new Pin(true);
	    
		// Index 1 (MP) and index 0 (CD) must be read before the insertElementAt calls below,
		// because each insert at position 0 shifts these components one place further down.
		MP tmpmp = (MP) parser.getLogKomponente().get(1);	
		//++++++++++++ MP ++++++++++++++++
		tmpmp.setEPin(True);
		tmpmp.setCtrlPins(0, parser.getPinovi().get(26).getPin());
		
		// ++++++++++ CD ++++++++++++++++
		CD tmpCD = (CD) parser.getLogKomponente().get(0);
		tmpCD.setEPin(True);
		tmpCD.setWPin(parser.getPinovi().get(27).getPin());
		// The CD's three outputs are replaced with new pins before sTom is wired to them. sTom
		// therefore reads the same Pin objects the CD writes.
		tmpCD.getOut()[0] = new Pin(false);
		tmpCD.getOut()[1] = new Pin(false);
		tmpCD.getOut()[2] = new Pin(false);
		
		// ++++++++++++ TAG ++++++++++++++++
		
		TAG tag = new TAG(8);
        // Pin 31 is also the output of atagin. atagin ends up ahead of tag in the list, so tag
        // reads the value atagin built in the same pass.
        tag.setInputPins(0,parser.getPinovi().get(30).getPin());
        tag.setInputPins(1,parser.getPinovi().get(0).getPin());
        tag.setInputPins(2,parser.getPinovi().get(31).getPin());
		// Pins 1 through 8 map to TAG outputs 0 through 7 (i=1 gives output 0, i=8 gives output
		// 7). Output 8 is set separately from pin 32.
		for (int i = 1; i < 9; i++) {
			tag.setOutputPins(i-1,parser.getPinovi().get(i).getPin());
		}
		tag.setOutputPins(8,parser.getPinovi().get(32).getPin());
 		
 		// ++++++++++++++ DATA ++++++++++++
 		Memorija mem = new Memorija(8, "DATA");		
 		mem.setWrite(parser.getPinovi().get(25).getPin());

 		// Pin 25 drives the memory's write control directly and, through this one-input gate and
 		// niOut, its read control. Both controls therefore follow a single pin.
 		LogickoNI ni = new LogickoNI(1,1);
 		
 		Pin niOut = new Pin(false);
 		
 		ni.setInputPins(0, parser.getPinovi().get(25).getPin());
 		ni.setOutputPins(0, niOut);
 		
 		mem.setRead(niOut);
 		mem.setInputPins(0, parser.getPinovi().get(36).getPin());
 		mem.setInputPins(1, parser.getPinovi().get(37).getPin());
 		mem.setOutputPins(0, parser.getPinovi().get(38).getPin());
 		
// 		Skretanje u adaptere
 		
 		Adapter atagin = new Adapter(2,1);
 		// Pins 28 and 29 are joined into the single value on pin 31, which TAG takes as input 2.
 		atagin.setMTom(true);
 		atagin.setInputPins(0,parser.getPinovi().get(28).getPin());
 		atagin.setInputPins(1,parser.getPinovi().get(29).getPin());
 		atagin.setOutputPins(0,parser.getPinovi().get(31).getPin());
 		
 		// ++++++++++++++ DATAIN ++++++++++++++++
 		
 		Adapter adatain = new Adapter(2,1);
 		adatain.setMTom(true);
 		adatain.setInputPins(0,parser.getPinovi().get(33).getPin());
 		adatain.setInputPins(1,parser.getPinovi().get(34).getPin());
 		adatain.setOutputPins(0,parser.getPinovi().get(37).getPin());
 		
 		// ++++++++++++++ STOM ++++++++++++++++
 		
 		Adapter sTom = new Adapter(3,1);
 		sTom.setInputPins(0,tmpCD.getOut()[0]);
 		sTom.setInputPins(1,tmpCD.getOut()[1]);
 		sTom.setInputPins(2,tmpCD.getOut()[2]);
 		sTom.setOutputPins(0,parser.getPinovi().get(35).getPin());
 		
 		// ++++++++++++++ ADATA ++++++++++++++++
 		
 		Adapter adata = new Adapter(1,13);
 		adata.setInputPins(0,parser.getPinovi().get(38).getPin());
 		
 		// Each of the 13 bits adata splits from pin 38 gets its own pin. The two adapters below
 		// then regroup them into bits 12..10 and 9..0.
 		Pin[] dataPin = new Pin[13];
 		
 		for (int i = 0; i < 13; i++) {
 			dataPin[i] = new Pin(false);
 			adata.setOutputPins(i, dataPin[i]);
		}
 		
 		// ++++++++ ADATA 12..10 ++++++++++++
 		
 		Adapter adata12Do10 = new Adapter(3, 1);
 		// The second argument matches the three bits joined here, so DATA12..10 ranges from 0 to
 		// 7.
 		Pin pinData12Do10 = new Pin(0, 3);
 		adata12Do10.setOutputPins(0, pinData12Do10);
 		for (int i = 10; i < 13; i++) {
 			adata12Do10.setInputPins(i-10, dataPin[i]);
		}
 		
 		// ++++++++ ADATA 9..0 +++++++++++++++
 		
 		Adapter adata9Do0 = new Adapter(10,1);
 		Pin pinadata9Do0 = new Pin(0, 10);
 		adata9Do0.setOutputPins(0, pinadata9Do0);
 		for (int i = 0; i < 10 ; i++) {
 			adata9Do0.setInputPins(i, dataPin[i]);
		} 		
 		
 		//$$$$$$$$$$$ Dodavanje u listu logickih kola %%%%%%%
 		
 		parser.getLogKomponente().insertElementAt(sTom, 0);
 		parser.getLogKomponente().insertElementAt(tag, 0);
   		parser.getLogKomponente().insertElementAt(ni, 0);
 		// DATA goes after the MP that gives its address, so a write never takes last clock's address.
 		parser.getLogKomponente().add(mem);
 		parser.getLogKomponente().insertElementAt(atagin, 0);
 		parser.getLogKomponente().insertElementAt(adatain, 0);
 		parser.getLogKomponente().insertElementAt(adata, 0);
 		parser.getLogKomponente().insertElementAt(adata12Do10, 0);
 		parser.getLogKomponente().insertElementAt(adata9Do0, 0);
 		
 		// ++++++++++ Dodavanje u listu pinova ++++++++++++++++++
 		
 		GUIPin TMP = new GUIPin(Color.white,1,1,1);
		TMP.setIme("DATA12..10");
		TMP.setPin(pinData12Do10);
		parser.getPinovi().add(TMP);

		TMP = new GUIPin(Color.white,1,1,1);
		TMP.setIme("DATA9..0");
		TMP.setPin(pinadata9Do0);
		parser.getPinovi().add(TMP);
		
	}

	/**
	 * No pins are shared with other figures. The result is null rather than an empty vector.
	 */
	public Vector<Pin> izvozi() throws Exception{
		return null;
	}


	public void uvozi(Vector<Pin> inportpin) throws Exception {
		
	}
}
