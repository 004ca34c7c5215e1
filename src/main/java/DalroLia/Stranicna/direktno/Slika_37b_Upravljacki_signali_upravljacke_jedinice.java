/*
 * Shows the control unit's own signal picture, opened from the slika_37b hot spot. init only links
 * the parsed schematic, izvozi returns null and uvozi does nothing.
 */
package DalroLia.Stranicna.direktno;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.Pin;

public class Slika_37b_Upravljacki_signali_upravljacke_jedinice extends GuiParts{
	private static final long serialVersionUID = 1L;

	public Slika_37b_Upravljacki_signali_upravljacke_jedinice(String resurs) {
		super(resurs+"/Data/Stranicna/direktno/slika_37b_Upravljacki_signali_upravljacke_jedinice.jpg");

	}

	@Override
	public void init() throws Exception {
		parser.povezi();
	}

	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}


	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception{

	}

}
