/*
 * Wires the CPU-interface block of the parsed schematic. The code names and ties down four
 * registers and one RS flip-flop found by list index. It then builds adapters that split one
 * 24-bit value from pin 14 into single bits and regroup them into bit fields. A two-input adapter
 * merges two pins into the UPA input. The new adapters are inserted into the component list, and
 * their outputs are exposed as named GUI pins. The call to parser.povezi() must come first,
 * because every lookup below reads the lists it fills.
 */
package DalroLia.Stranicna.SetAsocijativna;

import DalroLia.GuiParts;

import dravaTra.GUIPin;

import java.awt.Color;
import java.util.Vector;

import komponente.Adapter;
import komponente.Pin;
import komponente.RSFF;
import komponente.Registar;

public class Slika_39_blok_cpu_interfejs extends GuiParts
{	
	private static final long serialVersionUID = 1L;

	public Slika_39_blok_cpu_interfejs(String path)
	{
		super(path + "/Data/Stranicna/set_asocijativno/slika_39_blok_cpu_interfejs.jpg");	
	}

	public void init() throws Exception 
	{ 
		/**
		 *Komponente
		 * Registar UVA
		 * Registar UPR
		 * Registar UPT
		 * RSFF URW
		 * Registar UPA
		 *
		 */
		parser.povezi();
		
		// These two pins are shared by every register input and flip-flop input that is tied to a
		// constant, so none of those inputs can change at run time.
		Pin Falsepin = new Pin(false);
		Pin Tpin = new Pin(true);
		
		/**
		 * UVA registar
		 */
		Registar lokalUva = (Registar)parser.getLogKomponente().get(0);
		lokalUva.setIme("UVA");
		lokalUva.setPinCL((Falsepin));
		lokalUva.setPinDec((Falsepin));
		// The carry input gets its own new false pin rather than the shared Falsepin. The same
		// pattern repeats for UPR, UPT and UPA.
		lokalUva.setPrenost(new Pin(false));
		lokalUva.setPinInc(Falsepin);
		lokalUva.setIL(Falsepin);
		lokalUva.setIR(Falsepin);
		lokalUva.setShl(Falsepin);
		lokalUva.setShr(Falsepin);
		// UVA, UPR and UPT all take their load signal from GUI pin 0, so one signal loads all
		// three at once.
		lokalUva.setPinLd(parser.getPinovi().get(0).getPin());
		
		
		/**
		 * UPR
		 */
		Registar lokalUpr = (Registar)parser.getLogKomponente().get(1);
		lokalUpr.setIme("UPR");
		lokalUpr.setPinCL((Falsepin));
		lokalUpr.setPinDec((Falsepin));
		lokalUpr.setPrenost(new Pin(false));
		lokalUpr.setPinInc(Falsepin);
		lokalUpr.setIL(Falsepin);
		lokalUpr.setIR(Falsepin);
		lokalUpr.setShl(Falsepin);
		lokalUpr.setShr(Falsepin);
		lokalUpr.setPinLd(parser.getPinovi().get(0).getPin());
		/**
		 * UPT
		 */
		Registar lokalUpt = (Registar)parser.getLogKomponente().get(2);
		lokalUpt.setIme("UPT");
		lokalUpt.setPinCL((Falsepin));
		lokalUpt.setPinDec((Falsepin));
		lokalUpt.setPrenost(new Pin(false));
		lokalUpt.setPinInc(Falsepin);
		lokalUpt.setIL(Falsepin);
		lokalUpt.setIR(Falsepin);
		lokalUpt.setShl(Falsepin);
		lokalUpt.setShr(Falsepin);
		lokalUpt.setPinLd(parser.getPinovi().get(0).getPin());
		
		/**
		 * URW
		 */
		RSFF lokalURW = (RSFF)parser.getLogKomponente().get(3);
		// Clear is held low and enable high, so URW changes only through its other inputs.
		lokalURW.setPinClir(Falsepin);
		lokalURW.setPinE(Tpin);
		
		/**
		 * UPA registar
		 */
		Registar lokalUPA = (Registar)parser.getLogKomponente().get(4);
		lokalUPA.setIme("UPA");
		lokalUPA.setPinCL((Falsepin));
		lokalUPA.setPinDec((Falsepin));
		lokalUPA.setPrenost(new Pin(false));
		lokalUPA.setPinInc(Falsepin);
		lokalUPA.setIL(Falsepin);
		lokalUPA.setIR(Falsepin);
		lokalUPA.setShl(Falsepin);
		lokalUPA.setShr(Falsepin);
		// UPA loads from pin 10, not pin 0, so it loads independently of the three registers
		// above.
		lokalUPA.setPinLd(parser.getPinovi().get(10).getPin());

		
		
		/**
		 * Adapter ulaz UPA
		 */
		Adapter upaIn = new Adapter(2,1);
		// Pin 20 is also the output of uvaOut9do0 below, so bits 0-9 of the split value reach UPA
		// together with pin 21.
		upaIn.setMTom(true);
		upaIn.setInputPins(0,parser.getPinovi().get(20).getPin());
		upaIn.setInputPins(1,parser.getPinovi().get(21).getPin());
		
		// A fresh pin of width 20 carries the merged value straight into UPA input 0; it is not a
		// parsed GUI pin.
		Pin outUpaIn = new Pin(0,20);
		upaIn.setOutputPins(0, outUpaIn);
		lokalUPA.setInputPins(0, outUpaIn);
		
		
		/**
		 * Adapteri uvaOut24do0
		 */
		Adapter uvaOut24do0 = new Adapter(1,24);
		// Holds 24 single-bit pins, the only link between the splitter and the five regrouping
		// adapters below. Bit i of pin 14 lands in izlaz[i].
		Pin izlaz[] = new Pin[24];
		for(int i=0; i<24; i++)
		{
			izlaz[i] = new Pin(false);
			uvaOut24do0.setOutputPins(i, izlaz[i]);
		}
		uvaOut24do0.setInputPins(0,parser.getPinovi().get(14).getPin());
		
		/**
		 * Adapteri uvaOut9do0
		 */
		Adapter uvaOut9do0 = new Adapter(10,1);
		for(int i=0; i<10; i++)
		{
			// Bits 0 through 9 go to inputs 0 through 9 of this adapter. Its single output is GUI
			// pin 20, which feeds upaIn.
			uvaOut9do0.setInputPins(i, izlaz[i]);
		}
		uvaOut9do0.setOutputPins(0,parser.getPinovi().get(20).getPin());
		
		/**
		 * Adapteri uvaOut12do10
		 */
		Adapter uvaOut12do10 = new Adapter(3,1);
		for(int i=10; i<13; i++)
		{
			// The offset i-10 maps bit 10 to input 0 and bit 12 to input 2, giving a 3-wide field.
			uvaOut12do10.setInputPins(i-10, izlaz[i]);
		}
		Pin uva12_10 = new Pin(0,3);
		uvaOut12do10.setOutputPins(0, uva12_10);
		
		/**
		 * Adapteri uvaOut23do10
		 */
		Adapter uvaOut23do10 = new Adapter(14,1);
		for(int i=10; i<24; i++)
		{
			// Fourteen inputs take bits 10 through 23. For example, bit 23 goes to input 13.
			uvaOut23do10.setInputPins(i-10, izlaz[i]);
		}
		Pin uva23_10 = new Pin(0,14);
		uvaOut23do10.setOutputPins(0, uva23_10);
		
		/**
		 * Adapteri uvaOut23do12
		 */
		Adapter uvaOut23do12 = new Adapter(12,1);
		for(int i=12; i<24; i++)
		{
			// Bits 12 through 23 map to inputs 0 through 11, giving 12 bits.
			uvaOut23do12.setInputPins(i-12, izlaz[i]);
		}
		Pin uva23_12 = new Pin(0,12);
		uvaOut23do12.setOutputPins(0, uva23_12);
		
		/**
		 * Adapteri uvaOut11do10
		 */
		Adapter uvaOut11do10 = new Adapter(2,1);
		uvaOut11do10.setInputPins(0, izlaz[10]);
		uvaOut11do10.setInputPins(1, izlaz[11]);
		Pin uva11_10 = new Pin(0,2);
		uvaOut11do10.setOutputPins(0, uva11_10);
		
		/**
		 * Adapteri uvaOut23do13
		 */
		Adapter uvaOut23do13 = new Adapter(11,1);
		for(int i=13; i<24; i++)
		{
			// Bits 13 through 23 give 11 inputs, matching the output width of 11.
			uvaOut23do13.setInputPins(i-13, izlaz[i]);
		}
		Pin uva23_13 = new Pin(0,11);
		uvaOut23do13.setOutputPins(0, uva23_13);
		
		
		// All inserts use index 2, so each pushes the previous ones down; the last inserted,
		// uvaOut24do0, ends at index 2, then uvaOut9do0, upaIn and so on. The splitter uvaOut24do0
		// therefore sits ahead of the adapters that read its bits, and UPT and later parts move to
		// index 10 or above.
		parser.getLogKomponente().insertElementAt(uvaOut23do13, 2);
		parser.getLogKomponente().insertElementAt(uvaOut11do10, 2);
		parser.getLogKomponente().insertElementAt(uvaOut23do12, 2);
		parser.getLogKomponente().insertElementAt(uvaOut23do10, 2);
		parser.getLogKomponente().insertElementAt(uvaOut12do10, 2);
		parser.getLogKomponente().insertElementAt(upaIn, 2);
		parser.getLogKomponente().insertElementAt(uvaOut9do0, 2);
		parser.getLogKomponente().insertElementAt(uvaOut24do0, 2);
		
		
		/**
		 * Pinovi
		 */
		parser.getPinovi().get(3).getPin().setBval(true);
		// New GUI pins are appended after the parsed ones, so indexes 0 through 21 used above keep
		// their meaning. Each pin shows a single bit or one of the regrouped fields.
		GUIPin TMP = new GUIPin(Color.white,1,1,1);
		TMP.setIme("UVA10");
		TMP.setPin(izlaz[10]);
		parser.getPinovi().add(TMP);
		
		TMP = new GUIPin(Color.white,1,1,1);
		TMP.setIme("UVA11");
		TMP.setPin(izlaz[11]);
		parser.getPinovi().add(TMP);
		
		TMP = new GUIPin(Color.white,1,1,1);
		TMP.setIme("UVA12");
		TMP.setPin(izlaz[12]);
		parser.getPinovi().add(TMP);
		
		TMP = new GUIPin(Color.white,1,1,1);
		TMP.setIme("UVA11..10");
		TMP.setPin(uva11_10);
		parser.getPinovi().add(TMP);
		
		TMP = new GUIPin(Color.white,1,1,1);
		TMP.setIme("UVA23..10");
		TMP.setPin(uva23_10);
		parser.getPinovi().add(TMP);
		
		TMP = new GUIPin(Color.white,1,1,1);
		TMP.setIme("UVA23..12");
		TMP.setPin(uva23_12);
		parser.getPinovi().add(TMP);
		
		TMP = new GUIPin(Color.white,1,1,1);
		TMP.setIme("UVA23..13");
		TMP.setPin(uva23_13);
		parser.getPinovi().add(TMP);
		
		
		
		
	}

	@Override
	public Vector<Pin> izvozi() throws Exception 
	{
		// There are no exported pins; the block is linked through the shared parser lists instead.
		return null;
	}
	
	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception 
	{
		
	}
}
