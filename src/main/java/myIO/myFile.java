package myIO;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.Scanner;

/**
 * Wraps one path that is open for reading or writing, never both; open refuses a second mode until
 * close.
 */
public class myFile {
	private String myName;
	private File myfile;
	private BufferedReader in;
	private BufferedWriter out;
	/**
	 * Scanner over the reader; every read method takes its tokens from here, not from the reader
	 * directly.
	 */
	private Scanner s;

	/**
	 * Konstruktor klase myFile
	 * 
	 * @param nameF
	 *            Ime fajla za kreiranje
	 */
	public myFile(String nameF) {
		myName = nameF;
		myfile = new File(myName);
		in = null;
		out = null;
	}

	/**
	 * metoda vrsi citanje integera iz fajla
	 * 
	 * @return Vraca procitani int ili izuzetak ukoliko dodje do greske
	 * @throws Exception
	 *             Tip izuzetka koji se generise
	 */
	public synchronized int readInt() throws Exception {
		if (in != null) {
			if (s != null) {
				return s.nextInt();
			} else
				throw new NOS();
		} else
			throw new NOF();
	}

	/**
	 * metoda vrsi citanje double iz fajla
	 * 
	 * @return Vraca procitani double ili izuzetak ukoliko dodje do greske
	 * @throws Exception
	 *             Tip izuzetka koji se generise
	 */
	public synchronized double readDouble() throws Exception {
		if (in != null) {
			if (s != null) {
				return s.nextDouble();
			} else
				throw new NOS();
		} else
			throw new NOF();
	}

	/**
	 * metoda vrsi citanje stringa iz fajla
	 * 
	 * @return Vraca procitani string do blanko simbola
	 * @throws Exception
	 *             Tip izuzetka koji se generise
	 */
	public synchronized String readString() throws Exception {
		if (in != null) {
			if (s != null) {
				return s.next();
			} else
				throw new NOS();
		} else
			throw new NOF();
	}

	/**
	 * metoda vrsi citanje stringa iz fajla
	 * 
	 * @return Vraca procitani string od trenutne pozicije do kraja linije
	 * @throws Exception
	 *             Tip izuzetka koji se generise
	 */
	public synchronized String readLine() throws Exception {
		// Unlike the other reads this throws NOF, not NOS, when the Scanner is missing.
		if (in != null) {
			if (s != null) {
				return s.nextLine();
			} else
				throw new NOF();
		} else
			throw new NOF();
	}

	/**
	 * metoda za pisanje u fajl string
	 * 
	 * @param s
	 *            ulazni podatak za pisanje sadrzaja u fajl
	 * @return vraca true ako je moguca operacija pisanja
	 * @throws Exception
	 *             generise exception ako dodje do greske
	 */
	public boolean write(String s) throws Exception {
		// Always true; failure shows up only as NOF or as an IOException from write.
		if (out != null) {
			out.write(s);
			// Flushing on every call keeps the file current even if close is never called, at the
			// cost of one flush per write.
			out.flush();
		} else
			throw new NOF();

		return true;
	}

	/**
	 * metoda za pisanje u fajl integera
	 * 
	 * @param cb
	 *            integer za upisivanje u fajl
	 * @return vraca da li je moguce u fajl
	 * @throws Exception
	 *             generise exception ako dodje do greske
	 */
	public synchronized boolean writeInt(int cb) throws Exception {
		return write("" + cb);
	}

	/**
	 * metoda za upis u fajl double vrednosti
	 * 
	 * @param rb
	 *            double vrednost za upis u fajl
	 * @return vraca da li je moguca operacija
	 * @throws Exception
	 *             generise exception ako dodje do greske
	 */
	public synchronized boolean writeDouble(double rb) throws Exception {
		return write("" + rb);
	}

	public synchronized boolean writeString(String s) throws Exception {
		return write(s);
	}

	public synchronized boolean writeChar(char ch) throws Exception {
		return write(ch + "");
	}

	public synchronized boolean writeLine(String s) throws Exception {
		s = s + "\n";
		return write(s);
	}

	public synchronized boolean newLine() throws Exception {
		return write("\n");
	}

	/**
	 * Append by rewriting: reads every line, then reopens for writing, which truncates, and writes
	 * the text back. A missing final newline is added, and the writer stays open for the caller.
	 */
	private void prepareAppend() throws Exception {
		open('r');
		String str = "";
		// EOF uses hasNext, so trailing blank lines are dropped from the copy.
		while (!this.EOF()) {
			str += this.readLine();
			str += "\n";
		}
		this.close();
		this.open('w');
		this.writeString(str);
	}

	public synchronized boolean open(char rw) throws Exception {
		boolean ret = true;

		switch (rw) {

		case 'r':
		case 'R':
			// Opening fails, returning false, whenever either stream is already open.
			if (out == null && in == null) {
				boolean ib = false;
				try {
					in = new BufferedReader(new FileReader(myName));
				} catch (FileNotFoundException e1) {
					// A missing file is created empty, so 'r' on a new path succeeds and reads
					// nothing.
					myfile.createNewFile();
					ib = true;
				}
				if (ib) {
					ib = false;
					in = new BufferedReader(new FileReader(myName));
				}
				s = new Scanner(in);
			} else
				ret = false;

			break;

		case 'w':
		case 'W':
			if (in == null && out == null) {
				boolean ib = false;
				try {
					out = new BufferedWriter(new FileWriter(myName));
				} catch (FileNotFoundException e1) {
					myfile.createNewFile();
					ib = true;
				}
				if (ib) {
					out = new BufferedWriter(new FileWriter(myName));
					ib = false;
				}
			} else
				ret = false;
			break;

		case 'a':
		case 'A':
			prepareAppend();
			break;
		}

		// An unknown mode character does nothing and still returns true; 'a' returns true too.
		return ret;
	}

	public synchronized void close() throws Exception {
		if (in != null) {
			in.close();
			// Closing the Scanner also closes the reader under it, so the order here does not
			// matter; s is left non-null.
			s.close();
			in = null;
		}

		if (out != null) {
			out.close();
			out = null;
		}
	}

	public boolean delete() {
		if (!myfile.exists()) {
			throw new IllegalArgumentException("Delete: no such file or directory: " + myName);
		}
		if (!myfile.canWrite()) {
			throw new IllegalArgumentException("Delete: write protected: " + myName);
		}

		// A directory is deleted only when empty, matching File.delete, which cannot remove a
		// non-empty one.
		if (myfile.isDirectory()) {
			String[] files = myfile.list();
			if (files.length > 0) {
				throw new IllegalArgumentException("Delete: directory not empty: " + myName);
			}
		}

		boolean success = myfile.delete();
		if (!success) {
			throw new IllegalArgumentException("Delete: deletion failed");
		}

		return success;
	}

	/**
	 * Dereferences s without a check, so calling it before any read open throws
	 * NullPointerException.
	 */
	public synchronized boolean EOF() {
		if (s.hasNext())
			return false;
		else
			return true;
	}

	public String getFileFullPath() {
		return myfile.getAbsolutePath();
	}
}
