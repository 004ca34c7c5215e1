package DalroLia.Akcija;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JTextField;
import javax.swing.filechooser.FileFilter;

/**
 * Opens a modal file chooser and writes the absolute path of the chosen file or directory into
 * the given text field. Callers run actionPerformed(null) directly and read the field right after,
 * so the event is never read; on cancel the field is left as it was.
 */
public class OpenBrowser implements ActionListener {

	private JTextField polje;
	private FileFilter filter;
	/**
	 * true chooses directories only (the wizard's save path), false chooses files.
	 */
	private boolean direktorijum;
	private String naslov;
	private String tekstDugmeta;

	public OpenBrowser(JTextField polje, FileFilter filter, boolean direktorijum, String naslov,
			String tekstDugmeta) {
		this.polje = polje;
		this.filter = filter;
		this.direktorijum = direktorijum;
		this.naslov = naslov;
		this.tekstDugmeta = tekstDugmeta;
	}

	/**
	 * Blocks until the chooser is closed. The chooser starts in the current working directory.
	 */
	@Override
	public void actionPerformed(ActionEvent event) {
		// A new chooser is built on every call, so the last folder visited is not remembered
		// between calls.
		JFileChooser fc = new JFileChooser(new File(System.getProperty("user.dir")));
		fc.setDialogTitle(naslov);
		fc.setApproveButtonText(tekstDugmeta);
		fc.setFileSelectionMode(direktorijum ? JFileChooser.DIRECTORIES_ONLY : JFileChooser.FILES_ONLY);
		// With no filter given, the chooser keeps its default accept-all filter.
		if (filter != null) {
			fc.setFileFilter(filter);
		}
		// showDialog sets the approve button text as well, and a null parent centres the dialog on
		// the screen.
		if (fc.showDialog(null, tekstDugmeta) == JFileChooser.APPROVE_OPTION && fc.getSelectedFile() != null) {
			polje.setText(fc.getSelectedFile().getAbsolutePath());
		}
	}

}
