package DalroLia.Stranicna.direktno;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.Adapter;
import komponente.Pin;
import komponente.Registar;

/**
 * Counter block: MEMACC can only increment, and a 1-to-2 adapter splits pin 1.
 */
public class Slika_33_blok_brojaci extends GuiParts {
	private static final long serialVersionUID = 1L;
	public Slika_33_blok_brojaci(String resurs) {
		super(resurs+"/Data/Stranicna/direktno/slika_33_blok_brojaci.jpg");
	}

	@Override
	public void init() throws Exception {
		parser.povezi();
		Pin falsePin=new Pin(false);
		
		// MEMACC counts only on its increment pin 5; load, clear and shifts are tied low.
		Registar tmpReg=(Registar) parser.getLogKomponente().get(0);
		tmpReg.setIme("MEMACC");
		tmpReg.setPinCL(falsePin);
		tmpReg.setPinDec(falsePin);
		// A fresh carry pin, not falsePin, so a carry MEMACC writes cannot change the shared low
		// constant.
		tmpReg.setPrenost(new Pin(false));
		tmpReg.setPinInc(parser.getPinovi().get(5).getPin());
		tmpReg.setIL(falsePin);
		tmpReg.setIR(falsePin);
		tmpReg.setShl(falsePin);
		tmpReg.setShr(falsePin);
		tmpReg.setPinLd(falsePin);
		
		// Splits MEMACC on pin 1, output 0 to pin 7 and output 1 to pin 6.
		Adapter memaccMtoS=new Adapter(1, 2);
		memaccMtoS.setInputPins(0, parser.getPinovi().get(1).getPin());
		memaccMtoS.setOutputPins(0, parser.getPinovi().get(7).getPin());
		memaccMtoS.setOutputPins(1, parser.getPinovi().get(6).getPin());
		// Inserted at 1 after MEMACC was read, so MEMACC stays at 0 and the parsed parts after it
		// shift up by one.
		parser.getLogKomponente().insertElementAt(memaccMtoS, 1);
		
		parser.getPinovi().get(4).getPin().setBval(true);
	}

	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}


	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception{

	}
}
