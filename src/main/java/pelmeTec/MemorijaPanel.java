/*
 * Swing panel that keeps an editable list of numbered address/data rows, each stored in a Model as
 * the text "N. adresa data", and writes the list out as text through toString. The constructor
 * creates the components, then lays them out, then wires the three buttons, and layout and
 * listeners both use fields created in the first step. The add button's label doubles as the mode
 * flag: Izmeni copies the selected row into the two fields and relabels that button, and its next
 * click overwrites the row instead of appending. Deleting renumbers the later rows through Model
 * and keeps a pending edit pointing at the right row.
 */
package pelmeTec;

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
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

public class MemorijaPanel extends JPanel {

	private static final long serialVersionUID = 1L;
	
	private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JButton jbDodajUListu;
    private javax.swing.JButton jbIzmeniUnos;
    private javax.swing.JButton jbObrisiIzListe;
    /**
     * Shows mod; rows are plain strings, so izmeniElementIzListe casts the selected value to
     * String.
     */
    private javax.swing.JList jlElementi;
    private javax.swing.JTextField jtfAdresa;
    private javax.swing.JTextField jtfData;
    
    /**
     * Backing list of rows, created in initComponent and shared by the three button actions and
     * toString.
     */
    private Model mod;
	/**
	 * Number prefix of the row loaded for editing, dot included, e.g. "3."; meaningful only while
	 * jbDodajUListu reads Izmeni, because izmeniElementIzListe assigns it before setting that
	 * label.
	 */
	String redniBroj;
    
    public MemorijaPanel() {
    	super();
    	// initComponent has to come first, since initLayOut and initAction dereference the fields
    	// it creates and would throw NullPointerException otherwise.
    	initComponent();
    	initLayOut();
        initAction();
        
        
        
	}

