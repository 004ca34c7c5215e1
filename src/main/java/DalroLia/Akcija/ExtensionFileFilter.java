package DalroLia.Akcija;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter for one extension, given without the dot ("sim", "vms"). An empty extension
 * accepts every file; directories are always accepted so the user can move between them.
 */
public class ExtensionFileFilter extends FileFilter {

	private String opis;
	private String ekstenzija;

	/**
	 * A null description is replaced by one built from the extension, e.g. "Fajlovi (*.sim)", or
	 * "Svi fajlovi (*.*)" for an empty extension.
	 */
	public ExtensionFileFilter(String opis, String ekstenzija) {
		// ekstenzija must not be null: both this constructor and accept call length() on it.
		this.ekstenzija = ekstenzija;
		if (opis == null) {
			opis = (ekstenzija.length() == 0) ? "Svi fajlovi (*.*)" : "Fajlovi (*." + ekstenzija + ")";
		}
		this.opis = opis;
	}

	/**
	 * The extension is compared without regard to case, so "TEST.SIM" passes the "sim" filter.
	 */
	@Override
	public boolean accept(File f) {
		if (f.isDirectory()) {
			return true;
		}
		if (ekstenzija.length() == 0) {
			return true;
		}
		// The dot is part of the suffix, so "sim" itself or "xsim" do not pass the "sim" filter;
		// only names ending in ".sim" do.
		return f.getName().toLowerCase().endsWith("." + ekstenzija.toLowerCase());
	}

	@Override
	public String getDescription() {
		return opis;
	}

}
