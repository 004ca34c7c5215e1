package DalroLia.SegmentnoStranicna;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import DalroLia.OsnovaGUI;
import DalroLia.Simulacija;
import komponente.LogickaKomponenta;
import komponente.TagData;

/**
 * Segmented-paged memory with the set-associative TLB: four sets (page bits 1..0) of two ways,
 * filled in FIFO order.
 */
class SetAsocijativnaTest {

	@Test
	void simulacijaPuniSetoveRedomIVracaSeUnazad() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			try {
				OsnovaGUI g = new GUIMainSegmentnoStranicna("t", 2, 2);
				assertTrue(Simulacija.ucitaj(g, "/segmentno_stranicna_set_asocijativna.sim"));
				List<String> stanja = Simulacija.doKraja(g);
				// Snimi sim at clock 62, one clock after the second fill (step 20): rerun to it, save, run on.
				File snimak = File.createTempFile("sim", ".vms");
				// Returns to clock 0 after doKraja, so the save lands on clock 62 of a fresh run.
				g.butonClkPrgStart();
				for (int i = 0; i < 62; i++)
					g.CLK(1);
				g.snimiSimulaciju(snimak.getPath());
				while (Simulacija.tv(g))
					g.CLK(1);

				// Each TagData adds its tag list and then its data list, and insert(0, …) puts
				// later components first.
				StringBuilder putevi = new StringBuilder();
				for (LogickaKomponenta k : g.getSveKombinacionaKola()) {
					if (k instanceof TagData)
						putevi.insert(0, "" + ((TagData) k).getTag() + ((TagData) k).getData());
				}
				// PA AV SV BV PF: segment 2 past the table, page 8 past the segment, a read of an I-only
				// segment, a page whose word is not valid and, last, a read that hits an I-only entry;
				// request 6 writes after a miss.
				String[] ocekivano = {"04401 0 0 0 0", "15402 0 0 0 0", "04403 0 0 0 0", "00000 1 0 0 0", "00000 0 0 1 0",
						"00000 0 1 0 0", "08805 0 0 0 0", "19807 0 0 0 0", "00000 0 0 0 1", "15409 0 0 0 0", "0440A 0 0 0 0",
						"00000 0 1 0 0"};
				Simulacija.proveriTAB(g, ocekivano);
				// Tag = PN·4096 + segment·16 + page bits 5..2; DATA = IRW·1024 + frame. Set 0 (pages 0 and 4)
				// took four fills: the third replaced way 0, the last (page 0 again) way 1; the page fault
				// filled nothing, though the word read before its page's word has bit 15 set.
				assertEquals("[8192, 4112, 0, 0][3106, 4198, 0, 0][4096, 0, 0, 0][3089, 0, 0, 0]", putevi.toString());
				// V of the three entries; D of the written page and of the page whose word had D; FIFO bits of the sets
				String ff = Simulacija.stanje(g).split(" CNT_TLB=\\d+ ")[1];
				// Eight V bits, eight D bits, then the sets' FIFO bits.
				assertEquals("11001000110000000100", ff.substring(9, 29));
				assertEquals(0xC220, Integer.parseInt(g.getSveMemorijaKom().get(0).getMemorilist().get(0x4102)));
				// Pages asked for again (requests 2, 9 and 11) hit: the TLB never passes step 2, so no memory read.
				for (String s : stanja)
					if (s.contains(" ECNT=2 ") || s.contains(" ECNT=9 ") || s.contains(" ECNT=11 "))
						assertTrue(Integer.parseInt(s.replaceAll(".* CNT_TLB=(\\d+) .*", "$1")) <= 2, s);

				Simulacija.proveriUnazad(g, stanja);

				// Učitaj snimak, from the end of the run, brings back the run at the clock it was saved on.
				while (Simulacija.tv(g))
					g.CLK(1);
				// Loading from the end of the run means the snapshot must take the state back to
				// clock 62.
				g.otvoriSnimljenuSimulaciju(snimak.getPath());
				assertEquals(stanja.get(62), Simulacija.stanje(g));
				snimak.delete();
			} catch (Exception e) {
				// Runnable cannot throw checked exceptions, so they are rethrown unchecked.
				throw new RuntimeException(e);
			}
		});
	}
}
