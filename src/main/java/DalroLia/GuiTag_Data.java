package DalroLia;

import Utility.Usluge;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import komponente.Memorija;
import komponente.RSFF;
import komponente.TAG;

@SuppressWarnings("serial")
public class GuiTag_Data extends JPanel {

	private static final long serialVersionUID = 1L;

	private static final Color evenColor = new Color(240, 255, 250);
	
	/**
	 * The editable flags here decide isCellEditable for the TAG table, so only TAG, V and D can be
	 * edited.
	 */
	private final MemTableModel.ColumnContext[] columnArray = new MemTableModel.ColumnContext[] {

			new MemTableModel.ColumnContext("Adrese", String.class, false), // INDEX
			new MemTableModel.ColumnContext(" TAG ", String.class, true), // TAG
			new MemTableModel.ColumnContext(" M ", String.class, false), // M
			new MemTableModel.ColumnContext(" V ", String.class, true), // V
			new MemTableModel.ColumnContext(" D ", String.class, true) // D
	};
	
	private final MemTableModel.ColumnContext[] columnArrayD = new MemTableModel.ColumnContext[] {

			new MemTableModel.ColumnContext("Adrese", String.class, false), // INDEX
			new MemTableModel.ColumnContext(" DATA ", String.class, true)  // DATA

	};

	/**
	 * Exactly one of mem and memNiz is set, and the constructor used decides which one; snimi and
	 * ucitajPodatke tell the two cases apart by mem being null.
	 */
	TAG tag;
	Memorija mem;
	RSFF[] rsffV, rsffD;
	
	/* ukoliko je velicina DATA veca od sirine procesorske reci potrebno je imati
	 * vise memorija. Tada se u polje memNiz cuvaju te memorije, gde
	 * najvisoj cifri odgovara indeks 0, a najnizim ciframa indeks 2
	 * */
	private Memorija[] memNiz; 
	
	private JTable table, tableD;
	private String[][] podaci;
	
	private int[] velicinaPoljaTag;
	private int[] velicinaPoljaData;

	public GuiTag_Data(TAG tag, Memorija mem, RSFF[] rsffV, RSFF[] rsffD) {

		this.tag = tag;
		this.mem = mem;
		this.memNiz = null; // ovo se stavlja da bi znali da je zaista dosla samo jedna memorija kao parametar
		this.rsffV = rsffV;
		this.rsffD = rsffD;
		// Each podaci row has five cells: TAG, M, V, D and DATA. The DATA table reads and writes
		// cell 4.
		podaci = new String[8][5];
		setBackground(Color.white);
		initComponent();
	}
	
	public GuiTag_Data(TAG tag, Memorija[] memNiz, RSFF[] rsffV, RSFF[] rsffD) {
		
		this.tag = tag;
		this.memNiz = memNiz;
		this.mem = null; // ovo se stavlja da bi znali da je zaista dosla vise memorija kao parametar
		this.rsffV = rsffV;
		this.rsffD = rsffD;
		podaci = new String[8][5];
		setBackground(Color.white);
		initComponent();
	}

