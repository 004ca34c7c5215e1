/*
 * Shows a cache's tag and data store as a five-column table with alternating row shades, and saves
 * edits back through a "Snimi" button. The constructor picks one of two model classes from tipVM,
 * and initComponent then builds the table around that model. snimi, setToStart, popuniData and
 * setVelicinaPolja find out which model class is in use with instanceof and forward the call to
 * it. setToStart and popuniData make the same call.
 */
package DalroLia;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import komponente.LogickaKomponenta;
import komponente.RSFF;
import komponente.TagData;
import komponente.TagDataSegmentna;

@SuppressWarnings("serial")
public class GuiTagData extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Pale tint for even, unselected rows; odd rows keep the table's own background, so row 2 gets
	 * this tint and row 3 does not.
	 */
	private static final Color evenColor = new Color(240, 255, 250);
	
	private JTable table;
	/**
	 * Holds whichever of the two model classes tipVM selected, and every public method here works
	 * through it.
	 */
	private AbstractTableModel tableModel;

	public GuiTagData(LogickaKomponenta tagData, RSFF[] rsffV, RSFF[] rsffD, int tipVM) {
		// Only tipVM values 0, 1 and 2 create a model, and callers pass the simulator's own type;
		// any other value leaves tableModel null, and setModel then throws.
		if(tipVM == 0)
			tableModel = new TAGDATATableModelSegmentna((TagDataSegmentna)tagData, rsffV, rsffD);
		else if (tipVM == 1 || tipVM == 2)
			tableModel = new TAGDATATableModel((TagData)tagData, rsffV, rsffD);
		
		initComponent();
	}

	private void initComponent() {
		setLayout(new BorderLayout());

		// kreiranje tabele
		table = new JTable() {
			
			@Override
		    public Component prepareRenderer(TableCellRenderer tcr, int row, int column)
		    {
		        Component c = super.prepareRenderer(tcr, row, column);
		        // Selected rows take the selection colours in every column except column 0.
		        if (isRowSelected(row)) 
		        {
		            c.setForeground(getSelectionForeground());
		            c.setBackground(getSelectionBackground());
		        }
		        else
		        {
		            c.setForeground(getForeground());
		            c.setBackground((row % 2 == 0) ? evenColor : getBackground());
		        }

		        // This runs after the colour choice above, so the index column stays yellow even
		        // on a selected or even row.
		        if (column == 0) {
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

		TableColumn column = null;

		// Ova kolona sadrzi adresu (indeks)
		column = table.getColumnModel().getColumn(0);
		column.setPreferredWidth(40);

		// Ova kolona sadrzi listu TAGOVA
		column = table.getColumnModel().getColumn(1);
		column.setPreferredWidth(80);

		// Ova kolona sadrzi listu DATA
		column = table.getColumnModel().getColumn(2);
		column.setPreferredWidth(80);

		// Ova kolona sadrzi V vrednost: 1 ako je na toj poziciji validan podatak, inace 0
		column = table.getColumnModel().getColumn(3);
		column.setPreferredWidth(20);

		// Ova kolona sadrzi D vrednost: 1 ako je na toj poziciji prljava stranica, inace 0
		column = table.getColumnModel().getColumn(4);	
		column.setPreferredWidth(20);
		
		JTableHeader header = table.getTableHeader();
		// The yellow header matches the yellow index column.
		header.setBackground(Color.yellow);

		JScrollPane pane = new JScrollPane(table);
		pane.setPreferredSize(new Dimension(240, 147));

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

	protected void snimi() {
		// The segmented model is tested first. If neither test matches, the click does nothing.
		if(tableModel instanceof TAGDATATableModelSegmentna)
			((TAGDATATableModelSegmentna)tableModel).snimi();
		else if(tableModel instanceof TAGDATATableModel)
			((TAGDATATableModel)tableModel).snimi();
	}

	/**
	 * Reloads the table from the components, exactly as popuniData does.
	 */
	public void setToStart() {
		if(tableModel instanceof TAGDATATableModelSegmentna)
			((TAGDATATableModelSegmentna)tableModel).popuniData();
		else if(tableModel instanceof TAGDATATableModel)
			((TAGDATATableModel)tableModel).popuniData();
	}

	/**
	 * Returns null when the constructor got a tipVM value other than 0, 1 or 2.
	 */
	public AbstractTableModel getTableModel() {
		return tableModel;
	}

	public void popuniData() {
		if(tableModel instanceof TAGDATATableModelSegmentna)
			((TAGDATATableModelSegmentna)tableModel).popuniData();
		else if(tableModel instanceof TAGDATATableModel)
			((TAGDATATableModel)tableModel).popuniData();
	}

	/**
	 * Hands the sizes to whichever model is in use without checking them.
	 */
	public void setVelicinaPolja(int[] velicinaPolja) {
		if(tableModel instanceof TAGDATATableModelSegmentna)
			((TAGDATATableModelSegmentna)tableModel).setVelicinaPolja(velicinaPolja);
		else if(tableModel instanceof TAGDATATableModel)
			((TAGDATATableModel)tableModel).setVelicinaPolja(velicinaPolja);
	}

}
