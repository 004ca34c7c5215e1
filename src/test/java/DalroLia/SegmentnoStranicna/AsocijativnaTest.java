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
import komponente.TAG;

/**
 * Segmented-paged memory with the associative TLB: a miss reads the segment table and then the
 * page table, a page asked for again hits, and each refused request gets its one flag.
 */
class AsocijativnaTest {

	@Test
	void simulacijaPrevodiIVracaSeUnazad() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			try {
				OsnovaGUI g = new GUIMainSegmentnoStranicna("t", 2, 0);
				assertTrue(Simulacija.ucitaj(g, "/segmentno_stranicna_asocijativna.sim"));
				List<String> stanja = Simulacija.doKraja(g);
				// Snimi sim at clock 62, one clock after the second TLB fill (step 20): rerun to it, save, run on.
				File snimak = File.createTempFile("sim", ".vms");
				// Returns to the start after doKraja, so the 62 clocks below count from clock 0.
				g.butonClkPrgStart();
				for (int i = 0; i < 62; i++)
					g.CLK(1);
				g.snimiSimulaciju(snimak.getPath());
				// Finishes the run so that the checks below see the end state. The snapshot is
				// loaded only afterwards.
				while (Simulacija.tv(g))
					g.CLK(1);

				TAG tag = null;
				for (LogickaKomponenta k : g.getSveKombinacionaKola()) {
					if (k instanceof TAG)
						tag = (TAG) k;
				}
				// PA AV SV BV PF: segment 2 past the table, page 4 past the segment, a read of an
				// I-only segment, a write to the I-only segment and, last, a page whose word is not valid;
				// the writes of requests 2 (after a miss) and 13 (a hit) write the page's word back.
				String[] ocekivano = {"04401 0 0 0 0", "08802 0 0 0 0", "04403 0 0 0 0", "00000 1 0 0 0", "00000 0 0 1 0",
						"00000 0 1 0 0", "19805 0 0 0 0", "15407 0 0 0 0", "00000 0 1 0 0", "08810 0 0 0 0", "11000 0 0 0 0",
						"00000 1 0 0 0", "04404 0 0 0 0", "00000 0 0 0 1"};
				Simulacija.proveriTAB(g, ocekivano);
				// Tag = PN·16384 + segment·64 + page; DATA = IRW·1024 + frame. The page fault fills no entry,
				// though the MDR word read before its page's word has bit 15 set.
				assertEquals("[16384, 16385, 32768, 16448, 16387, 0, 0, 0]", tag.getVal().toString());
				assertEquals("[3089, 3106, 3174, 4181, 3140, 0, 0, 0]", g.getSveMemorijaKom().get(1).getMemorilist().toString());
				// V of the five filled entries; D of the written page and of the page whose word had D.
				StringBuilder vd = new StringBuilder();
				// Flip-flops 9 to 24 hold V of the eight entries, then their D bits.
				for (int i = 9; i < 25; i++)
					vd.append(g.getSviFlipflopovi().get(i).getOut()[0].isBval() ? 1 : 0);
				assertEquals("1111100011001000", vd.toString());
				assertEquals(0xC110, Integer.parseInt(g.getSveMemorijaKom().get(0).getMemorilist().get(0x3182)));
				assertEquals(0xC220, Integer.parseInt(g.getSveMemorijaKom().get(0).getMemorilist().get(0x3184)));
				// Pages asked for again (requests 3 and 10) hit: the TLB never passes step 2, so no memory read.
				for (String s : stanja)
					if (s.contains(" ECNT=2 ") || s.contains(" ECNT=9 "))
						assertTrue(Integer.parseInt(s.replaceAll(".* CNT_TLB=(\\d+) .*", "$1")) <= 2, s);

				Simulacija.proveriUnazad(g, stanja);

				// Učitaj snimak brings back the run at the clock it was saved on.
				g.otvoriSnimljenuSimulaciju(snimak.getPath());
				// Index 62 is the state after 62 clocks from the start, the clock the snapshot was
				// taken on.
				assertEquals(stanja.get(62), Simulacija.stanje(g));
				snimak.delete();
			} catch (Exception e) {
				// Runnable cannot throw checked exceptions, so they are rethrown unchecked.
				throw new RuntimeException(e);
			}
		});
	}
}