	private void initComponent() {

		JPanel tabelePan = new JPanel();
		tabelePan.setBackground(Color.white);
		
		// kreiranje tabele
		table = new JTable() {


			@Override
		    public Component prepareRenderer(TableCellRenderer tcr, int row, int column)
		    {
		        Component c = super.prepareRenderer(tcr, row, column);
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

		        if (column == 0) {
		        	c.setBackground(Color.yellow);
		        }
		        return c;
		    }


		};

		table.setModel(new AbstractTableModel() {


			public int getColumnCount() {
				return columnArray.length;
			}

			public String getColumnName(int col) {
				return columnArray[col].columnName;
			}

			public Class<?> getColumnClass(int col) {
				return columnArray[col].columnClass;
			}

			public int getRowCount() {
				return 8; // broj stranica
			}

			public Object getValueAt(int row, int col) {

				String vred = "0";

				if (col == 0) {
					// prva kolona sadrzi redni broj reda
					vred = row+"";
				} else {
					// Model column col is stored in podaci cell col-1, because column 0 shows the
					// row number and has no stored cell.
					vred = podaci[row][col-1];
				}
				
				return vred;

			}

			public boolean isCellEditable(int row, int col) {
				return columnArray[col].isEditable;
			}

			public void setValueAt(Object value, int row, int col) {
				
				
				try {
					String svalue = (String) value;
					// Leading zeros are removed before the length check, so "007" is counted as
					// one digit.
					svalue = Usluge.PocistiVodeceNule(svalue);
					
					// najvisa cifra ne sme preci vrednost koju dozvoljavaju preostali biti polja
					if(svalue.length() <= velicinaPoljaTag[col]/4+1 && svalue.length()-1 == velicinaPoljaTag[col]/4) {
						int vr = Integer.parseInt(svalue.subSequence(0,1).toString());
						int max = (int)(Math.pow(2,velicinaPoljaTag[col]%4)-1);
						if(vr> max) {
							Usluge.showMsgErr("Vrednost koju ste uneli, prevazilazi dozvoljenu veli\u010dinu!"
									+ "\nMaksimalno dozvoljena veli\u010dina je: "
									+ velicinaPoljaTag[col] + " " + "bita");
							return;
						}
					} else {
						// Shorter values are accepted when hex; only values longer than size/4+1
						// digits are rejected.
						if(svalue.length() > velicinaPoljaTag[col]/4+1) {
							Usluge.showMsgErr("Vrednost koju ste uneli, prevazilazi dozvoljenu veli\u010dinu!"
									+ "\nMaksimalno dozvoljena veli\u010dina je: "
									+ velicinaPoljaTag[col] + " " + "bita");
							return;
						}
					}
					// A value that is not hex throws here, as it would when it is saved.
					Long.parseLong((String) value, 16);
				} catch (Exception err) {
					// Any failure, such as a null size array or an empty value, drops the edit
					// without storing it.
					err.printStackTrace();
					return;
				}
				
				// The value is stored as the user typed it, leading zeros included, not the
				// trimmed form.
				podaci[row][col-1] = (String)value;
				fireTableCellUpdated(row, col);

			} // setValueAt

		});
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
		column.setPreferredWidth(65);

		// Ova kolona sadrzi M vrednost: 1 ako je na toj poziciji modifikovana stranica, inace 0
		column = table.getColumnModel().getColumn(2);
		column.setPreferredWidth(15);

		// Ova kolona sadrzi V vrednost: 1 ako je na toj poziciji validan podatak, inace 0
		column = table.getColumnModel().getColumn(3);
		column.setPreferredWidth(15);

		// Ova kolona sadrzi D vrednost: 1 ako je na toj poziciji prljava stranica, inace 0
		column = table.getColumnModel().getColumn(4);	
		column.setPreferredWidth(15);
		
		JTableHeader header = table.getTableHeader();
		header.setBackground(Color.yellow);

		JScrollPane pane = new JScrollPane(table);
		pane.setPreferredSize(new Dimension(160, 150));

		tabelePan.add(pane);
		tabelePan.add(new JLabel(""));
		
		//tabela DATA
		// kreiranje tabele
		tableD = new JTable() {


			@Override
		    public Component prepareRenderer(TableCellRenderer tcr, int row, int column)
		    {
		        Component c = super.prepareRenderer(tcr, row, column);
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

		        if (column == 0) {
		        	c.setBackground(Color.yellow);
		        }
		        return c;
		    }


		};


		tableD.setModel(new AbstractTableModel()
		{
			public int getColumnCount()
			{
				return 2;
			}

			public String getColumnName(int col) {
				return columnArrayD[col].columnName;
			}

			public Class<?> getColumnClass(int col) {
				return columnArrayD[col].columnClass;
			}

			public boolean isCellEditable(int row, int col) {
					return columnArrayD[col].isEditable;
					
			}

			public int getRowCount()
			{
				return 8; // broj stranica
			}

			public Object getValueAt(int row, int col)
			{
				String vred = "0";
				
				if(col == 0)
					// prva kolona sadrzi redni broj reda
					vred = row+"";
				else if(col == 1)
					vred = podaci[row][col+3]; 
				
				
				return vred;

			} // getValueAt

		    public void setValueAt(Object value, int row, int col) {
		    		    	
		    	// da bismo proverili duzinu vrednosti
		    	// moramo prvo da izbacimo sve vodece nule
			try {
				String svalue = (String) value;
				svalue = Usluge.PocistiVodeceNule(svalue);
				
				// najvisa cifra ne sme preci vrednost koju dozvoljavaju preostali biti polja
				if(svalue.length() <= velicinaPoljaData[col]/4+1 && svalue.length()-1 == velicinaPoljaData[col]/4) {
					int vr = Integer.parseInt(svalue.subSequence(0,1).toString());
					int max = (int)(Math.pow(2,velicinaPoljaData[col]%4)-1);
					if(vr> max) {
						Usluge.showMsgErr("Vrednost koju ste uneli, prevazilazi dozvoljenu veli\u010dinu!"
								+ "\nMaksimalno dozvoljena veli\u010dina je: "
								+ velicinaPoljaData[col] + " " + "bita");
						return;
					}
				} else {
					if(svalue.length() > velicinaPoljaData[col]/4+1) {
						Usluge.showMsgErr("Vrednost koju ste uneli, prevazilazi dozvoljenu veli\u010dinu!"
								+ "\nMaksimalno dozvoljena veli\u010dina je: "
								+ velicinaPoljaData[col] + " " + "bita");
						return;
					}
				}
				Long.parseLong((String) value, 16);
			} catch (Exception err) {
				err.printStackTrace();
				return;
			}
		    	// Unlike the TAG table, no fireTableCellUpdated is sent here after the value is
		    	// stored.
		    	podaci[row][col+3] = (String) value;
		    }

		});
		tableD.setFillsViewportHeight(true);
		tableD.setShowGrid(true);
		tableD.setAutoCreateColumnsFromModel(true);
		tableD.setBorder(BorderFactory.createEmptyBorder());

		column = null;

		// Ova kolona sadrzi adresu (indeks)
		column = tableD.getColumnModel().getColumn(0);
		column.setPreferredWidth(40);

		// Ova kolona sadrzi listu DATA vrednosti
		column = tableD.getColumnModel().getColumn(1);
		column.setPreferredWidth(100);


		header = tableD.getTableHeader();
		header.setBackground(Color.yellow);

		pane = new JScrollPane(tableD);
		pane.setPreferredSize(new Dimension(160, 150));

		tabelePan.add(pane);
	
		
		//dodavanje pomocnog panela u CENTER
		add(tabelePan, BorderLayout.CENTER);

		
		// SOUTH
		JButton jbSnimi = new JButton("Snimi");

		jbSnimi.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				snimi();
			}

		});

		JPanel pom = new JPanel();
		pom.setBackground(Color.white);
		pom.add(jbSnimi);
		add(pom, BorderLayout.SOUTH);

	}
	

	
	/*******************************************************************
	 * Snimanje podataka koje je korisnik uneo u gui tabelu u
	 * odgovarajuce objekte
	 *******************************************************************/ 
	protected void snimi() {
		
		// The fixed limits of 8 rows and 5 cells must match the size of podaci and the row count
		// of both tables.
		for (int row =0; row<8; row++) {

			for (int col=0; col< 5; col++) {
			
				// Column indexes here are podaci indexes: 0 TAG, 1 M, 2 V, 3 D, 4 DATA. M at index
				// 1 is never written back.
				String vred = podaci[row][col];

				// TAGS
				if(col == 0) {
					
					try {
						tag.setVrednost(Usluge.toDec("0x"+vred), row);
					} catch (Exception e) {
						
						e.printStackTrace();
					}
					
				} else if(col == 2) { // valid				 
					try {
						// Output 1 is kept as the complement of output 0, so the flip-flop stays
						// consistent.
						rsffV[row].getOut()[0].setBval(Usluge.PocistiVodeceNule(vred).equals("1") ? true : false);
						rsffV[row].getOut()[1].setBval(!rsffV[row].getOut()[0].isBval());
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else if(col == 3) { // dirty bit
					
					try {
						rsffD[row].getOut()[0].setBval(Usluge.PocistiVodeceNule(vred).equals("1") ? true : false);
						rsffD[row].getOut()[1].setBval(!rsffD[row].getOut()[0].isBval());
					} catch (Exception e) {
						e.printStackTrace();
					}

				} else if(col == 4) {

					try {
						
						/* Ukoliko je velicina DATA vise od sirine procesorske reci,
						 * data je razbijen na vise delova 
						 * */
						if(mem!= null)
					    	mem.addVal(row, Usluge.toDec("0x"+vred));
						else {
							String[] vrednosti = parsirajVred(vred);
							memNiz[2].addVal(row, Usluge.toDec("0x"+vrednosti[2]));
							memNiz[1].addVal(row, Usluge.toDec("0x"+vrednosti[1]));
							memNiz[0].addVal(row, Usluge.toDec("0x"+vrednosti[0]));
						}
					} catch (Exception err) {
						err.printStackTrace();
					} 

				}
			} // for

		} // for
	
	}

	/**
	 * Splits a DATA hex string into 1, 4 and 5 digit parts after padding or cutting it to 10
	 * digits. For example, "1234" becomes "0000001234", which gives "0", "0000" and "01234".
	 */
	public static String[] parsirajVred(String vred) {
		String[] ret = new String[3];
		while(vred.length() < 10)
			vred = "0" + vred;
		if(vred.length() > 10)
			// ovo ostavi samo poslednjih 10 simbola
			vred = vred.substring(vred.length()-10,vred.length());
		// prva cifra ostaje string ali nam treba za pravljenje heksa 
		ret[0] = vred.substring(0,1);
		try {
			int val = Usluge.toDec("0x"+ret[0]);
			// The top digit is masked to 3 bits, so for example "F" becomes "7".
			if(val>0x7) {
				/* zadrzavaju se samo najniza 3 bita, jer najvisa
				 * cifra moze biti najvise 7
				 * */
				val = val & 0x7;
				ret[0] = Usluge.DtoX1(val);
			}
		} catch (Exception e) {
			// If the top digit cannot be parsed, the error is printed and the digit is returned
			// unmasked.
			e.printStackTrace();
		}
		ret[1] = vred.substring(1,5);
		ret[2] = vred.substring(5,10);
		return ret;
	}


	/**
	 * Reloads the cached cells from the components and repaints both tables, since neither model
	 * fires a change event here.
	 */
	public void setstart() {
	
		ucitajPodatke();
		table.repaint();
		tableD.repaint();
		
	}
	
	/***************************************************************************
	 * Ucitava vrednosti iz komponenti u tabelu koja se prikazuje u gui
	 ***************************************************************************/
	private void ucitajPodatke() {
		
		for (int row =0; row<8; row++)
			for (int col=0; col< 5; col++) {
				// A cell whose read fails keeps the default "0".
				String vred = "0";
				
				if(col == 0) {
					// TAG is always shown as five hex digits, whatever the tag field size is.
					vred = Usluge.DtoX5(tag.getVal().get(row)).toUpperCase();
				} else if(col == 1) { // modifikacioni bit
					try {
						vred = tag.getOut()[row].isBval() ? "1" : "0";
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else if(col == 2) {
					try {
						vred = rsffV[row].getOut()[0].isBval() ? "1" : "0";
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else if(col == 3) {					
					try {
						vred = rsffD[row].getOut()[0].isBval() ? "1" : "0";
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else if(col == 4) {

					try {
						if(this.mem != null) {
							vred = DohvatiVrednostMemorije(row);
						} else {
							// The parts are joined as 1, 4 and 5 hex digits, the inverse of the
							// split in parsirajVred.
							vred = Usluge.DtoX1(Integer.parseInt(memNiz[0].getMemorilist().get(row))).toUpperCase() +
								   Usluge.DtoX4(Integer.parseInt(memNiz[1].getMemorilist().get(row))).toUpperCase() +
								   Usluge.DtoX5(Integer.parseInt(memNiz[2].getMemorilist().get(row))).toUpperCase();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				podaci[row][col] = vred;
			}
	}
	
	/**
	 * The number of hex digits shown follows the DATA field size. For example, a size of 12 bits
	 * gives 4 digits. Sizes from 17 to 24 both give 5 digits, and sizes above 24 are read as long
	 * values.
	 */
	private String DohvatiVrednostMemorije(int row) {

		String ret = "";
		
		if (velicinaPoljaData[1] <= 4) // dakle jedan karakter (4 bita)
			ret = Usluge.DtoX1(Integer.parseInt(mem.getMemorilist().get(row).toUpperCase()));
		else if (velicinaPoljaData[1] > 4 && velicinaPoljaData[1] <= 8) // dva karaktera
			ret = Usluge.DtoX2(Integer.parseInt(mem.getMemorilist().get(row).toUpperCase()));
		else if (velicinaPoljaData[1] > 8 && velicinaPoljaData[1] <= 16) // 4 karaktera
			ret = Usluge.DtoX4(Integer.parseInt(mem.getMemorilist().get(row).toUpperCase()));
		else if (velicinaPoljaData[1] > 16 && velicinaPoljaData[1] <= 20) // 5 karaktera
			ret = Usluge.DtoX5(Integer.parseInt(mem.getMemorilist().get(row).toUpperCase()));
		else if (velicinaPoljaData[1] > 20 && velicinaPoljaData[1] <= 24) // 5 karaktera
			ret = Usluge.DtoX5(Integer.parseInt(mem.getMemorilist().get(row).toUpperCase()));
		else if (velicinaPoljaData[1] > 24)
			ret = Usluge.DtoXV(Long.parseLong(mem.getMemorilist().get(row).toUpperCase()));

		return ret;

	}

	/**
	 * The incoming array is taken as tag size at 1, data size at 2, and V and D sizes at 3 and 4.
	 * The TAG and DATA tables are then given their own arrays, indexed by their own column
	 * numbers.
	 */
	public void setVelicinaPolja(int[] velicinaPolja) {
		
		int[] velicinaTag = new int[5];
		velicinaTag[1] = velicinaPolja[1];
		// M is given a size of 1, but its column is not editable, so this size is not checked
		// against input.
		velicinaTag[2] = 1; // M fizicki uvek postoji
		velicinaTag[3] = velicinaPolja[3];
		velicinaTag[4] = velicinaPolja[4];
		this.velicinaPoljaTag = velicinaTag;
		
		int[] velicinaData = new int[2];
		velicinaData[1] = velicinaPolja[2];
		this.velicinaPoljaData = velicinaData;
		
		
	}

}
