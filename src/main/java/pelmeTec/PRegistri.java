/*
 * Swing panel that keeps an editable list of numbered name/value rows, stored in a Model as the
 * text "N. ime vrednost", and writes them out through toString under a REGISTRI header.
 * Construction creates the components, then the layout, then the listeners, and the last two rely
 * on fields that already exist. The add button's label is the edit flag: Izmeni copies the
 * selected row into the fields and relabels that button, and the next add click replaces that row
 * instead of appending. Deletion renumbers the later rows via Model and shifts or ends a pending
 * edit to match.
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

public class PRegistri extends JPanel {

	private static final long serialVersionUID = 1L;
	
	private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JButton jbDodajUListu;
    private javax.swing.JButton jbIzmeniUnos;
    private javax.swing.JButton jbObrisiIzListe;
    /**
     * Displays mod; its entries are Strings, which izmeniElementIzListe relies on when casting the
     * selection.
     */
    private javax.swing.JList jlElementi;
    private javax.swing.JTextField jtfIme;
    private javax.swing.JTextField jtfVrednost;
    
    /**
     * Row store used by all three actions and by toString; created in initComponents.
     */
    private Model mod;
	/**
	 * Number prefix with its dot, e.g. "5.", of the row being edited; read only while
	 * jbDodajUListu shows Izmeni, a label that izmeniElementIzListe sets right after assigning
	 * this.
	 */
	String redniBroj;
    
    public PRegistri() {
    	super();
    	// initComponents must run before initLayout and initAction, which both dereference the
    	// fields it creates.
    	initComponents();
    	initLayout();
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

	protected void izmeniElementIzListe() {
		String value = (String) jlElementi.getSelectedValue();
		// No selection: return without touching the fields or the mode.
		if (value == null) {
			return;
		}
		// Tokens are split on whitespace; dodajUListu stores only one-word names and parsed values,
		// so a row holds three tokens.
		StringTokenizer stvalue = new StringTokenizer(value);
		redniBroj = stvalue.nextToken();
		jtfIme.setText(stvalue.nextToken());
		jtfVrednost.setText(stvalue.nextToken());
		// From now on the add button saves into the row named by redniBroj; loading another row
		// first simply retargets the edit.
		jbDodajUListu.setText("Izmeni");
	}

	/**
	 * Deletes the selected row and renumbers the later rows, then clears the selection so a
	 * repeated click deletes nothing by accident.
	 */
	protected void izbrisiIzliste() {
		int indeks = jlElementi.getSelectedIndex();
		if (indeks != -1) {
			mod.removeElement(indeks);
			// A row loaded for editing moves up with the later rows; if it was deleted, the edit ends.
			if (jbDodajUListu.getText().equals("Izmeni")) {
				// ured is the edited row's zero-based index before removal. Example: editing "5."
				// gives ured 4; deleting index 1 moves that row up, so redniBroj becomes "4.";
				// deleting index 4 removes it and returns the button to Dodaj; deleting index 6
				// changes nothing.
				int ured = Integer.parseInt(redniBroj.substring(0, redniBroj.length() - 1)) - 1;
				if (ured > indeks)
					redniBroj = ured + ".";
				else if (ured == indeks)
					jbDodajUListu.setText("Dodaj");
			}
			// Clears any selection left over after the removal.
			jlElementi.removeSelectionInterval(0, mod.getSize());
		} else {
			// Reached when nothing is selected; an empty list gets its own message.
			if (mod.getSize() == 0) {
				Usluge.showMsgErr("Lista je prazna!");
			} else {
				Usluge.showMsgErr("Odaberite element iz liste koji \u017eelite da obri\u0161ete!");
			}
		}
	}

	/**
	 * The name is stored exactly as typed; only the value is parsed as unprefixed hex. A row with
	 * an empty or spaced name or an unparsable value is not stored.
	 */
	protected void dodajUListu() {
		String ime ="";
		try {
			ime = jtfIme.getText(); 
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		String vrednost="";
		try {
			// Prepending "0x" makes toDec read the field as hex; if the conversion throws,
			// vrednost stays empty and the row is refused below.
			vrednost = Usluge.DtoXV( Usluge.toDec("0x"+  jtfVrednost.getText()));
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		
		// countTokens is 0 for an empty or blank name and above 1 for a name with inner spaces;
		// either would break the three-token split in izmeniElementIzListe. Leading or trailing
		// spaces pass and are stored with the name.
		if (new StringTokenizer(ime).countTokens() != 1 || vrednost.isEmpty()) {
			Usluge.showMsgErr("Unesite ime bez razmaka i heksadecimalnu vrednost!");
			return;
		}
		String ulaz = "";
		// Edit mode overwrites the row in place; Model.setElementAt fires no change event, so the
		// validate and repaint calls that follow are what refresh the display.
		if (jbDodajUListu.getText().equals("Izmeni")){
			ulaz = redniBroj + " " + ime + " " + vrednost;

			// redniBroj has the form "N.", so drop the trailing dot
			int ind = Integer.parseInt(redniBroj.substring(0, redniBroj.length() - 1));
			// Example: "5." parses to 5, list index 4.
			ind -=1;
			mod.setElementAt(ind, ulaz);
			// Resetting the label ends edit mode, so the next click appends.
			jbDodajUListu.setText("Dodaj");
		} else {
			// Appended rows get two spaces after the dot while edited rows get one; the tokenizer
			// in izmeniElementIzListe and the trim in toString both ignore the difference. size+1
			// stays unique because removal renumbers.
			ulaz = (mod.getSize()+1) + ". " + " " + ime + " " + vrednost;
			mod.addElement(ulaz);
		}
		
		
		// Both fields return to "0", which is itself an acceptable one-word name.
		jtfIme.setText("0");
		jtfVrednost.setText("0");
		jlElementi.validate();
		jlElementi.repaint();
		jScrollPane1.validate();
		jScrollPane1.repaint();
		repaint();
		
	}

	/**
	 * Creates all components and the model; minimum and preferred size are both fixed at 650x245.
	 */
	private void initComponents() {
        jScrollPane1 = new javax.swing.JScrollPane();
        jlElementi = new javax.swing.JList<>();
        jbObrisiIzListe = new javax.swing.JButton();
        jbIzmeniUnos = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        jtfIme = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jtfVrednost = new javax.swing.JTextField();
        jLabel10 = new javax.swing.JLabel();
        jbDodajUListu = new javax.swing.JButton();

        setBackground(new Color(255, 255, 255));
        setMinimumSize(new Dimension(650, 245));
        setPreferredSize(new Dimension(650, 245));

        jScrollPane1.setViewportView(jlElementi);

        jbObrisiIzListe.setText("Obriši");

        jbIzmeniUnos.setText("Izmeni");

        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setText("Ime:");
        jLabel2.setHorizontalTextPosition(SwingConstants.CENTER);

        jtfIme.setColumns(6);
        jtfIme.setHorizontalAlignment(SwingConstants.CENTER);
        jtfIme.setText("0");

        jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3.setText("Vrednost:");
        jLabel3.setHorizontalTextPosition(SwingConstants.CENTER);

        jtfVrednost.setColumns(6);
        jtfVrednost.setHorizontalAlignment(SwingConstants.CENTER);
        jtfVrednost.setText("0");

        jLabel10.setText("Podaci:");

        jbDodajUListu.setText("Dodaj");
        
     // 32 is only the Vector's initial capacity, not a limit on the number of rows.
     mod = new Model(32);
     jlElementi.setModel(mod);
    }
	/**
	 * Name and value labels with their fields sit side by side over the scrolling list, the three
	 * buttons form a column to the right, and fixed 168- and 227-pixel gaps pad the left and right
	 * edges.
	 */
	private void initLayout()
	    {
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
	                                    .addComponent(jtfIme, GroupLayout.DEFAULT_SIZE, 87, Short.MAX_VALUE))
	                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
	                                    .addComponent(jLabel3, GroupLayout.DEFAULT_SIZE, 93, Short.MAX_VALUE)
	                                    .addComponent(jtfVrednost, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 93, Short.MAX_VALUE)))
	                            .addComponent(jScrollPane1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 186, Short.MAX_VALUE))
	                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
	                        .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
	                            .addComponent(jbDodajUListu)
	                            .addComponent(jbIzmeniUnos, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
	                            .addComponent(jbObrisiIzListe, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
	                .addGap(227, 227, 227))
	        );
	        // Dodaj is aligned with the field row, and Izmeni and Obriši with the lower edge of
	        // the list, whose height is fixed at 105 pixels.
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
	                            .addComponent(jtfIme, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
	                            .addComponent(jtfVrednost, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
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
	       	
	       	// The header uses "\n"; every row after it ends with "\r\n", the last one included.
	       	povr = "REGISTRI " + mod.getSize() + "\n";
	       	for (int i = 0; i < mod.getSize(); i++) {
	       		// The first dot follows the row number, so cutting there and trimming turns "1.
	       		// R1 00FF" into "R1 00FF", whatever the spacing after the dot.
	       		String elm = mod.getElementAt(i).toString().trim();
	       		povr += (elm.substring(elm.indexOf(".") + 1, elm.length()).trim()) + (mod.getSize() == (i+1) ? "":"\r\n");
	       	}
	       	// An empty list yields only "REGISTRI 0\n".
	       	povr += (mod.getSize()>0 ? "\r\n" : "");
	       	
	        return povr;        
	    }

}
