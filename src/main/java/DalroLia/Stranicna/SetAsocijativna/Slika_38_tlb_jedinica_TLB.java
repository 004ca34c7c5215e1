/*
 * Shows the TLB unit picture and marks eight rectangular regions on it with addHotSpot, each under
 * the name of another picture or part. It builds no logic components, so izvozi returns null and
 * uvozi ignores its argument.
 */
package DalroLia.Stranicna.SetAsocijativna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.Pin;

public class Slika_38_tlb_jedinica_TLB extends GuiParts
{	
	private static final long serialVersionUID = 1L;

	public Slika_38_tlb_jedinica_TLB(String path)
	{
		super(path + "/Data/Stranicna/set_asocijativno/slika_38_tlb_jedinica_TLB.jpg");	
	}

	public void init() throws Exception 
	{ 		
	// Each hot spot takes a name and four coordinates. The first and last spots run the full
	// height, from 21 to 302, at opposite sides of the image.
	addHotSpot("slika_12",21,21,76,302);
	addHotSpot("slika_39",134,57,227,207);
	addHotSpot("slika_40",248,59,341,95);
	addHotSpot("slika_42",248,116,340,151);
	addHotSpot("slika_43",247,171,340,208);
	addHotSpot("slika_44",362,58,453,206);
	addHotSpot("slika_46",116,246,472,284);
	addHotSpot("slika_19",513,21,567,302);
	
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
