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
import komponente.TAG;

/**
 * Segmented memory with the associative TLB: descriptors read from the segment tables fill the
 * TLB in FIFO order.
 */
class AsocijativnaTest {

	@Test
	void simulacijaPrevodiSegmenteIVracaSeUnazad() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			try {
				OsnovaGUI g = new GUIMainSegmentna("t", 0, 0);
				assertTrue(Simulacija.ucitaj(g, "/segmentna_asocijativna.sim"));
				// Holds one state per clock from the start, so stanja.get(i) is the state after i
				// clocks.
				List<String> stanja = Simulacija.doKraja(g);

				TAG tag = null;
				// The last TAG in the list is the one checked.
				for (LogickaKomponenta k : g.getSveKombinacionaKola()) {
					if (k instanceof TAG)
						tag = (TAG) k;
				}
				// PA, then AV SV BV SF
				String[] ocekivano = {"20123 0 0 0 0", "20456 0 0 0 0", "30010 0 0 0 0", "00000 0 1 0 0", "00000 0 0 0 1",
						"00000 1 0 0 0", "00000 0 0 1 0", "51FFF 0 0 0 0", "30004 0 0 0 0", "00000 0 1 0 0", "00000 0 0 1 0",
						"00000 0 1 0 0", "20000 0 0 0 0"};
				Simulacija.proveriTAB(g, ocekivano);
				// Only the three misses that passed every check filled entries; the repeated segments hit.
				assertEquals("[256, 257, 512, 0, 0, 0, 0, 0]", tag.getVal().toString());
				assertEquals("[3, 6, 3, 0, 0, 0, 0, 0]", g.getSveMemorijaKom().get(1).getMemorilist().toString());
				assertEquals("[4096, 2048, 8192, 0, 0, 0, 0, 0]", g.getSveMemorijaKom().get(2).getMemorilist().toString());
				assertEquals("[131072, 196608, 327680, 0, 0, 0, 0, 0]", g.getSveMemorijaKom().get(3).getMemorilist().toString());
				// V of entries 0 to 2, D of entry 0 after the write, and D in the written segment's descriptor.
				String ff = Simulacija.stanje(g).split(" CNT_TLB=\\d+ ")[1];
				assertEquals("1110000010000000", ff.substring(9, 25));
				assertEquals(0xD802, Integer.parseInt(g.getSveMemorijaKom().get(0).getMemorilist().get(0x1004)));

				Simulacija.proveriUnazad(g, stanja);

				// Snimi sim in the middle of the run; Učitaj snimak after its end brings that clock back.
				File snimak = File.createTempFile("sim", ".vms");
				// Counts from clock 0, where proveriUnazad has left the run.
				for (int i = 0; i < 122; i++)
					g.CLK(1);
				g.snimiSimulaciju(snimak.getPath());
				// Runs past the save point to the end, so the load has to undo clocks rather than
				// find the state already in place.
				while (Simulacija.tv(g))
					g.CLK(1);
				g.otvoriSnimljenuSimulaciju(snimak.getPath());
				assertEquals(stanja.get(122), Simulacija.stanje(g));
				snimak.delete();
			} catch (Exception e) {
				// Runnable cannot throw checked exceptions, and wrapping lets invokeAndWait report
				// the failure.
				throw new RuntimeException(e);
			}
		});
	}
}
