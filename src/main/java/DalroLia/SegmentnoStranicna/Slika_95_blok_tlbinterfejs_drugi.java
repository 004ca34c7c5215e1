/*
 * Loads a figure image, adds two hot spots, and after parser.povezi configures the Registar at
 * index 0 as PPA and the RSFF flip-flops at indexes 1 to 4 with Clir false and E true. izvozi
 * returns null and uvozi does nothing.
 */
package DalroLia.SegmentnoStranicna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.Pin;
import komponente.RSFF;
import komponente.Registar;

public class Slika_95_blok_tlbinterfejs_drugi extends GuiParts{
	
	private static final long serialVersionUID = 1L;
	
	public Slika_95_blok_tlbinterfejs_drugi(String pathFileName) {
	    super(pathFileName +"/Data/SegmentnoStranicna/proc_mem_i_ceo_sistem/slika_95_blok_tlbinterfejs_drugi.jpg");
	}
	
	@Override
	public void init() throws Exception {
		addHotSpot("slika_94", 118, 663, 148, 693);
		addHotSpot("NON", 193, 662, 223, 692);
		
		parser.povezi();
		
		Pin FalsePin = new Pin(false);
		Pin TruePin  = new Pin(true);
		
		// Unlike the registers in Slika_94, PPA takes its clear input from parser pin 0 and its
		// load from parser pin 15, so only those two controls follow circuit pins.
		Registar tmpReg = ((Registar) parser.getLogKomponente().get(0));
		tmpReg.setIme("PPA");
		tmpReg.setPinCL(FalsePin);
		tmpReg.setPinDec(FalsePin);
		tmpReg.setPinInc(FalsePin);
		tmpReg.setIL(FalsePin);
		tmpReg.setIR(FalsePin);
		tmpReg.setPinCL(parser.getPinovi().get(0).getPin());
		tmpReg.setShl(FalsePin);
		tmpReg.setShr(FalsePin);
		tmpReg.setPinLd(parser.getPinovi().get(15).getPin());
		tmpReg.setPrenost(new Pin(false));
		
		// Indexes 1 to 4 must hold RSFF instances, or the casts throw ClassCastException.
		RSFF tmpFF = (RSFF) parser.getLogKomponente().get(1);
		tmpFF.setPinClir(FalsePin);
		tmpFF.setPinE(TruePin);
				
		tmpFF = (RSFF) parser.getLogKomponente().get(2);
		tmpFF.setPinClir(FalsePin);
		tmpFF.setPinE(TruePin);
				
		tmpFF = (RSFF) parser.getLogKomponente().get(3);
		tmpFF.setPinClir(FalsePin);
		tmpFF.setPinE(TruePin);
		
		tmpFF = (RSFF) parser.getLogKomponente().get(4);
		tmpFF.setPinClir(FalsePin);
		tmpFF.setPinE(TruePin);
				
	}
	

	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}

	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception {
		
	}
}
