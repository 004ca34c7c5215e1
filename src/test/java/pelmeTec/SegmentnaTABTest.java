/*
 * On the event thread, fills a segment request page's twelve fields, adds the row and parses the
 * page's text with SegTABMem. It then checks that each value lands in its matching bit range and
 * that a value such as "A" is read as hex.
 */
package pelmeTec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import DalroLia.MainTest;
import komponente.SegmentnaTAB.SegTABMem;

/**
 * The wizard's segment request page writes the rows that the simulator's table reads.
 */
class SegmentnaTABTest {

	@Test
	void redoviSeCitajuUTabelu() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			SegmentnaTAB strana = new SegmentnaTAB(2);
			strana.setPFuSF();
			JFrame f = new JFrame();
			f.add(strana);
			f.pack();
			List<JTextField> polja = new ArrayList<>();
			for (Component c : MainTest.sve(strana, new ArrayList<>()))
				if (c instanceof JTextField)
					polja.add((JTextField) c);
			// Left-to-right order puts vrednosti[i] into the i-th column.
			polja.sort(Comparator.comparingInt(Component::getX));
			String[] vrednosti = {"1", "A", "12345", "5", "ABCDE", "0", "1", "0F00F", "0", "1", "0", "1"};
			for (int i = 0; i < 12; i++)
				polja.get(i).setText(vrednosti[i]);
			MainTest.dugme(strana, "Dodaj").doClick();

			// The text starts with "TAB" and the row count, followed by one line per row.
			String[] linije = strana.toString().split("\r?\n");
			assertEquals("TAB 1", linije[0]);
			SegTABMem red = new SegTABMem(linije[1]);
			assertTrue(red.I81);
			// "A" comes back as 0xA, so the field is read as hex.
			assertEquals(0xA, red.I80_73);
			assertEquals(0x12345, red.I72_49);
			assertEquals(5, red.I48_46);
			assertEquals(0xABCDE, red.I45_26);
			assertFalse(red.I25);
			assertTrue(red.I24);
			assertEquals(0x0F00F, red.I23_4);
			assertFalse(red.I3);
			assertTrue(red.I2);
			assertFalse(red.I1);
			assertTrue(red.I0);
			// Disposing frees the frame so it does not outlive the test.
			f.dispose();
		});
	}
}
