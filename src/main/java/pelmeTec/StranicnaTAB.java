/*
 * Collects rows of nine hex values through text fields, stores them as numbered strings in a list
 * model, and renders them as text through toString. dodajUListu reads and reformats the fields,
 * then either appends a new row or, when the add button reads "Izmeni", overwrites the row whose
 * number is held in redniBroj. izmeniElementIzListe copies a selected row back into the fields and
 * puts the add button into that edit mode. izbrisiIzliste removes a row and shifts or ends a
 * pending edit. The add button's label is the only edit-mode flag, and redniBroj is only read
 * while that label is "Izmeni".
 */
package pelmeTec;

import Utility.MyTextField;
import Utility.Usluge;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

/**
 * Panel for entering request table (TAB) rows: nine hex fields, add/edit/delete buttons, and a list of numbered
 * entries that toString serializes.
 */
public class StranicnaTAB extends JPanel {
	private static final long serialVersionUID = 1L;
	private JLabel jLabel1;
	private JLabel jLabel2;
	private JLabel jLabel3;
	private JLabel jLabel4;
	private JLabel jLabel5;
	private JLabel jLabel6;
	private JLabel jLabel7;
	private JLabel jLabel8;
	private JLabel jLabel9;
	private JLabel jLabel10;
	private JScrollPane jScrollPane1;
	private MyTextField jtfPN;
	private JButton jbDodajUListu;
	private JButton jbIzmeniUnos;
	private JButton jbObrisiIzListe;
	/**
	 * Raw JList that shows the row strings held in mod. izmeniElementIzListe casts its selected
	 * value to String, which holds because only strings are ever added.
	 */
	private JList jlElementi;
	private MyTextField jtfAV;
	private MyTextField jtfPA;
	private MyTextField jtfPF;
	private MyTextField jtfPT;
	private MyTextField jtfRW;
	private MyTextField jtfV;
	private MyTextField jtfVA;
	private MyTextField jtfWait;
	/**
	 * List model behind jlElementi. Every add, overwrite and delete goes through it, and toString
	 * reads rows back from it, so the visible list and the text output always come from the same
	 * data.
	 */
	private Model mod;
	/**
	 * The "N." token of the row loaded for editing, such as "3.". It is set by
	 * izmeniElementIzListe and renumbered by izbrisiIzliste. It is read only when the add button
	 * says "Izmeni".
	 */
	String redniBroj;

	/**
	 * initComponents must run first, because initWindow and initAction both use the components it
	 * creates. Swapping the order would make them dereference null fields.
	 */
	public StranicnaTAB() {

		initComponents();
		initWindow();
		initAction();
	}

