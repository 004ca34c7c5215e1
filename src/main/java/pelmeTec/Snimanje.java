/*
 * Builds a fixed 650x245 white panel that asks for a file name and a folder path for saving a
 * simulation, with a browse button beside the path field. The constructor creates the widgets,
 * lays them out and only then wires the button. The two getters read back whatever the user typed,
 * whenever the caller is ready to save.
 */
package pelmeTec;

import DalroLia.Akcija.ExtensionFileFilter;
import DalroLia.Akcija.OpenBrowser;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.filechooser.FileFilter;

public class Snimanje extends JPanel {
	private static final long		serialVersionUID	= 1L;
	private JLabel					jLabel1;
	private JLabel					jLabel2;
	private JLabel					jLabel3;
	private JButton					jbBrowse;
	private JTextField				jtfIme;
	private JTextField				jtfPutanja;

	/**
	 * Order matters: initLayOut and dodajAkcije use widgets that initComponent creates, so running
	 * either one first would hit null fields.
	 */
	public Snimanje() {
		initComponent();
		initLayOut();
		dodajAkcije();
	}

	private void dodajAkcije() {
		jbBrowse.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event) {
				browse();
			}
		});
	}

	/**
	 * Builds a fresh filter and OpenBrowser on each click and hands it the path field. It then
	 * calls the browser's actionPerformed directly with a null event instead of registering it as
	 * a listener.
	 */
	protected void browse() {
		FileFilter eff=new ExtensionFileFilter(null, "");
		OpenBrowser ob=new OpenBrowser(jtfPutanja, eff, true, "Pokreni simulaciju", "Otvori");
		ob.actionPerformed(null);
	}

	private void initComponent() {
		jLabel1=new JLabel();
		jtfPutanja=new JTextField();
		jbBrowse=new JButton();
		jtfIme=new JTextField();
		jLabel2=new JLabel();
		jLabel3=new JLabel();

		setBackground(Color.white);
		setMinimumSize(new Dimension(650, 245));
		setPreferredSize(new Dimension(650, 245));

		jLabel1.setText("Unesite ime fajla u koji želite da snimite simulaciju:");
		jbBrowse.setText(" . . . ");
		jLabel2.setText("Putanja:");
		jLabel3.setText("Ime:");
	}

	private void initLayOut() {
		GroupLayout layout=new GroupLayout(this);
		setLayout(layout);
		// Horizontally there is a 133-pixel left margin and a 154-pixel right margin. The prompt
		// spans the width, and below it the label column, the fields (path preferred at 255 wide,
		// name matching it) and the browse button sit side by side.
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGap(133, 133, 133).addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabel1, GroupLayout.DEFAULT_SIZE, 363, Short.MAX_VALUE).addGroup(layout.createSequentialGroup().addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(jLabel2).addComponent(jLabel3)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false).addComponent(jtfIme, GroupLayout.Alignment.LEADING).addComponent(jtfPutanja, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 255, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(jbBrowse))).addGap(154, 154, 154)));
		// Vertically the prompt is 41 pixels down and the path row 46 pixels below it, with label,
		// field and button on one baseline. The name row follows, with at least 95 pixels beneath.
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGap(41, 41, 41).addComponent(jLabel1).addGap(46, 46, 46).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jLabel2).addComponent(jtfPutanja, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(jbBrowse)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(jtfIme, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(jLabel3)).addContainerGap(95, Short.MAX_VALUE)));
	}

	/**
	 * @return the imeFajla
	 */
	public String getImeFajla() {
		// Returns the raw text, untrimmed and unchecked; it is empty when nothing was typed.
		return jtfIme.getText();
	}

	/**
	 * @return the putanju
	 */
	public String getPutanju() {
		return jtfPutanja.getText();
	}
}
