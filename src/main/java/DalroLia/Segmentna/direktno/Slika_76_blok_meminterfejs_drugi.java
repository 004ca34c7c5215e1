/*
 * Sets up the second memory-interface diagram. After povezi, init names the three parsed registers
 * DIRW, SAR1 and SAR2 and ties every control except load to one shared false pin. DIRW and SAR1
 * load on GUI pin 0, and SAR2 loads on pin 8. Adapters then join pins 6 and 9 into a 20-bit SAR
 * value, split pin 4 into four DIRW bits and regroup the low three. The adapters go to the front
 * of the component list and their outputs are appended as named GUI pins; izvozi returns null and
 * uvozi does nothing.
 */
package DalroLia.Segmentna.direktno;

import DalroLia.GuiParts;

import dravaTra.GUIPin;

import java.awt.Color;
import java.util.Vector;

import komponente.Adapter;
import komponente.Pin;
import komponente.Registar;

public class Slika_76_blok_meminterfejs_drugi extends GuiParts {
	private static final long serialVersionUID = 1L;
	public Slika_76_blok_meminterfejs_drugi(String path) {
		super(path + 
				"/Data/Segmentna/direktno/slika_76_blok_meminterfejs_drugi.jpg");
	}

	public void init() throws Exception {

		addHotSpot("NON", 251, 296, 280, 325);
		addHotSpot("slika_75", 175, 296, 203, 325);

		// Registers are fetched at indices 0..2 only after linking and before the inserts below,
		// which move them to indices 3..5.
		parser.povezi();

		Registar tmpReg=null;
		// One false pin serves all fixed register controls; carry still gets its own new pin per
		// register.
		Pin FalsePin=new Pin(false);
		// P D R L S I
		// Registri**************
		// R1 DirW
		tmpReg = (Registar) parser.getLogKomponente().get(0);
		tmpReg.setIme("DIRW");
		tmpReg.setPinCL(FalsePin);
		tmpReg.setPinDec(FalsePin);
		tmpReg.setPrenost(new Pin(false));
		tmpReg.setPinInc(FalsePin);
		tmpReg.setIL(FalsePin);
		tmpReg.setIR(FalsePin);
		tmpReg.setShl(FalsePin);
		tmpReg.setShr(FalsePin);
		tmpReg.setPinLd(parser.getPinovi().get(0).getPin());
		
		// R2 SAR1
		tmpReg = (Registar) parser.getLogKomponente().get(1);
		tmpReg.setIme("SAR1");
		tmpReg.setPinCL(FalsePin);
		tmpReg.setPinDec(FalsePin);
		tmpReg.setPrenost(new Pin(false));
		tmpReg.setPinInc(FalsePin);
		tmpReg.setIL(FalsePin);
		tmpReg.setIR(FalsePin);
		tmpReg.setShl(FalsePin);
		tmpReg.setShr(FalsePin);
		tmpReg.setPinLd(parser.getPinovi().get(0).getPin());
		// R3 SAR2
		tmpReg = (Registar) parser.getLogKomponente().get(2);
		tmpReg.setIme("SAR2");
		tmpReg.setPinCL(FalsePin);
		tmpReg.setPinDec(FalsePin);
		tmpReg.setPrenost(new Pin(false));
		tmpReg.setPinInc(FalsePin);
		tmpReg.setIL(FalsePin);
		tmpReg.setIR(FalsePin);
		tmpReg.setShl(FalsePin);
		tmpReg.setShr(FalsePin);
		tmpReg.setPinLd(parser.getPinovi().get(8).getPin());
		
		Pin pinSar=new Pin(0, 20);
		// Two inputs, pins 6 and 9, are merged into the single pin shown as SAR19..0.
		Adapter sar=new Adapter(2, 1);
		sar.setMTom(true);
		sar.setInputPins(0, parser.getPinovi().get(6).getPin());
		sar.setInputPins(1, parser.getPinovi().get(9).getPin());
		sar.setOutputPins(0, pinSar);

		Pin pinDirw[]=new Pin[4];
		// Splits pin 4 into four one-bit pins, where pinDirw[i] is DIRW bit i.
		Adapter dirw=new Adapter(1, 4);
		dirw.setInputPins(0, parser.getPinovi().get(4).getPin());
		for(int i=0;i<4;i++){
			pinDirw[i]=new Pin(false);
			dirw.setOutputPins(i, pinDirw[i]);
		}
		
		Pin pinDirw2_0=new Pin(0, 3);
		// Regroups DIRW bits 0, 1 and 2 into one 3-bit pin.
		Adapter dirw2_0=new Adapter(3, 1);
		dirw2_0.setOutputPins(0, pinDirw2_0);
		for(int i=0;i<3;i++){
			dirw2_0.setInputPins(i, pinDirw[i]);
		}

		// Each insert at 0 pushes the earlier ones back, so the front order ends as dirw2_0, dirw,
		// sar.
		parser.getLogKomponente().insertElementAt(sar, 0);
		parser.getLogKomponente().insertElementAt(dirw, 0);
		parser.getLogKomponente().insertElementAt(dirw2_0, 0);
		
		
		GUIPin TMP;
		// Appending keeps the existing pin indices 0..9 unchanged.
		TMP=new GUIPin(Color.white,1,1,1);
		TMP.setIme("SAR19..0");
		TMP.setPin(pinSar);
		parser.getPinovi().add(TMP);
		
		TMP=new GUIPin(Color.white,1,1,1);
		TMP.setIme("DIRW0");
		TMP.setPin(pinDirw[0]);
		parser.getPinovi().add(TMP);
		
		TMP=new GUIPin(Color.white,1,1,1);
		TMP.setIme("DIRW1");
		TMP.setPin(pinDirw[1]);
		parser.getPinovi().add(TMP);
		
		TMP=new GUIPin(Color.white,1,1,1);
		TMP.setIme("DIRW2");
		TMP.setPin(pinDirw[2]);
		parser.getPinovi().add(TMP);
		
		TMP=new GUIPin(Color.white,1,1,1);
		TMP.setIme("DIRW3");
		TMP.setPin(pinDirw[3]);
		parser.getPinovi().add(TMP);
		
		TMP=new GUIPin(Color.white,1,1,1);
		TMP.setIme("DIRW2..0");
		TMP.setPin(pinDirw2_0);
		parser.getPinovi().add(TMP);
		
	};// init

	public Vector<Pin> izvozi() throws Exception{
		return null;
	}

	public void uvozi(Vector<Pin> inportpin) throws Exception {
	}
}
