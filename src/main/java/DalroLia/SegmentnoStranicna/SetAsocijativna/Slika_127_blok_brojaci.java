/*
 * Configures a counter-block picture. After parser.povezi, component 0 is set up as register
 * MEMACC, components 2–5 as T flip-flops, 6 as a decoder and 7–8 as multiplexers, all by list
 * position. A 1-to-2 Adapter then copies pin 27 onto pins 5 and 6 and is inserted at index 0.
 * After that insert, every parsed component sits one position later, so any code that reads the
 * list by index after init must allow for the shift. Component 1 is not configured here.
 */
package DalroLia.SegmentnoStranicna.SetAsocijativna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.Adapter;
import komponente.DC;
import komponente.MP;
import komponente.Pin;
import komponente.Registar;
import komponente.TFF;

public class Slika_127_blok_brojaci extends GuiParts {
  
  public Slika_127_blok_brojaci(String imeFajla) {
    super(imeFajla + "/Data/SegmentnoStranicna/set_asocijativno/slika_127_blok_brojaci.jpg");
  }
  
  @Override
  public void init() throws Exception {
    parser.povezi();
    Pin FalsePin = new Pin(false);
    Pin True = new Pin(true);
    //registar
    Registar tmpReg = (Registar)parser.getLogKomponente().get(0);
    tmpReg.setIme("MEMACC");
    tmpReg.setPinCL(FalsePin);
    tmpReg.setPinDec(FalsePin);
    // The carry gets its own new false Pin instead of the shared FalsePin object.
    tmpReg.setPrenost(new Pin(false));
    // Increment is the only register input driven by a parsed pin (position 3). Clear, decrement,
    // both shifts, both shift-in bits and load are all tied to constant false.
    tmpReg.setPinInc(parser.getPinovi().get(3).getPin());
    tmpReg.setIL(FalsePin);
    tmpReg.setIR(FalsePin);
    tmpReg.setShl(FalsePin);
    tmpReg.setShr(FalsePin);
    tmpReg.setPinLd(FalsePin);
    //4 tff
    for (int i=2; i<6; i++) {
      // Indexes 2 to 5 inclusive, so four flip-flops each get enable true and clear false.
      TFF tff =((TFF)parser.getLogKomponente().get(i));
      tff.setE(True);
      tff.setClir(FalsePin);
    }
    //dc
    ((DC)parser.getLogKomponente().get(6)).setEPin(parser.getPinovi().get(17).getPin());
    //mp
    ((MP)parser.getLogKomponente().get(7)).setEPin(True);
    ((MP)parser.getLogKomponente().get(7)).setCtrlPins(0, parser.getPinovi().get(8).getPin());
    ((MP)parser.getLogKomponente().get(7)).setCtrlPins(1, parser.getPinovi().get(7).getPin());
    ((MP)parser.getLogKomponente().get(8)).setEPin(True);
    ((MP)parser.getLogKomponente().get(8)).setCtrlPins(0, parser.getPinovi().get(20).getPin());
    //adapter 1 ka 2
    Adapter brojacMEMFC = new Adapter(1, 2);
    // The adapter's single input is pin 27 and its outputs are pins 5 and 6. It is built after all
    // index-based configuration so that the insert below cannot shift those lookups.
    brojacMEMFC.setInputPins(0, parser.getPinovi().get(27).getPin());
    brojacMEMFC.setOutputPins(0, parser.getPinovi().get(5).getPin());
    brojacMEMFC.setOutputPins(1, parser.getPinovi().get(6).getPin());
    //dodajemo adapter u parser
    parser.getLogKomponente().insertElementAt(brojacMEMFC, 0);
  }

  /**
   * Slika nema sta da vraca
   */
  @Override
  public Vector<Pin> izvozi() throws Exception {
    return null;
  }
  
  /**
   * Slika ne prima uvozne pinove
   */
  @Override
  public void uvozi(Vector<Pin> inportpin) throws Exception { }
  
  private static final long serialVersionUID = 1L;
  
}
