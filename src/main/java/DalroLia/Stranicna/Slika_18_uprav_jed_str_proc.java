/*
 * Sets up the processor control-unit picture, with hot spots leading to slika_18a and slika_18b.
 * After linking the parsed parts, init names the first register CNT_CPU, which counts up on parser
 * pin 14 and loads on pin 13. Its other controls are held false. The DC at position 1 gets a
 * constant-true pin as its E input.
 */
package DalroLia.Stranicna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.DC;
import komponente.Pin;
import komponente.Registar;

public class Slika_18_uprav_jed_str_proc extends GuiParts{
	private static final long serialVersionUID = 1L;

	public Slika_18_uprav_jed_str_proc(String putanja) throws Exception {
		super(putanja+"/Data/Stranicna/proc_mem_i_ceo_sistem/slika_18_uprav_jed_str_proc.jpg");
	}
	
	@Override
	public void init() throws Exception{
		addHotSpot("slika_18a", 149, 289, 237, 370);
		addHotSpot("slika_18b", 375, 289, 464, 370);
		
		// An empty parse returns here, so the casts at positions 0 and 1 are never reached.
		if(parser.getLogKomponente().isEmpty()){
			System.err.println("Greska: Prazan je niz logickih kola u slici:"+getImageFile().getName()+"!!!");
			return;
		}
		
		parser.povezi();
		//FalsePin je fiksiran na 0, i dalje da se ne diramo u njega!!!!!!!!!
		Pin FalsePin = new Pin(false);
		Pin TruePin = new Pin(true);
		Registar tmpReg = (Registar)parser.getLogKomponente().get(0);
		tmpReg.setIme("CNT_CPU");
		tmpReg.setPinCL(FalsePin);
		tmpReg.setPinDec(FalsePin);
		tmpReg.setPrenost(new Pin(false));
		tmpReg.setPinInc(parser.getPinovi().get(14).getPin());
		tmpReg.setIL(FalsePin);
		tmpReg.setIR(FalsePin);
		tmpReg.setShl(FalsePin);
		tmpReg.setShr(FalsePin);
		tmpReg.setPinLd(parser.getPinovi().get(13).getPin());
		
		// Position 1 must hold a DC, or the cast throws.
		DC tmpDC = (DC)parser.getLogKomponente().get(1);
		tmpDC.setEPin(TruePin);
	}
	
	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}

	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception {}
	
}
