/*
 * Shows picture 18a, loaded from under the given base path, and links its parsed components with
 * parser.povezi() when there are any. It adds no hot spots or extra wiring and exports no pins.
 */
package DalroLia.Stranicna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.Pin;

public class Slika_18a_Generisanje_upravljackih_signala_ope_jed extends GuiParts{
	private static final long serialVersionUID = 1L;

	public Slika_18a_Generisanje_upravljackih_signala_ope_jed(String putanja) throws Exception {
		super(putanja+"/Data/Stranicna/proc_mem_i_ceo_sistem/slika_18a_Generisanje_upravljackih_signala_ope_jed.jpg");
	}
	
	@Override
	public void init() throws Exception{
		
		// On an empty parse, init prints an error naming the image file and skips linking.
		if(parser.getLogKomponente().isEmpty()){
			System.err.println("Greska: Prazan je niz logickih kola u slici:"+getImageFile().getName()+"!!!");
			return;
		}
		
		parser.povezi();
		
	}
	
	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}

	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception {}
	
}
