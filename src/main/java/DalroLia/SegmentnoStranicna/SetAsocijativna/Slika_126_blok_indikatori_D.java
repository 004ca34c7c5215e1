/*
 * Wires the parsed logic of a picture with the same layout as the V-indicator picture, but with
 * more components. After two hot spots are added and parser.povezi is called, components 0–7 are
 * treated as RSFF, 8–13 as DC and 14–16 as MP, all by list position. Decoder enables pair off
 * unevenly: 8 takes pin 7, 9 takes 10, 12 takes 28, 13 takes 29, 10 takes 34 and 11 takes 35.
 * Multiplexers 14 and 15 share select index 0 from pin 9 and index 1 from pin 8, while MP 16 gets
 * only select index 0, from pin 30.
 */
package DalroLia.SegmentnoStranicna.SetAsocijativna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.DC;
import komponente.MP;
import komponente.Pin;
import komponente.RSFF;

public class Slika_126_blok_indikatori_D extends GuiParts {
  
  public Slika_126_blok_indikatori_D(String imeFajla) {
    super(imeFajla + "/Data/SegmentnoStranicna/set_asocijativno/slika_126_blok_indikatori_D.jpg");
  }
  
  @Override
  public void init() throws Exception {
    this.addHotSpot("slika_125",85,824,115,854);
    this.addHotSpot("NON",161,823,191,855);
    // Called before every indexed lookup below, and each cast depends on the component order held
    // in the parser's list.
    parser.povezi();
    Pin falsePin = new Pin(false);
    Pin truePin = new Pin(true);
    // All eight flip-flops share one constant-false clear Pin and one constant-true enable Pin.
    for (int i=0; i<8; i++) {
      ((RSFF)parser.getLogKomponente().get(i)).setPinClir(falsePin);  
      ((RSFF)parser.getLogKomponente().get(i)).setPinE(truePin);
    }
    ((DC)parser.getLogKomponente().get(8)).setEPin(parser.getPinovi().get(7).getPin());
    ((DC)parser.getLogKomponente().get(9)).setEPin(parser.getPinovi().get(10).getPin());
    ((DC)parser.getLogKomponente().get(12)).setEPin(parser.getPinovi().get(28).getPin());
    ((DC)parser.getLogKomponente().get(13)).setEPin(parser.getPinovi().get(29).getPin());
    ((DC)parser.getLogKomponente().get(10)).setEPin(parser.getPinovi().get(34).getPin());
    ((DC)parser.getLogKomponente().get(11)).setEPin(parser.getPinovi().get(35).getPin());
    
    //mp za izlaz
    ((MP)parser.getLogKomponente().get(14)).setEPin(truePin);
    ((MP)parser.getLogKomponente().get(14)).setCtrlPins(0, parser.getPinovi().get(9).getPin());
    ((MP)parser.getLogKomponente().get(14)).setCtrlPins(1, parser.getPinovi().get(8).getPin());
    ((MP)parser.getLogKomponente().get(15)).setEPin(truePin);
    ((MP)parser.getLogKomponente().get(15)).setCtrlPins(0, parser.getPinovi().get(9).getPin());
    ((MP)parser.getLogKomponente().get(15)).setCtrlPins(1, parser.getPinovi().get(8).getPin());
    ((MP)parser.getLogKomponente().get(16)).setEPin(truePin);
    ((MP)parser.getLogKomponente().get(16)).setCtrlPins(0, parser.getPinovi().get(30).getPin());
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
