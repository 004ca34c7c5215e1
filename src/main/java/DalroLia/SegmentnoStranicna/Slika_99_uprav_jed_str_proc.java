/*
 * Loads a figure image and adds hot spots named slika_99a and slika_99b. After parser.povezi, it
 * configures component 1 as a register named CNT_CPU and gives component 0, a DC, a constant true
 * E pin. izvozi returns null and uvozi does nothing.
 */
package DalroLia.SegmentnoStranicna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.DC;
import komponente.Pin;
import komponente.Registar;

public class Slika_99_uprav_jed_str_proc extends GuiParts {

	private static final long serialVersionUID = 1L;

	public Slika_99_uprav_jed_str_proc(String pathFileName) {
		
		super(pathFileName+"/Data/SegmentnoStranicna/proc_mem_i_ceo_sistem/slika_99_uprav_jed_str_proc.jpg");
	}

	@Override
	public void init() throws Exception {
		addHotSpot("slika_99a", 149, 289, 237, 405);
		addHotSpot("slika_99b", 375, 289, 464, 405);
		
		parser.povezi();
		
		Pin FalsePin = new Pin(false);
		Pin TruePin  = new Pin(true);
		
		// Component 1 must be a Registar and component 0 a DC; the register increments on parser
		// pin 17 and loads on pin 18, with its other controls held false.
		Registar tmpReg = ((Registar) parser.getLogKomponente().get(1));
		tmpReg.setIme("CNT_CPU");
		tmpReg.setPinCL(FalsePin);
		tmpReg.setPinDec(FalsePin);		
		tmpReg.setPrenost(new Pin(false));
		tmpReg.setPinInc(parser.getPinovi().get(17).getPin());
		tmpReg.setIL(FalsePin);
		tmpReg.setIR(FalsePin);
		tmpReg.setShl(FalsePin);
		tmpReg.setShr(FalsePin);
		tmpReg.setPinLd(parser.getPinovi().get(18).getPin());
		
		DC tmpDC = ((DC) parser.getLogKomponente().get(0));
		tmpDC.setEPin(TruePin);
		

	}

	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}

	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception {
		
	}

}
