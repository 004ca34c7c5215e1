package DalroLia;

import DalroLia.MemTableModel.ColumnContext;
import Utility.Usluge;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

import komponente.StranicnaTAB;

/** Model za tabelu zahteva stranicne organizacije, potrebna mu je referenca na Vector<MinMem>.
 */
public class StranicnaTABTableModel extends AbstractTableModel {

	private static final long serialVersionUID = 1L;
	/** Zaglavlje tabele, uz naziv daje mogucnost da li se kolona menja.
	 */
	private final ColumnContext[] columnArray = {
			new ColumnContext("Adresa", String.class, false),
			new ColumnContext(" V ", String.class, true),
			new ColumnContext(" WAIT ", String.class, true),
			new ColumnContext(" VA ", String.class, true),
			new ColumnContext(" PN ", String.class, true),
			new ColumnContext(" PT ", String.class, true),
			new ColumnContext(" RW ", String.class, true),
			new ColumnContext(" PA ", String.class, true),
			new ColumnContext(" AV ", String.class, true),
			new ColumnContext(" PF ", String.class, true) };
	/** Velicine parametara u broju bita.
	 */
	private final int[] velicinaPolja = { 0, 1, 8, 24, 3, 20, 1, 20, 1, 1 };
	private Object[][] data;
	private Vector<StranicnaTAB.MinMem> mem;

	public StranicnaTABTableModel(Vector<StranicnaTAB.MinMem> mem) {
		this.mem = mem;
		popuniData();
	}

	/**
	 * Popunjava sadrzaj tabele sa podacima stranicne tabele zahteva.
	 */
	public void popuniData() {
		data = new Object[getRowCount()][];
		for (int i = 0; i < getRowCount(); i++) {
			data[i] = new String[getColumnCount()];
			data[i][0] = Usluge.DtoX2(i);
			// A missing entry is skipped, leaving the rest of that row null.
			try {
				StranicnaTAB.MinMem tmpMinMem = mem.get(i);
				// Same digit counts as MinMem.toString, so the row reads back through MinMem.set.
				data[i][1] = tmpMinMem.I78 ? "1" : "0";
				data[i][2] = Usluge.DtoX2(tmpMinMem.I77_70);
				data[i][3] = Usluge.DtoX6(tmpMinMem.I69_46);
				data[i][4] = Usluge.DtoX1(tmpMinMem.I45_43);
				data[i][5] = Usluge.DtoX5(tmpMinMem.I42_23);
				data[i][6] = tmpMinMem.I22 ? "1" : "0";
				data[i][7] = Usluge.DtoX5(tmpMinMem.I21_2);
				data[i][8] = tmpMinMem.I1 ? "1" : "0";
				data[i][9] = tmpMinMem.I0 ? "1" : "0";
			} catch (Exception e) {
			}
		}

		fireTableDataChanged();
	}

	/**
	 * Sve kolone osim adresa su editabilne.
	 */
	public boolean isCellEditable(int row, int col) {
		return columnArray[col].isEditable;
	}

	public int getColumnCount() {
		return columnArray.length;
	}

	public String getColumnName(int col) {
		return columnArray[col].columnName;
	}

	public Class<?> getColumnClass(int col) {
		return columnArray[col].columnClass;
	}

	/**
	 * Vraca broj redova tabele.
	 */
	public int getRowCount() {
		// Always 32 rows, whatever mem holds; row i shows address i in hex.
		return 32;
	}

	public Object getValueAt(int row, int col) {
		return data[row][col];
	}

	/**
	 * Postavlja vrednost u zadatu celiju, ako staje u velicinu polja.
	 * @param value vrednost koju zelimo u celiji
	 * @param row red
	 * @param col kolona
	 */
	public void setValueAt(Object value, int row, int col) {
		try {
			String svalue = (String)value;
			// Only an input with exactly one more digit than the full hex digits of the field is
			// checked: its leading hex digit must fit in the leftover bits.
			if (svalue.length() - 1 == velicinaPolja[col]/4) {
				// A leading digit that is not hex makes parseInt throw, and the catch below drops
				// the edit.
				int vr = Integer.parseInt(svalue.substring(0, 1), 16);
				// For PT, 20 bits: 20/4 = 5 full digits and 20%4 = 0 spare bits, so a 6-digit
				// entry must start with 0 (2^0 - 1). For PN, 3 bits, a 1-digit entry may be at
				// most 7.
				int max = (int) (Math.pow(2, velicinaPolja[col]%4) - 1);

				if (vr > max) {
					Usluge.showMsgErr("Vrednost koju ste uneli, prevazilazi dozvoljenu veli\u010dinu!"
						+ "\nMaksimalno dozvoljena veli\u010dina je: " + velicinaPolja[col] + " " + "bita");
					return;
				}
			} else if (svalue.length() > velicinaPolja[col]/4 + 1) {
				// Shorter input gets no check here, so non-hex text is stored and only fails later
				// in snimi.
				Usluge.showMsgErr("Vrednost koju ste uneli, prevazilazi dozvoljenu veli\u010dinu!"
						+ "\nMaksimalno dozvoljena veli\u010dina je: " + velicinaPolja[col] + " " + "bita");
				return;
			}
		} catch (Exception err) {
			err.printStackTrace();
			return;
		}
		data[row][col] = value;
		fireTableCellUpdated(row, col);
	}

	/**
	 * Snima sadrzaj tabele u stranicnu tabelu zahteva.
	 */
	public void snimi() {
		// Writes every row back as space separated hex fields, in the token order MinMem.set reads.
		for (int i = 0; i < data.length; i++) {
			String vrednosti = "";
			try {
				// Each cell goes through toDec and back out with Integer.toHexString, so "007" is
				// written as "7" and hex letters become lowercase.
				for (int j = 1; j < getColumnCount(); j++)
					vrednosti += Integer.toHexString(Usluge.toDec("0x" + data[i][j])) + " ";
			} catch (Exception e) {
				// A row that does not convert (empty or not hex) is left unchanged.
				e.printStackTrace();
				continue;
			}
			// setElementAt does not grow the vector, so mem must already hold entry i.
			mem.setElementAt(new StranicnaTAB.MinMem(vrednosti), i);
		}
	}

}
