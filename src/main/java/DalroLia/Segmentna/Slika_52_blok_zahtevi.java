/*
 * Wires the components and pins parsed for a segment-table diagram into one circuit. init first
 * calls parser.povezi, then sets up the parsed WCNT, ECNT and TMP registers and a flip-flop by
 * their list index. It then builds a SegmentnaTAB, tied to many parsed pins, and adds Adapter
 * objects that spread or gather pins around it. Every get(index) lookup runs before the new
 * adapters are inserted into that same component list. The table is kept in a field and returned
 * by getTab.
 */
package DalroLia.Segmentna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.Adapter;
import komponente.LogickoI;
import komponente.LogickoNI;
import komponente.Pin;
import komponente.RSFF;
import komponente.Registar;
import komponente.SegmentnaTAB;

public class Slika_52_blok_zahtevi extends GuiParts{
    private static final long serialVersionUID = 1L;
    /**
     * Assigned only in init, so getTab returns null until init has run.
     */
    private SegmentnaTAB tab;

    public Slika_52_blok_zahtevi(String path) {
        super(path+"/Data/Segmentna/proc_mem_i_ceo_sistem/slika_52_blok_zahtevi.jpg");

    }

    @Override
    public void init() throws Exception {
        // Adds a hotspot named "TAB" over the given coordinates of the image.
        addHotSpot("TAB",60,573,513,647);

        // Called before the index lookups below read parser's component and pin lists.
        parser.povezi();

        // Shared constant levels: each control input tied off below points at one of these two pin
        // objects.
        Pin FalsePin = new Pin(false);
        Pin TruePin = new Pin(true);
        //----registraski KC-------------------------------------------------------------------
        //WCNT
        RSFF tmpFF = (RSFF) parser.getLogKomponente().get(3);
            // The flip-flop at index 3 has clear tied to false and enable tied to true.
            tmpFF.setPinClir(FalsePin);
            tmpFF.setPinE(TruePin);
        Registar tmpReg = (Registar) parser.getLogKomponente().get(0);
            tmpReg.setIme("WCNT");
            tmpReg.setPinCL(FalsePin);
            // WCNT can only load on pin 2 or decrement on pin 3; increment, clear and both shifts
            // are tied false.
            tmpReg.setPinDec(parser.getPinovi().get(3).getPin());
            tmpReg.setPrenost(new Pin(false));
            tmpReg.setPinInc(FalsePin);
            tmpReg.setIL(FalsePin);
            tmpReg.setIR(FalsePin);
            tmpReg.setPinCL(FalsePin);
            tmpReg.setShl(FalsePin);
            tmpReg.setShr(FalsePin);
            tmpReg.setPinLd(parser.getPinovi().get(2).getPin());
        //ECNT
        tmpReg = (Registar) parser.getLogKomponente().get(1);
            tmpReg.setIme("ECNT");
            tmpReg.setPinCL(FalsePin);
            tmpReg.setPinDec(FalsePin);
            // ECNT counts up on pin 5 and loads on pin 6, with decrement tied false.
            tmpReg.setPinInc(parser.getPinovi().get(5).getPin());
            tmpReg.setPrenost(new Pin(false));
            tmpReg.setIL(FalsePin);
            tmpReg.setIR(FalsePin);
            tmpReg.setPinCL(FalsePin);
            tmpReg.setShl(FalsePin);
            tmpReg.setShr(FalsePin);
            tmpReg.setPinLd(parser.getPinovi().get(6).getPin());
        //TMP
        tmpReg = (Registar) parser.getLogKomponente().get(2);
            tmpReg.setIme("TMP");
            tmpReg.setPinCL(FalsePin);
            tmpReg.setPinDec(FalsePin);
            tmpReg.setPinInc(FalsePin);
            tmpReg.setPrenost(new Pin(false));
            tmpReg.setIL(FalsePin);
            tmpReg.setIR(FalsePin);
            tmpReg.setPinCL(FalsePin);
            tmpReg.setShl(FalsePin);
            tmpReg.setShr(FalsePin);
            // TMP takes its load from pin 2, the same pin as WCNT's load.
            tmpReg.setPinLd(parser.getPinovi().get(2).getPin());

        //----Tabela deskriptora segmenata i NI ---------------------------------------------------
        Pin pin80_73 = new Pin(0,8);
            // pin80_73 and pin81 become table inputs In80_73 and In81 and are later driven from
            // the adapters fed by pin 31.
            Pin pin81 = new Pin(false);
        tab = new SegmentnaTAB(32);
            // Pin 29 is both the table address and, further down, the input of i5M_in_S.
            tab.setAdresa(parser.getPinovi().get(29).getPin());
            tab.setWrTAB(parser.getPinovi().get(41).getPin());
            tab.setD0(parser.getPinovi().get(20).getPin());
            tab.setD1(parser.getPinovi().get(21).getPin());
            tab.setD2(parser.getPinovi().get(22).getPin());
            tab.setD3(parser.getPinovi().get(23).getPin());
            tab.setD23_4(parser.getPinovi().get(32).getPin());
            tab.setD24(parser.getPinovi().get(24).getPin());
            tab.setD25(parser.getPinovi().get(25).getPin());
            tab.setD45_26(parser.getPinovi().get(33).getPin());
            tab.setD48_46(parser.getPinovi().get(38).getPin());
            tab.setD72_49(parser.getPinovi().get(37).getPin());
            // Pins 26 and 13, given here as D80_73 and D81, are the same pins that tmpin joins
            // onto pin 30 below.
            tab.setD80_73(parser.getPinovi().get(26).getPin());
            tab.setD81(parser.getPinovi().get(13).getPin());
            tab.setIn0(parser.getPinovi().get(19).getPin());
            tab.setIn1(parser.getPinovi().get(18).getPin());
            tab.setIn2(parser.getPinovi().get(17).getPin());
            tab.setIn3(parser.getPinovi().get(16).getPin());
            tab.setIn23_4(parser.getPinovi().get(35).getPin());
            tab.setIn24(parser.getPinovi().get(15).getPin());
            tab.setIn25(parser.getPinovi().get(14).getPin());
            tab.setIn45_26(parser.getPinovi().get(34).getPin());
            tab.setIn48_46(parser.getPinovi().get(39).getPin());
            tab.setIn72_49(parser.getPinovi().get(36).getPin());
            tab.setIn80_73(pin80_73);
            tab.setIn81(pin81);
            
            
        //----WCNT -> selektor-dekoder-----------------------------------------------------------------------------------
        // multipleksie in ->(1,8) adapter
        Adapter wcntM_in_S = new Adapter(1,8);
                Pin wcnt0 = new Pin(false);
                Pin wcnt1 = new Pin(false);
                Pin wcnt2 = new Pin(false);
                Pin wcnt3 = new Pin(false);
                Pin wcnt4 = new Pin(false);
                Pin wcnt5 = new Pin(false);
                Pin wcnt6 = new Pin(false);
                Pin wcnt7 = new Pin(false);
            wcntM_in_S.setInputPins(0,parser.getPinovi().get(27).getPin());
            wcntM_in_S.setOutputPins(0, wcnt0);
            wcntM_in_S.setOutputPins(1, wcnt1);
            wcntM_in_S.setOutputPins(2, wcnt2);
            wcntM_in_S.setOutputPins(3, wcnt3);
            wcntM_in_S.setOutputPins(4, wcnt4);
            wcntM_in_S.setOutputPins(5, wcnt5);
            wcntM_in_S.setOutputPins(6, wcnt6);
            wcntM_in_S.setOutputPins(7, wcnt7);
            //unutar protocne spusti
            ((LogickoNI)parser.getLogKomponente().get(7)).setInputPins(0,wcnt0);
            ((LogickoNI)parser.getLogKomponente().get(8)).setInputPins(0,wcnt1);
            ((LogickoNI)parser.getLogKomponente().get(9)).setInputPins(0,wcnt2);
            ((LogickoNI)parser.getLogKomponente().get(10)).setInputPins(0,wcnt3);
            ((LogickoNI)parser.getLogKomponente().get(11)).setInputPins(0,wcnt4);
            ((LogickoNI)parser.getLogKomponente().get(12)).setInputPins(0,wcnt5);
            ((LogickoNI)parser.getLogKomponente().get(13)).setInputPins(0,wcnt6);
            ((LogickoNI)parser.getLogKomponente().get(14)).setInputPins(0,wcnt7);
            // Each NI output gets a fresh pin that becomes input i-7 of the LogickoI at index 5,
            // so i=7 feeds input 0 and i=14 feeds input 7; an exception is printed and the loop
            // goes on with the next gate.
            for(int i=7;i<15;i++){
                try {
                    Pin tmp = new Pin(false);
                    ((LogickoNI)parser.getLogKomponente().get(i)).setOutputPins(0, tmp);
                    ((LogickoI)parser.getLogKomponente().get(5)).setInputPins(i-7, tmp);
                }catch(Exception err){System.out.println(err.getMessage());};
            }
            
        //----i5 -> selektor-dekoder-----------------------------------------------------------------------------------
        Adapter i5M_in_S = new Adapter(1,5);

            // The five outputs of this adapter, fed from pin 29, become inputs 0 to 4 of the
            // LogickoI at index 4.
            i5M_in_S.setInputPins(0,parser.getPinovi().get(29).getPin());
            for(int i=0;i<5;i++){
                Pin pin = new Pin(false);
                i5M_in_S.setOutputPins(i, pin);
                ((LogickoI)parser.getLogKomponente().get(4)).setInputPins(i, pin);
            }
            
        //----prihvatanje selektora kod adapter se izbegavaju iselkete sa ++-------------------------------------------
        Adapter tmpin = new Adapter(2,1);
            // Pin 26 on input 0 and pin 13 on input 1 are joined onto output pin 30, with setMTom
            // switched on.
            tmpin.setMTom(true);
            tmpin.setInputPins(1,parser.getPinovi().get(13).getPin());
            tmpin.setInputPins(0,parser.getPinovi().get(26).getPin());
            tmpin.setOutputPins(0,parser.getPinovi().get(30).getPin());
        
        //----deskriptor za proveru-------------------------------------------------------
        Adapter tmpada = new Adapter(1,9);
        Adapter tmpskupi = new Adapter(8,1);
            // Pin 31 goes out on nine outputs: outputs 0 to 7 are gathered by tmpskupi into
            // pin80_73, and output 8 drives pin81.
            tmpada.setInputPins(0,parser.getPinovi().get(31).getPin());
            for(int i=0;i<8;i++){
                Pin tmp = new Pin(false);
                tmpada.setOutputPins(i, tmp);
                if(i<8)tmpskupi.setInputPins(i, tmp);  
            }
            tmpada.setOutputPins(8, pin81);
            tmpskupi.setOutputPins(0, pin80_73);
        
        //----ubacivanje u kolo------------------------------------------------------------
        parser.getLogKomponente().insertElementAt(tmpada, 0);
        parser.getLogKomponente().insertElementAt(tmpskupi, 0);
        parser.getLogKomponente().insertElementAt(wcntM_in_S, 2);
        parser.getLogKomponente().insertElementAt(i5M_in_S, 4);   
        parser.getLogKomponente().insertElementAt(tmpin, 0);

        
        // The table is appended after all other components.
        parser.getLogKomponente().add(tab);

    }

    @Override
    public Vector<Pin> izvozi() throws Exception {
        // No pins are exported; callers receive null.
        return null;
    }

    @Override
    public void uvozi(Vector<Pin> inportpin) throws Exception {

    }

    /**
     * Returns the table built by init, or null before init.
     */
    public SegmentnaTAB getTab() {
        return tab;
    }
}
