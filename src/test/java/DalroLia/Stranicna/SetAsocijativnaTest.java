package DalroLia.Stranicna;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import DalroLia.OsnovaGUI;
import DalroLia.Simulacija;
import komponente.LogickaKomponenta;
import komponente.Memorija;
import komponente.StranicnaTAB;
import komponente.TagData;

/**
 * Paged memory with the set-associative TLB: a whole run through the program's netlists.
 */
class SetAsocijativnaTest {

	@Test
	void simulacijaPrevodiAdreseIVracaSeUnazad() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			try {
				// Last argument 2: set-associative.
				OsnovaGUI g = new GUIMainStranicna("t", 1, 2);
				assertTrue(Simulacija.ucitaj(g, "/stranicna_set_asocijativna.sim"));
				List<String> stanja = Simulacija.doKraja(g);
				// Snimi sim at clock 60: rerun to it, save, and run on.
				File snimak = File.createTempFile("sim", ".vms");
				// Rewinds to the first state. After 60 clocks the live state must equal
				// stanja.get(60), which is checked against the saved file at the end. The run must
				// last at least 60 clocks.
				g.butonClkPrgStart();
				for (int i = 0; i < 60; i++)
					g.CLK(1);
				g.snimiSimulaciju(snimak.getPath());
				// Runs to the end so the checks below see the same final state as the last entry
				// of stanja.
				while (Simulacija.tv(g))
					g.CLK(1);

				StranicnaTAB tab = null;
				List<TagData> tagData = new ArrayList<>();
				for (LogickaKomponenta k : g.getSveKombinacionaKola()) {
					if (k instanceof StranicnaTAB)
						tab = (StranicnaTAB) k;
					if (k instanceof TagData)
						tagData.add(0, (TagData) k);
				}
				// PA = frame of the page's word followed by the offset; AV past the table; PF for an invalid word.
				String[] ocekivano = {"01523 0 0", "02856 0 0", "00000 0 1", "00000 1 0", "01600 0 0", "04400 0 0", "04800 0 0", "FFC00 0 0"};
				for (int i = 0; i < ocekivano.length; i++)
					assertTrue(tab.getVrednostiMem().get(i).toString().endsWith(ocekivano[i]), tab.getVrednostiMem().get(i).toString());
				// Set 0 holds page 0 of both processes, one per way; tag = process and page bits 13..2.
				assertEquals("[4096, 4096, 0, 4096][5, 10, 0, 1023]", "" + tagData.get(0).getTag() + tagData.get(0).getData());
				assertEquals("[8192, 8192, 0, 0][17, 18, 0, 0]", "" + tagData.get(1).getTag() + tagData.get(1).getData());
				Memorija mem = g.getSveMemorijaKom().get(0);
				assertEquals(0xC0A0, Integer.parseInt(mem.getMemorilist().get(0x1004)));

				// This ends on the first state. The snapshot check below therefore shows that the
				// file set clock 60, not the live run.
				Simulacija.proveriUnazad(g, stanja);

				// Učitaj snimak brings back the run at the clock it was saved on.
				g.otvoriSnimljenuSimulaciju(snimak.getPath());
				assertEquals(stanja.get(60), Simulacija.stanje(g));
				snimak.delete();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
	}
}
