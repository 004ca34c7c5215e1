/*
 * Keeps an editable list of V, D, TAG and Data rows, each shown with a leading number such as
 * "3.", and turns the list into a text block through toString. The three buttons call dodajNovo,
 * izmeniSel and obrisiSel, which all work on the shared list model mod. Edit mode has no flag of
 * its own: it is on while the add button reads "Izmeni", and redniBroj then holds the number token
 * of the row being edited. So izmeniSel must run before dodajNovo can replace a row.
 * setVrstaPreslikavanja picks the header word that toString writes.
 */
package pelmeTec;

import Utility.MyTextField;
import Utility.Usluge;

import java.awt.Color;
import java.awt.Dimension;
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

public class StranicnDirektnaTagData	extends JPanel
{
	private static final long	serialVersionUID		= 1L;
	private JLabel				jLabel1;
	private JLabel				jLabel10;
	private JLabel				jLabel2;
	private JLabel				jLabel3;
	private JLabel				jLabel4;
	private JScrollPane			jScrollPane1;
	private JButton				jbDodajUListu;
	private JButton				jbIzmeniUnos;
	private JButton				jbObrisiIzListe;
	private JList				jlElementi;
	private MyTextField			jtfD;
	private MyTextField			jtfData;
	private MyTextField			jtfTag;
	private MyTextField			jtfV;

	// vrsta preslikavanja (0, 1 ili 2), odredjuje oznaku u toString()
	private int VrstaPreslikavanja = 0;
	/**
	 * List model behind jlElementi; dodajNovo stores each row as a String "n. V D TAG Data", with
	 * n counting from 1.
	 */
	Model mod;
	/**
	 * Number token of the row loaded by izmeniSel, with its dot (e.g. "3."); read only while the
	 * add button reads "Izmeni".
	 */
	String redniBroj;

	/** Creates new form StranicnDirektnaTagData */
	public StranicnDirektnaTagData()
	{
		// initComponent must run first: it creates the widgets and the model that the layout and
		// the listeners use.
		this.initComponent();
		this.initLayOut();
		this.initAction();
	}

