package DalroLia.Segmentna;

import DalroLia.GuiParts;

import dravaTra.GUIPin;

import java.util.Vector;

import komponente.Adapter;
import komponente.Pin;
import komponente.RSFF;
import komponente.Registar;

/**
 * First TLB interface picture; wires the PVA, PPR and PST registers and two flip-flops onto the
 * parsed schematic.
 */
public class Slika_50_blok_tlbinterfejs_prvi extends GuiParts {

	private static final long serialVersionUID = 1L;
	
	public Slika_50_blok_tlbinterfejs_prvi(String pathFileName) {
		super(pathFileName + "/Data/Segmentna/proc_mem_i_ceo_sistem/slika_50_blok_tlbinterfejs_prvi.jpg");
	}

	@Override
	public void init() throws Exception {
		addHotSpot("NON", 137, 575, 166, 606);
		addHotSpot("slika_51", 213, 576, 243, 606);
		
		// Must run before any getLogKomponente or getPinovi lookup, because the index-based casts
		// below depend on the parsed order.
		parser.povezi();
		
		// One shared constant pin drives every unused control input; later writes to it would
		// change all of them.
		Pin FalsePin = new Pin(false);
		// TruePin is shared the same way: it enables every flip-flop here.
		Pin TruePin  = new Pin(true);
		
		// Indices 0 to 4 must match the component order in the parsed schematic, otherwise the
		// casts fail. The registers must come first and in this order, because CPURegistri shows
		// the first registers by position: 0 PVA, 1 PPR, 2 PST.
		Registar tmpReg = ((Registar) parser.getLogKomponente().get(0));
		tmpReg.setIme("PVA");
		tmpReg.setPinCL(FalsePin);
		tmpReg.setPinDec(FalsePin);
		tmpReg.setPinInc(FalsePin);
		tmpReg.setIL(FalsePin);
		tmpReg.setIR(FalsePin);
		tmpReg.setShl(FalsePin);
		tmpReg.setShr(FalsePin);
		// All three registers load on the same pin 0, so they latch together.
		tmpReg.setPinLd(parser.getPinovi().get(0).getPin());
		// A fresh carry pin rather than FalsePin, so a carry the register writes cannot change the
		// constant shared by the other inputs.
		tmpReg.setPrenost(new Pin(false));
		
		tmpReg = ((Registar) parser.getLogKomponente().get(1));
		tmpReg.setIme("PPR");
		tmpReg.setPinCL(FalsePin);
		tmpReg.setPinDec(FalsePin);
		tmpReg.setPinInc(FalsePin);
		tmpReg.setPrenost(new Pin(false));
		tmpReg.setIL(FalsePin);
		tmpReg.setIR(FalsePin);
		tmpReg.setShl(FalsePin);
		tmpReg.setShr(FalsePin);
		tmpReg.setPinLd(parser.getPinovi().get(0).getPin());
		
		tmpReg = ((Registar) parser.getLogKomponente().get(2));
		tmpReg.setIme("PST");
		tmpReg.setPinCL(FalsePin);
		tmpReg.setPinDec(FalsePin);
		tmpReg.setPinInc(FalsePin);
		tmpReg.setPrenost(new Pin(false));
		tmpReg.setIL(FalsePin);
		tmpReg.setIR(FalsePin);
		tmpReg.setShl(FalsePin);
		tmpReg.setShr(FalsePin);
		tmpReg.setPinLd(parser.getPinovi().get(0).getPin());
		
		// Exactly two flip-flops here and four in Slika_51: with the one in Slika_52 and the two in
		// the TLB CPU interface they make the V flip-flops start at "RSFF 9" (MenyListener.popunirsff).
		RSFF tmpFF = (RSFF) parser.getLogKomponente().get(3);
		tmpFF.setPinClir(FalsePin);
		tmpFF.setPinE(TruePin);
		
		tmpFF = (RSFF) parser.getLogKomponente().get(4);
		tmpFF.setPinClir(FalsePin);
		tmpFF.setPinE(TruePin);
		
		// PVA (pin 16) split into bits, bits 23..16 gathered as PVA23..16: the segment number that
		// USG loads on PRQ, in the clock in which UVA loads PVA.
		Adapter pvaToSin = new Adapter(1,24);
		// Bit i of PVA goes to output i; only outputs 16 to 23 are gathered, at input i-16, so PVA
		// bit 16 becomes input 0 and bit 23 becomes input 7.
		pvaToSin.setInputPins(0, parser.getPinovi().get(16).getPin());
		Adapter apva23_16 = new Adapter(8, 1);
		for(int i=0; i<24;i++){
			Pin bit = new Pin(false);
			pvaToSin.setOutputPins(i, bit);
			if(i>=16)apva23_16.setInputPins(i-16, bit);
		}
		Pin pva23_16 = new Pin(0,8);
		apva23_16.setOutputPins(0, pva23_16);
		GUIPin guiPin23_16 = new GUIPin(0, 8);
		guiPin23_16.setIme("PVA23..16");
		guiPin23_16.setPin(pva23_16);
		// These inserts run after the casts by index above, which would otherwise be shifted by
		// two. pvaToSin, inserted last, ends up at index 0, ahead of apva23_16, which reads its
		// outputs.
		parser.getLogKomponente().insertElementAt(apva23_16, 0);
		parser.getLogKomponente().insertElementAt(pvaToSin, 0);
		// Appended, not inserted, so the parsed pin indices used above (0 and 16) keep their
		// meaning.
		parser.getPinovi().add(guiPin23_16);
	}

	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}

	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception {
		
	}

}