	private void initAction() {
		jbDodajUListu.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				dodajUListu();
			}
		});
		
		jbObrisiIzListe.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent evt) {
				izbrisiIzliste();
			}
		});
		
		jbIzmeniUnos.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent evt) {
				izmeniElementIzListe();
			}
		});
	}

	/**
	 * Deletes the selected row; later rows are renumbered, so the "N." prefixes stay 1..size in
	 * order.
	 */
	protected void izbrisiIzliste() {
		int indeks = jlElementi.getSelectedIndex();
		if (indeks != -1) {
			mod.removeElement(indeks);
			// A row loaded for editing moves up with the later rows; if it was deleted, the edit ends.
			if (jbDodajUListu.getText().equals("Izmeni")) {
				// ured is the edited row's old zero-based index, which is also its new one-based
				// number once a row above it is removed. Example: editing "3." gives ured 2;
				// deleting index 0 shifts it so redniBroj becomes "2.", deleting index 2 removes
				// the edited row and ends the edit, deleting index 3 leaves it unchanged.
				int ured = Integer.parseInt(redniBroj.substring(0, redniBroj.length() - 1)) - 1;
				if (ured > indeks)
					redniBroj = ured + ".";
				else if (ured == indeks)
					jbDodajUListu.setText("Dodaj");
			}
			// Clears the whole selection, so the next delete or edit needs a fresh choice.
			jlElementi.removeSelectionInterval(0, mod.getSize());
		} else {
			// Nothing is selected; the message tells an empty list apart from a missing choice.
			if (mod.getSize() == 0) {
				Usluge.showMsgErr("Lista je prazna!");
			} else {
				Usluge.showMsgErr("Odaberite element iz liste koji \u017eelite da obri\u0161ete!");
			}
		}
		
	}

	protected void izmeniElementIzListe() {
		
		String value = (String) jlElementi.getSelectedValue();
		// Without a selection nothing happens and the current mode is kept.
		if (value == null) {
			return;
		}
		// Splitting on whitespace expects the three-part row that dodajUListu writes: the number
		// with its dot, then the address, then the data.
		StringTokenizer stvalue = new StringTokenizer(value);
		redniBroj = stvalue.nextToken();
		jtfAdresa.setText(stvalue.nextToken());
		jtfData.setText(stvalue.nextToken());
		// Enters edit mode; clicking Izmeni on another row just replaces redniBroj, so the later
		// save goes to that row.
		jbDodajUListu.setText("Izmeni");
	}

	protected void dodajUListu() {
		String adresa="";
		// Both fields are read as hex digits without a prefix; on a parse failure the trace is
		// printed and that column stays empty, so the row is not stored.
		try {
			// The address and the data go through different Usluge conversions before being
			// stored, so the row text can differ from what was typed.
			adresa = Usluge.DtoXV( Usluge.toDec("0x"+  jtfAdresa.getText()));
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		String data="";
		try {
			data = Usluge.DtoX4( Usluge.toDec("0x"+jtfData.getText()));

		}
		catch (Exception e) {
			e.printStackTrace();
		}
		// The fields keep their text on rejection, so the user can correct the entry.
		if (adresa.isEmpty() || data.isEmpty()) {
			Usluge.showMsgErr("Adresa i podatak moraju biti heksadecimalni brojevi!");
			return;
		}
		String ulaz = "";
		// Edit mode keeps the row's own number; Model.setElementAt fires no change event, so the
		// validate and repaint calls below are what make the list show the new text.
		if (jbDodajUListu.getText().equals("Izmeni")){
			ulaz = redniBroj + " " + adresa + " " + data;

			// redniBroj has the form "N.", so drop the trailing dot
			int ind = Integer.parseInt(redniBroj.substring(0, redniBroj.length() - 1));
			// Example: "3." parses to 3, which is list index 2.
			ind -=1;
			mod.setElementAt(ind, ulaz);
			// Leaving edit mode makes the next click append again.
			jbDodajUListu.setText("Dodaj");
		} else {
			// Numbers stay consecutive because Model renumbers on removal, so size+1 never
			// collides; with two rows the new one starts "3. ".
			ulaz = (mod.getSize()+1) + ". " + adresa + " " + data;
			mod.addElement(ulaz);
		}
		
		
		// Both fields go back to "0", their start-up text.
		jtfAdresa.setText("0");
		jtfData.setText("0");
		jlElementi.validate();
		jlElementi.repaint();
		jScrollPane1.validate();
		jScrollPane1.repaint();
		repaint();
		
	}

	/**
	 * Creates every component and the model; the panel's minimum and preferred size are both
	 * 650x245.
	 */
	private void initComponent() {
		 jScrollPane1 = new javax.swing.JScrollPane();
	     jlElementi = new javax.swing.JList<>();
	     jbObrisiIzListe = new javax.swing.JButton();
	     jbIzmeniUnos = new javax.swing.JButton();
	     jLabel2 = new javax.swing.JLabel();
	     jtfAdresa = new javax.swing.JTextField();
	     jLabel3 = new javax.swing.JLabel();
	     jtfData = new javax.swing.JTextField();
	     jLabel10 = new javax.swing.JLabel();
	     jbDodajUListu = new javax.swing.JButton();
		 
		 
         	setBackground(new Color(255, 255, 255));
         	setMinimumSize(new Dimension(650, 245));
         	setPreferredSize(new Dimension(650, 245));

         	jScrollPane1.setViewportView(jlElementi);
		         
         	jbObrisiIzListe.setText("Obriši");
         	jbIzmeniUnos.setText("Izmeni");
         	
         	jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
         	jLabel2.setText("Adresa");
         	jLabel2.setHorizontalTextPosition(SwingConstants.CENTER);
		         
         	jtfAdresa.setColumns(6);
         	jtfAdresa.setHorizontalAlignment(SwingConstants.CENTER);
         	jtfAdresa.setText("0");
		         
         	jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
         	jLabel3.setText("Podatak");
         	jLabel3.setHorizontalTextPosition(SwingConstants.CENTER);
		         
         	jtfData.setColumns(6);
         	jtfData.setHorizontalAlignment(SwingConstants.CENTER);
         	jtfData.setText("0");
		         
         	jLabel10.setText("Podaci:");
		         
         	jbDodajUListu.setText("Dodaj");
         	
         	// 100 is only the Vector's initial capacity; the list can grow past it.
         	mod = new Model(100);
         	jlElementi.setModel(mod);
		}

	/**
	 * The Adresa and Podatak labels and fields sit side by side above the scrolling list, with the
	 * three buttons in a column to their right; fixed gaps of 168 and 227 pixels pad the left and
	 * right edges.
	 */
	private void initLayOut() {
		GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(168, 168, 168)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLabel10)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 220, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(layout.createSequentialGroup()
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                    .addComponent(jLabel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(jtfAdresa, GroupLayout.DEFAULT_SIZE, 87, Short.MAX_VALUE))
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                    .addComponent(jLabel3, GroupLayout.DEFAULT_SIZE, 93, Short.MAX_VALUE)
                                    .addComponent(jtfData, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 93, Short.MAX_VALUE)))
                            .addComponent(jScrollPane1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 186, Short.MAX_VALUE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(jbDodajUListu)
                            .addComponent(jbIzmeniUnos, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jbObrisiIzListe, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
                .addGap(227, 227, 227))
        );
        // Vertically, Dodaj lines up with the field row, while Izmeni and Obriši align with the
        // lower edge of the 105-pixel-high list.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(23, 23, 23)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jbDodajUListu)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(jtfAdresa, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(jtfData, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jLabel10)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 105, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(jbIzmeniUnos)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jbObrisiIzListe)))
                .addContainerGap(51, Short.MAX_VALUE))
        );
	}
	
	@Override
	public String toString(){
	   	String povr="";
	   	
	   	// The header line ends with "\n", while the rows are joined and ended with "\r\n".
	   	povr = "RAM " + mod.getSize() + "\n";
	   	for (int i = 0; i < mod.getSize(); i++) {
	   		// The first dot is the one after the row number, so cutting after it keeps only
	   		// "adresa data"; e.g. "1. 0010 00FF" becomes "0010 00FF".
	   		String elm = mod.getElementAt(i).toString().trim();
	   		povr += (elm.substring(elm.indexOf(".") + 1, elm.length()).trim()) + (mod.getSize() == (i+1) ? "":"\r\n");
	   	}
	   	// Two rows give "RAM 2\n0010 00FF\r\n0020 0001\r\n", and an empty list gives only "RAM
	   	// 0\n".
	   	povr += (mod.getSize()>0 ? "\r\n" : "");
	   	
	    return povr;        
	}

}
