/*
 * Sets up the second memory-interface slide. After adding two navigation hot spots and calling
 * parser.povezi(), it names the first three parser components DIRW, SAR_H and SAR_L, ties their
 * unused controls to one shared false pin and gives each a load pin from the GUI pins. It then
 * splits GUI pin 5 into four single-bit pins and combines the low three into one field. It inserts
 * both adapters at the front of the component list and appends white GUI pins that show each bit
 * and the field.
 */
package DalroLia.Segmentna.asocijativna;

import DalroLia.GuiParts;

import dravaTra.GUIPin;

import java.awt.Color;
import java.util.Vector;

import komponente.Adapter;
import komponente.Pin;
import komponente.Registar;

/**
 * Druga slika memorijskog interfejsa za segmentiranu i asocijativnu memoriju
 */
public class Slika_65_blok_meminterfejs_drugi extends GuiParts {
	private static final long serialVersionUID = 1;

	public Slika_65_blok_meminterfejs_drugi(String path) {
		super(path + "/Data/Segmentna/asocijativno/slika_65_blok_meminterfejs_drugi.jpg");
	}

	@Override
	public void init() throws Exception {
		addHotSpot("NON", 254, 273, 284, 302);	//nulti slajd
		addHotSpot("slika_64", 178, 272, 208, 302);	//prvi slajd
		
		parser.povezi();
		
		//podesavanje DIRW dela adrese
		Pin FalsePin = new Pin(false);
		// The component order is fixed, so a different order in the parser's list makes these
		// casts throw ClassCastException.
		Registar tmpReg = (Registar) parser.getLogKomponente().get(0);
		tmpReg.setIme("DIRW");
		tmpReg.setPinCL(FalsePin);
		tmpReg.setPinDec(FalsePin);
		tmpReg.setPinInc(FalsePin);
		tmpReg.setIL(FalsePin);
		tmpReg.setIR(FalsePin);
		tmpReg.setPinCL(FalsePin);
		tmpReg.setShl(FalsePin);
		tmpReg.setShr(FalsePin);
		tmpReg.setPinLd(parser.getPinovi().get(0).getPin());
		tmpReg.setPrenost(new Pin(false));
		
		//podesavanje SAR_H
		tmpReg = (Registar) parser.getLogKomponente().get(1);
		tmpReg.setIme("SAR_H");
		tmpReg.setPinCL(FalsePin);
		tmpReg.setPinDec(FalsePin);
		tmpReg.setPinInc(FalsePin);
		tmpReg.setIL(FalsePin);
		tmpReg.setIR(FalsePin);
		tmpReg.setPinCL(FalsePin);
		tmpReg.setShl(FalsePin);
		tmpReg.setShr(FalsePin);
		// SAR_H uses GUI pin 0 as its load, the same as DIRW, so both load together, while SAR_L
		// loads from GUI pin 1.
		tmpReg.setPinLd(parser.getPinovi().get(0).getPin());
		tmpReg.setPrenost(new Pin(false));
		
		//podesavanje SAR_L
		tmpReg = (Registar) parser.getLogKomponente().get(2);
		tmpReg.setIme("SAR_L");
		tmpReg.setPinCL(FalsePin);
		tmpReg.setPinDec(FalsePin);
		tmpReg.setPinInc(FalsePin);
		tmpReg.setIL(FalsePin);
		tmpReg.setIR(FalsePin);
		tmpReg.setPinCL(FalsePin);
		tmpReg.setShl(FalsePin);
		tmpReg.setShr(FalsePin);
		tmpReg.setPinLd(parser.getPinovi().get(1).getPin());
		tmpReg.setPrenost(new Pin(false));
		
		//podesavanje pinova za DIRW i sve vezano to
		Adapter dirw3_0 = new Adapter(1,4);
		Pin[] dirwpin = new Pin[4];
		dirw3_0.setInputPins(0, parser.getPinovi().get(5).getPin());
		for (int i = 0; i < 4; i++){
			dirwpin[i] = new Pin(false);
			dirw3_0.setOutputPins(i, dirwpin[i]);
		}
		// dirw2_0 combines dirwpin[0], [1] and [2] into the 3-bit dirwpin2_0; dirwpin[3] is left
		// out of it.
		Pin dirwpin2_0 = new Pin(0,3);
		Adapter dirw2_0 = new Adapter(3,1);
		for (int i = 0;i <3; i++)
			dirw2_0.setInputPins(i, dirwpin[i]);
		dirw2_0.setOutputPins(0, dirwpin2_0);
		
		//ubacivanje komponenti u vektor
		parser.getLogKomponente().insertElementAt(dirw3_0,0);
		parser.getLogKomponente().insertElementAt(dirw2_0,0);
		
		// Appending keeps every existing GUI pin index unchanged, including 0, 1 and 5 used above.
		GUIPin TMP = new GUIPin(Color.white, 1, 1, 1);
		TMP.setIme("DIRW0");
		TMP.setPin(dirwpin[0]);
		parser.getPinovi().add(TMP);

		TMP = new GUIPin(Color.white, 1, 1, 1);
		TMP.setIme("DIRW1");
		TMP.setPin(dirwpin[1]);
		parser.getPinovi().add(TMP);
		
		TMP = new GUIPin(Color.white, 1, 1, 1);
		TMP.setIme("DIRW2");
		TMP.setPin(dirwpin[2]);
		parser.getPinovi().add(TMP);
		
		TMP = new GUIPin(Color.white, 1, 1, 1);
		TMP.setIme("DIRW3");
		TMP.setPin(dirwpin[3]);
		parser.getPinovi().add(TMP);
		
		TMP = new GUIPin(Color.white, 1, 1, 1);
		TMP.setIme("DIRW2..0");
		TMP.setPin(dirwpin2_0);
		parser.getPinovi().add(TMP);
	}

	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}

	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception {
		//NIJE POTREBNO
	}
}
