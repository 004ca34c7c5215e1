/*
 * Wires the logic model for figure 109, the second memory-interface view. The code configures
 * three parsed registers with all their unused controls held low by one shared false pin. RIRW and
 * UPT_H load on pin 2 and UPT_L on pin 3. It then joins pins 9 and 7 into a 20-bit UPT19..0 value,
 * which it places first in the component list and exposes as a new GUI pin.
 */
package DalroLia.SegmentnoStranicna.Asocijativna;

import DalroLia.GuiParts;

import dravaTra.GUIPin;

import java.awt.Color;
import java.util.Vector;

import komponente.Adapter;
import komponente.Pin;
import komponente.Registar;

public class Slika_109_blok_meminterfejs_drugi extends GuiParts {
	 
	private static final long serialVersionUID = 1L;

	public Slika_109_blok_meminterfejs_drugi(String imeFajla) 
	{
		super(imeFajla+"/Data/SegmentnoStranicna/asocijativno/slika_109_blok_meminterfejs_drugi.jpg");
	}
	
	public void init() throws Exception
	{
		addHotSpot("NON",230,268,259,298);
		addHotSpot("slika_108",154,268,184,298);
		
	    parser.povezi();
	    
	    //++++++++++ Postavljanje parametara za RIRW +++++++++++++++++
		
	    Pin FalsePin = new Pin(false);
	    
	    // All three register casts use indices 0 to 2 and run before aupt19_0 is inserted at 0,
	    // which would shift them.
	    Registar tmpReg = (Registar) parser.getLogKomponente().get(0);
		tmpReg.setIme("RIRW");
		tmpReg.setPinCL(FalsePin);
		tmpReg.setPinDec(FalsePin);
		tmpReg.setPinInc(FalsePin);
		tmpReg.setIL(FalsePin);
		tmpReg.setIR(FalsePin);
		tmpReg.setPinCL(FalsePin);
		tmpReg.setShl(FalsePin);
		tmpReg.setShr(FalsePin);
		tmpReg.setPinLd(parser.getPinovi().get(2).getPin());
		// Each register gets its own new carry pin instead of FalsePin.
		tmpReg.setPrenost(new Pin(false));
	    
	    //++++++++++ Postavljanje parametara za UPT_H +++++++++++++++++
	    
	    tmpReg = (Registar) parser.getLogKomponente().get(1);
		tmpReg.setIme("UPT_H");
		tmpReg.setPinCL(FalsePin);
		tmpReg.setPinDec(FalsePin);
		tmpReg.setPinInc(FalsePin);
		tmpReg.setIL(FalsePin);
		tmpReg.setIR(FalsePin);
		tmpReg.setPinCL(FalsePin);
		tmpReg.setShl(FalsePin);
		tmpReg.setShr(FalsePin);
		tmpReg.setPinLd(parser.getPinovi().get(2).getPin());
		tmpReg.setPrenost(new Pin(false));
	    
	    //++++++++++ Postavljanje parametara za UPT_L +++++++++++++++++
	    
	    tmpReg = (Registar) parser.getLogKomponente().get(2);
		tmpReg.setIme("UPT_L");
		tmpReg.setPinCL(FalsePin);
		tmpReg.setPinDec(FalsePin);
		tmpReg.setPinInc(FalsePin);
		tmpReg.setIL(FalsePin);
		tmpReg.setIR(FalsePin);
		tmpReg.setPinCL(FalsePin);
		tmpReg.setShl(FalsePin);
		tmpReg.setShr(FalsePin);
		// UPT_L has its own load pin, 3, so it can load apart from UPT_H and RIRW.
		tmpReg.setPinLd(parser.getPinovi().get(3).getPin());
		tmpReg.setPrenost(new Pin(false));
		
		//$$$$$$$$$$$$$$$$$ Adaptr upt19-0 $$$$$$$$$$$$$$$$$$$$$
		
		Adapter aupt19_0 = new Adapter(2,1);
		// Pin 9 goes in as input 0, so it forms the low bits of UPT19..0, and pin 7 supplies the
		// bits above it.
		aupt19_0.setMTom(true);
		aupt19_0.setInputPins(0,parser.getPinovi().get(9).getPin());
		aupt19_0.setInputPins(1,parser.getPinovi().get(7).getPin());
		
		// The second argument is 20, the full width of the joined UPT19..0 value.
		Pin upt19_0 = new Pin(0,20);
		aupt19_0.setOutputPins(0,upt19_0);
		
		//$$$$$$$$$$$$$$$$ Dodavanje u listu kompoenti $$$$$$$$$$
		
		parser.getLogKomponente().insertElementAt(aupt19_0, 0);
 		
		//$$$$$$$$$$$$$$$$ Dodavanje u listu pinova  $$$$$$$$$$$$
		
 		GUIPin TMP = new GUIPin(Color.white,1,1,1);
		// The new pin is appended after the parsed pins, so indices 2, 3, 7 and 9 used above are
		// unaffected.
		TMP.setIme("UPT19..0");
		TMP.setPin(upt19_0);
		parser.getPinovi().add(TMP);
		
	}

	public Vector<Pin> izvozi() throws Exception{
		return null;
	}


	public void uvozi(Vector<Pin> inportpin) throws Exception {
		
	}
}
