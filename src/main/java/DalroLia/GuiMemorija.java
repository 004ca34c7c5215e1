/*
 * Displays a memory in a table one 64-address page at a time and lets the user page through it,
 * read one address and write one value. A MemTableModel built on the given Memorija supplies the
 * rows; each page move calls popuniData with the page's first address, page × 64, then the table
 * is repainted and the page label refreshed. trnutnaStrana holds the current page, kept between 0
 * and UKUPNO_STRANA by the navigation handlers. Reading turns a hex address into a page and a
 * table cell, while writing hands the raw texts to the model.
 */
package DalroLia;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

import komponente.Memorija;

/**
 * Ova klasa modeluje GUI prikaz memorije (tabela sa listanjem strana, citanje i upis)
 */
public class GuiMemorija extends JPanel{
	
	private static final long serialVersionUID = 1L;
	
	private MemTableModel model;
	private JTable table;
	
	private int trnutnaStrana;
	/**
	 * Used as the index of the last page, not as a count: pages run from 0 to 16383, so the last
	 * page starts at address 64 × 16383 = 1048512.
	 */
	private int UKUPNO_STRANA = 16383;
	
	private JTextField setVal;
	private JTextField setAdr;
	
	private JLabel lblTrenutnaStrana;
	
	private static final Color evenColor   = new Color(240,255,250);
	
	
	public GuiMemorija(Memorija m){
		super();
		
		// KREIRANJE MODELA ---------------------------------------------
		model = new MemTableModel(m);
		// --------------------------------------------------------------
		
		// INIT GUI ELEM --------------------------------------------------------------------------------------------------
		initComponents();
		// ----------------------------------------------------------------------------------------------------------------
	} 	
	
