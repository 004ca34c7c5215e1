/*
 * Runs the direct-mapped paged simulation from a resource file on the Swing event thread and
 * records the state after every clock until it ends. It then checks the TLB request rows, the
 * single TagData's tags and data, and one memory word. Last, it steps back through every recorded
 * state. The table lookups and checks read the final state, so they must come before
 * proveriUnazad, which rewinds it.
 */
package DalroLia.Stranicna;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import DalroLia.OsnovaGUI;
import DalroLia.Simulacija;
import komponente.LogickaKomponenta;
import komponente.StranicnaTAB;
import komponente.TagData;

/**
 * Paged memory with the direct-mapped TLB: the entry is the page's low three bits.
 */
class DirektnaTest {

	@Test
	void simulacijaZamenjujeUlazIVracaSeUnazad() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			try {
				// The last argument picks the TLB kind; the other tests in this package pass 0 and
				// 2.
				OsnovaGUI g = new GUIMainStranicna("t", 1, 1);
				assertTrue(Simulacija.ucitaj(g, "/stranicna_direktna.sim"));
				// stanja starts with the state before the first clock, so it holds one more entry
				// than clocks run.
				List<String> stanja = Simulacija.doKraja(g);

				StranicnaTAB tab = null;
				TagData tagData = null;
				// The loop keeps the last table and TagData found; if either is missing, the
				// checks below throw a NullPointerException.
				for (LogickaKomponenta k : g.getSveKombinacionaKola()) {
					if (k instanceof StranicnaTAB)
						tab = (StranicnaTAB) k;
					if (k instanceof TagData)
						tagData = (TagData) k;
				}
				// Each string is the tail of a request row: a five-digit hex PA and two flags.
				String[] ocekivano = {"04001 0 0", "04402 0 0", "00000 0 1", "00000 1 0", "04003 0 0", "0C005 0 0", "06000 0 0", "0C404 0 0", "04410 0 0"};
				for (int i = 0; i < ocekivano.length; i++)
					assertTrue(tab.getVrednostiMem().get(i).toString().endsWith(ocekivano[i]), tab.getVrednostiMem().get(i).toString());
				// Entry 0: page 8 of process 1 replaced page 0 of process 2, which had replaced page 0 of process 1.
				assertEquals("[2049, 2048, 0, 0, 0, 0, 0, 0][24, 17, 0, 0, 0, 0, 0, 0]", "" + tagData.getTag() + tagData.getData());
				assertEquals(0xC110, Integer.parseInt(g.getSveMemorijaKom().get(0).getMemorilist().get(0x1004)));

				Simulacija.proveriUnazad(g, stanja);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
	}
}
