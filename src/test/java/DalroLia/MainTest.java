/*
 * Drives the launcher and the simulator windows it opens, with every step run on the Swing event
 * thread through invokeAndWait. The helpers walk the component tree depth first to find a combo
 * box by its first item, a button by its trimmed text, the figure in the centre scroll pane, and a
 * tree path by child names. One test checks that Poništi puts three combo boxes back to index 0.
 * The other opens a simulator for each of the nine pairs of memory and TLB indices and checks its
 * title, hotspot click and tree and button navigation.
 */
package DalroLia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

import DalroLia.navigacija.ClickableArea;

/**
 * The launcher and the simulator windows it opens, run under a display (xvfb-run).
 */
public class MainTest {

	/**
	 * Pre-order walk: each child is added before its own children, so the finders below return the
	 * first match in that order; the list passed in is filled and returned.
	 */
	public static List<Component> sve(Container c, List<Component> l) {
		for (Component x : c.getComponents()) {
			l.add(x);
			if (x instanceof Container)
				sve((Container) x, l);
		}
		return l;
	}

	static JComboBox<?> lista(Container c, String prvaStavka) {
		for (Component x : sve(c, new ArrayList<>()))
			if (x instanceof JComboBox && ((JComboBox<?>) x).getItemAt(0).equals(prvaStavka))
				return (JComboBox<?>) x;
		return null;
	}

	public static JButton dugme(Container c, String tekst) {
		for (Component x : sve(c, new ArrayList<>()))
			if (x instanceof JButton && ((JButton) x).getText().trim().equals(tekst))
				return (JButton) x;
		return null;
	}

	/** The figure the centre scroll pane shows. */
	static GuiParts prikazana(OsnovaGUI g) {
		for (Component x : sve(g.getContentPane(), new ArrayList<>()))
			if (x instanceof JScrollPane && ((JScrollPane) x).getViewport().getView() instanceof GuiParts)
				return (GuiParts) ((JScrollPane) x).getViewport().getView();
		return null;
	}

	/**
	 * For each name, takes the first child of the current node whose text matches; a name with no
	 * match leaves node and path as they are, so put(stablo, "CPU", "Blok Zahtevi") yields root,
	 * CPU, Blok Zahtevi.
	 */
	static TreePath put(JTree stablo, String... imena) {
		Object cvor = stablo.getModel().getRoot();
		TreePath p = new TreePath(cvor);
		for (String ime : imena)
			for (int i = 0; i < ((TreeNode) cvor).getChildCount(); i++)
				if (((TreeNode) cvor).getChildAt(i).toString().equals(ime)) {
					cvor = ((TreeNode) cvor).getChildAt(i);
					p = p.pathByAddingChild(cvor);
					break;
				}
		return p;
	}

	@Test
	void ponistiVracaPrveStavke() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			Main m = new Main();
			lista(m, "Segmentna").setSelectedIndex(2);
			lista(m, "Asocijativno").setSelectedIndex(1);
			lista(m, "Pokreni simulator").setSelectedIndex(1);
			dugme(m, "Poništi").doClick();
			assertEquals(0, lista(m, "Segmentna").getSelectedIndex());
			assertEquals(0, lista(m, "Asocijativno").getSelectedIndex());
			assertEquals(0, lista(m, "Pokreni simulator").getSelectedIndex());
			m.dispose();
		});
	}

	@Test
	void startOtvaraSimulatorZaSvakiPar() throws Exception {
		// Loaded here, off the event thread: its static initializer takes the toolkit lock.
		Class.forName(MouseEvent.class.getName());
		// Indices 0 to 2 for both combo boxes give nine simulator windows in all.
		for (int tipVM = 0; tipVM < 3; tipVM++)
			for (int tipP = 0; tipP < 3; tipP++) {
				int vm = tipVM, p = tipP;
				SwingUtilities.invokeAndWait(() -> {
					Main m = new Main();
					lista(m, "Segmentna").setSelectedIndex(vm);
					lista(m, "Asocijativno").setSelectedIndex(p);
					String naslov = "[" + lista(m, "Segmentna").getSelectedItem() + "] - [" + lista(m, "Asocijativno").getSelectedItem() + "]";
					dugme(m, "Start").doClick();
					OsnovaGUI g = null;
					// Windows from earlier pairs are disposed at the end of their pass and are no
					// longer displayable, so only this pass's simulator can match.
					for (Frame f : Frame.getFrames())
						if (f instanceof OsnovaGUI && f.isDisplayable())
							g = (OsnovaGUI) f;
					assertNotNull(g, naslov);
					assertTrue(g.getTitle().startsWith(naslov), g.getTitle());
					assertEquals(vm, g.getTipVirtMem());
					assertEquals(p, g.getTipPres());
					GuiParts sistem = g.getSveSlike().get(0);
					assertSame(sistem, prikazana(g));

					// A hotspot on the first figure opens the TLB figure.
					ClickableArea tlb = null;
					for (ClickableArea ca : sistem.getHotspots())
						if (ca.getSled().equals("TLB"))
							tlb = ca;
					// Clicks the centre of the hotspot rectangle shifted by the figure's offset,
					// e.g. x0 10, x1 30 and offset 5 give x 25.
					g.mouseClicked(new MouseEvent(sistem, MouseEvent.MOUSE_CLICKED, 0, 0,
							(tlb.getX0() + tlb.getX1()) / 2 + sistem.getOffsetX(), (tlb.getY0() + tlb.getY1()) / 2 + sistem.getOffsetY(), 1, false));
					assertSame(g.getHestabelaSlika().get("TLB"), prikazana(g), naslov);

					// The navigation tree opens the picked figure; Naviše goes up its path and Vrh to the top.
					JTree stablo = null;
					for (Component x : sve(g.getContentPane(), new ArrayList<>()))
						if (x instanceof JTree)
							stablo = (JTree) x;
					stablo.setSelectionPath(put(stablo, "CPU", "Blok Zahtevi"));
					assertSame(g.getSveSlike().get(4), prikazana(g), naslov);
					// Naviše from the figure at index 4 shows its parent on the tree path, the
					// figure at index 1.
					g.butonNavisePres();
					assertSame(g.getSveSlike().get(1), prikazana(g), naslov);
					stablo.setSelectionPath(put(stablo, "Memorija"));
					assertSame(g.getHestabelaSlika().get("slika_19"), prikazana(g), naslov);
					g.butonVrhPres();
					assertSame(sistem, prikazana(g), naslov);
					g.dispose();
				});
			}
	}
}
