package DalroLia.Stranicna;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import DalroLia.OsnovaGUI;
import DalroLia.Simulacija;
import komponente.LogickaKomponenta;
import komponente.Memorija;
import komponente.StranicnaTAB;
import komponente.TAG;

/**
 * Paged memory with the associative TLB: eight entries filled in FIFO order.
 */
class AsocijativnaTest {

	@Test
	void simulacijaPuniTLBRedomIVracaSeUnazad() throws Exception {
		// The window is built and driven on the event thread. Checked exceptions are wrapped so
		// that invokeAndWait fails the test.
		SwingUtilities.invokeAndWait(() -> {
			try {
				// The last argument is 0 here, 1 in the direct test and 2 in the set-associative
				// test.
				OsnovaGUI g = new GUIMainStranicna("t", 1, 0);
				assertTrue(Simulacija.ucitaj(g, "/stranicna_asocijativna.sim"));
				List<String> stanja = Simulacija.doKraja(g);

				StranicnaTAB tab = null;
				TAG tag = null;
				for (LogickaKomponenta k : g.getSveKombinacionaKola()) {
					if (k instanceof StranicnaTAB)
						tab = (StranicnaTAB) k;
					if (k instanceof TAG)
						tag = (TAG) k;
				}
				String[] ocekivano = {"04001 0 0", "04402 0 0", "04800 0 0", "04C00 0 0", "05000 0 0", "05400 0 0", "05800 0 0",
						"0C005 0 0", "05C00 0 0", "04410 0 0", "04003 0 0", "00000 0 1", "00000 1 0", "0C404 0 0"};
				for (int i = 0; i < ocekivano.length; i++)
					assertTrue(tab.getVrednostiMem().get(i).toString().endsWith(ocekivano[i]), tab.getVrednostiMem().get(i).toString());
				// Once full, the misses for pages 7 and 0 of process 1 and page 1 of process 2 replace entries 0, 1 and 2.
				assertEquals("[16391, 16384, 32769, 16387, 16388, 16389, 16390, 32768]", tag.getVal().toString());
				Memorija data = g.getSveMemorijaKom().get(1);
				assertEquals("[23, 16, 49, 19, 20, 21, 22, 48]", data.getMemorilist().toString());
				// D of entry 2 comes from the page word; the written page's word has D set in memory.
				assertTrue(g.getSviFlipflopovi().get(15).getOut()[0].isBval());
				assertEquals(0xC110, Integer.parseInt(g.getSveMemorijaKom().get(0).getMemorilist().get(0x1004)));

				Simulacija.proveriUnazad(g, stanja);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
	}
}
