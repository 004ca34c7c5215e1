package DalroLia.Segmentna;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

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

				StringBuilder putevi = new StringBuilder();
				for (LogickaKomponenta k : g.getSveKombinacionaKola()) {
					if (k instanceof TagDataSegmentna)
						putevi.insert(0, ((TagDataSegmentna) k).getTag(0) + " " + ((TagDataSegmentna) k).getData(0) + " "
								+ ((TagDataSegmentna) k).getTag(1) + " " + ((TagDataSegmentna) k).getData(1) + " ");
				}
				// PA, then AV SV BV SF: as with the associative TLB, and segment 4 of process 2
				String[] ocekivano = {"20123 0 0 0 0", "20456 0 0 0 0", "30010 0 0 0 0", "00000 0 1 0 0", "00000 0 0 0 1",
						"00000 1 0 0 0", "00000 0 0 1 0", "51FFF 0 0 0 0", "30004 0 0 0 0", "00000 0 1 0 0", "00000 0 0 1 0",
						"00000 0 1 0 0", "70010 0 0 0 0", "20000 0 0 0 0"};
				Simulacija.proveriTAB(g, ocekivano);
				// Set 0 took segment 0 of process 1, then of process 2, then segment 4 of process 2 in
				// FIFO order: the third replaced the first (way 0), and the last request brought segment
				// 0 of process 1 back over the second (way 1). Segment 1 stays in set 1, way 0.
				assertEquals("81 3010070000 40 6080030000 40 3100020000 00 0000000000 ", putevi.toString());
				// V: sets 0 and 1 of way 0, set 0 of way 1; D: set 0 of way 1; the sets' FIFO bits
				String ff = Simulacija.stanje(g).split(" CNT_TLB=\\d+ ")[1];
				assertEquals("11001000000010000100", ff.substring(9, 29));

				Simulacija.proveriUnazad(g, stanja);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
	}
}
