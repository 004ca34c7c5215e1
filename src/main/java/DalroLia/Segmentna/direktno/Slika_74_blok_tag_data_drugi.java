/*
 * Wires the second tag/data figure from parsed components, all fetched by index before anything is
 * inserted. The MP components at 1 and 2 are enabled and share pin 1 as control input 0. The ADD
 * at 0 takes C0 and C2 from pins 0 and 2, and the CMP at 3 is enabled. An adapter splits pin 29
 * into pins 8, 7 and 4.
 */
package DalroLia.Segmentna.direktno;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.ADD;
import komponente.Adapter;
import komponente.CMP;
import komponente.MP;
import komponente.Pin;

public class Slika_74_blok_tag_data_drugi extends GuiParts {

	private static final long serialVersionUID = 1L;

	public Slika_74_blok_tag_data_drugi(String s) {
		super(s + "/Data/Segmentna/direktno/slika_74_blok_tag_data_drugi.jpg"); //$NON-NLS-1$
	}

	@Override
	public void init() throws Exception {
		addHotSpot("NON", 308, 425, 337, 455); //$NON-NLS-1$
		addHotSpot("slika_73", 232, 425, 262, 455); //$NON-NLS-1$
		
		Pin True = new Pin(true);
		
		parser.povezi();
		
		MP tmp1 = (MP)parser.getLogKomponente().get(1);
		tmp1.setEPin(True);
		tmp1.setCtrlPins(0, parser.getPinovi().get(1).getPin());
		
		MP tmp2 = (MP)parser.getLogKomponente().get(2);
		tmp2.setEPin(True);
		tmp2.setCtrlPins(0, parser.getPinovi().get(1).getPin());
		
		ADD add = (ADD)parser.getLogKomponente().get(0);
		add.setC0(parser.getPinovi().get(0).getPin());
		add.setC2(parser.getPinovi().get(2).getPin());
		
		CMP cmp = (CMP)parser.getLogKomponente().get(3);
		cmp.setPinE(True);
		
		// Inserted at index 0, the adapter comes first in the component list and shifts ADD to 1,
		// the two MP components to 2 and 3, and CMP to 4.
		Adapter irwToSingle = new Adapter(1, 3);
		irwToSingle.setInputPins(0, parser.getPinovi().get(29).getPin());
		// Setting outputs
		irwToSingle.setOutputPins(0, parser.getPinovi().get(8).getPin());
		irwToSingle.setOutputPins(1, parser.getPinovi().get(7).getPin());
		irwToSingle.setOutputPins(2, parser.getPinovi().get(4).getPin());
		// Uvezivanje adaptera
		parser.getLogKomponente().insertElementAt(irwToSingle, 0);
	}
	
	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}

	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception {

	}

}
