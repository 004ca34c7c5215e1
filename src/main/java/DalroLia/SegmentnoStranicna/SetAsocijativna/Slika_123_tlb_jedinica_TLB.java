/*
 * Describes one picture in the set-associative section. The constructor appends a fixed relative
 * image path to the given folder, and init registers eight named hot spots on it, each given four
 * integer bounds. The picture takes no input pins and exports none.
 */
package DalroLia.SegmentnoStranicna.SetAsocijativna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.Pin;

public class Slika_123_tlb_jedinica_TLB extends GuiParts {
  
  public Slika_123_tlb_jedinica_TLB(String imeFajla) {
    super(imeFajla + "/Data/SegmentnoStranicna/set_asocijativno/slika_123_tlb_jedinica_TLB.jpg");
  }
  
  @Override
  public void init() throws Exception {
    this.addHotSpot(
        "slika_93",21,21,76,302);
    this.addHotSpot(
        "slika_102",134,57,227,207);
    this.addHotSpot(
        "slika_125",248,59,341,95);
    this.addHotSpot(
        "slika_127",248,116,340,151);
    this.addHotSpot(
        "slika_128",247,171,340,208);
    this.addHotSpot(
        "slika_108",362,58,453,206);
    this.addHotSpot(
        "slika_111",116,246,472,284);
    this.addHotSpot(
        "slika_19",513,21,567,302);
  }

  /**
   * Slika nema sta da vraca
   */
  @Override
  public Vector<Pin> izvozi() throws Exception {
    // Callers receive null here rather than an empty Vector, so they must check for null before
    // iterating.
    return null;
  }
  
  /**
   * Slika ne prima uvozne pinove
   */
  @Override
  public void uvozi(Vector<Pin> inportpin) throws Exception { }
  
  private static final long serialVersionUID = 1L;
  
}
