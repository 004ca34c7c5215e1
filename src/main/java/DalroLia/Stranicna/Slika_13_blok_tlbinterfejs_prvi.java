/*
 * Sets up the first TLB-interface picture on top of the parsed components, which must come in a
 * fixed order: three Registar items, then an RSFF. After parser.povezi() links them, init names
 * the registers PVA, PPR and PPT, holds their unused controls on a constant-false pin, and loads
 * all three from parser pin 0. It then enables the flip-flop with a constant-true pin. Last, it
 * adds a splitter and a gatherer that take bits 10 to 23 of parser pin 11 and offer them as a GUI
 * pin named PVA23..10.
 */
package DalroLia.Stranicna;

import DalroLia.GuiParts;

import dravaTra.GUIPin;

import java.util.Vector;

import komponente.Adapter;
import komponente.Pin;
import komponente.RSFF;
import komponente.Registar;

public class Slika_13_blok_tlbinterfejs_prvi extends GuiParts{
	private static final long serialVersionUID = 1L;

	public Slika_13_blok_tlbinterfejs_prvi(String putanja) throws Exception {
		super(putanja+"/Data/Stranicna/proc_mem_i_ceo_sistem/slika_13_blok_tlbinterfejs_prvi.jpg");
	}
	
	@Override
	public void init() throws Exception{
		addHotSpot("NON", 137, 474, 167, 504);
		addHotSpot("slika_14", 213, 474, 242, 503);
		
		// Stops with a message naming the image file when nothing was parsed, because get(0) on an
		// empty Vector would throw before any wiring.
		if(parser.getLogKomponente().isEmpty()){
			System.err.println("Greska: Prazan je niz logickih kola u slici:"+getImageFile().getName()+"!!!");
			return;
		}
		
		parser.povezi();
		//FalsePin je fiksiran na 0, i dalje da se ne diramo u njega!!!!!!!!!
		Pin FalsePin = new Pin(false);
		Pin TruePin = new Pin(true);
		// Each cast assumes the parse order; a different component at positions 0 to 3 throws
		// ClassCastException.
		Registar tmpReg = (Registar)parser.getLogKomponente().get(0);
		tmpReg.setIme("PVA");
		tmpReg.setPinCL(FalsePin);
		tmpReg.setPinDec(FalsePin);
		tmpReg.setPinInc(FalsePin);
		tmpReg.setIL(FalsePin);
		tmpReg.setIR(FalsePin);
		tmpReg.setPinCL(FalsePin);
		tmpReg.setShl(FalsePin);
		tmpReg.setShr(FalsePin);
		// PVA, PPR and PPT share load pin 0, so one signal loads all three at once.
		tmpReg.setPinLd(parser.getPinovi().get(0).getPin());
		tmpReg.setPrenost(new Pin(false));
		
		tmpReg = (Registar)parser.getLogKomponente().get(1);
		tmpReg.setIme("PPR");
		tmpReg.setPinCL(FalsePin);
		tmpReg.setPinDec(FalsePin);
		tmpReg.setPinInc(FalsePin);
		tmpReg.setPrenost(new Pin(false));
		tmpReg.setIL(FalsePin);
		tmpReg.setIR(FalsePin);
		tmpReg.setPinCL(FalsePin);
		tmpReg.setShl(FalsePin);
		tmpReg.setShr(FalsePin);
		tmpReg.setPinLd(parser.getPinovi().get(0).getPin());
		
		tmpReg = (Registar)parser.getLogKomponente().get(2);
		tmpReg.setIme("PPT");
		tmpReg.setPinCL(FalsePin);
		tmpReg.setPinDec(FalsePin);
		tmpReg.setPinInc(FalsePin);
		tmpReg.setPrenost(new Pin(false));
		tmpReg.setIL(FalsePin);
		tmpReg.setIR(FalsePin);
		tmpReg.setPinCL(FalsePin);
		tmpReg.setShl(FalsePin);
		tmpReg.setShr(FalsePin);
		tmpReg.setPinLd(parser.getPinovi().get(0).getPin());
		
		RSFF tmpFF = (RSFF)parser.getLogKomponente().get(3);
		tmpFF.setPinClir(FalsePin);
		tmpFF.setPinE(TruePin);
		
		// One input, parser pin 11, is split into 24 one-bit outputs, nizout[0] to nizout[23].
		Adapter pvaToSin = new Adapter(1,24);
		pvaToSin.setInputPins(0, parser.getPinovi().get(11).getPin());
		Pin []nizout = new Pin[24];
		for(int i=0; i<24;i++){
			nizout[i] = new Pin(false);
			pvaToSin.setOutputPins(i, nizout[i]);
		}
		Adapter apva23_10 = new Adapter(14, 1);
		Pin pva23_10 = new Pin(1,14);
		apva23_10.setOutputPins(0, pva23_10);
		// Input i of the gatherer takes bit i+10; for example, input 0 is nizout[10] and input 13
		// is nizout[23].
		for(int i=0; i<14;i++)apva23_10.setInputPins(i, nizout[i+10]);
		GUIPin guiPin23_10 = new GUIPin(0, 14);
		guiPin23_10.setIme("PVA23..10");
		guiPin23_10.setPin(pva23_10);
		
		// Inserting both at index 0 in this order leaves pvaToSin first and apva23_10 second, so
		// both come ahead of every parsed part.
		parser.getLogKomponente().insertElementAt(apva23_10, 0);
		parser.getLogKomponente().insertElementAt(pvaToSin, 0);
		// Appended after the parsed pins, so the indices 0 and 11 used above keep their meaning.
		parser.getPinovi().add(guiPin23_10);
	}
	
	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}

	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception {}
	
}
