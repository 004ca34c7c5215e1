package DalroLia.navigacija;

import DalroLia.GuiParts;
import DalroLia.OsnovaGUI;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Stablo navigacije: izbor cvora u stablu prikazuje odgovarajucu sliku simulatora, a hijerarhija
 * (za dugmad Navise i Vrh) postaje put od strukture sistema do te slike.
 */
public class StabloNavigacije extends MouseAdapter implements TreeSelectionListener {
	
	/**
	 * Slike procesora po tipu virtuelne memorije: Sistem, CPU, TLB Interfejs, Blok Zahtevi,
	 * Upravljacka jedinica.
	 */
	private static final String[][] slikeCPU = {
		{"slika_48", "slika_49", "slika_50", "slika_52", "slika_55"},
		{"slika_11", "slika_12", "slika_13", "slika_15", "slika_18"},
		{"slika_92", "slika_93", "slika_94", "slika_96", "slika_99"},
	};
	
	/**
	 * Slike TLB-a po tipu virtuelne memorije i preslikavanja: CPU Interfejs, Indikatori, Brojaci,
	 * TAG Data, MEM Interfejs, Upravljacka jedinica.
	 */
	private static final String[][][] slikeTLB = {
		{
			{"slika_58", "slika_59", "slika_61", "slika_62", "slika_64", "slika_67"},
			{"slika_69", "slika_70", "slika_72", "slika_73", "slika_75", "slika_67"},
			{"slika_69", "slika_81", "slika_83", "slika_62", "slika_64", "slika_67"},
		},
		{
			{"slika_21", "slika_22", "slika_24", "slika_25", "slika_26", "slika_28"},
			{"slika_30", "slika_31", "slika_33", "slika_34", "slika_35", "slika_37"},
			{"slika_39", "slika_40", "slika_42", "slika_43", "slika_44", "slika_46"},
		},
		{
			{"slika_102", "slika_103", "slika_105", "slika_106", "slika_108", "slika_111"},
			{"slika_102", "slika_114", "slika_72", "slika_117", "slika_108", "slika_111"},
			{"slika_102", "slika_125", "slika_127", "slika_128", "slika_108", "slika_111"},
		},
	};
	
	private OsnovaGUI gui;
	
	private JTree stablo;
	
	public StabloNavigacije(OsnovaGUI gui, JTree stablo){
		
		this.gui = gui;
		this.stablo = stablo;
	}

	/**
	 * Klik na vec izabran cvor ponovo prikazuje njegovu sliku.
	 */
	@Override
	public void mouseClicked(MouseEvent e) {
		TreePath put = stablo.getPathForLocation(e.getX(), e.getY());
		if (put != null)
			prikazi(put);
	}

	@Override
	public void valueChanged(TreeSelectionEvent e) {
		// prikazi rebuilds the hierarchy from scratch each time, so a click that also fires
		// valueChanged only repeats the same result.
		prikazi(e.getPath());
	}
	
	private void prikazi(TreePath put) {
		// getTipVirtMem must return 0 to 2, the rows of slikeCPU; the same value picks the first
		// index of slikeTLB.
		String[] cpu = slikeCPU[gui.getTipVirtMem()];
		ArrayList<String> kljucevi = new ArrayList<>();
		kljucevi.add(cpu[0]);
		if (put.getPathCount() > 1) {
			// Path component 1 is the top node under the root. CPU and TLB get their own keys, and
			// any other node gets slika_19.
			DefaultMutableTreeNode cvor = (DefaultMutableTreeNode) put.getPathComponent(1);
			if (cvor.toString().equals("CPU"))
				kljucevi.add(cpu[1]);
			else if (cvor.toString().equals("TLB"))
				kljucevi.add("TLB");
			else
				kljucevi.add("slika_19");
			if (put.getPathCount() > 2) {
				// Only the first two levels below the root count. A CPU child at index ind uses
				// cpu[ind + 2], so CPU has at most three children; every non-CPU node takes its
				// level-2 picture from the six slikeTLB entries.
				int ind = cvor.getIndex((DefaultMutableTreeNode) put.getPathComponent(2));
				if (cvor.toString().equals("CPU"))
					kljucevi.add(cpu[ind + 2]);
				else
					kljucevi.add(slikeTLB[gui.getTipVirtMem()][gui.getTipPres()][ind]);
			}
		}
		
		ArrayList<GuiParts> hijerarhija = gui.getHijerarhija();
		hijerarhija.clear();
		for (String kljuc : kljucevi) {
			GuiParts slika = gui.getHestabelaSlika().get(kljuc);
			// A key with no picture ends the call here. Nothing is shown, and the hierarchy holds
			// only the pictures found before that key.
			if (slika == null)
				return;
			hijerarhija.add(slika);
		}
		if (kljucevi.size() == 1) {
			gui.butonVrhPres();
			return;
		}
		// butonNavisePres skida poslednju sliku, a ako je ona vec prikazana, prikazuje sledecu
		// sa kraja; zato se ciljna slika dodaje dva puta.
		hijerarhija.add(hijerarhija.get(hijerarhija.size() - 1));
		gui.butonNavisePres();
	}
}
