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
 * Segmented memory with the direct-mapped TLB: the entry is the segment's bits 2..0.
 */
class DirektnaTest {

	@Test
	void simulacijaZamenjujeSegmenteIstogUlazaIVracaSeUnazad() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			try {
				OsnovaGUI g = new GUIMainSegmentna("t", 0, 1);
				assertTrue(Simulacija.ucitaj(g, "/segmentna_direktna.sim"));
				List<String> stanja = Simulacija.doKraja(g);

				// Only the last TagDataSegmentna found is checked.
				TagDataSegmentna tagData = null;
				for (LogickaKomponenta k : g.getSveKombinacionaKola()) {
					if (k instanceof TagDataSegmentna)
						tagData = (TagDataSegmentna) k;
				}
				// PA, then AV SV BV SF: as with the associative TLB
				String[] ocekivano = {"20123 0 0 0 0", "20456 0 0 0 0", "30010 0 0 0 0", "00000 0 1 0 0", "00000 0 0 0 1",
						"00000 1 0 0 0", "00000 0 0 1 0", "51FFF 0 0 0 0", "30004 0 0 0 0", "00000 0 1 0 0", "00000 0 0 1 0",
						"00000 0 1 0 0", "20000 0 0 0 0"};
				Simulacija.proveriTAB(g, ocekivano);
				// Segment 0 of process 2 replaced that of process 1 in entry 0, and the last request
				// brought it back with D = 1 from its descriptor; segment 1 stays in entry 1.
				assertEquals("20 3100020000 20 6080030000 ", "" + tagData.getTag(0) + ' ' + tagData.getData(0) + ' '
						+ tagData.getTag(1) + ' ' + tagData.getData(1) + ' ');
				// Characters 9 to 24 hold V of entries 0 and 1, then D of entry 0 only.
				String ff = Simulacija.stanje(g).split(" CNT_TLB=\\d+ ")[1];
				assertEquals("1100000010000000", ff.substring(9, 25));
				// This is the same descriptor word as with the associative TLB, so the D mark does
				// not depend on the kind of TLB.
				assertEquals(0xD802, Integer.parseInt(g.getSveMemorijaKom().get(0).getMemorilist().get(0x1004)));

				Simulacija.proveriUnazad(g, stanja);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
	}
}
