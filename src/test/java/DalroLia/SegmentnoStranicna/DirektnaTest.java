package DalroLia.SegmentnoStranicna;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import DalroLia.OsnovaGUI;
import DalroLia.Simulacija;
import komponente.LogickaKomponenta;
import komponente.TagData;

/**
 * Segmented-paged memory with the direct-mapped TLB: the entry is chosen by page bits 2..0, a later
 * page on the same entry replaces the earlier one, and each refused request gets its one flag.
 */
class DirektnaTest {

	@Test
	void simulacijaPrevodiIVracaSeUnazad() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			try {
				OsnovaGUI g = new GUIMainSegmentnoStranicna("t", 2, 1);
				assertTrue(Simulacija.ucitaj(g, "/segmentno_stranicna_direktna.sim"));
				List<String> stanja = Simulacija.doKraja(g);

				TagData tlb = null;
				for (LogickaKomponenta k : g.getSveKombinacionaKola()) {
					if (k instanceof TagData)
						tlb = (TagData) k;
				}
				// PA AV SV BV PF: pages 9 and 17 share entry 1, the write to 17 writes its word back; a
				// page whose word is not valid on the entry of page 10, which still hits after it;
				// segment 2 past the table, page 4 past segment 1, a read of the I-only segment 1 that
				// hits and a write to it that misses.
				String[] ocekivano = {"26401 0 0 0 0", "2EC02 0 0 0 0", "2EC03 0 0 0 0", "2A804 0 0 0 0",
						"00000 0 0 0 1", "2A805 0 0 0 0", "00000 1 0 0 0", "00000 0 0 1 0", "15407 0 0 0 0",
						"00000 0 1 0 0", "1980A 0 0 0 0", "00000 0 1 0 0"};
				Simulacija.proveriTAB(g, ocekivano);
				// Entry = page bits 2..0, TAG = PN·2048 + segment·8 + page bits 5..3, DATA = IRW·1024 + frame.
				assertEquals("[4096, 2050, 2049, 0, 0, 0, 0, 0]", tlb.getTag().toString());
				// 3174 = 3·1024 + 102 is IRW 3, frame 102.
				assertEquals("[3174, 3259, 3242, 0, 0, 0, 0, 0]", tlb.getData().toString());
				// V of the three filled entries; D of page 17, written.
				StringBuilder vd = new StringBuilder();
				for (int i = 9; i < 25; i++)
					vd.append(g.getSviFlipflopovi().get(i).getOut()[0].isBval() ? 1 : 0);
				// V is set for entries 0 to 2, and D only for entry 1, which holds page 17.
				assertEquals("1110000001000000", vd.toString());
				assertEquals(0xCBB0, Integer.parseInt(g.getSveMemorijaKom().get(0).getMemorilist().get(0x31A4)));
				// Pages asked for again (requests 3 and 6) hit: the TLB never passes step 2, so no memory read.
				for (String s : stanja)
					if (s.contains(" ECNT=2 ") || s.contains(" ECNT=5 "))
						assertTrue(Integer.parseInt(s.replaceAll(".* CNT_TLB=(\\d+) .*", "$1")) <= 2, s);

				Simulacija.proveriUnazad(g, stanja);
			} catch (Exception e) {
				// Runnable cannot throw checked exceptions, so they are rethrown unchecked.
				throw new RuntimeException(e);
			}
		});
	}
}
