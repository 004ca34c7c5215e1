package DalroLia.Stranicna.asocijativna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.DC;
import komponente.Pin;
import komponente.Registar;

/**
 * Control unit picture with two clickable regions that open the 28a and 28b signal pictures.
 * Component 0 is the TLB step counter, named CNT_TLB so that OsnovaGUI finds it by name.
 */
public class Slika_28_uprav_jed_str_asoc extends GuiParts{
	private static final long serialVersionUID = 1L;
	public Slika_28_uprav_jed_str_asoc(String resurs) {
		super(resurs+"/Data/Stranicna/asocijativno/slika_28_uprav_jed_str_asoc.jpg");
	}

	@Override
	public void init() throws Exception {
		addHotSpot("slika_28a", 149, 294, 238, 377);
		addHotSpot("slika_28b", 376, 294, 466, 377);
		Pin True=new Pin(true);
		Pin False=new Pin(false);
		parser.povezi();
		// Component 0 must be the counter in the parsed schematic, or the cast fails; OsnovaGUI
		// relies on the name CNT_TLB, so the name must not change.
		Registar CNT=(Registar) parser.getLogKomponente().get(0);
		CNT.setIL(False);
		CNT.setIme("CNT_TLB");
		CNT.setIR(False);
		CNT.setPinCL(False);
		CNT.setPinDec(False);
		// The TLB counter increments on pin 25 and loads on pin 1; every other control input is
		// tied low.
		CNT.setPinInc(parser.getPinovi().get(25).getPin());
		CNT.setPinLd(parser.getPinovi().get(1).getPin());
		// A fresh carry pin, so a carry the counter writes cannot change the shared False pin.
		CNT.setPrenost(new Pin(false));
		CNT.setShl(False);
		CNT.setShr(False);
		DC DC=(DC) parser.getLogKomponente().get(1);
		// The decoder is always enabled; its inputs come from the parsed wiring.
		DC.setEPin(True);
	}

	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}

	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception{

	}
}
