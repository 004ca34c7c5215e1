/*
 * Sets up a picture whose parser supplies the logic components and pins. init adds two hot spots,
 * calls parser.povezi, and then wires fixed control inputs by list position. Components 0–7 are
 * cast to RSFF, 8–10 to DC and 11–12 to MP, so the parsed description must keep that order or a
 * cast throws ClassCastException. Both multiplexers use the same select lines: pin position 4 on
 * select index 0 and position 3 on index 1.
 */
package DalroLia.SegmentnoStranicna.SetAsocijativna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.DC;
import komponente.MP;
import komponente.Pin;
import komponente.RSFF;

public class Slika_125_blok_indikatori_V extends GuiParts {
  
  public Slika_125_blok_indikatori_V(String imeFajla) {
    super(imeFajla + "/Data/SegmentnoStranicna/set_asocijativno/slika_125_blok_indikatori_V.jpg");
  }
  
  @Override
  public void init() throws Exception {
  this.addHotSpot("NON", 60,718,90,749); //NON
  this.addHotSpot("slika_126", 135,718,165,749); //kliz na slici
  // Called before every indexed getLogKomponente and getPinovi lookup below.
  parser.povezi();
  Pin falsePin = new Pin(false);
  Pin truePin = new Pin(true);
  // All eight flip-flops share one constant-false clear Pin and one constant-true enable Pin, so
  // the same two objects are handed to each of them.
  for (int i=0; i<8; i++) {
    ((RSFF)parser.getLogKomponente().get(i)).setPinClir(falsePin);  
    ((RSFF)parser.getLogKomponente().get(i)).setPinE(truePin);
  }
  ((DC)parser.getLogKomponente().get(8)).setEPin(parser.getPinovi().get(7).getPin());
  ((DC)parser.getLogKomponente().get(9)).setEPin(parser.getPinovi().get(8).getPin());
  ((DC)parser.getLogKomponente().get(10)).setEPin(parser.getPinovi().get(6).getPin());
  
  //mp za izlaz
  ((MP)parser.getLogKomponente().get(11)).setEPin(truePin);
  ((MP)parser.getLogKomponente().get(11)).setCtrlPins(0, parser.getPinovi().get(4).getPin());
  ((MP)parser.getLogKomponente().get(11)).setCtrlPins(1, parser.getPinovi().get(3).getPin());
  //mp za update
  ((MP)parser.getLogKomponente().get(12)).setEPin(truePin);
  ((MP)parser.getLogKomponente().get(12)).setCtrlPins(0, parser.getPinovi().get(4).getPin());
  ((MP)parser.getLogKomponente().get(12)).setCtrlPins(1, parser.getPinovi().get(3).getPin());
  }

  /**
   * Slika nema sta da vraca
   */
  @Override
  public Vector<Pin> izvozi() throws Exception {
    // Returns null, not an empty Vector, so callers must check for it.
    return null;
  }
  
  /**
   * Slika ne prima uvozne pinove
   */
  @Override
  public void uvozi(Vector<Pin> inportpin) throws Exception { }
  
  private static final long serialVersionUID = 1L;
  
}
