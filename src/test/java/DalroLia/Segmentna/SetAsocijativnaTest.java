package DalroLia.Segmentna;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import DalroLia.OsnovaGUI;
import DalroLia.Simulacija;
import komponente.LogickaKomponenta;
import komponente.TagDataSegmentna;

/**
 * Segmented memory with the set-associative TLB: four sets (segment bits 1..0) of two ways.
 */
class SetAsocijativnaTest {

	@Test
	void simulacijaPuniSetoveRedomIVracaSeUnazad() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			try {
				OsnovaGUI g = new GUIMainSegmentna("t", 0, 2);
				assertTrue(Simulacija.ucitaj(g, "/segmentna_set_asocijativna.sim"));
				List<String> stanja = Simulacija.doKraja(g);

				// insert(0, …) puts each component found before the earlier ones, so the string
				// lists them in reverse order.
				StringBuilder putevi = new StringBuilder();
				for (LogickaKomponenta k : g.getSveKombinacionaKola()) {
					if (k instanceof TagDataSegmentna)
						putevi.insert(0, ((TagDataSegmentna) k).getTag(0) + " " + ((TagDataSegmentna) k).getData(0) + " "
								+ ((TagDataSegmentna) k).getTag(1) + " " + ((TagDataSegmentna) k).getData(1) + " ");
				}
				// PA, then AV SV BV SF: as with the associative TLB, segment 4 of process 2, and segment 1 of
				// process 5 written after a miss, then read
				String[] ocekivano = {"20123 0 0 0 0", "20456 0 0 0 0", "30010 0 0 0 0", "00000 0 1 0 0", "00000 0 0 0 1",
						"00000 1 0 0 0", "00000 0 0 1 0", "51FFF 0 0 0 0", "30004 0 0 0 0", "00000 0 1 0 0", "00000 0 0 1 0",
						"00000 0 1 0 0", "70010 0 0 0 0", "20000 0 0 0 0", "80010 0 0 0 0", "80020 0 0 0 0"};
				Simulacija.proveriTAB(g, ocekivano);
				// Set 0 took segment 0 of process 1, then of process 2, then segment 4 of process 2 in
				// FIFO order: the third replaced the first (way 0), and the last request brought segment
				// 0 of process 1 back over the second (way 1). Segment 1 stays in set 1, way 0, and segment 1
				// of process 5 takes way 1 with its nine-bit tag 140.
				assertEquals("81 3010070000 40 6080030000 40 3100020000 140 3100080000 ", putevi.toString());
				// V: sets 0 and 1 of both ways; D: sets 0 and 1 of way 1; the sets' FIFO bits
				String ff = Simulacija.stanje(g).split(" CNT_TLB=\\d+ ")[1];
				// Twenty characters: eight V bits, eight D bits, then the four sets' FIFO bits.
				assertEquals("11001100000011000000", ff.substring(9, 29));
				// The write that missed marks its own descriptor, not the next segment's.
				assertEquals(0xD808, Integer.parseInt(g.getSveMemorijaKom().get(0).getMemorilist().get(0x3008)));
				assertEquals(0xA006, Integer.parseInt(g.getSveMemorijaKom().get(0).getMemorilist().get(0x300C)));

				Simulacija.proveriUnazad(g, stanja);

				// Snimi sim at clock 272, with process 5's entry in the TLB; after Početak Sim, Učitaj snimak
				// runs to the end clock by clock as the run straight through: the last request hits that entry.
				File snimak = File.createTempFile("sim", ".vms");
				// Counts 272 clocks from the start, where proveriUnazad left the run.
				for (int i = 0; i < 272; i++)
					g.CLK(1);
				g.snimiSimulaciju(snimak.getPath());
				// Početak Sim puts the run back at its start, so the load has to move it forward.
				g.butonClkPrgStart();
				g.otvoriSnimljenuSimulaciju(snimak.getPath());
				// doKraja's list begins with the state it starts in, so it lines up with stanja
				// from index 272 on, and every remaining clock must match, not only the loaded
				// one.
				assertEquals(stanja.subList(272, stanja.size()), Simulacija.doKraja(g));
				snimak.delete();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
	}
}
