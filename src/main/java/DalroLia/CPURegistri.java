/*
 * Shows eight CPU registers from a shared Registar vector as editable hexadecimal fields and
 * writes edited text back into them. The constructor keeps the vector, builds a grid of
 * label–field pairs, fills the fields from the registers and puts a save button below. Vector
 * index and field are tied by position, 0 for PVA through 7 for CNT, in the same order in filling,
 * resetting and saving. The vector must hold at least eight registers before construction, since
 * filling reads indices 0 through 7.
 */
package DalroLia;

import Utility.MyTextField;
import Utility.Usluge;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import komponente.Registar;

public class CPURegistri extends JPanel{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Holds the caller's vector itself, so saved values are seen by other holders of it, and
	 * outside changes appear after setToStart.
	 */
	private Vector<Registar> regList;
	
	/**
	 * Each field's column count matches the digit count of the formatter that fills it: 6 for PVA,
	 * 5 for PPT and PPA, 2 for WCNT and ECNT, 1 for PPR, TMP and CNT.
	 */
	private MyTextField tbPva, tbPpr, tbPPT, tbPpa, tbWcnt, tbEcnt, tbTmp, tbCnt;
		
	public CPURegistri(Vector<Registar> lista){
		super();
		regList = lista;
		
		// SETTINGS --------------------------
		setBackground(Color.white);
		// -----------------------------------
		
		// INIT
		initComponent();
	}
	
	private void initComponent(){
		// MAIN CONTAINER 
		JPanel pRegistri = new JPanel(new GridLayout(4, 4));	
		
		// LABELS
		JLabel lblPva = new JLabel("PVA: ");
				 lblPva.setHorizontalAlignment(SwingConstants.RIGHT);
		
		JLabel lblPpr = new JLabel("PPR: ");
				 lblPpr.setHorizontalAlignment(SwingConstants.RIGHT);
		
		JLabel lblPpt = new JLabel("PPT: ");
				 lblPpt.setHorizontalAlignment(SwingConstants.RIGHT);
		
		JLabel lblPpa = new JLabel("PPA: ");
				 lblPpa.setHorizontalAlignment(SwingConstants.RIGHT);
		
		JLabel lblWcnt = new JLabel("WCNT: ");
				 lblWcnt.setHorizontalAlignment(SwingConstants.RIGHT);
		
		JLabel lblEcnt = new JLabel("ECNT: ");
				 lblEcnt.setHorizontalAlignment(SwingConstants.RIGHT);
	
		JLabel lblTmp = new JLabel("TMP: ");
				 lblTmp.setHorizontalAlignment(SwingConstants.RIGHT);
				 
		JLabel lblCnt = new JLabel("CNT: ");
				 lblCnt.setHorizontalAlignment(SwingConstants.RIGHT);
		
				 
		// TEXTFIELDS			 	
		tbPva = new MyTextField(6);
			     
		tbPpr = new MyTextField(1);
			
		tbPPT = new MyTextField(5);			
			
		tbPpa = new MyTextField(5);
			
		tbWcnt = new MyTextField(2);
			
		tbEcnt = new MyTextField(2);
			
		tbTmp = new MyTextField(1);
		
		tbCnt = new MyTextField(1);
		
		// ADDING
		// --------------------------------------
		pRegistri.setBackground(Color.white);
		// Four rows of four cells take the sixteen components in add order, so each row holds two
		// label–field pairs, PVA and PPR first and TMP and CNT last.
		pRegistri.add(lblPva);
		pRegistri.add(tbPva);
		
		pRegistri.add(lblPpr);
		pRegistri.add(tbPpr);
	
		pRegistri.add(lblPpt);
		pRegistri.add(tbPPT);
	
		pRegistri.add(lblPpa);
		pRegistri.add(tbPpa);
	
		pRegistri.add(lblWcnt);
		pRegistri.add(tbWcnt);
	
		pRegistri.add(lblEcnt);
		pRegistri.add(tbEcnt);
	
		pRegistri.add(lblTmp);
		pRegistri.add(tbTmp);
	
		pRegistri.add(lblCnt);
		pRegistri.add(tbCnt);
	
		// --------------------------------------
		
		add(pRegistri, BorderLayout.CENTER);
		
		popuniTB();
		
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
	 * A "0x" prefix is added before Usluge.toDec, so the user types bare hex digits. Registers are
	 * written in index order; if one conversion throws, the trace is printed, earlier registers
	 * keep their new values and later ones their old.
	 */
	protected void snimi(){
		try{
			regList.get(0).setVal(Usluge.toDec("0x"+tbPva.getText()));
			regList.get(1).setVal(Usluge.toDec("0x"+tbPpr.getText()));
			regList.get(2).setVal(Usluge.toDec("0x"+tbPPT.getText()));
			regList.get(3).setVal(Usluge.toDec("0x"+tbPpa.getText()));
			regList.get(4).setVal(Usluge.toDec("0x"+tbWcnt.getText()));
			regList.get(5).setVal(Usluge.toDec("0x"+tbEcnt.getText()));
			regList.get(6).setVal(Usluge.toDec("0x"+tbTmp.getText()));
			regList.get(7).setVal(Usluge.toDec("0x"+tbCnt.getText()));
		}catch(Exception e){ e.printStackTrace(); }
	}
	
	private void popuniTB(){
		tbPva.setText(Usluge.DtoX6(regList.get(0).getVal()));
		
		tbPpr.setText(Usluge.DtoX1(regList.get(1).getVal()));
		
		tbPPT.setText(Usluge.DtoX5(regList.get(2).getVal()));		
		
		tbPpa.setText(Usluge.DtoX5(regList.get(3).getVal()));
		
		tbWcnt.setText(Usluge.DtoX2(regList.get(4).getVal()));
		
		tbEcnt.setText(Usluge.DtoX2(regList.get(5).getVal()));
		
		tbTmp.setText(Usluge.DtoX1(regList.get(6).getVal()));
		
		tbCnt.setText(Usluge.DtoX1(regList.get(7).getVal()));
	}

	/**
	 * Same refresh as popuniTB but public, so outer code can reload the fields after registers
	 * change; any unsaved typed text is replaced.
	 */
	public void setToStart() {
		tbPva.setText(Usluge.DtoX6(regList.get(0).getVal()));
		
		tbPpr.setText(Usluge.DtoX1(regList.get(1).getVal()));
		
		tbPPT.setText(Usluge.DtoX5(regList.get(2).getVal()));		
		
		tbPpa.setText(Usluge.DtoX5(regList.get(3).getVal()));
		
		tbWcnt.setText(Usluge.DtoX2(regList.get(4).getVal()));
		
		tbEcnt.setText(Usluge.DtoX2(regList.get(5).getVal()));
		
		tbTmp.setText(Usluge.DtoX1(regList.get(6).getVal()));	
		
		tbCnt.setText(Usluge.DtoX1(regList.get(7).getVal()));
	}	
}
