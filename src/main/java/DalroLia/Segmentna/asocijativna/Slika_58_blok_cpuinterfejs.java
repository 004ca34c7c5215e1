/*
 * Wires a prebuilt circuit and adds a bit-splitting stage for it. After povezi(), init fetches
 * components and pins by fixed index. It ties every control input of four registers and two RSFF
 * flip-flops to constant pins. It then adds three adapters that split one 24-bit input into 8-bit
 * and 16-bit slices. Every get() by index happens before the insertElementAt calls. Those calls
 * shift later components, so moving a get() below them would fetch the wrong object. The two new
 * slice pins are appended as named GUIPins.
 */
package DalroLia.Segmentna.asocijativna;

import DalroLia.GuiParts;

import dravaTra.GUIPin;

import java.awt.Color;
import java.util.Vector;

import komponente.Adapter;
import komponente.Pin;
import komponente.RSFF;
import komponente.Registar;

public class Slika_58_blok_cpuinterfejs extends GuiParts {
	private static final long serialVersionUID = 1L;

	public Slika_58_blok_cpuinterfejs(String path) {
		super(path + "/Data/Segmentna/asocijativno/slika_58_blok_cpuinterfejs.jpg");
	}

	@Override
	public void init() throws Exception {
		// povezi() runs first because the get() calls below rely on the lists it leaves behind.
		parser.povezi();
		// P0 and P1 are shared constant low and high pins, reused for every control input that
		// must stay fixed.
		Pin P0 = new Pin(false);
		Pin P1 = new Pin(true);

	Registar R;
	RSFF RS;
	Pin	[]izlaz;
    Adapter AMT;
    Adapter uva23_16;
    Adapter uva15_0;
		//UVA
		R = (Registar)parser.getLogKomponente().get(0); R.setIme("UVA");
        R.setPinCL(P0); R.setPinDec(P0); R.setPrenost(new Pin(false));
        R.setPinInc(P0); R.setIL(P0); R.setIR(P0); R.setShl(P0); 
        R.setShr(P0);
        // UVA, UPR and UST all take their load from pin 0, so one signal loads all three together.
        R.setPinLd(parser.getPinovi().get(0).getPin());
        
		//UPR
		R = (Registar)parser.getLogKomponente().get(1); R.setIme("UPR");
        R.setPinCL(P0); R.setPinDec(P0); R.setPrenost(new Pin(false));
        R.setPinInc(P0); R.setIL(P0); R.setIR(P0); R.setShl(P0); 
        R.setShr(P0);
        R.setPinLd(parser.getPinovi().get(0).getPin());
//UST
		R = (Registar)parser.getLogKomponente().get(2); R.setIme("UST");
        R.setPinCL(P0); R.setPinDec(P0); R.setPrenost(new Pin(false));
        R.setPinInc(P0); R.setIL(P0); R.setIR(P0); R.setShl(P0); 
        R.setShr(P0);
        R.setPinLd(parser.getPinovi().get(0).getPin());
//UFE
        RS = (RSFF)parser.getLogKomponente().get(4); RS.setPinClir(P0);RS.setPinE(P1);
        
//URW
		RS = (RSFF)parser.getLogKomponente().get(5); RS.setPinClir(P0);RS.setPinE(P1);
//UPA

		R = (Registar)parser.getLogKomponente().get(3); R.setIme("UPA");
        R.setPinCL(P0); R.setPinDec(P0); R.setPrenost(new Pin(false));
        R.setPinInc(P0); R.setIL(P0); R.setIR(P0); R.setShl(P0); 
        R.setShr(P0);
        // UPA loads from pin 16, separately from the other three registers.
        R.setPinLd(parser.getPinovi().get(16).getPin());

        // AMT splits the single pin at index 22 into 24 one-bit outputs. izlaz keeps them so the
        // two adapters below can take slices of them.
        AMT = new Adapter(1, 24);
        izlaz = new Pin[24];
		for (int i = 0; i < 24; i++) {
			izlaz[i] = new Pin(false);
			AMT.setOutputPins(i, izlaz[i]);
		}
		AMT.setInputPins(0, parser.getPinovi().get(22).getPin());

///Adapteri za UVA 23..16 i 15..0
//23..16
	uva23_16 = new Adapter(8, 1);
	for (int i = 0; i < 8; i++) 
		uva23_16.setInputPins(i, izlaz[i+16]);

	Pin pinUva23_16 = new Pin(0, 8);
	uva23_16.setOutputPins(0, pinUva23_16);
//15..0
	Pin pinUva15_0 = new Pin(0, 16);
	// Merges bits 0 to 15 of izlaz into the single pin pinUva15_0.
	uva15_0 = new Adapter(16, 1);
	for (int i = 0; i < 16; i++) 
		uva15_0.setInputPins(i, izlaz[i]);
	uva15_0.setOutputPins(0, pinUva15_0);

	// Each insert at index 2 pushes the previous one down, so the final order is AMT, uva15_0,
	// uva23_16 from index 2; earlier indices used above are already resolved.
	parser.getLogKomponente().insertElementAt(uva23_16, 2);
	parser.getLogKomponente().insertElementAt(uva15_0, 2);
	parser.getLogKomponente().insertElementAt(AMT, 2);
			
//dodavanje pinova UVA23..16 i UVA15..0 u komponentu
	GUIPin TMP; 
    // These pins are added to the end of the pin list, so the indices 0, 16 and 22 used above
    // still name the same pins.
    TMP = new GUIPin(Color.white,1,1,1); TMP.setIme("UVA23..16");
    TMP.setPin(pinUva23_16); parser.getPinovi().add(TMP);

    TMP = new GUIPin(Color.white,1,1,1); TMP.setIme("UVA15..0");
    TMP.setPin(pinUva15_0); parser.getPinovi().add(TMP);

    }

	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}

	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception {
        
	}
}