	private void initComponents(){
		
		// SETTINGS Tabele za prikaz memorije 
        // Tabela sa naizmenicnim bojama redova i zutom prvom kolonom
        table = new JTable() {			
			private static final long serialVersionUID = 1L;
            @Override
            public Component prepareRenderer(TableCellRenderer r, int row, int column){
                Component c = super.prepareRenderer(r, row, column);
                if (isRowSelected(row)){
                	c.setForeground(getSelectionForeground());
                    c.setBackground(getSelectionBackground());
                } else {
                	c.setForeground(getForeground());
                    c.setBackground((row%2==0) ? evenColor : getBackground());
                }
                	
                // Comes after the row coloring, so the first column stays yellow even in a
                // selected row.
                if(column == 0){
                	c.setBackground(Color.yellow);
                }

                return c;
            }
        };
		table.setModel(model);
		
        table.setFillsViewportHeight(true);
        
    	table.setShowGrid(true);
		
    	table.setAutoCreateColumnsFromModel(true);
    	
    	table.setBorder(BorderFactory.createEmptyBorder());
    	
    	// Sirina ZA KOLONE -----------------------------------
    	TableColumn column = null;
    	// Assumes the model has at least nine columns: the wider column 0 and eight value columns,
    	// one per address of a row.
    	for(int i = 0; i < 9; i++){
    		column = table.getColumnModel().getColumn(i);
			   
    		if(i == 0)
				 column.setPreferredWidth(80);
			  else
				  column.setPreferredWidth(40);
	    }
        // ----------------------------------------------------
    	
    	// BOJA ZA HEADER KOLONA ------------------------------
    	JTableHeader header = table.getTableHeader();
					 header.setBackground(Color.yellow);
        // ---------------------------------------------------			    
			    
		JScrollPane pane = new JScrollPane(table);
					pane.setPreferredSize(new Dimension(400,147));
					
		setLayout(new BorderLayout());
		add(pane, BorderLayout.NORTH);
		
		// LISTANJE
		JPanel listanje = new JPanel(new GridLayout(2, 1));
		listanje.setBorder(BorderFactory.createTitledBorder("Listnje"));
		listanje.setBackground(Color.white);
		
		// DUGMICI ZA LISTANJE
		final Dimension buttonSize = new Dimension(50, 20);
		JPanel pan = new JPanel(new GridLayout(1, 4));
		pan.setBackground(Color.white);
		
		JButton pocetak = new JButton("<<");
				pocetak.setPreferredSize(buttonSize); 
		JPanel pom = new JPanel();
			   pom.setBackground(Color.white);
			   pom.add(pocetak);
		pan.add(pom);
				
		JButton predhodna = new JButton(" <");
				predhodna.setPreferredSize(buttonSize);
		pom = new JPanel(); pom.setBackground(Color.white); pom.add(predhodna);		
		pan.add(pom);
						
		JButton sledeca = new JButton("> ");
				sledeca.setPreferredSize(buttonSize);
		pom = new JPanel(); pom.setBackground(Color.white); pom.add(sledeca);		
		pan.add(pom);
		
		JButton kraj = new JButton(">>");
				kraj.setPreferredSize(buttonSize);
		pom = new JPanel(); pom.setBackground(Color.white); pom.add(kraj);		
		pan.add(pom);
		
		listanje.add(pan);
		
		// trnutnaStrana is still 0 here, so the label starts on page 0.
		lblTrenutnaStrana = new JLabel("Trenutno odabrana strana: " + trnutnaStrana + ", od ukupno: " + UKUPNO_STRANA);
		lblTrenutnaStrana.setVerticalAlignment(JLabel.CENTER);
		lblTrenutnaStrana.setHorizontalAlignment(JLabel.RIGHT);
		
		pom = new JPanel();
		pom.setBackground(Color.white);
		pom.add(lblTrenutnaStrana);
		listanje.add(pom);
		
		add(listanje, BorderLayout.CENTER);
		
		// PROMENA
		JPanel kontr = new JPanel(new GridLayout(2, 4));
			   kontr.setBackground(Color.white);
	    JLabel adr = new JLabel("Adresa: ");
			   adr.setBackground(Color.white);
			   adr.setVerticalAlignment(JLabel.CENTER);
			   adr.setHorizontalAlignment(JLabel.RIGHT);
			   kontr.add(adr);
	
		setAdr = new JTextField();
		setAdr.setColumns(8);
		
		pom = new JPanel();
		pom.setBackground(Color.white);
		pom.add(setAdr);
		kontr.add(pom);
		
		JButton read = new JButton("\u010citaj");
		pom = new JPanel(); pom.setBackground(Color.white); pom.add(read);
		kontr.add(pom);
		adr = new JLabel("  ");
		adr.setBackground(Color.white);
		kontr.add(adr);
	    
	    adr = new JLabel("Vrednost: ");
	    adr.setBackground(Color.white);
		adr.setVerticalAlignment(JLabel.CENTER);
		adr.setHorizontalAlignment(JLabel.RIGHT);
		kontr.add(adr);
	    	    
		setVal = new JTextField();
		setVal.setColumns(8);
		
		pom = new JPanel();
		pom.setBackground(Color.white);
		pom.add(setVal);
		kontr.add(pom);
		
		JButton write = new JButton("Upi\u0161i");
		pom = new JPanel(); pom.setBackground(Color.white); pom.add(write);
		kontr.add(pom);
		adr = new JLabel("  ");
		adr.setBackground(Color.white);
		kontr.add(adr);
	    
		   
		add(kontr, BorderLayout.SOUTH);
		
		// EVENTS --------------------------------------------------------
		
		// KLIK NA DUGME ZA PRECI NA PRVU STRANU U TABELI
		pocetak.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				setToStart();
				table.repaint();
				
				iscrtajLabeluZaTrenutnuStranu();
			}
		});
		
		
		// KLIK NA DUGME ZA PRECI NA POSLEDNJU STRANU U TABELI
		kraj.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Jumps straight to the last page's first address, 64 × 16383.
				model.popuniData(64 * UKUPNO_STRANA);
				trnutnaStrana = UKUPNO_STRANA;
				
				table.repaint();
				iscrtajLabeluZaTrenutnuStranu();
			}
		});
		
		// KLIK NA DUGME ZA PRECI NA SLEDECU STRANU U TABELI
		sledeca.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The check precedes the increment, so the page never passes UKUPNO_STRANA.
				if(trnutnaStrana == UKUPNO_STRANA) return ;
				
				trnutnaStrana++;
				model.popuniData(trnutnaStrana * 64);
				table.repaint();
				iscrtajLabeluZaTrenutnuStranu();
			}
		});
			
		// KLIK NA DUGME ZA PRECI NA PREDHODNU STRANU U TABELI
		predhodna.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Stops at page 0, so no negative start address reaches popuniData.
				if(trnutnaStrana == 0) return ;
				
				trnutnaStrana--;
				model.popuniData(trnutnaStrana * 64);
				table.repaint();
				iscrtajLabeluZaTrenutnuStranu();
			}
		});
		
		// READ
		read.addActionListener(new ActionListener() {		
			@Override
			public void actionPerformed(ActionEvent evt) {
				// The address is read as hexadecimal; text that is not valid hex throws here,
				// outside the try below.
				int adr = Integer.parseInt(setAdr.getText(), 16);
				// An address past the last page is ignored, as in writing.
				if (adr / 64 > UKUPNO_STRANA) return;
				trnutnaStrana = adr / 64;
				// Reading also moves the table and its page label to the page holding the address.
				model.popuniData(trnutnaStrana * 64);
				iscrtajLabeluZaTrenutnuStranu();
				// The offset within the page picks the cell, eight addresses per row with column 0
				// skipped: address 1A3 is 419, page 6 starting at 384, offset 35, row 35/8 = 4,
				// column 35%8+1 = 4.
				int curentAdr = adr - trnutnaStrana*64;
				try{
					setVal.setText(model.getValueAt(curentAdr/8, (curentAdr%8)+1).toString());
				}catch(Exception e){ e.printStackTrace(); }
			}
		});
		
		// WRITE
		write.addActionListener(new ActionListener() {		
			@Override
			public void actionPerformed(ActionEvent e) {			
				// Address and value go to the model exactly as typed, leaving parsing and storing
				// to it; the current page is not changed.
				model.updateMem(setAdr.getText(), setVal.getText());
				table.repaint();
			}
		});	
	}
	
	private void iscrtajLabeluZaTrenutnuStranu(){
		lblTrenutnaStrana.setText("Trenutno odabrana strana: " + trnutnaStrana + ", od ukupno: " + UKUPNO_STRANA);		
	}
	
	
	/**
	 * Returns to page 0 and clears both fields; it does not repaint the table itself, which the <<
	 * handler does after calling it.
	 */
	public void setToStart() {
		model.popuniData(0);
		trnutnaStrana = 0;
		
		setAdr.setText("");
		setVal.setText("");
		
		iscrtajLabeluZaTrenutnuStranu();
	}
}
