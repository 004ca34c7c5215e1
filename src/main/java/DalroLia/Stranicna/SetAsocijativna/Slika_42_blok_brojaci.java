/*
 * Wires the counter block. The code sets up the MEMACC register as a counter driven by an
 * increment pin, sets four T flip-flops, a decoder and two multiplexers, and adds one adapter that
 * splits pin 27 onto pins 5 and 6. The adapter is inserted at the front of the component list
 * after the other parts are wired. Indexes before that insert refer to the parsed order.
 */
package DalroLia.Stranicna.SetAsocijativna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.Adapter;
import komponente.DC;
import komponente.MP;
import komponente.Pin;
import komponente.Registar;
import komponente.TFF;

public class Slika_42_blok_brojaci extends GuiParts
{	
	private static final long serialVersionUID = 1L;

	public Slika_42_blok_brojaci(String path)
	{
		super(path + "/Data/Stranicna/set_asocijativno/slika_42_blok_brojaci.jpg");	
	}

	public void init() throws Exception 
	{ 
		/**
		 *Komponente
		 *	0	MEMACC registar
		 *	2-5	TFF
		 *	6	DC
		 *	7-8	MP
		 */
		
		parser.povezi();
		Pin False = new Pin(false);
		Pin True = new Pin(true);
		
		
		// MEMACC is at index 0 only until the insert at the end of init, which moves it to index
		// 1.
		Registar tmpReg = (Registar)parser.getLogKomponente().get(0);
		tmpReg.setIme("MEMACC");
		tmpReg.setPinCL(False);
		tmpReg.setPinDec(False);
		tmpReg.setPrenost(new Pin(false));
		// Load is held low and increment comes from GUI pin 3, so the register changes only by
		// counting.
		tmpReg.setPinInc(parser.getPinovi().get(3).getPin());
		tmpReg.setIL(False);
		tmpReg.setIR(False);
		tmpReg.setShl(False);
		tmpReg.setShr(False);
	
		tmpReg.setPinLd(False);
		
		// Indexes 2-5 are the T flip-flops. Index 1 is left as parsed.
		for(int i=2; i<6; i++)
		{
			TFF tff = (TFF)parser.getLogKomponente().get(i);
			tff.setE(True);
			tff.setClir(False);
		}
		
		/**
		 * DC u bloku
		 */
		DC dc1 = (DC)parser.getLogKomponente().get(6);
		dc1.setEPin(parser.getPinovi().get(17).getPin());
		
		/**
		 * MP u bloku
		 */
		MP mp1 = (MP)parser.getLogKomponente().get(7);
		mp1.setEPin(True);
		// The first multiplexer takes select bit 0 from pin 8 and bit 1 from pin 7. The second
		// gets only select bit 0, from pin 20.
		mp1.setCtrlPins(0, parser.getPinovi().get(8).getPin());
		mp1.setCtrlPins(1, parser.getPinovi().get(7).getPin());
		
		MP mp2 = (MP)parser.getLogKomponente().get(8);
		mp2.setEPin(True);
		mp2.setCtrlPins(0, parser.getPinovi().get(20).getPin());

		/**
		 * Brojac MEMFC
		 */
		
		Adapter brojacMEMFC = new Adapter(1,2);
		brojacMEMFC.setInputPins(0,parser.getPinovi().get(27).getPin());
		brojacMEMFC.setOutputPins(0, parser.getPinovi().get(5).getPin());
		brojacMEMFC.setOutputPins(1, parser.getPinovi().get(6).getPin());
		
		// Inserting at index 0 puts the adapter ahead of every parsed component and shifts all of
		// their indexes by one.
		parser.getLogKomponente().insertElementAt(brojacMEMFC, 0);

		
	}

	@Override
	public Vector<Pin> izvozi() throws Exception 
	{
		return null;
	}
	
	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception 
	{
		
	}
}
