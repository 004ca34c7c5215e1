package pelmeTec;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import DalroLia.MainTest;

/**
 * An edit after a delete on the wizard's TLB request page replaces the loaded row, also when the
 * delete comes between loading and saving it, and the rows stay numbered 1, 2, 3 in order.
 */
class StranicnaTABTest {

	@Test
	void izmenaPosleBrisanja() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			StranicnaTAB strana = new StranicnaTAB();
			JFrame f = new JFrame();
			f.add(strana);
			f.pack();
			List<JTextField> polja = new ArrayList<>();
			JList<?> lista = null;
			for (Component c : MainTest.sve(strana, new ArrayList<>()))
				if (c instanceof JTextField)
					polja.add((JTextField) c);
				else if (c instanceof JList)
					lista = (JList<?>) c;
			polja.sort(Comparator.comparingInt(Component::getX));
			JTextField va = polja.get(2);
			JButton dodaj = MainTest.dugme(strana, "Dodaj");
			// Adds rows A, B and C through the third field from the left.
			for (String s : new String[] {"A", "B", "C"}) {
				va.setText(s);
				dodaj.doClick();
			}
			// Deleting row 1 leaves B and C. Editing the new first row must replace B with BB
			// rather than append. D is then added as row 3.
			lista.setSelectedIndex(0);
			MainTest.dugme(strana, "Obriši").doClick();
			lista.setSelectedIndex(0);
			MainTest.dugme(strana, "Izmeni").doClick();
			va.setText("BB");
			dodaj.doClick();
			va.setText("D");
			dodaj.doClick();

			String[] redovi = new String[lista.getModel().getSize()];
			for (int i = 0; i < redovi.length; i++)
				redovi[i] = lista.getModel().getElementAt(i).toString().substring(0, 14);
			assertArrayEquals(new String[] {"1. 0 00 0000BB", "2. 0 00 00000C", "3. 0 00 00000D"}, redovi);
			// toString lists the rows without their numbers, after the "TAB" count line.
			String[] linije = strana.toString().split("\r?\n");
			assertEquals("TAB 3", linije[0]);
			assertEquals("0 00 0000BB", linije[1].substring(0, 11));
			assertEquals("0 00 00000C", linije[2].substring(0, 11));

			// A row loaded for editing, then a delete above it: the edit still replaces that row.
			lista.setSelectedIndex(2);
			MainTest.dugme(strana, "Izmeni").doClick();
			lista.setSelectedIndex(0);
			MainTest.dugme(strana, "Obriši").doClick();
			va.setText("DD");
			dodaj.doClick();
			assertEquals("2. 0 00 0000DD", lista.getModel().getElementAt(1).toString().substring(0, 14));
			f.dispose();
		});
	}
}
