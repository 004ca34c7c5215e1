/*
 * Sets up the memory interface's registers and logic, then adds six adapters that regroup bits
 * between bus pins. UPG both counts and loads, while MAR and MDR only load. The adapters build a
 * 20-bit word from UPG's low 14 bits and rework the 16-bit word on pin 27 into 14-bit and 16-bit
 * forms. Two helper calls then publish slices of MDR by name.
 */
package DalroLia.Stranicna.asocijativna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.ADD;
import komponente.Adapter;
import komponente.CMP;
import komponente.MP;
import komponente.Pin;
import komponente.Registar;

/**
 * Memory interface of the associative unit, wired as slika_44: the UPG, MAR and MDR registers, an
 * adder, two multiplexers and a comparator; indices follow the parsed order.
 */
public class Slika_26_blok_meminterfejs extends GuiParts {
	private static final long serialVersionUID = 1L;
	public Slika_26_blok_meminterfejs(String resurs) {
		super(resurs+"/Data/Stranicna/asocijativno/slika_26_blok_meminterfejs.jpg");
	}

	@Override
	public void init() throws Exception {
		Pin True=new Pin(true);
		Pin False=new Pin(false);
		parser.povezi();
		// The casts fix the parsed order: registers UPG, MAR and MDR at 0 to 2, multiplexers at 3
		// and 4, the adder at 5 and the comparator at 6.
		Registar UPG=(Registar) parser.getLogKomponente().get(0);
		UPG.setIL(False);
		UPG.setIme("UPG");
		UPG.setIR(False);
		UPG.setPinCL(False);
		UPG.setPinDec(False);
		// UPG counts on pin 3 and loads on pin 2. MAR loads on pin 8 and MDR on pin 11, and
		// neither of those counts.
		UPG.setPinInc(parser.getPinovi().get(3).getPin());
		UPG.setPinLd(parser.getPinovi().get(2).getPin());
		UPG.setPrenost(new Pin(false));
		UPG.setShl(False);
		UPG.setShr(False);
		ADD add=(ADD) parser.getLogKomponente().get(5);
		add.setC0(parser.getPinovi().get(0).getPin());
		add.setC2(parser.getPinovi().get(6).getPin());
		// Multiplexer 3 selects on pin 7 and multiplexer 4 on pin 10, and both are always enabled.
		MP mp=(MP) parser.getLogKomponente().get(3);
		mp.setCtrlPins(0, parser.getPinovi().get(7).getPin());
		mp.setEPin(True);
		Registar MAR=(Registar) parser.getLogKomponente().get(1);
		MAR.setIL(False);
		MAR.setIme("MAR");
		MAR.setIR(False);
		MAR.setPinCL(False);
		MAR.setPinDec(False);
		MAR.setPinInc(False);
		MAR.setPinLd(parser.getPinovi().get(8).getPin());
		MAR.setPrenost(new Pin(false));
		MAR.setShl(False);
		MAR.setShr(False);
		MP mp2=(MP) parser.getLogKomponente().get(4);
		mp2.setCtrlPins(0, parser.getPinovi().get(10).getPin());
		mp2.setEPin(True);
		Registar MDR=(Registar) parser.getLogKomponente().get(2);
		MDR.setIL(False);
		MDR.setIme("MDR");
		MDR.setIR(False);
		MDR.setPinCL(False);
		MDR.setPinDec(False);
		MDR.setPinInc(False);
		MDR.setPinLd(parser.getPinovi().get(11).getPin());
		MDR.setPrenost(new Pin(false));
		MDR.setShl(False);
		MDR.setShr(False);
		CMP cmp=(CMP) parser.getLogKomponente().get(6);
		cmp.setPinE(True);
		Adapter upg13_0=new Adapter(1, 14);
		upg13_0.setInputPins(0, parser.getPinovi().get(18).getPin());
		Pin[] outupg13_0 = new Pin[14];
		for(int i=0;i<14;i++) {
			outupg13_0[i]=new Pin(false);
			upg13_0.setOutputPins(i, outupg13_0[i]);
		}
		// Pin 4 is forced false to act as a constant 0. upgpom takes it at input 0 and at inputs
		// 15 to 19, with UPG bits 0 to 13 at inputs 1 to 14, and drives pin 19.
		parser.getPinovi().get(4).getPin().setBval(false);
		Adapter upgpom=new Adapter(20, 1);
		upgpom.setInputPins(0, parser.getPinovi().get(4).getPin());
		for(int i=0;i<14;i++) {
			upgpom.setInputPins(i+1, outupg13_0[i]);
		}
		upgpom.setInputPins(15, parser.getPinovi().get(4).getPin());
		upgpom.setInputPins(16, parser.getPinovi().get(4).getPin());
		upgpom.setInputPins(17, parser.getPinovi().get(4).getPin());
		upgpom.setInputPins(18, parser.getPinovi().get(4).getPin());
		upgpom.setInputPins(19, parser.getPinovi().get(4).getPin());
		upgpom.setOutputPins(0, parser.getPinovi().get(19).getPin());
		Adapter mdr13Do0=new Adapter(14, 1);
		Adapter mdrtomeny=new Adapter(1, 16);
		mdrtomeny.setInputPins(0, parser.getPinovi().get(27).getPin());
		Pin[] mdr13_0=new Pin[15];
		for(int i=0;i<15;i++) {
			mdr13_0[i]=new Pin(false);
			mdrtomeny.setOutputPins(i, mdr13_0[i]);
		}
		mdrtomeny.setOutputPins(15, parser.getPinovi().get(12).getPin());
		mdr13Do0.setOutputPins(0, parser.getPinovi().get(28).getPin());
		// Pin 13 is forced true, so input 14 of mp2in2 is always 1. Input 15 is bit 15 via pin 12.
		parser.getPinovi().get(13).getPin().setBval(true);
		Adapter mp2in2=new Adapter(16, 1);
		for(int i=0;i<14;i++) {
			mp2in2.setInputPins(i, mdr13_0[i]);
			mdr13Do0.setInputPins(i, mdr13_0[i]);
		}
		mp2in2.setInputPins(14, parser.getPinovi().get(13).getPin());
		mp2in2.setInputPins(15, parser.getPinovi().get(12).getPin());
		mp2in2.setOutputPins(0, parser.getPinovi().get(25).getPin());
		Adapter mdr13_0a=new Adapter(14, 1);
		for(int i=13;i>=0;i--) {
			mdr13_0a.setInputPins(i, mdr13_0[i]);
		}
		mdr13_0a.setOutputPins(0, parser.getPinovi().get(28).getPin());
		// Each adapter is inserted at index 0, so the final order is reversed and each splitter
		// comes before the adapters that read its bits. The indexed lookups above all run before
		// the inserts shift the parsed components by six.
		parser.getLogKomponente().insertElementAt(mdr13_0a, 0);
		parser.getLogKomponente().insertElementAt(mdr13Do0,0);
		parser.getLogKomponente().insertElementAt(mp2in2,0);
		parser.getLogKomponente().insertElementAt(mdrtomeny, 0);
		parser.getLogKomponente().insertElementAt(upgpom, 0);
		parser.getLogKomponente().insertElementAt(upg13_0, 0);
		// insert gets MDR's output, its width, a bit range and a name: bits 4 to 13 here, bit 14
		// next.
		insert(MDR.getOut()[0],MDR.getOut()[0].getBrlin(),4,13,"MDR13..4",parser.getLogKomponente(),parser.getPinovi());
		insert(MDR.getOut()[0],MDR.getOut()[0].getBrlin(),14,14,"MDR14", parser.getLogKomponente(), parser.getPinovi());
	}

	@Override
	public Vector<Pin> izvozi() throws Exception {

		return null;
	}

	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception{
	}
}
