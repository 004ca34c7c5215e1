/*
 * Builds the request-block picture around a StranicnaTAB(32), whose data, index and write inputs
 * are tied to parser pins. After linking the parsed parts, init sets up an RSFF and the registers
 * WCNT, ECNT and TMP. It splits parser pin 34 into eight bits, each going through its own
 * LogickoNI into one LogickoI, and sends five bits of the table address into a second LogickoI.
 * Adapters also merge and split parser pins for the table's 77_70 and 78 fields. Every cast and
 * pin index assumes a fixed parse order, and the table ends up last in the component list and
 * stays in tab.
 */
package DalroLia.Stranicna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.Adapter;
import komponente.LogickoI;
import komponente.LogickoNI;
import komponente.Pin;
import komponente.RSFF;
import komponente.Registar;
import komponente.StranicnaTAB;

public class Slika_15_blok_zahtevi extends GuiParts{
	private static final long serialVersionUID = 1L;
	/**
	 * Set only by init; until then getTab returns null.
	 */
	private StranicnaTAB tab;
	public Slika_15_blok_zahtevi(String putanja) throws Exception {
		super(putanja+"/Data/Stranicna/proc_mem_i_ceo_sistem/slika_15_blok_zahtevi.jpg");
	}
	
	@Override
	public void init() throws Exception{
		addHotSpot("TAB", 176, 404, 515, 479);
		
		parser.povezi();
		//FalsePin je fiksiran na 0, i dalje da se ne diramo u njega!!!!!!!!!
		Pin FalsePin = new Pin(false);
		Pin TruePin = new Pin(true);
		// The parse must hold an RSFF at position 0 and Registar items at 1 to 3; positions 5 to
		// 14 are cast to logic gates further down.
		RSFF tmpFF = (RSFF)parser.getLogKomponente().get(0);
		tmpFF.setPinClir(FalsePin);
		tmpFF.setPinE(TruePin);
		Registar tmpReg = (Registar)parser.getLogKomponente().get(1);
		tmpReg.setIme("WCNT");
		tmpReg.setPinCL(FalsePin);
		// WCNT counts down on parser pin 1 and loads on pin 0.
		tmpReg.setPinDec(parser.getPinovi().get(1).getPin());
		tmpReg.setPrenost(new Pin(false));
		tmpReg.setPinInc(FalsePin);
		tmpReg.setIL(FalsePin);
		tmpReg.setIR(FalsePin);
		tmpReg.setPinCL(FalsePin);
		tmpReg.setShl(FalsePin);
		tmpReg.setShr(FalsePin);
		// WCNT and TMP share load pin 0, so they load together.
		tmpReg.setPinLd(parser.getPinovi().get(0).getPin());
		
		tmpReg = (Registar)parser.getLogKomponente().get(2);
		tmpReg.setIme("ECNT");
		tmpReg.setPinCL(FalsePin);
		tmpReg.setPinDec(FalsePin);
		// ECNT counts up on parser pin 4 and loads on pin 8.
		tmpReg.setPinInc(parser.getPinovi().get(4).getPin());
		tmpReg.setPrenost(new Pin(false));
		tmpReg.setIL(FalsePin);
		tmpReg.setIR(FalsePin);
		tmpReg.setPinCL(FalsePin);
		tmpReg.setShl(FalsePin);
		tmpReg.setShr(FalsePin);
		tmpReg.setPinLd(parser.getPinovi().get(8).getPin());
		
		tmpReg = (Registar)parser.getLogKomponente().get(3);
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
		tmpReg.setPinLd(parser.getPinovi().get(0).getPin());
		
		// These two pins have no parsed source; tmpskupi and tmpada below drive them from parser
		// pin 27, and the table reads them as Ind77_70 and Ind78.
		Pin pin77_70 = new Pin(0, 8);
		Pin pin78 = new Pin(false);
		
		tab = (new StranicnaTAB(32));
		// Parser pin 20 is both the table address and the input of i5M_in_S below.
		tab.setAdresa(parser.getPinovi().get(20).getPin());
		tab.setD0(parser.getPinovi().get(14).getPin());
		tab.setD1(parser.getPinovi().get(15).getPin());
		tab.setD21_2(parser.getPinovi().get(24).getPin());
		tab.setD22(parser.getPinovi().get(25).getPin());
		tab.setD42_23(parser.getPinovi().get(23).getPin());
		tab.setD45_43(parser.getPinovi().get(22).getPin());
		tab.setD69_46(parser.getPinovi().get(21).getPin());
		tab.setD77_70(parser.getPinovi().get(18).getPin());
		tab.setD78(parser.getPinovi().get(3).getPin());
		tab.setInd0(parser.getPinovi().get(13).getPin());
		tab.setInd1(parser.getPinovi().get(12).getPin());
		tab.setInd21_2(parser.getPinovi().get(31).getPin());
		tab.setInd22(parser.getPinovi().get(11).getPin());
		tab.setInd42_23(parser.getPinovi().get(30).getPin());
		tab.setInd45_43(parser.getPinovi().get(29).getPin());
		tab.setInd69_46(parser.getPinovi().get(28).getPin());
		tab.setInd77_70(pin77_70);
		tab.setInd78(pin78);
		tab.setWrTAB(parser.getPinovi().get(32).getPin());
		
		// Splits parser pin 34 into eight one-bit pins, wcnt0 to wcnt7, one per LogickoNI at
		// positions 7 to 14.
		Adapter wcntM_in_S = new Adapter(1,8);
		Pin wcnt0 = new Pin(false);
		Pin wcnt1 = new Pin(false);
		Pin wcnt2 = new Pin(false);
		Pin wcnt3 = new Pin(false);
		Pin wcnt4 = new Pin(false);
		Pin wcnt5 = new Pin(false);
		Pin wcnt6 = new Pin(false);
		Pin wcnt7 = new Pin(false);
		wcntM_in_S.setInputPins(0, parser.getPinovi().get(34).getPin());
		wcntM_in_S.setOutputPins(0, wcnt0);
		wcntM_in_S.setOutputPins(1, wcnt1);
		wcntM_in_S.setOutputPins(2, wcnt2);
		wcntM_in_S.setOutputPins(3, wcnt3);
		wcntM_in_S.setOutputPins(4, wcnt4);
		wcntM_in_S.setOutputPins(5, wcnt5);
		wcntM_in_S.setOutputPins(6, wcnt6);
		wcntM_in_S.setOutputPins(7, wcnt7);
		
        ((LogickoNI)parser.getLogKomponente().get(7)).setInputPins(0, wcnt0);
        ((LogickoNI)parser.getLogKomponente().get(8)).setInputPins(0, wcnt1);
        ((LogickoNI)parser.getLogKomponente().get(9)).setInputPins(0, wcnt2);
        ((LogickoNI)parser.getLogKomponente().get(10)).setInputPins(0, wcnt3);
        ((LogickoNI)parser.getLogKomponente().get(11)).setInputPins(0, wcnt4);
        ((LogickoNI)parser.getLogKomponente().get(12)).setInputPins(0, wcnt5);
        ((LogickoNI)parser.getLogKomponente().get(13)).setInputPins(0, wcnt6);
        ((LogickoNI)parser.getLogKomponente().get(14)).setInputPins(0, wcnt7);
        
        // Gate i gets a fresh output pin that feeds input i-7 of the LogickoI at position 6; for
        // example, gate 7 feeds input 0 and gate 14 feeds input 7.
        for(int i=7;i<15; i++){
        	Pin tmp = new Pin(false);
        	((LogickoNI)parser.getLogKomponente().get(i)).setOutputPins(0, tmp);
        	((LogickoI)parser.getLogKomponente().get(6)).setInputPins(i-7, tmp);
        }
        
        // Splits the table address into five one-bit pins, each wired to the same-numbered input
        // of the LogickoI at position 5.
        Adapter i5M_in_S = new Adapter(1, 5);
        i5M_in_S.setInputPins(0, parser.getPinovi().get(20).getPin());
        
        for(int i=0;i<5; i++){
        	Pin pin = new Pin(false);
        	i5M_in_S.setOutputPins(i, pin);
        	((LogickoI)parser.getLogKomponente().get(5)).setInputPins(i, pin);
        }
        
        // Merges the two pins given to the table as D77_70 (parser pin 18, input 0) and D78
        // (parser pin 3, input 1) into parser pin 26.
        Adapter tmpin = new Adapter(2, 1);
        tmpin.setMTom(true);
        tmpin.setInputPins(1, parser.getPinovi().get(3).getPin());
        tmpin.setInputPins(0, parser.getPinovi().get(18).getPin());
        tmpin.setOutputPins(0, parser.getPinovi().get(26).getPin());
        // Parser pin 27 is split into nine outputs; tmpskupi regathers the first eight into
        // pin77_70, and the ninth output is pin78.
        Adapter tmpada = new Adapter(1, 9);
        Adapter tmpskupi = new Adapter(8, 1); 
        tmpada.setInputPins(0, parser.getPinovi().get(27).getPin());
        for(int i=0;i<8; i++){
        	Pin tmp = new Pin(false);
        	tmpada.setOutputPins(i, tmp);
        	if(i<8)tmpskupi.setInputPins(i, tmp);
        }
        tmpada.setOutputPins(8, pin78);
        tmpskupi.setOutputPins(0, pin77_70);
        // Traced through the inserts, the list begins tmpin, tmpskupi, tmpada, wcntM_in_S, the
        // RSFF, i5M_in_S, WCNT, followed by the other parsed parts.
        parser.getLogKomponente().insertElementAt(tmpada, 0);
        parser.getLogKomponente().insertElementAt(tmpskupi, 0);
        parser.getLogKomponente().insertElementAt(wcntM_in_S, 2);
        parser.getLogKomponente().insertElementAt(i5M_in_S, 4);
        parser.getLogKomponente().insertElementAt(tmpin, 0);
        // The table is appended last, after every gate and adapter.
        parser.getLogKomponente().add(tab);
	}
	
	@Override
	public Vector<Pin> izvozi() throws Exception {
		return null;
	}

	@Override
	public void uvozi(Vector<Pin> inportpin) throws Exception {}
	
	/**
	 * Gives other code the same table object that init added to the component list.
	 */
	public StranicnaTAB getTab() {
		return tab;
	}
	
}
