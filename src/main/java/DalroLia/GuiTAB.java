package DalroLia;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import komponente.SegmentnaTAB;
import komponente.StranicnaTAB;

/**
 * GUI prikaz tabele zahteva (TAB): stranicna tabela ili segmentna tabela, sa snimanjem izmena.
 */
@SuppressWarnings("serial")
public class GuiTAB extends JPanel {

	private static final long serialVersionUID = 1L;

	private static final Color evenColor = new Color(240, 255, 250);

	private JTable table;
	private AbstractTableModel tableModel;

	/**
	 * Stranicna organizacija (tipVirtMem 1).
	 */
	public GuiTAB(Vector<StranicnaTAB.MinMem> mem, int tipVirtMem) {
		tableModel = new StranicnaTABTableModel(mem);
		initComponent(400);
	}

	/**
	 * Segmentna (tipVirtMem 0, poslednja kolona SF) i segmentno-stranicna organizacija
	 * (tipVirtMem 2, poslednja kolona PF). The double type only tells this constructor apart from
	 * the paged one, whose vector has the same erasure.
	 */
	public GuiTAB(Vector<SegmentnaTAB.SegTABMem> mem, double tipVirtMem) {
		// Only exactly 2.0 selects the PF variant; 0 and every other value fall through to the SF
		// variant.
		if (tipVirtMem == 2)
			tableModel = new SegmentnaTABTableModel(mem, tipVirtMem);
		else
			tableModel = new SegmentnaTABTableModel(mem);
		initComponent(480);
	}

	/**
	 * sirina sets only the scroll pane's preferred width (400 paged, 480 segmented); the height is
	 * fixed at 147.
	 */
	private void initComponent(int sirina) {
		setLayout(new BorderLayout());

		// kreiranje tabele
		table = new JTable() {

			@Override
			public Component prepareRenderer(TableCellRenderer tcr, int row, int column) {
				Component c = super.prepareRenderer(tcr, row, column);
				// Colours are set on every call because one renderer component is reused for all
				// cells; without the else branch a cell would keep the colours of the last cell
				// painted.
				if (isRowSelected(row)) {
					c.setForeground(getSelectionForeground());
					c.setBackground(getSelectionBackground());
				} else {
					c.setForeground(getForeground());
					// Even view rows (0, 2, 4, ...) get evenColor; odd rows keep the table
					// background.
					c.setBackground((row % 2 == 0) ? evenColor : getBackground());
				}

				// Kolona sa adresom je uvek zuta
				if (column == 0) {
					// This runs after the selection colours, so column 0 stays yellow even in a
					// selected row.
					c.setBackground(Color.yellow);
				}
				return c;
			}
		};
		table.setModel(tableModel);
		table.setFillsViewportHeight(true);
		table.setShowGrid(true);
		table.setAutoCreateColumnsFromModel(true);
		table.setBorder(BorderFactory.createEmptyBorder());

		// Ova kolona sadrzi adresu (indeks); ostale su dovoljno siroke za sest heksa cifara, uz
		// horizontalno pomeranje
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		table.getColumnModel().getColumn(0).setPreferredWidth(50);
		// These widths apply only to the columns that exist now; since columns are created from
		// the model, a structure change in the model rebuilds them with default widths.
		for (int i = 1; i < table.getColumnCount(); i++)
			table.getColumnModel().getColumn(i).setPreferredWidth(55);

		JTableHeader header = table.getTableHeader();
		header.setBackground(Color.yellow);

		JScrollPane pane = new JScrollPane(table);
		pane.setPreferredSize(new Dimension(sirina, 147));

		add(pane, BorderLayout.CENTER);

		JButton jbSnimi = new JButton("Snimi");

		JPanel pom = new JPanel();
		pom.setBackground(Color.white);
		pom.add(jbSnimi);
		add(pom, BorderLayout.SOUTH);

		jbSnimi.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				snimi();
			}

		});
	}

	/**
	 * Snimanje izmena iz tabele nazad u tabelu zahteva.
	 */
	protected void snimi() {
		// Any other model type makes this a no-op.
		if (tableModel instanceof SegmentnaTABTableModel)
			((SegmentnaTABTableModel)tableModel).snimi();
		else if (tableModel instanceof StranicnaTABTableModel)
			((StranicnaTABTableModel)tableModel).snimi();
	}

	/**
	 * Ponovo puni tabelu iz tabele zahteva.
	 */
	public void setToStart() {
		// Any other model type makes this a no-op.
		if (tableModel instanceof SegmentnaTABTableModel)
			((SegmentnaTABTableModel)tableModel).popuniData();
		else if (tableModel instanceof StranicnaTABTableModel)
			((StranicnaTABTableModel)tableModel).popuniData();
	}

}
