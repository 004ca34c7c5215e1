/*
 * Sets up the components parsed for a control-unit diagram once parser.povezi has run. The
 * register at index 0 is named CNT_CPU and wired to two parsed pins, and the decoder at index 1
 * has its enable tied to a constant true pin. Two named hotspots are added on the image.
 */
package DalroLia.Segmentna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.DC;
import komponente.Pin;
import komponente.Registar;

public class Slika_55_uprav_jed_str_proc extends GuiParts{
    private static final long serialVersionUID = 1L;

    public Slika_55_uprav_jed_str_proc(String path) {
        super(path+"/Data/Segmentna/proc_mem_i_ceo_sistem/slika_55_uprav_jed_str_proc.jpg");
    }

    @Override
    public void init() throws Exception {
        addHotSpot("slika_55a",149, 289, 237, 405);
        addHotSpot("slika_55b",375, 289, 464, 405);

        parser.povezi();

        // Shared constant levels used to tie off unused control inputs.
        Pin FalsePin = new Pin(false);
        Pin TruePin = new Pin(true);
        
        //---CNT_CPU---------------------------------------------------------------------------------
        Registar tmpReg = (Registar) parser.getLogKomponente().get(0);
            tmpReg.setIme("CNT_CPU");
            tmpReg.setPinCL(FalsePin);
            tmpReg.setPinDec(FalsePin);
            tmpReg.setPrenost(new Pin(false));
            // CNT_CPU increments on pin 15 and loads on pin 14; clear, decrement and both shifts
            // are tied false.
            tmpReg.setPinInc(parser.getPinovi().get(15).getPin());
            tmpReg.setIL(FalsePin);
            tmpReg.setIR(FalsePin);
            tmpReg.setShl(FalsePin);
            tmpReg.setShr(FalsePin);
            tmpReg.setPinLd(parser.getPinovi().get(14).getPin());
            
       //---dekoder--------------------------------------------------------------------------------
            DC tmpDC = (DC) parser.getLogKomponente().get(1);
                // With enable held at the true pin, the decoder is always enabled.
                tmpDC.setEPin(TruePin);
    }

    @Override
    public Vector<Pin> izvozi() throws Exception {
        // Nothing is exported and uvozi ignores its argument.
        return null;
    }

    @Override
    public void uvozi(Vector<Pin> inportpin) throws Exception {

    }
}
