/*
 * Binds fixed pins for the diagram of the operational unit's control signals. Before povezi runs,
 * component 7 gets a two-slot output array and components 8 and 1 get fresh false pins on chosen
 * outputs and inputs. izvozi returns null and uvozi does nothing.
 */
package DalroLia.Segmentna.direktno;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.Pin;

public class Slika_78a_Upravljacki_signali_operacione_jedinice extends GuiParts{
	
	private static final long serialVersionUID = 1L;
	public Slika_78a_Upravljacki_signali_operacione_jedinice(String path) {
		super(path+"/Data/Segmentna/direktno/slika_78a_Upravljacki_signali_operacione_jedinice.jpg");
	}
	public void init() throws Exception {
		//koristi se kao vezivanje fiksnih pinova
		parser.getLogKomponente().get(7).setOut(new Pin[2]);
		parser.getLogKomponente().get(8).setOutputPins(0, new Pin(false));
		parser.getLogKomponente().get(1).setOutputPins(0, new Pin(false));
		parser.getLogKomponente().get(1).setInputPins(0, new Pin(false));
		parser.getLogKomponente().get(1).setInputPins(1, new Pin(false));
		
		// Unlike the two memory-interface diagrams, linking happens here after the fixed pins are
		// set.
		parser.povezi();
	}; 
	public Vector<Pin> izvozi() throws Exception{
		return null;
	};
	public void uvozi(Vector<Pin> inportpin) throws Exception {};
}
