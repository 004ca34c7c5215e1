/*
 * Loads a diagram image from a fixed path under the given base directory; init only calls
 * parser.povezi and adds no wiring of its own.
 */
package DalroLia.Segmentna;

import DalroLia.GuiParts;

import java.util.Vector;

import komponente.Pin;

public class Slika_55a_Generisanje_upravljackih_signala_ope_jed extends GuiParts {
    private static final long serialVersionUID = 1L;

    public Slika_55a_Generisanje_upravljackih_signala_ope_jed(String path) {
        super(path+"/Data/Segmentna/proc_mem_i_ceo_sistem/slika_55a_Generisanje_upravljackih_signala_ope_jed.jpg");
    }

    @Override
    public void init() throws Exception {
        parser.povezi();
    }

    @Override
    public Vector<Pin> izvozi() throws Exception {
        // No pins are exported; callers receive null, and uvozi ignores its argument.
        return null;
    }

    @Override
    public void uvozi(Vector<Pin> inportpin) throws Exception {

    }
}
