/*
 * Builds wizard pages and the wizard window on the Swing thread, clicks their buttons and waits
 * from the test thread for the modal dialog each click opens. Clicks that open a dialog go through
 * invokeLater, so the event thread stays free while poruka polls. Answers to a dialog go through
 * invokeAndWait. The tests check that a non-hex value adds no row on each of four pages, and that
 * a failed save shows a failure message and keeps the wizard open on page 4.
 */
package pelmeTec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import DalroLia.MainTest;

/**
 * The wizard tells the user of a value it cannot read and of a file it cannot write, and keeps
 * what was entered.
 */
class PelmeTecStartTest {

	/**
	 * Sorting by screen position lets the tests pick fields by column or row; this needs the
	 * layout from pack to have run first.
	 */
	static List<JTextField> polja(Container c, Comparator<Component> red) {
		List<JTextField> polja = new ArrayList<>();
		for (Component x : MainTest.sve(c, new ArrayList<>()))
			if (x instanceof JTextField)
				polja.add((JTextField) x);
		polja.sort(red);
		return polja;
	}

	/** The modal message that shows within five seconds, or null. */
	static JDialog poruka() throws Exception {
		// Fifty polls 100 ms apart give about five seconds; the first showing JDialog found is
		// returned.
		for (int i = 0; i < 50; i++) {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing())
					return (JDialog) w;
			Thread.sleep(100);
		}
		return null;
	}

	@Test
	void neheksadecimalnaVrednostSeNeDodaje() throws Exception {
		List<Supplier<JPanel>> strane = List.of(StranicnaTAB::new, () -> new SegmentnaTAB(0), StranicnDirektnaTagData::new, MemorijaPanel::new);
		for (Supplier<JPanel> nova : strane) {
			JPanel[] strana = new JPanel[1];
			SwingUtilities.invokeAndWait(() -> {
				strana[0] = nova.get();
				JFrame f = new JFrame();
				f.add(strana[0]);
				f.pack();
				// "x" is not a hex digit, so Dodaj should refuse the leftmost field's value.
				polja(strana[0], Comparator.comparingInt(Component::getX)).get(0).setText("x");
			});
			// invokeAndWait would not return here, because the modal dialog's show blocks this
			// event until the dialog is closed.
			SwingUtilities.invokeLater(() -> MainTest.dugme(strana[0], "Dodaj").doClick());
			JDialog greska = poruka();
			assertNotNull(greska, strana[0].getClass().getSimpleName());
			SwingUtilities.invokeAndWait(() -> {
				MainTest.dugme(greska, "U redu").doClick();
				// The second token of the page's text is its row count; "0" means the bad value
				// added nothing.
				assertEquals("0", strana[0].toString().split("\\s+")[1]);
			});
		}
	}

	@Test
	void neuspeloSnimanjeOstajeNaStrani() throws Exception {
		PelmeTecStart[] p = new PelmeTecStart[1];
		SwingUtilities.invokeAndWait(() -> {
			p[0] = new PelmeTecStart(1, 0, "test");
			// Five calls to Next reach the page whose path and name fields are read from
			// paneli.get(4).
			for (int i = 0; i < 5; i++)
				p[0].akcijaDugmeSledeca();
			List<JTextField> putanjaIIme = polja(p[0].paneli.get(4), Comparator.comparingInt(Component::getY));
			// A path that does not exist makes the save fail.
			putanjaIIme.get(0).setText("/nema/ovog/puta");
			putanjaIIme.get(1).setText("test");
		});
		SwingUtilities.invokeLater(() -> p[0].akcijaDugmeSledeca());
		JDialog pitanje = poruka();
		SwingUtilities.invokeAndWait(() -> MainTest.dugme(pitanje, "Da").doClick());
		JDialog obavestenje = poruka();
		SwingUtilities.invokeAndWait(() -> {
			String tekst = null;
			for (Component x : MainTest.sve(obavestenje, new ArrayList<>()))
				if (x instanceof JTextArea)
					tekst = ((JTextArea) x).getText();
			// Without the message the success note is up, and its button would end the JVM.
			assertTrue(tekst.contains("nije snimljena"), tekst);
			MainTest.dugme(obavestenje, "U redu").doClick();
			assertTrue(p[0].isDisplayable());
			// tren must still be 4, so the failed save did not advance the wizard.
			assertEquals(4, p[0].tren);
			p[0].dispose();
		});
	}
}
