/*
 * Builds the first tag/data block picture. init adds four hot spots, calls parser.povezi and
 * configures parsed components 0, 1, 3 and 4 by position as a decoder, a multiplexer and two
 * comparators. It then creates two TagData(4) units and two 2-to-1 Adapters in MTom mode. Three
 * more Adapters split the value on pin 23 into 13 single-bit pins and regroup them as 3-bit and
 * 10-bit values. All of these are inserted into the component list, and the two regrouped values
 * are appended to the pin list as DATA12..10 and DATA9..0.
 */
package DalroLia.SegmentnoStranicna.SetAsocijativna;

import DalroLia.GuiParts;

import dravaTra.GUIPin;

import java.awt.Color;
import java.util.Vector;

import komponente.Adapter;
import komponente.CMP;
import komponente.DC;
import komponente.MP;
import komponente.Pin;
import komponente.TagData;

public class Slika_128_blok_tag_data_prvi extends GuiParts {
  
  public Slika_128_blok_tag_data_prvi(String imeFajla) {
    super(imeFajla + "/Data/SegmentnoStranicna/set_asocijativno/slika_128_blok_tag_data_prvi.jpg");
  }
  
  @Override
  public void init() throws Exception {
    this.addHotSpot("TAGDATA0",399,210,567,322);
    this.addHotSpot("TAGDATA1",399,531,567,643);
    this.addHotSpot("NON",250,802,280,831);
    this.addHotSpot("slika_107",326,802,356,831);
    // All parser indices used below are read before the new components are inserted.
    parser.povezi();
    
    Pin True = new Pin(true);
    //dekoder od offseta
    ((DC)parser.getLogKomponente().get(0)).setEPin(parser.getPinovi().get(0).getPin());

    //mp za offset
    ((MP)parser.getLogKomponente().get(1)).setCtrlPins(0,parser.getPinovi().get(1).getPin());
    ((MP)parser.getLogKomponente().get(1)).setInputPins(0, parser.getPinovi().get(21).getPin());
    ((MP)parser.getLogKomponente().get(1)).setInputPins(1, parser.getPinovi().get(22).getPin());
    ((MP)parser.getLogKomponente().get(1)).setOutputPins(0, parser.getPinovi().get(23).getPin());
    ((MP)parser.getLogKomponente().get(1)).setEPin(True);
    //komparatori
    ((CMP)parser.getLogKomponente().get(3)).setPinE(True);
    ((CMP)parser.getLogKomponente().get(4)).setPinE(True);
    
    // Both units share input 0 (pin 19), input 2 (pin 24, from tagin1) and input 3 (pin 20, from
    // tagin). They differ in input 1 (pin 2 versus 3) and in their outputs (25/21 versus 26/22).
    TagData tagData0 = new TagData(4);
    tagData0.setInputPins(0, parser.getPinovi().get(19).getPin());
    tagData0.setInputPins(1, parser.getPinovi().get(2).getPin());
    tagData0.setInputPins(2, parser.getPinovi().get(24).getPin());
    tagData0.setInputPins(3, parser.getPinovi().get(20).getPin());
    tagData0.setOutputPins(0, parser.getPinovi().get(25).getPin());
    tagData0.setOutputPins(1, parser.getPinovi().get(21).getPin());
    
    TagData tagData1 = new TagData(4);
    tagData1.setInputPins(0, parser.getPinovi().get(19).getPin());
    tagData1.setInputPins(1, parser.getPinovi().get(3).getPin());
    tagData1.setInputPins(2, parser.getPinovi().get(24).getPin());
    tagData1.setInputPins(3, parser.getPinovi().get(20).getPin());
    tagData1.setOutputPins(0, parser.getPinovi().get(26).getPin());
    tagData1.setOutputPins(1, parser.getPinovi().get(22).getPin());
    
    //TAGIN0
    Adapter tagin = new Adapter(2, 1);
    // tagin merges pins 15 and 16 into pin 20, and tagin1 merges pins 18 and 17, in that order,
    // into pin 24.
    tagin.setMTom(true);
    tagin.setInputPins(0, parser.getPinovi().get(15).getPin());
    tagin.setInputPins(1, parser.getPinovi().get(16).getPin());
    tagin.setOutputPins(0, parser.getPinovi().get(20).getPin());
    
    //TAGIN1
    Adapter tagin1 = new Adapter(2, 1);
    tagin1.setMTom(true);
    tagin1.setInputPins(0, parser.getPinovi().get(18).getPin());
    tagin1.setInputPins(1, parser.getPinovi().get(17).getPin());
    tagin1.setOutputPins(0, parser.getPinovi().get(24).getPin());
    
    //adapteri iz 1 ka 13
    Adapter dataToSingle = new Adapter(1, 13);
    // The 13 intermediate pins are new false Pins that are not added to the parser's pin list.
    // They only link the splitter's outputs to the two regrouping adapters.
    Pin[] dataNiz = new Pin[13];
    for (int i=0; i<13; i++) {
      dataNiz[i] = new Pin(false);
      dataToSingle.setOutputPins(i, dataNiz[i]);
    }
    dataToSingle.setInputPins(0, parser.getPinovi().get(23).getPin());
    
    //data12..10
    Adapter data12Do10 = new Adapter(3, 1);
    Pin data12_10_pin = new Pin(0, 3);
    // Input i−10 takes dataNiz[i], so dataNiz[10] goes to input 0 and dataNiz[12] to input 2.
    for (int i=10; i<13; i++)
      data12Do10.setInputPins(i - 10, dataNiz[i]);
    data12Do10.setOutputPins(0, data12_10_pin);
    
    //data9..0
    Adapter data9Do0 = new Adapter(10, 1);
    Pin data9_0_pin = new Pin(0, 10);
    for (int i=0; i<10; i++)
      data9Do0.setInputPins(i, dataNiz[i]);
    data9Do0.setOutputPins(0, data9_0_pin);
    
    //dodavanja elemenata u PARSER
    // tagData1 and tagData0 go after the six parsed components (index 8 once tagin and tagin1
    // are in), so they are written only after the write decoder (component 0) and the gates that
    // add valid to its lines (components 2 and 5) have set their write lines.
    parser.getLogKomponente().insertElementAt(tagin, 0);
    parser.getLogKomponente().insertElementAt(tagin1, 0);
    parser.getLogKomponente().insertElementAt(tagData0, 8);
    parser.getLogKomponente().insertElementAt(tagData1, 8);
    parser.getLogKomponente().insertElementAt(dataToSingle, 0);
    parser.getLogKomponente().insertElementAt(data12Do10, 0);
    parser.getLogKomponente().insertElementAt(data9Do0, 0);
    
    //dodavanje izlaznih pinova
    GUIPin TMP=new GUIPin(Color.white, 1,1,1);
    TMP.setIme("DATA12..10");
    TMP.setPin(data12_10_pin);
    // Appended at the end, so the pin positions read above keep their meaning.
    parser.getPinovi().add(TMP);
    
    TMP=new GUIPin(Color.white, 1,1,1);
    TMP.setIme("DATA9..0");
    TMP.setPin(data9_0_pin);
    parser.getPinovi().add(TMP);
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
