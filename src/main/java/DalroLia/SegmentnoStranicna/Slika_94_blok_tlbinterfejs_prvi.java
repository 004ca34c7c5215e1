/*
 * Loads a figure image, adds two hot spots, then configures components by their position in the
 * parser's list once povezi has run: three registers named PVA, PPR and PST and two RSFF
 * flip-flops. The three registers share parser pin 0 as their load input, so they load together.
 * Finally parser pin 18 is split into 24 new pins. izvozi returns null and uvozi does nothing.
 */
package DalroLia.SegmentnoStranicna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.Adapter;
import komponente.Pin;
import komponente.RSFF;
import komponente.Registar;

public class Slika_94_blok_tlbinterfejs_prvi extends GuiParts {

	private static final long serialVersionUID = 1L;
	
	public Slika_94_blok_tlbinterfejs_prvi(String pathFileName) {
		super(pathFileName +"/Data/SegmentnoStranicna/proc_mem_i_ceo_sistem/slika_94_blok_tlbinterfejs_prvi.jpg");
	}

	@Override
	public void init() throws Exception {
		addHotSpot("NON", 137, 575, 166, 606);
		addHotSpot("slika_95", 213, 576, 243, 606);
		
		parser.povezi();
		
		// FalsePin and TruePin are shared constant sources, and every unused control input below
		// points at the same object.
		Pin FalsePin = new Pin(false);
		Pin TruePin  = new Pin(true);
		
		// Components 0 to 2 must be Registar instances, or the cast throws ClassCastException.
		Registar tmpReg = ((Registar) parser.getLogKomponente().get(0));
		tmpReg.setIme("PVA");
		tmpReg.setPinCL(FalsePin);
		tmpReg.setPinDec(FalsePin);
		tmpReg.setPinInc(FalsePin);
		tmpReg.setIL(FalsePin);
		tmpReg.setIR(FalsePin);
		tmpReg.setPinCL(FalsePin);
		tmpReg.setShl(FalsePin);
		tmpReg.setShr(FalsePin);
		tmpReg.setPinLd(parser.getPinovi().get(0).getPin());
		// setPrenost gets a fresh false Pin for each register rather than the shared FalsePin.
		tmpReg.setPrenost(new Pin(false));
				
		tmpReg = ((Registar) parser.getLogKomponente().get(1));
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
		
		tmpReg = ((Registar) parser.getLogKomponente().get(2));
		tmpReg.setIme("PST");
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
		
		// Components 3 and 4 must be RSFF instances; both get Clir tied to false and E tied to
		// true.
		RSFF tmpFF = (RSFF) parser.getLogKomponente().get(3);
		tmpFF.setPinClir(FalsePin);
		tmpFF.setPinE(TruePin);
		
		tmpFF = (RSFF) parser.getLogKomponente().get(4);
		tmpFF.setPinClir(FalsePin);
		tmpFF.setPinE(TruePin);
		
		// split the PVA pin into 24 single-bit pins
		Pin[] pinPva24_0 = new Pin[24];
		Adapter pva24_0 = new Adapter(1,24);
		pva24_0.setInputPins(0, parser.getPinovi().get(18).getPin());
		for(int i=0; i<24;i++){
			pinPva24_0[i] = new Pin(false);
			pva24_0.setOutputPins(i, pinPva24_0[i]);
		}
				
		

	}

	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}

	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception {
		
	}

}
