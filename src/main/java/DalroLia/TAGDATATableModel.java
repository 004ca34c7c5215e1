package DalroLia;

import DalroLia.MemTableModel.ColumnContext;
import Utility.Usluge;

import javax.swing.table.AbstractTableModel;

import komponente.RSFF;
import komponente.TagData;

/** Model za tabelu TAG - DATA (TagData), sa V i D indikatorima iz flip-flopova.
 */
public class TAGDATATableModel extends AbstractTableModel {

	private static final long serialVersionUID = 1L;
	/** Zaglavlje tabele, uz naziv daje mogucnost da li se kolona menja.
	 */
	private final ColumnContext[] columnArray = {
			new ColumnContext("Adresa", String.class, false),
			new ColumnContext(" TAG ", String.class, true),
			new ColumnContext(" DATA ", String.class, true),
			new ColumnContext(" V ", String.class, true),
			new ColumnContext(" D ", String.class, true) };
	/** Velicine polja u broju bita {0, TAG, DATA, V, D}; bez njih se unos ne proverava.
	 */
	private int[] velicinaPolja;
	private Object[][] data;
	private TagData tagData;
	private int velicina;
	private RSFF[] rsffV, rsffD;

	public TAGDATATableModel(TagData tagData, RSFF[] rsffV, RSFF[] rsffD) {
		this(tagData.getSize(), rsffV, rsffD);
		// tagData is set only after the protected constructor runs, so popuniData is called here
		// and not there, because it reads tagData through tagUlaza.
		this.tagData = tagData;
		popuniData();
	}

	/**
	 * Za podklasu koja sama cita i upisuje TAG i DATA; ona poziva popuniData.
	 */
	protected TAGDATATableModel(int velicina, RSFF[] rsffV, RSFF[] rsffD) {
		// rsffV and rsffD are indexed by row. A row beyond their end shows "0" for V and D, and
		// snimi does not save those bits.
		this.velicina = velicina;
		this.rsffV = rsffV;
		this.rsffD = rsffD;
	}

	/** TAG ulaza i kao heksa tekst. */
	protected String tagUlaza(int i) {
		return Usluge.DtoX4(tagData.getTag().get(i));
	}

	/** DATA ulaza i kao heksa tekst. */
	protected String dataUlaza(int i) {
		return Usluge.DtoX4(tagData.getData().get(i));
	}

	/** Upisuje TAG i DATA, zadate heksa tekstom, u ulaz i. */
	protected void upisi(int i, String tag, String data) throws Exception {
		tagData.setTagData(i, Usluge.toDec("0x" + tag), Usluge.toDec("0x" + data));
	}

	/**
	 * Popunjava sadrzaj tabele iz TagData i flip-flopova V i D.
	 */
	public void popuniData() {
		data = new Object[getRowCount()][];
		for (int i = 0; i < getRowCount(); i++) {
			data[i] = new String[getColumnCount()];
			data[i][0] = Usluge.DtoX2(i);
			data[i][1] = tagUlaza(i);
			data[i][2] = dataUlaza(i);
			// A cell whose flip-flop cannot be read keeps "0".
			data[i][3] = "0";
			data[i][4] = "0";
			try {
				data[i][3] = rsffV[i].getOut()[0].isBval() ? "1" : "0";
				data[i][4] = rsffD[i].getOut()[0].isBval() ? "1" : "0";
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		fireTableDataChanged();
	}

	/**
	 * Indexed by column, so the array needs five entries in column order.
	 */
	public void setVelicinaPolja(int[] velicinaPolja) {
		this.velicinaPolja = velicinaPolja;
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
	 * Vraca broj redova tabele, koliko ima ulaza u TagData.
	 */
	public int getRowCount() {
		return velicina;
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
		// Leading zeros are removed first, so the shown "0123" counts as three digits.
		String svalue = Usluge.PocistiVodeceNule((String)value);
		// An empty or all-zero entry is stored as "0", so it still parses in snimi.
		if (svalue.length() == 0)
			svalue = "0";
		try {
			// najvisa cifra ne sme preci vrednost koju dozvoljavaju preostali biti polja
			if (velicinaPolja != null && svalue.length() - 1 == velicinaPolja[col]/4) {
				int vr = Integer.parseInt(svalue.substring(0, 1), 16);
				// With a 14-bit field: 14/4 = 3 full digits and 14%4 = 2 spare bits, so a 4-digit
				// entry may start with at most 2^2 - 1 = 3; "3FFF" passes and "4000" is refused.
				int max = (int) (Math.pow(2, velicinaPolja[col]%4) - 1);

				if (vr > max) {
					Usluge.showMsgErr("Vrednost koju ste uneli, prevazilazi dozvoljenu veli\u010dinu!"
						+ "\nMaksimalno dozvoljena veli\u010dina je: " + velicinaPolja[col] + " " + "bita");
					return;
				}
			} else if (velicinaPolja != null && svalue.length() > velicinaPolja[col]/4 + 1) {
				Usluge.showMsgErr("Vrednost koju ste uneli, prevazilazi dozvoljenu veli\u010dinu!"
						+ "\nMaksimalno dozvoljena veli\u010dina je: " + velicinaPolja[col] + " " + "bita");
				return;
			}
			// A value that is not hex throws here, as it would when it is saved.
			Long.parseLong(svalue, 16);
		} catch (Exception err) {
			err.printStackTrace();
			return;
		}
		// The cleaned text is stored, not the typed one, so "0012" shows as "12".
		data[row][col] = svalue;
		fireTableCellUpdated(row, col);
	}

	/**
	 * Snima sadrzaj tabele u TagData i u flip-flopove V i D.
	 */
	public void snimi() {
		for (int i = 0; i < data.length; i++) {
			try {
				// TAG/DATA and V/D are saved in separate try blocks, so a bad TAG or DATA cell
				// does not stop the V and D bits of the same row from being written.
				upisi(i, (String)data[i][1], (String)data[i][2]);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				// Output 1 is kept as the complement of output 0, so the flip-flop stays consistent.
				rsffV[i].getOut()[0].setBval(data[i][3].equals("1"));
				rsffV[i].getOut()[1].setBval(!rsffV[i].getOut()[0].isBval());
				rsffD[i].getOut()[0].setBval(data[i][4].equals("1"));
				rsffD[i].getOut()[1].setBval(!rsffD[i].getOut()[0].isBval());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
