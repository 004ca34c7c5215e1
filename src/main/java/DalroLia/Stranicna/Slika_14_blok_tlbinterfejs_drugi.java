/*
 * Sets up the second TLB-interface picture. After linking the parsed parts, init names the first
 * register PPA, holds its unused controls false, clears it from parser pin 0 and loads it from pin
 * 1. It then enables the two RSFF flip-flops at positions 1 and 2 with a constant-true pin.
 */
package DalroLia.Stranicna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.Pin;
import komponente.RSFF;
import komponente.Registar;

public class Slika_14_blok_tlbinterfejs_drugi extends GuiParts{
	private static final long serialVersionUID = 1L;

	public Slika_14_blok_tlbinterfejs_drugi(String putanja) throws Exception {
		super(putanja+"/Data/Stranicna/proc_mem_i_ceo_sistem/slika_14_blok_tlbinterfejs_drugi.jpg");
	}
	
	@Override
	public void init() throws Exception{
		addHotSpot("slika_13", 124, 408, 154, 437);
		addHotSpot("NON", 200, 408, 229, 437);
		
		// Returns with a message on an empty parse, since the casts below need components at
		// positions 0 to 2.
		if(parser.getLogKomponente().isEmpty()){
			System.err.println("Greska: Prazan je niz logickih kola u slici:"+getImageFile().getName()+"!!!");
			return;
		}
		
		parser.povezi();
		
		//FalsePin je fiksiran na 0, i dalje da se ne diramo u njega!!!!!!!!!
		Pin FalsePin = new Pin(false);
		Pin TruePin = new Pin(true);
		Registar tmpReg = (Registar)parser.getLogKomponente().get(0);
		tmpReg.setIme("PPA");
		tmpReg.setPinCL(FalsePin);
		tmpReg.setPinDec(FalsePin);
		tmpReg.setPinInc(FalsePin);
		tmpReg.setPrenost(new Pin(false));
		tmpReg.setIL(FalsePin);
		tmpReg.setIR(FalsePin);
		// This later call replaces the setPinCL(FalsePin) above, so PPA is cleared by parser pin
		// 0.
		tmpReg.setPinCL(parser.getPinovi().get(0).getPin());
		tmpReg.setShl(FalsePin);
		tmpReg.setShr(FalsePin);
		tmpReg.setPinLd(parser.getPinovi().get(1).getPin());
		
		RSFF tmpFF = (RSFF)parser.getLogKomponente().get(1);
		tmpFF.setPinClir(FalsePin);
		tmpFF.setPinE(TruePin);
		tmpFF = (RSFF)parser.getLogKomponente().get(2);
		tmpFF.setPinClir(FalsePin);
		tmpFF.setPinE(TruePin);
	}
	
	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}

	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception {}
	
}
