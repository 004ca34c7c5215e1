package DalroLia;

import Utility.MyTextField;
import Utility.Usluge;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import komponente.Pin;
import komponente.Registar;

/**
 * Panel for viewing and editing the TLB registers in hex. The register set depends on the memory
 * organisation, so registers are found by name in the vector of all registers, and only the ones
 * that exist are shown.
 */
public class TLBRegistri extends JPanel{

	private static final long serialVersionUID = 1L;

	/**
	 * Imena TLB registara, redom kojim se prikazuju.
	 */
	private static final String[] IMENA = { "UVA", "UPR", "UPT", "UST", "UPA", "UPG", "USG",
		"MAR", "MDR", "MEMACC", "FIFOCNT", "CNT_TLB", "DIRW", "SAR_H", "SAR_L", "SAR1", "SAR2",
		"RIRW", "UPT_H", "UPT_L" };

	/**
	 * regList and tbList are parallel: field i shows and saves register i. Both are filled in step
	 * in initComponent, so neither may be reordered alone.
	 */
	private Vector<Registar> regList = new Vector<Registar>();
	private Vector<MyTextField> tbList = new Vector<MyTextField>();

	public TLBRegistri(Vector<Registar> lista){
		super(new BorderLayout());

		// Prvi registar sa datim imenom, ako postoji
		for(String ime : IMENA){
			// regList follows the order of IMENA, not of lista. A name with no matching register
			// is skipped, so regList can be shorter than IMENA.
			for(Registar r : lista){
				if(ime.equals(r.getIme())){
					regList.add(r);
					break;
				}
			}
		}

		// SETTINGS --------------------------
		setBackground(Color.white);
		// -----------------------------------

		// INIT
		initComponent();
	}

	private void initComponent(){
		// MAIN CONTAINER: parovi labela - polje, po dva u redu
		JPanel pRegistri = new JPanel(new GridLayout(0, 4));
		pRegistri.setBackground(Color.white);

		for(Registar r : regList){
			JLabel lbl = new JLabel(r.getIme() + ": ");
			lbl.setHorizontalAlignment(SwingConstants.RIGHT);
			MyTextField tb = new MyTextField(brojCifara(r));
			tbList.add(tb);
			pRegistri.add(lbl);
			pRegistri.add(tb);
		}

		JScrollPane pane = new JScrollPane(pRegistri);
		pane.setBorder(BorderFactory.createEmptyBorder());
		add(pane, BorderLayout.CENTER);

		// This runs after the loop, once every register has its field.
		setToStart();

		// The save button copies field text back into the registers.
		JButton jbSnimi  = new JButton("Snimi");
				jbSnimi.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						snimi();
					}
				});
		JPanel pom;
		pom = new JPanel();
		pom.setBackground(Color.white);
		pom.add(jbSnimi);
		add(pom, BorderLayout.SOUTH);
	}

	/**
	 * Broj hex cifara registra, prema broju bita njegovog ulaza.
	 */
	private static int brojCifara(Registar r){
		// Digits round up: 10 bits give (10 + 3) / 4 = 3, and 16 bits give 4. If the first input
		// pin is single-bit, each input pin counts as one bit.
		Pin p = r.getIn()[0];
		if(p == null) return 6;
		int bita = p.isSingl() ? r.getIn().length : p.getBrlin();
		return (bita + 3) / 4;
	}

	protected void snimi(){
		// Text is read as hex by prefixing "0x"; a field that does not parse leaves its register
		// unchanged.
		for(int i = 0; i < regList.size(); i++){
			try{
				// A failing field does not stop the loop, so the fields after it are still saved.
				regList.get(i).setVal(Usluge.toDec("0x"+tbList.get(i).getText()));
			}catch(Exception e){ e.printStackTrace(); }
		}
	}

	/**
	 * Refreshes the fields from the current register values.
	 */
	public void setToStart() {
		for(int i = 0; i < regList.size(); i++){
			Registar r = regList.get(i);
			// %0NX pads the value to N hex digits; a wider value prints in full.
			tbList.get(i).setText(String.format("%0" + brojCifara(r) + "X", r.getVal()));
		}
	}
}