	/**
	 * Each button delegates to one method. Those methods coordinate only through mod, redniBroj
	 * and the add button's label.
	 */
	private void initAction() {
		jbDodajUListu.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				dodajUListu();
			}
		});

		jbObrisiIzListe.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				izbrisiIzliste();
			}
		});

		jbIzmeniUnos.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				izmeniElementIzListe();
			}
		});
	}

	/**
	 * Loads the selected row back into the nine fields for editing. The row is not removed, so
	 * dodajUListu later overwrites it in place.
	 */
	protected void izmeniElementIzListe() {
		String value = (String) jlElementi.getSelectedValue();
		if (value == null) {
			Usluge.showMsgErr("Odaberite element iz liste koji želite da izmenite!");
			return;
		}
		// Tokens come back in the order dodajUListu writes them: the number, then V, WAIT, VA, PN,
		// PT, RW, PA, AV, PF. A row with fewer than ten tokens would make nextToken throw
		// NoSuchElementException partway through filling the fields.
		StringTokenizer stvalue = new StringTokenizer(value);
		// The number keeps its trailing dot, for example "3.". The two index calculations later
		// strip that dot.
		redniBroj = stvalue.nextToken();
		jtfV.setText(stvalue.nextToken());
		jtfWait.setText(stvalue.nextToken());
		jtfVA.setText(stvalue.nextToken());
		jtfPN.setText(stvalue.nextToken());
		jtfPT.setText(stvalue.nextToken());
		jtfRW.setText(stvalue.nextToken());
		jtfPA.setText(stvalue.nextToken());
		jtfAV.setText(stvalue.nextToken());
		jtfPF.setText(stvalue.nextToken());
		// From here the add button overwrites instead of appending, until dodajUListu saves or
		// izbrisiIzliste deletes the row being edited.
		jbDodajUListu.setText("Izmeni");

	}

	/**
	 * Removes the selected row. If a row is loaded for editing, it also keeps redniBroj pointing
	 * at that row. It shows an error when nothing is selected, with a separate message for an
	 * empty list.
	 */
	protected void izbrisiIzliste() {
		int indeks = jlElementi.getSelectedIndex();
		if (indeks != -1) {
			mod.removeElement(indeks);
			// A row loaded for editing moves up with the later rows; if it was deleted, the edit ends.
			if (jbDodajUListu.getText().equals("Izmeni")) {
				// Turns the stored number into a zero-based index. For redniBroj "4.", the
				// substring "4" minus 1 gives 3. If row 1 is deleted, 3 > 1, so redniBroj becomes
				// "3." and still names the same row. If row 3 is deleted instead, edit mode ends,
				// but the fields keep the loaded values.
				int ured = Integer.parseInt(redniBroj.substring(0, redniBroj.length() - 1)) - 1;
				if (ured > indeks)
					redniBroj = ured + ".";
				else if (ured == indeks)
					jbDodajUListu.setText("Dodaj");
			}
			// Deselects every row after removal, so a following edit or delete needs a fresh
			// selection.
			jlElementi.removeSelectionInterval(0, mod.getSize());
		} else if (mod.getSize() == 0) {
			Usluge.showMsgErr("Lista je prazna!");
		} else {
			Usluge.showMsgErr("Odaberite element iz liste koji želite da obrišete!");
		}

	}

	/**
	 * Validates and reformats all nine fields, then appends a numbered row or overwrites the one
	 * being edited. Finally it resets the fields to "0" and refreshes the list.
	 */
	protected void dodajUListu() {
		String v = "";
		try {
			// The text is parsed with a "0x" prefix, so users type bare hex digits. If parsing
			// fails, the trace is printed and the field stays empty, so the entry is not stored.
			v = Usluge.DtoX1(Usluge.toDec("0x" + jtfV.getText()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		String wait = "";
		try {
			// Each field's formatter matches the number given to its MyTextField constructor:
			// DtoX2 for the field built with 2, DtoX6 for 6, DtoX5 for 5, and DtoX1 for the rest.
			wait = Usluge.DtoX2(Usluge.toDec("0x" + jtfWait.getText()));
		} catch (Exception e) {
			e.printStackTrace();

		}
		String va = "";
		try {
			va = Usluge.DtoX6(Usluge.toDec("0x" + jtfVA.getText()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		String pn = "";
		try {
			pn = Usluge.DtoX1(Usluge.toDec("0x" + jtfPN.getText()));
		} catch (Exception e) {
			e.printStackTrace();

		}
		String pt = "";
		try {
			pt = Usluge.DtoX5(Usluge.toDec("0x" + jtfPT.getText()));
		} catch (Exception e) {
			e.printStackTrace();

		}
		String rw = "";
		try {
			rw = Usluge.DtoX1(Usluge.toDec("0x" + jtfRW.getText()));
		} catch (Exception e) {
			e.printStackTrace();

		}

		String pa = "";
		try {
			pa = Usluge.DtoX5(Usluge.toDec("0x" + jtfPA.getText()));
		} catch (Exception e) {
			e.printStackTrace();

		}

		String av = "";
		try {
			av = Usluge.DtoX1(Usluge.toDec("0x" + jtfAV.getText()));
		} catch (Exception e) {
			e.printStackTrace();

		}

		String pf = "";
		try {
			pf = Usluge.DtoX1(Usluge.toDec("0x" + jtfPF.getText()));
		} catch (Exception e) {
			e.printStackTrace();

		}

		// A single unparseable field rejects the whole entry. Nothing is added or overwritten,
		// edit mode stays as it was, and the typed values stay in the fields for correction.
		if (v.isEmpty() || wait.isEmpty() || va.isEmpty() || pn.isEmpty() || pt.isEmpty() || rw.isEmpty()
				|| pa.isEmpty() || av.isEmpty() || pf.isEmpty()) {
			Usluge.showMsgErr("Sva polja moraju biti heksadecimalni brojevi!");
			return;
		}
		String ulaz = "";
		// The button label decides the mode. It reads "Izmeni" only after izmeniElementIzListe
		// loaded a row and before that row is saved or deleted.
		if (jbDodajUListu.getText().equals("Izmeni")) {
			// redniBroj already ends with a dot, so the rebuilt row has the same "N. v wait ..."
			// shape as a newly added one. That keeps izmeniElementIzListe and toString working on
			// it.
			ulaz = "" + redniBroj + " " + v + " " + wait + " " + va + " " + pn + " " + pt + " " + rw + " " + pa + " "
					+ av + " " + pf;
			// redniBroj has the form "N." - drop the trailing dot to get the list position
			int ind = Integer.parseInt(redniBroj.substring(0, redniBroj.length() - 1)) - 1;
			// The position comes from the entry's own number, which matches the list index since
			// izbrisiIzliste keeps entries numbered 1..size in order; "3." becomes index 2.
			mod.setElementAt(ind, ulaz);
			jbDodajUListu.setText("Dodaj");
		} else {
			// A new row is numbered one past the current size. With two rows stored, it becomes
			// "3. " followed by the nine values separated by spaces.
			ulaz = "" + (mod.getSize() + 1) + ". " + v + " " + wait + " " + va + " " + pn + " " + pt + " " + rw + " "
					+ pa + " " + av + " " + pf;
			mod.addElement(ulaz);

		}

		// The fields return to the same "0" defaults set in initComponents. This happens only
		// after a successful add or overwrite.
		jtfV.setText("0");
		jtfWait.setText("0");
		jtfVA.setText("0");
		jtfPN.setText("0");
		jtfPT.setText("0");
		jtfRW.setText("0");
		jtfPA.setText("0");
		jtfAV.setText("0");
		jtfPF.setText("0");
		// Revalidates and repaints the list, its scroll pane and the panel so the changed row
		// shows at once.
		jlElementi.validate();
		jlElementi.repaint();
		jScrollPane1.validate();
		jScrollPane1.repaint();
		this.repaint();

	}

	/**
	 * Lays out the panel with GroupLayout. A 120-pixel left gap comes first, then a row of
	 * label-over-field columns followed by the add button. Below are the "TLB:" label and the
	 * scrolling list, with the edit and delete buttons beside the list.
	 */
	private void initWindow() {
		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		// Horizontally, each label shares a parallel group with its field, so a column is as wide
		// as the wider of the two. The VA, PT and PA fields are fixed at 63 pixels, and WAIT at
		// 26.
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
				layout.createSequentialGroup().addGap(120, 120, 120)
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addGroup(GroupLayout.Alignment.TRAILING,
										layout.createSequentialGroup()
												.addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 339,
														Short.MAX_VALUE)
												.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
												.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
														.addComponent(jbObrisiIzListe).addComponent(jbIzmeniUnos))
												.addGap(46, 46, 46))

								.addGroup(layout.createSequentialGroup()
										.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
												.addGroup(layout.createSequentialGroup()
														.addGroup(layout.createParallelGroup(
																GroupLayout.Alignment.TRAILING)
																.addComponent(jtfV, GroupLayout.DEFAULT_SIZE, 12,
																		Short.MAX_VALUE)
																.addComponent(jLabel1, GroupLayout.DEFAULT_SIZE,
																		GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
														.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
														.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
																.addGroup(layout.createSequentialGroup()
																		.addComponent(jLabel2, GroupLayout.DEFAULT_SIZE,
																				GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
																		.addGap(5, 5, 5))
																.addComponent(jtfWait, GroupLayout.PREFERRED_SIZE, 26,
																		GroupLayout.PREFERRED_SIZE))
														.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
														.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING,
																false)
																.addComponent(jLabel3, GroupLayout.DEFAULT_SIZE,
																		GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
																.addComponent(jtfVA,
																		GroupLayout.PREFERRED_SIZE, 63,
																		GroupLayout.PREFERRED_SIZE))
														.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
														.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
																.addComponent(jtfPN, GroupLayout.DEFAULT_SIZE, 13,
																		Short.MAX_VALUE)
																.addComponent(jLabel4, GroupLayout.DEFAULT_SIZE,
																		GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
														.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
														.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING,
																false)
																.addComponent(jLabel5, GroupLayout.DEFAULT_SIZE,
																		GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
																.addComponent(jtfPT,
																		GroupLayout.PREFERRED_SIZE, 63,
																		GroupLayout.PREFERRED_SIZE))
														.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
														.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
																.addComponent(jtfRW, GroupLayout.DEFAULT_SIZE, 17,
																		Short.MAX_VALUE)
																.addComponent(jLabel6, GroupLayout.DEFAULT_SIZE,
																		GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
														.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
														.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING,
																false)
																.addComponent(jLabel7, GroupLayout.DEFAULT_SIZE,
																		GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
																.addComponent(jtfPA,
																		GroupLayout.PREFERRED_SIZE, 63,
																		GroupLayout.PREFERRED_SIZE))
														.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
														.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
																.addComponent(jtfAV, GroupLayout.DEFAULT_SIZE, 17,
																		Short.MAX_VALUE)
																.addComponent(jLabel8, GroupLayout.DEFAULT_SIZE, 17,
																		Short.MAX_VALUE))
														.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
														.addGroup(
																layout.createParallelGroup(GroupLayout.Alignment.LEADING)
																		.addComponent(jtfPF, GroupLayout.DEFAULT_SIZE, 17,
																				Short.MAX_VALUE)
																		.addComponent(jLabel9, GroupLayout.DEFAULT_SIZE, 17,
																				Short.MAX_VALUE))
														.addGap(10, 10, 10))
												.addGroup(
														layout.createSequentialGroup().addComponent(jLabel10).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)))
										.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
										.addComponent(jbDodajUListu).addGap(48, 48, 48)))));

		// Vertically, each column stacks a 14-pixel-high label above its field. The add button is
		// aligned with the bottom of that row. The list is fixed at 105 pixels high, and the edit
		// and delete buttons are stacked beside its bottom edge.
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup().addGap(23, 23, 23)
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
								.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addGroup(layout.createSequentialGroup().addComponent(jLabel9,
												GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)
												.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
												.addComponent(jtfPF, GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
										.addGroup(layout.createSequentialGroup().addComponent(jLabel8,
												GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)
												.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
												.addComponent(jtfAV, GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
										.addGroup(layout.createSequentialGroup().addComponent(jLabel7,
												GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)
												.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
												.addComponent(jtfPA, GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
										.addGroup(layout.createSequentialGroup().addComponent(jLabel6,
												GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)
												.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
												.addComponent(jtfRW, GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
										.addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
												.addGroup(layout.createSequentialGroup().addComponent(jLabel5,
														GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)
														.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
														.addComponent(jtfPT, GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
												.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
														.addGroup(layout.createSequentialGroup()
																.addComponent(jLabel4, GroupLayout.PREFERRED_SIZE, 14,
																		GroupLayout.PREFERRED_SIZE)
																.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
																.addComponent(jtfPN, GroupLayout.PREFERRED_SIZE,
																		GroupLayout.DEFAULT_SIZE,
																		GroupLayout.PREFERRED_SIZE))
														.addGroup(layout.createSequentialGroup()
																.addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 14,
																		GroupLayout.PREFERRED_SIZE)
																.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
																.addComponent(jtfVA, GroupLayout.PREFERRED_SIZE,
																		GroupLayout.DEFAULT_SIZE,
																		GroupLayout.PREFERRED_SIZE))
														.addGroup(layout.createSequentialGroup()
																.addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 14,
																		GroupLayout.PREFERRED_SIZE)
																.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
																.addComponent(jtfWait, GroupLayout.PREFERRED_SIZE,
																		GroupLayout.DEFAULT_SIZE,
																		GroupLayout.PREFERRED_SIZE))
														.addGroup(layout.createSequentialGroup()
																.addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 14,
																		GroupLayout.PREFERRED_SIZE)
																.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
																.addComponent(jtfV, GroupLayout.PREFERRED_SIZE,
																		GroupLayout.DEFAULT_SIZE,
																		GroupLayout.PREFERRED_SIZE)))))
								.addComponent(jbDodajUListu))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jLabel10)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(jScrollPane1,
								GroupLayout.PREFERRED_SIZE, 105, GroupLayout.PREFERRED_SIZE)
								.addGroup(layout.createSequentialGroup().addComponent(jbIzmeniUnos)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(jbObrisiIzListe)))
						.addContainerGap(19, Short.MAX_VALUE)));
	}

	/**
	 * Creates every component before any layout or listener uses it, and sets initial texts. The
	 * number given to each MyTextField matches the formatter dodajUListu applies to that field.
	 */
	private void initComponents() {

		jtfV = new MyTextField(1);
		jLabel1 = new JLabel();
		jLabel2 = new JLabel();
		jtfWait = new MyTextField(2);
		jLabel3 = new JLabel();
		jtfVA = new MyTextField(6);
		jLabel4 = new JLabel();
		jtfPN = new MyTextField(1);
		jLabel5 = new JLabel();
		jtfPT = new MyTextField(5);
		jLabel6 = new JLabel();
		jtfRW = new MyTextField(1);
		jLabel7 = new JLabel();
		jtfPA = new MyTextField(5);
		jLabel8 = new JLabel();
		jtfAV = new MyTextField(1);
		jLabel9 = new JLabel();
		jtfPF = new MyTextField(1);
		jbDodajUListu = new JButton();
		jScrollPane1 = new JScrollPane();
		jlElementi = new JList<String>();
		jbObrisiIzListe = new JButton();
		jbIzmeniUnos = new JButton();
		jLabel10 = new JLabel();

		setBackground(Color.white);

		jtfV.setHorizontalAlignment(SwingConstants.CENTER);
		// Every field starts at "0", so an untouched field parses as zero instead of failing the
		// hex check in dodajUListu.
		jtfV.setText("0");

		jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel1.setText(" V ");
		jLabel1.setHorizontalTextPosition(SwingConstants.CENTER);
		jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel2.setText("WAIT");
		jLabel2.setHorizontalTextPosition(SwingConstants.CENTER);

		jtfWait.setHorizontalAlignment(SwingConstants.CENTER);
		jtfWait.setText("0");

		jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel3.setText("VA");
		jLabel3.setHorizontalTextPosition(SwingConstants.CENTER);

		jtfVA.setHorizontalAlignment(SwingConstants.CENTER);
		jtfVA.setText("0");

		jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel4.setText("PN");
		jLabel4.setHorizontalTextPosition(SwingConstants.CENTER);

		jtfPN.setHorizontalAlignment(SwingConstants.CENTER);
		jtfPN.setText("0");

		jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel5.setText("PT");
		jLabel5.setHorizontalTextPosition(SwingConstants.CENTER);

		jtfPT.setHorizontalAlignment(SwingConstants.CENTER);
		jtfPT.setText("0");

		jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel6.setText("RW");
		jLabel6.setHorizontalTextPosition(SwingConstants.CENTER);

		jtfRW.setHorizontalAlignment(SwingConstants.CENTER);
		jtfRW.setText("0");

		jLabel7.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel7.setText("PA");
		jLabel7.setHorizontalTextPosition(SwingConstants.CENTER);

		jtfPA.setHorizontalAlignment(SwingConstants.CENTER);
		jtfPA.setText("0");

		jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel8.setText("AV");
		jLabel8.setHorizontalTextPosition(SwingConstants.CENTER);

		jtfAV.setHorizontalAlignment(SwingConstants.CENTER);
		jtfAV.setText("0");

		jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel9.setText("PF");
		jLabel9.setHorizontalTextPosition(SwingConstants.CENTER);

		jtfPF.setHorizontalAlignment(SwingConstants.CENTER);
		jtfPF.setText("0");

		// "Dodaj" is the label for append mode. dodajUListu and izbrisiIzliste compare against
		// "Izmeni" to detect edit mode, so changing these texts changes the mode logic.
		jbDodajUListu.setText("Dodaj");

		jScrollPane1.setViewportView(jlElementi);

		jbObrisiIzListe.setText("Obriši");

		jbIzmeniUnos.setText("Izmeni");

		jLabel10.setText("TLB:");
		// The list model is attached here. Every later read or write of rows goes through mod
		// rather than through jlElementi.
		mod = new Model(32);
		jlElementi.setModel(mod);
	}

	/**
	 * Serializes the rows as a "TAB n" header followed by one line per row, with the leading "N."
	 * number removed from each row.
	 */
	@Override
	public String toString() {
		
		// The header ends with "\n", while rows are separated by "\r\n". An empty list gives just
		// "TAB 0\n".
		String povr="TAB "+mod.getSize()+"\n";
		for(int i=0;i<mod.getSize();i++)
		{
			String elm=mod.getElementAt(i).toString().trim();
			// Everything after the first dot is kept and trimmed. "1. a b c" becomes "a b c". A
			// row with no dot gives indexOf -1, so start index 0 keeps the whole row. The last row
			// gets no separator here.
			povr+=elm.substring(elm.indexOf(".")+1,elm.length()).trim()+(mod.getSize()==i+1?"":"\r\n");
		}	
		// A final "\r\n" is added only when at least one row exists. Two rows "1. a" and "2. b"
		// produce "TAB 2\na\r\nb\r\n".
		return povr+(mod.getSize()>0?"\r\n":"");
	}

}