	private void initAction()
	{
		this.jbDodajUListu.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent event)
			{
				StranicnDirektnaTagData.this.dodajNovo();
			}
		});

		this.jbIzmeniUnos.addActionListener(new ActionListener()
		{

			@Override
			public void actionPerformed(ActionEvent event)
			{
				StranicnDirektnaTagData.this.izmeniSel();

			}
		});

		this.jbObrisiIzListe.addActionListener(new ActionListener()
		{

			@Override
			public void actionPerformed(ActionEvent event)
			{
				StranicnDirektnaTagData.this.obrisiSel();

			}
		});
	}

	/**
	 * Deletes the selected row; rows after it are renumbered, so the rows stay numbered 1..size in
	 * order.
	 */
	protected void obrisiSel()
	{
		// getSelectedIndex gives -1 when no row is selected, which sends control to the error
		// messages below.
		final int indeks = this.jlElementi.getSelectedIndex();
		if(indeks != -1)
		{
			this.mod.removeElement(indeks);
			// A row loaded for editing moves up with the later rows; if it was deleted, the edit ends.
			if(this.jbDodajUListu.getText().equals("Izmeni"))
			{
				// Turns the edited row's token into its old zero-based index: "5." gives 4. After
				// deleting index 2, that row is number 4, so 4 > 2 stores "4.". Deleting index 4
				// itself ends the edit, but the fields keep its values. A row above the deleted
				// one keeps its number.
				final int ured = Integer.parseInt(this.redniBroj.substring(0, this.redniBroj.length() - 1)) - 1;
				if(ured > indeks)
					this.redniBroj = ured + ".";
				else if(ured == indeks)
					this.jbDodajUListu.setText("Dodaj");
			}
			// Clears any selection left after the removal, so no row stays highlighted.
			this.jlElementi.removeSelectionInterval(0, this.mod.getSize());
		}
		else
		{
			if(this.mod.getSize() == 0)
			{
				Usluge.showMsgErr("Lista je prazna!");
			}
			else
			{
				Usluge.showMsgErr("Odaberite element iz liste koji želite da obrišete!");
			}
		}
	}

	protected void izmeniSel()
	{
		final String value = (String) this.jlElementi.getSelectedValue();
		if(value == null)
		{
			Usluge.showMsgErr("Odaberite element iz liste koji želite da izmenite!");
			return;
		}
		// Splits on whitespace and expects the order dodajNovo writes: number, V, D, TAG, Data. A
		// row with fewer than five tokens makes nextToken throw NoSuchElementException.
		final StringTokenizer stvalue = new StringTokenizer(value);
		this.redniBroj = stvalue.nextToken();
		this.jtfV.setText(stvalue.nextToken());
		this.jtfD.setText(stvalue.nextToken());
		this.jtfTag.setText(stvalue.nextToken());
		this.jtfData.setText(stvalue.nextToken());
		// Enters edit mode: the next click on the add button replaces the loaded row instead of
		// appending. Loading another row first just overwrites redniBroj and the fields.
		this.jbDodajUListu.setText("Izmeni");
	}

	/**
	 * Builds a row from the inputs, read as hex by prefixing "0x"; V and D are formatted with
	 * DtoX1 and TAG with DtoX6. A field that fails to parse, or a Data that is not hex digits,
	 * leaves the row unstored and the user is told.
	 */
	protected void dodajNovo()
	{
		String v = "";

		try
		{
			// Each conversion has its own try, so a failure leaves only that value empty. The
			// check below then rejects the empty string, rather than the exception stopping the
			// method.
			v = Usluge.DtoX1(Usluge.toDec("0x" + this.jtfV.getText()));

		}
		catch(final Exception e)
		{
			e.printStackTrace();
		}
		String d = "";
		try
		{
			d = Usluge.DtoX1(Usluge.toDec("0x" + this.jtfD.getText()));

		}
		catch(final Exception e)
		{
			e.printStackTrace();
		}

		String tag = "";

		try
		{
			tag = Usluge.DtoX6(Usluge.toDec("0x" + this.jtfTag.getText()));

		}
		catch(final Exception e)
		{
			e.printStackTrace();
		}
		String data = "";
		try
		{
			data = this.jtfData.getText();

		}
		catch(final Exception e)
		{
			e.printStackTrace();
		}
		// The pattern needs at least one hex digit, so an empty Data is rejected. Data is stored
		// exactly as typed, without the reformatting applied to V, D and TAG.
		if(v.isEmpty() || d.isEmpty() || tag.isEmpty() || !data.matches("[0-9A-Fa-f]+"))
		{
			Usluge.showMsgErr("V, D, TAG i Data moraju biti heksadecimalni brojevi!");
			return;
		}
		String ulaz = "";
		if(this.jbDodajUListu.getText().equals("Izmeni"))
		{
			// Reuses the row's existing number token, so the edited row keeps its place and
			// number.
			ulaz = this.redniBroj + " " + v + " " + d + " " + tag + " " + data;
			// Same derivation as in obrisiSel: "3." gives index 2. The call passes the index first
			// and the row text second.
			final int ind = Integer.parseInt(this.redniBroj.substring(0, this.redniBroj.length() - 1)) - 1;
			this.mod.setElementAt(ind, ulaz);
			this.jbDodajUListu.setText("Dodaj");
		}
		else
		{
			// The new number is size+1; deletions renumber the rows, so it never repeats one.
			ulaz = this.mod.getSize() + 1 + ". " + v + " " + d + " " + tag + " " + data;
			// With two rows in the list, the new row starts "3. ". The number ends at the first
			// dot, which is where toString and the index parsing cut it.
			this.mod.addElement(ulaz);
		}
		// Both branches reset all four inputs to "0" for the next row.
		this.jtfV.setText("0");
		this.jtfD.setText("0");
		this.jtfTag.setText("0");
		this.jtfData.setText("0");
		this.jlElementi.validate();
		this.jlElementi.repaint();
		this.jScrollPane1.validate();
		this.jScrollPane1.repaint();
		this.repaint();

	}

	private void initLayOut()
	{
		final GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		// Horizontally there are 168-pixel left and 227-pixel right margins. The V, D, TAG and
		// Data columns (each label over its field, indented 10) sit above the list, with the three
		// buttons stacked in a column to their right.
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGap(168, 168, 168)
			.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)

					.addGroup(layout.createSequentialGroup().addComponent(this.jLabel10).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 231, GroupLayout.PREFERRED_SIZE))

					.addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
						.addGroup(layout.createSequentialGroup().addGap(10, 10, 10).addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false).addComponent(this.jLabel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(this.jtfV, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false).addComponent(this.jLabel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(this.jtfD, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.jLabel2, GroupLayout.DEFAULT_SIZE, 78, Short.MAX_VALUE).addComponent(this.jtfTag, GroupLayout.DEFAULT_SIZE, 78, Short.MAX_VALUE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false).addComponent(this.jLabel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(this.jtfData, GroupLayout.DEFAULT_SIZE, 63, Short.MAX_VALUE)))

						.addComponent(this.jScrollPane1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 197, Short.MAX_VALUE))

						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false).addComponent(this.jbDodajUListu).addComponent(this.jbIzmeniUnos, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(this.jbObrisiIzListe, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))).addGap(227, 227, 227)));

		// Vertically the content starts 23 pixels down. The Data field is shifted 20 pixels to sit
		// about level with the V, D and TAG fields under their 14-pixel labels. The list below is
		// 105 pixels tall, with at least 51 pixels beneath.
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGap(23, 23, 23).addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGap(20, 20, 20).addComponent(this.jtfData, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addGroup(layout.createSequentialGroup().addComponent(this.jLabel1, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.jtfV, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))).addComponent(this.jbDodajUListu).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.jLabel4, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE).addComponent(this.jLabel2, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE).addComponent(this.jLabel3, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.jtfD, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(this.jtfTag, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING).addGroup(layout.createSequentialGroup().addComponent(this.jLabel10).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.jScrollPane1, GroupLayout.PREFERRED_SIZE, 105, GroupLayout.PREFERRED_SIZE)).addGroup(layout.createSequentialGroup().addComponent(this.jbIzmeniUnos).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.jbObrisiIzListe))).addContainerGap(51, Short.MAX_VALUE)));

	}

	private void initComponent()
	{
		this.jScrollPane1=new JScrollPane();
		this.jlElementi=new JList();
		this.jbObrisiIzListe=new JButton();
		this.jbIzmeniUnos=new JButton();
		this.jtfV=new MyTextField(1);
		this.jLabel1=new JLabel();
		this.jLabel2=new JLabel();
		this.jtfTag=new MyTextField(4);
		this.jLabel3=new JLabel();
		this.jtfData=new MyTextField(3);
		this.jLabel10=new JLabel();
		this.jbDodajUListu=new JButton();
		this.jLabel4=new JLabel();
		this.jtfD=new MyTextField(1);

		this.setBackground(new Color(255, 255, 255));
		this.setMinimumSize(new Dimension(650, 245));
		this.setPreferredSize(new Dimension(650, 245));

		this.jScrollPane1.setViewportView(this.jlElementi);

		this.jbObrisiIzListe.setText("Obriši");

		this.jbIzmeniUnos.setText("Izmeni");

		// setColumns fixes each field's preferred width: one column for V and D, six for TAG and
		// Data.
		this.jtfV.setColumns(1);
		this.jtfV.setHorizontalAlignment(SwingConstants.CENTER);
		this.jtfV.setText("0");

		this.jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLabel1.setText(" V ");
		this.jLabel1.setHorizontalTextPosition(SwingConstants.CENTER);

		this.jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLabel2.setText("TAG");
		this.jLabel2.setHorizontalTextPosition(SwingConstants.CENTER);

		this.jtfTag.setColumns(6);
		this.jtfTag.setHorizontalAlignment(SwingConstants.CENTER);
		this.jtfTag.setText("0");

		this.jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLabel3.setText("Data");
		this.jLabel3.setHorizontalTextPosition(SwingConstants.CENTER);

		this.jtfData.setColumns(6);
		this.jtfData.setHorizontalAlignment(SwingConstants.CENTER);
		this.jtfData.setText("0");

		this.jLabel10.setText("Podaci:");

		this.jbDodajUListu.setText("Dodaj");

		this.jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLabel4.setText(" D ");
		this.jLabel4.setHorizontalTextPosition(SwingConstants.CENTER);

		this.jtfD.setColumns(1);
		this.jtfD.setHorizontalAlignment(SwingConstants.CENTER);
		this.jtfD.setText("0");

		// The capacity of 8 only presizes the vector; it does not limit the number of rows.
		this.mod=new Model(8);
		this.jlElementi.setModel(this.mod);

	}

	/**
	 * mod.getElemntAt() podrazumeva pre svakog elementa npr "1." pa da bi dobili element za snimanje
	 * mora da se prvo iseče broj zajedno sa tackom
	 */
	@Override
	public String toString()
	{
		// This default header stays for any VrstaPreslikavanja other than 0, 1 or 2. The branches
		// below only swap the keyword, and the row count follows it in every case.
		String povr="TAG_I_DATA "+this.mod.getSize()+"\r\n";
		if(this.VrstaPreslikavanja == 0)
		{
			povr="TAG_I_DATA "+this.mod.getSize()+"\r\n";
		}
		else if(this.VrstaPreslikavanja == 1)
		{
			povr="TAG_I_DATA0 "+this.mod.getSize()+"\r\n";
		}
		else if(this.VrstaPreslikavanja == 2)
		{
			povr="TAG_I_DATA1 "+this.mod.getSize()+"\r\n";
		}

		for(int i=0; i < this.mod.getSize(); i++)
		{
			// Cuts through the first dot and trims, so "2. a b c d" becomes "a b c d". Rows are
			// joined by CRLF, with none after the last row.
			final String elm=this.mod.getElementAt(i).toString().trim();
			povr+=elm.substring(elm.indexOf(".") + 1, elm.length()).trim()+(this.mod.getSize() == i + 1?"":"\r\n");
		}
		// A final CRLF is added only when rows exist. Two rows in mode 1 give "TAG_I_DATA0 2",
		// row1, row2, each ending in CRLF, and an empty list in mode 0 gives just "TAG_I_DATA 0"
		// and CRLF.
		return povr+(this.mod.getSize() > 0?"\r\n":"");
	}

	/**
	 * Replaces the TAG and Data fields with new MyTextFields built from the arguments and rebuilds
	 * the layout around them. Text in the old fields is lost, and setColumns(6) is not applied
	 * here as it is in initComponent. dodajNovo reads the new fields through the same references.
	 */
	public void setNumColums(final int tag, final int data)
	{
		this.jtfTag=new MyTextField(tag);
		this.jtfTag.setHorizontalAlignment(SwingConstants.CENTER);
		this.jtfTag.setText("0");
		this.jtfData=new MyTextField(data);
		this.jtfData.setHorizontalAlignment(SwingConstants.CENTER);
		this.jtfData.setText("0");
		this.initLayOut();
	}

	/**
	 * @return the vrstaPreslikavanja
	 */
	public int getVrstaPreslikavanja()
	{
		return this.VrstaPreslikavanja;
	}

	/**
	 * @param vrstaPreslikavanja
	 *            the vrstaPreslikavanja to set
	 */
	public void setVrstaPreslikavanja(final int vrstaPreslikavanja)
	{
		// No range check: a value other than 0, 1 or 2 makes toString fall back to the plain
		// header.
		this.VrstaPreslikavanja=vrstaPreslikavanja;
	}
}
