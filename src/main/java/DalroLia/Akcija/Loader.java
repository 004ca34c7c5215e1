/*
 * Restores a saved simulation state from a text file into the simulator's circuits: registers,
 * flip-flops, the TAB table, the tag and data stores, and main memory. load copies the chosen file
 * into a temporary file named TMPFILE, reopens it for reading, resets registers and flip-flops,
 * then picks one of nine readers from the simulator's virtual-memory type and placement type.
 * Every reader consumes lines from the shared field izvoristeSimulacije in a fixed order: an
 * ignored header, a type line that must match the chosen mode, a TAB section, one or two
 * TAG_I_DATA sections, then SetRAM and SetReg. setRSFF has to be called before load, because the
 * readers write the two leading flags of each tag line into the flip-flop arrays it supplies.
 * Failures are reported with Usluge.showMsgErr and make load return false.
 */
package DalroLia.Akcija;

import DalroLia.GuiTag_Data;
import DalroLia.OsnovaGUI;

import Utility.Usluge;

import java.util.StringTokenizer;

import komponente.DFF;
import komponente.LogickaKomponenta;
import komponente.Memorija;
import komponente.RSFF;
import komponente.Registar;
import komponente.SegmentnaTAB;
import komponente.StranicnaTAB;
import komponente.TAG;
import komponente.TFF;
import komponente.TagData;
import komponente.TagDataSegmentna;

import myIO.myFile;

public class Loader {
	/**
	 * The file all readers pull lines from. load swaps it for the temporary copy and sets it to
	 * null at the end, so one Loader instance reads its file once; a later load call fails at the
	 * first open and returns false.
	 */
	private myFile izvoristeSimulacije;
	private OsnovaGUI simulator;

	/**
	 * Flip-flops that receive the first flag (v) of each TAG_I_DATA line; index i is the line
	 * number, and the second set of a set-associative file starts at index 4.
	 */
	private RSFF[] rsffV;
	/**
	 * Flip-flops that receive the second flag (d) of each TAG_I_DATA line, indexed the same way as
	 * rsffV.
	 */
	private RSFF[] rsffD;

	public Loader(myFile izvoristeSimulacije, OsnovaGUI simulator) {
		this.izvoristeSimulacije = izvoristeSimulacije;
		this.simulator = simulator;
	}

	/**
	 * Must run before load: the readers index both arrays directly, so if they are still null the
	 * first tag line throws and the load is reported as failed.
	 */
	public void setRSFF(RSFF[] rsffV, RSFF[] rsffD) {
		this.rsffV = rsffV;
		this.rsffD = rsffD;
	}

	/**
	 * Returns true only when the selected reader succeeded and the temporary file was closed and
	 * deleted without error; a type combination that matches no case also yields false.
	 */
	public boolean load() {
		try {
			// Sadrzaj fajla se kopira u privremeni fajl iz kog se dalje cita
			izvoristeSimulacije.open('r');
			// The whole source is gathered into one string, each line followed by "\n", so the
			// copy has the same line layout the readers expect.
			String simulacija = "";
			while (!izvoristeSimulacije.EOF()) {
				simulacija += izvoristeSimulacije.readLine() + "\n";
			}
			izvoristeSimulacije.close();

			// From here on the field points at TMPFILE, written with the copied text and reopened
			// for reading, so every reader consumes the copy and not the source file.
			izvoristeSimulacije = new myFile("TMPFILE");
			izvoristeSimulacije.open('w');
			izvoristeSimulacije.writeString(simulacija);
			izvoristeSimulacije.close();
			izvoristeSimulacije.open('r');

		}
		catch (Exception e1) {
			e1.printStackTrace();
			Usluge.showMsgErr("Greška prilikom otvaranja fajla!");
			return false;
		}

		// Resetting before parsing means any register not named in the REGISTRI section ends at 0
		// and any flip-flop not set by a tag line stays cleared.
		this.resetujKola();
		boolean povretakDN = false;
		// The outer switch selects by virtual-memory type, the inner by placement type. Example:
		// getTipVirtMem() 1 and getTipPres() 2 run StranicnaSetAsocijativna, which then insists
		// the file's type line reads "1 2".
		switch (simulator.getTipVirtMem()) {
		case 0: // Segment
			switch (simulator.getTipPres()) {
			case 0: // Fully Associative
				povretakDN = SegmentnaAsocijativna();
				break;
			case 1:
				povretakDN = SegmentnaDirektna();
				break;
			case 2:
				povretakDN = SegmentnaSetAsocijativna();
				break;
			}
			break;
		case 1: // Paging
			switch (simulator.getTipPres()) {
			case 0: // Fully Associative
				povretakDN = StranicnaAsocijativna();
				break;
			case 1:
				povretakDN = StranicnaDirektna();
				break;
			case 2:
				povretakDN = StranicnaSetAsocijativna();
				break;
			}
			break;
		case 2: // Segment-Paging
			switch (simulator.getTipPres()) {
			case 0: // Fully Associative
				povretakDN = SegmentnoStranicnaAsocijativna();
				break;
			case 1:
				povretakDN = SegmentnoStranicnaDirektna();
				break;
			case 2:
				povretakDN = SegmentnoStranicnaSetAsocijativna();
				break;
			}
			break;
		}

		// Cleanup runs whether or not the reader succeeded, and a failure here overrides a
		// successful read, so the result is false if TMPFILE cannot be closed or deleted.
		try {
			izvoristeSimulacije.close();
			izvoristeSimulacije.delete();
			izvoristeSimulacije = null;
			System.gc();

		} catch (Exception e) {
			e.printStackTrace();
			Usluge.showMsgErr("Greška prilikom zatvaranja fajla!");
			povretakDN = false;
		}
		return povretakDN;
	}

	/**
	 * Sets every register to 0 and clears each flip-flop that is an RSFF, DFF or TFF; any other
	 * LogickaKomponenta in the list is left as it is. An exception only prints its stack trace and
	 * ends the reset early, and load carries on.
	 */
	private void resetujKola() {
		try {
			for (Registar reg : simulator.getSviRegistri()) {
				reg.setVal(0);
			}
			for (LogickaKomponenta logk : simulator.getSviFlipflopovi()) {
				if (logk instanceof RSFF) {
					((RSFF) logk).clear();
				}
				if (logk instanceof DFF) {
					((DFF) logk).clear();
				}
				if (logk instanceof TFF) {
					((TFF) logk).clear();
				}
			}
		} catch (Exception er) {
			er.printStackTrace();
			return;
		}
	}

	/**
	 * Reader for type "0 0". After the TAB section it loads the TAG and the three memories DATA1,
	 * DATA2 and DATA3 from one TAG_I_DATA section, then RAM and registers.
	 */
	private boolean SegmentnaAsocijativna() {
		try {

			// Header Simuliranog
			izvoristeSimulacije.readLine();
			// Tip simulacije
			String tip = izvoristeSimulacije.readLine().trim();
			// trim removes only outer whitespace, so the two codes must be separated by exactly
			// one space to match.
			if (!tip.equals("0 0")) {
				Usluge.showMsgErr("Tip simulacije i tip simulatora se ne slažu. Pokušajte drugu simulaciju"); // Nije
																												// segmentno
																												// -
																												// asocijativna
																												// simulacija
				return false;
			}

			// Consumes the TAB section; it reads one line as the TAB header whatever that line
			// holds, so the TAG_I_DATA header has to come after it.
			this.setSegmentnaTAB();

			// pocetak tag i data
			String TAG_I_DATAHed = izvoristeSimulacije.readLine();
			StringTokenizer stTAG_I_DATAHed = new StringTokenizer(TAG_I_DATAHed);

			// When the header word is not TAG_I_DATA nothing is loaded here, the header line is
			// already consumed, and SetRAM reads the following line as its own header.
			if (stTAG_I_DATAHed.nextToken().equals("TAG_I_DATA")) {

				Memorija data1 = null;
				Memorija data2 = null;
				Memorija data3 = null;
				// The loop does not stop early, so every memory named DATA1, DATA2 or DATA3 is
				// cleared and the last match of each name is the one filled.
				for (Memorija lk : simulator.getSveMemorijaKom()) {

					if (lk.getIme().equals("DATA1")) {
						data1 = lk;
						data1.clear();
					}
					if (lk.getIme().equals("DATA2")) {
						data2 = lk;
						data2.clear();
					}
					if (lk.getIme().equals("DATA3")) {
						data3 = lk;
						data3.clear();
					}
				}
				// Only the first TAG in the combinational list is cleared and filled.
				TAG tag = null;
				for (LogickaKomponenta lk : simulator
						.getSveKombinacionaKola()) {
					if (lk instanceof TAG) {
						tag = (TAG) lk;
						tag.clear();
						break;
					}
				}

				// Lines past the TAG capacity are read and skipped below, so SetRAM still starts on
				// its header.
				int brlinija = Integer.parseInt(stTAG_I_DATAHed.nextToken());
				// Example: a header "TAG_I_DATA 10" with a TAG of size 8 gives brlinija 8 and
				// restLine 2, so eight lines are loaded and two are read and discarded.
				int restLine = brlinija;
				brlinija = (brlinija > tag.getVelicina()) ? tag.getVelicina()
						: brlinija;
				restLine -= brlinija;

				for (int i = 0; i < brlinija; i++) {
					String tabElement = izvoristeSimulacije.readLine();
					StringTokenizer sttagElem = new StringTokenizer(tabElement);
					// Each line holds four whitespace-separated tokens: v, d, the tag in hex
					// without a prefix, and the packed data value; a short line makes nextToken
					// throw and the load fails.
					int v = Integer.parseInt(sttagElem.nextToken());
					int d = Integer.parseInt(sttagElem.nextToken());
					int itag = Usluge.toDec("0x" + sttagElem.nextToken());
					// parsirajVred splits the data token into at least three parts; data[0]
					// through data[2] are each decoded as hex.
					String[] data = GuiTag_Data.parsirajVred(sttagElem
							.nextToken());
					// Vrednost je zapisana kao: data3, data2, data1
					int idata1 = Usluge.toDec("0x" + data[0]);
					int idata2 = Usluge.toDec("0x" + data[1]);
					int idata3 = Usluge.toDec("0x" + data[2]);

					// Output 0 is set when the flag equals 1 and output 1 is its complement, so
					// any value other than 1, such as 0 or 2, counts as cleared.
					rsffV[i].getOut()[0].setBval((v == 1) ? true : false);
					rsffV[i].getOut()[1].setBval((v != 1) ? true : false);

					rsffD[i].getOut()[0].setBval((d == 1) ? true : false);
					rsffD[i].getOut()[1].setBval((d != 1) ? true : false);

					tag.setVrednost(itag, i);
					// The parts are stored crossed: memory DATA1 receives data[2] and DATA3
					// receives data[0], matching the stored order data3, data2, data1.
					data1.addVal(i, idata3);
					data2.addVal(i, idata2);
					data3.addVal(i, idata1);

				}// for tag
				// Discarding the surplus lines keeps the file position at the RAM header.
				for (int i = 0; i < restLine; i++) {
					izvoristeSimulacije.readLine();
				}
			}// TAG i DATA

			// RAM must come right after the tag section and REGISTRI right after RAM; each helper
			// reads exactly one header line first.
			this.SetRAM();
			this.SetReg();
		} catch (Exception e) {
			e.printStackTrace();
			Usluge.showMsgErr("Greska prilikom učitavanja simulacije");
			return false;
		}
		return true;
	}

	/**
	 * Reader for type "0 1". A single TagDataSegmentna holds both tag and data, and the data token
	 * is passed on as raw text instead of being decoded.
	 */
	private boolean SegmentnaDirektna() {
		try {
			// Header Simuliranog
			izvoristeSimulacije.readLine();

			// Tip simulacije
			String tip = izvoristeSimulacije.readLine().trim();
			if (!tip.equals("0 1")) {
				Usluge.showMsgErr("Tip simulacije i tip simulatora se ne slažu. Pokušajte drugu simulaciju"); // Nije
																												// segmentno
																												// -
																												// direktna
																												// simulacija
				return false;
			}

			this.setSegmentnaTAB();

			// pocetak tag i data
			String TAG_I_DATAHed = izvoristeSimulacije.readLine();
			StringTokenizer stTAG_I_DATAHed = new StringTokenizer(TAG_I_DATAHed);

			if (stTAG_I_DATAHed.nextToken().equals("TAG_I_DATA")) {
				TagDataSegmentna tds = null;
				// There is no break, so every TagDataSegmentna is cleared and the last one in list
				// order receives the lines.
				for (LogickaKomponenta lk : simulator
						.getSveKombinacionaKola()) {
					if (lk instanceof TagDataSegmentna) {
						tds = (TagDataSegmentna) lk;
						tds.clear();
					}
				}

				int brlinija = Integer.parseInt(stTAG_I_DATAHed.nextToken());
				int restLine = brlinija;
				brlinija = (brlinija > tds.getVelicina()) ? tds.getVelicina()
						: brlinija;
				restLine -= brlinija;

				for (int i = 0; i < brlinija; i++) {
					String tabElement = izvoristeSimulacije.readLine();
					StringTokenizer sttagElem = new StringTokenizer(tabElement);
					int v = Integer.parseInt(sttagElem.nextToken());
					int d = Integer.parseInt(sttagElem.nextToken());
					int itag = Usluge.toDec("0x" + sttagElem.nextToken());
					String data = sttagElem.nextToken();

					rsffV[i].getOut()[0].setBval((v == 1) ? true : false);
					rsffV[i].getOut()[1].setBval((v != 1) ? true : false);

					rsffD[i].getOut()[0].setBval((d == 1) ? true : false);
					rsffD[i].getOut()[1].setBval((d != 1) ? true : false);

					// The data token goes to setData unparsed; only the tag is converted from hex.
					tds.setData(data, i);
					tds.setTag(itag, i);
				}
				for (int i = 0; i < restLine; i++) {
					izvoristeSimulacije.readLine();
				}
			}// TAG i DATA

			this.SetRAM();
			this.SetReg();
		} catch (Exception e) {
			e.printStackTrace();
			Usluge.showMsgErr("Greska prilikom učitavanja simulacije");
			return false;
		}
		return true;
	}

	/**
	 * Reader for type "0 2". The tag data is split into two sections, TAG_I_DATA0 and TAG_I_DATA1,
	 * each loaded into its own TagDataSegmentna.
	 */
	private boolean SegmentnaSetAsocijativna() {
		try {
			// Header Simuliranog
			izvoristeSimulacije.readLine();
			// Tip simulacije
			String tip = izvoristeSimulacije.readLine().trim();
			if (!tip.equals("0 2")) {
				Usluge.showMsgErr("Tip simulacije i tip simulatora se ne slažu. Pokušajte drugu simulaciju"); // Nije
																												// segmentno
																												// -
																												// set
																												// asocijativna
																												// simulacija
				return false;
			}

			this.setSegmentnaTAB();

			// pocetak tag i data
			String TAG_I_DATAHed = izvoristeSimulacije.readLine();
			StringTokenizer stTAG_I_DATAHed = new StringTokenizer(TAG_I_DATAHed);

			TagDataSegmentna tagdata0 = null;
			int cnt = 0;
			// The header word must be exactly TAG_I_DATA0; otherwise this section loads nothing
			// and the next line is read as the TAG_I_DATA1 header.
			if (stTAG_I_DATAHed.nextToken().equals("TAG_I_DATA0")) {

				// Set 0 is taken as the second TagDataSegmentna in list order (cnt reaches 2), and
				// only that one is cleared here.
				for (LogickaKomponenta lk : simulator
						.getSveKombinacionaKola()) {

					if (lk instanceof TagDataSegmentna) {
						cnt++;
						if (cnt == 2) {
							tagdata0 = (TagDataSegmentna) lk;
							tagdata0.clear();
							break;
						}
					}
				}

				// With fewer than two TagDataSegmentna components tagdata0 stays null, and the
				// lines of this section are left unread.
				if (tagdata0 != null) {
					int brlinija = Integer.parseInt(stTAG_I_DATAHed
							.nextToken());
					int restLine = brlinija;
					// The cap here comes from getSize, while the single-table readers use
					// getVelicina on TAG or TagDataSegmentna.
					brlinija = (brlinija > tagdata0.getSize()) ? tagdata0
							.getSize() : brlinija;
					restLine -= brlinija;

					for (int i = 0; i < brlinija; i++) {
						String tabElement = izvoristeSimulacije.readLine();
						StringTokenizer sttagElem = new StringTokenizer(
								tabElement);
						int v = Integer.parseInt(sttagElem.nextToken());
						int d = Integer.parseInt(sttagElem.nextToken());
						int itag = Usluge.toDec("0x" + sttagElem.nextToken());
						String data = sttagElem.nextToken();

						// Set 0 writes its flags to flip-flops 0 upward.
						rsffV[i].getOut()[0].setBval((v == 1) ? true : false);
						rsffV[i].getOut()[1].setBval((v != 1) ? true : false);

						rsffD[i].getOut()[0].setBval((d == 1) ? true : false);
						rsffD[i].getOut()[1].setBval((d != 1) ? true : false);

						tagdata0.setData(data, i);
						tagdata0.setTag(itag, i);
					}
					for (int i = 0; i < restLine; i++) {
						izvoristeSimulacije.readLine();
					}
				}
			}

			// TAG i DATA 1
			TAG_I_DATAHed = izvoristeSimulacije.readLine();
			stTAG_I_DATAHed = new StringTokenizer(TAG_I_DATAHed);

			TagDataSegmentna tagdata1 = null;
			if (stTAG_I_DATAHed.nextToken().equals("TAG_I_DATA1")) {

				for (LogickaKomponenta lk : simulator
						.getSveKombinacionaKola()) {

					// Set 1 is the first TagDataSegmentna that is not tagdata0; when tagdata0 is
					// null this is simply the first one in the list.
					if (lk instanceof TagDataSegmentna && (tagdata0 != lk)) {
						tagdata1 = (TagDataSegmentna) lk;
						tagdata1.clear();
						break;
					}
				}

				if (tagdata1 != null) {
					int brlinija = Integer.parseInt(stTAG_I_DATAHed
							.nextToken());
					int restLine = brlinija;
					brlinija = (brlinija > tagdata1.getSize()) ? tagdata1
							.getSize() : brlinija;
					restLine -= brlinija;

					for (int i = 0; i < brlinija; i++) {
						String tabElement = izvoristeSimulacije.readLine();
						StringTokenizer sttagElem = new StringTokenizer(
								tabElement);
						int v = Integer.parseInt(sttagElem.nextToken());
						int d = Integer.parseInt(sttagElem.nextToken());
						int itag = Usluge.toDec("0x" + sttagElem.nextToken());
						String data = sttagElem.nextToken();

						// Set 1 writes its flags from index 4 upward. Example: the second line of
						// this section (i = 1) sets rsffV[5] and rsffD[5], so both arrays need at
						// least 4 plus the size of tagdata1 entries.
						rsffV[i + 4].getOut()[0].setBval((v == 1) ? true
								: false);
						rsffV[i + 4].getOut()[1].setBval((v != 1) ? true
								: false);

						rsffD[i + 4].getOut()[0].setBval((d == 1) ? true
								: false);
						rsffD[i + 4].getOut()[1].setBval((d != 1) ? true
								: false);

						tagdata1.setData(data, i);
						tagdata1.setTag(itag, i);
					}
					for (int i = 0; i < restLine; i++) {
						izvoristeSimulacije.readLine();
					}
				}
			}

			this.SetRAM();
			this.SetReg();
		} catch (Exception e) {
			e.printStackTrace();
			Usluge.showMsgErr("Greska prilikom učitavanja simulacije");
			return false;
		}
		return true;
	}

	/**
	 * Loads the TAB section into the first SegmentnaTAB. A header word other than TAB skips the
	 * section, but that line is consumed anyway. A missing SegmentnaTAB throws, and the calling
	 * reader turns that into a failed load.
	 */
	private void setSegmentnaTAB() throws Exception {
		// pocetak tab ako je potrebno
		String tabHed = izvoristeSimulacije.readLine();
		StringTokenizer sttabHed = new StringTokenizer(tabHed);
		if (sttabHed.nextToken().equals("TAB")) {

			SegmentnaTAB segmentnaTab = null;
			for (LogickaKomponenta lk : simulator.getSveKombinacionaKola()) {
				if (lk instanceof SegmentnaTAB) {
					segmentnaTab = (SegmentnaTAB) lk;
					segmentnaTab.clear();
					break;
				}
			}
			if (segmentnaTab != null) {
				segmentnaTab.clear();
				// Example: "TAB 6" with a table of size 4 stores four lines at indexes 0 to 3 and
				// reads two more lines without using them.
				int brLinijaUTab = Integer
						.parseInt(sttabHed.nextToken());
				int restLine = brLinijaUTab;
				// TAB lines beyond getSize() are read and skipped below, so the next section starts
				// on its header.
				brLinijaUTab = (brLinijaUTab > segmentnaTab.getSize()) ? segmentnaTab
						.getSize() : brLinijaUTab;
				restLine -= brLinijaUTab;

				for (int i = 0; i < brLinijaUTab; i++) {
					String tabElement = izvoristeSimulacije.readLine();
					// Each line is passed whole to setVrednost, which does its own parsing.
					segmentnaTab.setVrednost(tabElement, i);
				}
				for (int i = 0; i < restLine; i++) {
					izvoristeSimulacije.readLine();
				}
			} else {
				throw (new Exception("Gerška prilikom učitavanja Tabele zahteva!"));
			}
		}
	}

	/**
	 * Reader for type "1 0". A TAG and a single memory named DATA are filled from one TAG_I_DATA
	 * section whose data token is one hex value.
	 */
	private boolean StranicnaAsocijativna() {
		try {

			// Header Simuliranog
			izvoristeSimulacije.readLine();
			// Tip simulacije
			String tip = izvoristeSimulacije.readLine().trim();
			if (!tip.equals("1 0")) {
				Usluge.showMsgErr("Tip simulacije i tip simulatora se ne slažu. Pokušajte drugu simulaciju"); // Nije
																												// stranicna
																												// -
																												// asocijativna
																												// simulacija
				return false;
			}

			// For paging the TAB section goes to a StranicnaTAB instead of a SegmentnaTAB.
			SetStranicnaTAB();

			// pocetak tag i data
			String TAG_I_DATAHed = izvoristeSimulacije.readLine();
			StringTokenizer stTAG_I_DATAHed = new StringTokenizer(TAG_I_DATAHed);

			if (stTAG_I_DATAHed.nextToken().equals("TAG_I_DATA")) {

				Memorija data = null;
				// Unlike the segment reader, this loop stops at the first memory named DATA.
				for (Memorija lk : simulator.getSveMemorijaKom()) {
					if (lk.getIme().equals("DATA")) {
						data = lk;
						data.clear();
						break;
					}
				}
				TAG tag = null;
				for (LogickaKomponenta lk : simulator
						.getSveKombinacionaKola()) {
					if (lk instanceof TAG) {
						tag = (TAG) lk;
						tag.clear();
						break;
					}
				}

				int brlinija = Integer.parseInt(stTAG_I_DATAHed.nextToken());
				int restLine = brlinija;
				brlinija = (brlinija > tag.getVelicina()) ? tag.getVelicina()
						: brlinija;
				restLine -= brlinija;

				for (int i = 0; i < brlinija; i++) {
					String tabElement = izvoristeSimulacije.readLine();
					StringTokenizer sttagElem = new StringTokenizer(tabElement);
					int v = Integer.parseInt(sttagElem.nextToken());
					int d = Integer.parseInt(sttagElem.nextToken());
					int itag = Usluge.toDec("0x" + sttagElem.nextToken());
					int idata = Usluge.toDec("0x" + sttagElem.nextToken());
					rsffV[i].getOut()[0].setBval((v == 1) ? true : false);
					rsffV[i].getOut()[1].setBval((v != 1) ? true : false);

					rsffD[i].getOut()[0].setBval((d == 1) ? true : false);
					rsffD[i].getOut()[1].setBval((d != 1) ? true : false);

					tag.setVrednost(itag, i);
					// Each decoded data value is stored at index i of DATA, parallel to the tag at
					// index i of TAG.
					data.addVal(i, idata);
				}
				for (int i = 0; i < restLine; i++) {
					izvoristeSimulacije.readLine();
				}
			}// TAG i DATA

			SetRAM();
			SetReg();
		} catch (Exception e) {
			e.printStackTrace();
			Usluge.showMsgErr("Greska prilikom učitavanja simulacije");
			return false;
		}
		return true;
	}

	/**
	 * Reader for type "1 1". The first TagData in list order receives tag and data together
	 * through setTagData.
	 */
	private boolean StranicnaDirektna() {
		try {
			// Header Simuliranog
			izvoristeSimulacije.readLine();

			// Tip simulacije
			String tip = izvoristeSimulacije.readLine().trim();
			if (!tip.equals("1 1")) {
				Usluge.showMsgErr("Tip simulacije i tip simulatora se ne slažu. Pokušajte drugu simulaciju"); // Nije
																												// stranicna
																												// -
																												// direktna
																												// simulacija
				return false;
			}

			SetStranicnaTAB();

			// pocetak tag i data
			String TAG_I_DATAHed = izvoristeSimulacije.readLine();
			StringTokenizer stTAG_I_DATAHed = new StringTokenizer(TAG_I_DATAHed);

			TagData tagdata = null;
			if (stTAG_I_DATAHed.nextToken().equals("TAG_I_DATA")) {
				for (LogickaKomponenta lk : simulator
						.getSveKombinacionaKola()) {
					if (lk instanceof TagData) {
						tagdata = (TagData) lk;
						tagdata.clear();
						break;
					}
				}

				// When no TagData exists, the section's lines stay unread and SetRAM reads the
				// first of them as its header.
				if (tagdata != null) {

					int brlinija = Integer.parseInt(stTAG_I_DATAHed
							.nextToken());
					int restLine = brlinija;
					brlinija = (brlinija > tagdata.getSize()) ? tagdata
							.getSize() : brlinija;
					restLine -= brlinija;

					for (int i = 0; i < brlinija; i++) {
						String tabElement = izvoristeSimulacije.readLine();
						StringTokenizer sttagElem = new StringTokenizer(
								tabElement);
						int v = Integer.parseInt(sttagElem.nextToken());
						int d = Integer.parseInt(sttagElem.nextToken());
						int itag = Usluge.toDec("0x" + sttagElem.nextToken());
						int idata = Usluge.toDec("0x" + sttagElem.nextToken());

						rsffV[i].getOut()[0].setBval((v == 1) ? true : false);
						rsffV[i].getOut()[1].setBval((v != 1) ? true : false);

						rsffD[i].getOut()[0].setBval((d == 1) ? true : false);
						rsffD[i].getOut()[1].setBval((d != 1) ? true : false);

						// Stores the pair at index i: the tag and the data value, both already
						// decoded from hex.
						tagdata.setTagData(i, itag, idata);
					}
					for (int i = 0; i < restLine; i++) {
						izvoristeSimulacije.readLine();
					}
				}
			}// TAG i DATA

			this.SetRAM();
			this.SetReg();
		} catch (Exception e) {
			e.printStackTrace();
			Usluge.showMsgErr("Greska prilikom učitavanja simulacije");
			return false;
		}
		return true;
	}

	/**
	 * Reader for type "1 2". It has the same two-section layout as the segment set-associative
	 * reader, using TagData and setTagData.
	 */
	private boolean StranicnaSetAsocijativna() {
		try {
			// Header Simuliranog
			izvoristeSimulacije.readLine();
			// Tip simulacije
			String tip = izvoristeSimulacije.readLine().trim();
			if (!tip.equals("1 2")) {
				Usluge.showMsgErr("Tip simulacije i tip simulatora se ne slažu. Pokušajte drugu simulaciju"); // Nije
																												// stranicna
																												// -
																												// set
																												// asocijativna
																												// simulacija
				return false;
			}

			SetStranicnaTAB();

			// pocetak tag i data
			String TAG_I_DATAHed = izvoristeSimulacije.readLine();
			StringTokenizer stTAG_I_DATAHed = new StringTokenizer(TAG_I_DATAHed);

			TagData tagdata0 = null;
			int cnt = 0;
			if (stTAG_I_DATAHed.nextToken().equals("TAG_I_DATA0")) {
				for (LogickaKomponenta lk : simulator
						.getSveKombinacionaKola()) {

					// Set 0 is the second TagData in list order, mirroring how
					// SegmentnaSetAsocijativna picks its set 0.
					if (lk instanceof TagData) {
						cnt++;
						if (cnt == 2) {
							tagdata0 = (TagData) lk;
							tagdata0.clear();
							break;
						}
					}
				}

				if (tagdata0 != null) {
					int brlinija = Integer.parseInt(stTAG_I_DATAHed
							.nextToken());
					int restLine = brlinija;
					brlinija = (brlinija > tagdata0.getSize()) ? tagdata0
							.getSize() : brlinija;
					restLine -= brlinija;

					for (int i = 0; i < brlinija; i++) {
						String tabElement = izvoristeSimulacije.readLine();
						StringTokenizer sttagElem = new StringTokenizer(
								tabElement);
						int v = Integer.parseInt(sttagElem.nextToken());
						int d = Integer.parseInt(sttagElem.nextToken());
						int itag = Usluge.toDec("0x" + sttagElem.nextToken());
						int idata = Usluge.toDec("0x" + sttagElem.nextToken());

						rsffV[i].getOut()[0].setBval((v == 1) ? true : false);
						rsffV[i].getOut()[1].setBval((v != 1) ? true : false);

						rsffD[i].getOut()[0].setBval((d == 1) ? true : false);
						rsffD[i].getOut()[1].setBval((d != 1) ? true : false);

						tagdata0.setTagData(i, itag, idata);
					}
					for (int i = 0; i < restLine; i++) {
						izvoristeSimulacije.readLine();
					}
				}
			}

			// TAG i DATA 1
			TAG_I_DATAHed = izvoristeSimulacije.readLine();
			stTAG_I_DATAHed = new StringTokenizer(TAG_I_DATAHed);

			TagData tagdata1 = null;
			if (stTAG_I_DATAHed.nextToken().equals("TAG_I_DATA1")) {
				for (LogickaKomponenta lk : simulator
						.getSveKombinacionaKola()) {

					// Set 1 is the first TagData that is not tagdata0.
					if (lk instanceof TagData && (tagdata0 != lk)) {
						tagdata1 = (TagData) lk;
						tagdata1.clear();
						break;
					}
				}

				if (tagdata1 != null) {
					int brlinija = Integer.parseInt(stTAG_I_DATAHed
							.nextToken());
					int restLine = brlinija;
					brlinija = (brlinija > tagdata1.getSize()) ? tagdata1
							.getSize() : brlinija;
					restLine -= brlinija;

					for (int i = 0; i < brlinija; i++) {
						String tabElement = izvoristeSimulacije.readLine();
						StringTokenizer sttagElem = new StringTokenizer(
								tabElement);
						int v = Integer.parseInt(sttagElem.nextToken());
						int d = Integer.parseInt(sttagElem.nextToken());
						int itag = Usluge.toDec("0x" + sttagElem.nextToken());
						int idata = Usluge.toDec("0x" + sttagElem.nextToken());

						// Flags for set 1 go to indexes i + 4, as in the other set-associative
						// readers.
						rsffV[i + 4].getOut()[0].setBval((v == 1) ? true
								: false);
						rsffV[i + 4].getOut()[1].setBval((v != 1) ? true
								: false);

						rsffD[i + 4].getOut()[0].setBval((d == 1) ? true
								: false);
						rsffD[i + 4].getOut()[1].setBval((d != 1) ? true
								: false);

						tagdata1.setTagData(i, itag, idata);
					}
					for (int i = 0; i < restLine; i++) {
						izvoristeSimulacije.readLine();
					}
				}
			}

			this.SetRAM();
			this.SetReg();
		} catch (Exception e) {
			e.printStackTrace();
			Usluge.showMsgErr("Greska prilikom učitavanja simulacije");
			return false;
		}
		return true;
	}

	/**
	 * Loads the paging TAB section into the first StranicnaTAB. Without one, stranicnaTab stays
	 * null and the size check throws; the caller's catch turns that into a failed load.
	 */
	private void SetStranicnaTAB() throws Exception {
		// pocetak tab
		String tabHed = izvoristeSimulacije.readLine();
		StringTokenizer sttabHed = new StringTokenizer(tabHed);
		if (sttabHed.nextToken().equals("TAB")) {
			StranicnaTAB stranicnaTab = null;
			for (LogickaKomponenta lk : simulator.getSveKombinacionaKola()) {
				if (lk instanceof StranicnaTAB) {
					stranicnaTab = (StranicnaTAB) lk;
					stranicnaTab.clear();
					break;
				}
			}

			// The count comes from the second token of the header, for example 5 in "TAB 5"; a
			// missing token throws.
			int brLinijaUTab = Integer.parseInt(sttabHed.nextToken());
			int restLine = brLinijaUTab;
			brLinijaUTab = (brLinijaUTab > stranicnaTab.getSize()) ? stranicnaTab
					.getSize() : brLinijaUTab;
			restLine -= brLinijaUTab;

			for (int i = 0; i < brLinijaUTab; i++) {
				String tabElement = izvoristeSimulacije.readLine();
				stranicnaTab.setVrednost(tabElement, i);
			}
			for (int i = 0; i < restLine; i++) {
				izvoristeSimulacije.readLine();
			}
		}
	}

	/**
	 * Reader for type "2 0". The TAB goes through setSegmentnoStranicnaTAB, which tolerates a
	 * missing SegmentnaTAB; the tag lines fill a TAG and a memory named DATA.
	 */
	private boolean SegmentnoStranicnaAsocijativna() {
		try {

			// Header Simuliranog
			izvoristeSimulacije.readLine();
			// Tip simulacije
			String tip = izvoristeSimulacije.readLine().trim();
			if (!tip.equals("2 0")) {
				Usluge.showMsgErr("Tip simulacije i tip simulatora se ne slažu. Pokušajte drugu simulaciju"); // Nije
																												// SegmentnoStraničn
																												// -
																												// asocijativna
																												// simulacija
				return false;
			}

			this.setSegmentnoStranicnaTAB();

			// pocetak tag i data
			String TAG_I_DATAHed = izvoristeSimulacije.readLine();
			StringTokenizer stTAG_I_DATAHed = new StringTokenizer(TAG_I_DATAHed);

			if (stTAG_I_DATAHed.nextToken().equals("TAG_I_DATA")) {

				Memorija data1 = null;
				// There is no break, so every memory named DATA is cleared and the last match is
				// the one filled.
				for (Memorija lk : simulator.getSveMemorijaKom()) {

					if (lk.getIme().equals("DATA")) {
						data1 = lk;
						data1.clear();
					}
				}
				TAG tag = null;
				for (LogickaKomponenta lk : simulator
						.getSveKombinacionaKola()) {
					if (lk instanceof TAG) {
						tag = (TAG) lk;
						tag.clear();
						break;
					}
				}

				int brlinija = Integer.parseInt(stTAG_I_DATAHed.nextToken());
				int restLine = brlinija;
				brlinija = (brlinija > tag.getVelicina()) ? tag.getVelicina()
						: brlinija;
				restLine -= brlinija;
				for (int i = 0; i < brlinija; i++) {
					String tabElement = izvoristeSimulacije.readLine();
					StringTokenizer sttagElem = new StringTokenizer(tabElement);
					int v = Integer.parseInt(sttagElem.nextToken());
					int d = Integer.parseInt(sttagElem.nextToken());
					int itag = Usluge.toDec("0x" + sttagElem.nextToken());
					String data = sttagElem.nextToken();
					// Here the data token is one hex value, unlike the three-part value in the
					// segment associative reader.
					int idata1 = Usluge.toDec("0x" + data);

					rsffV[i].getOut()[0].setBval((v == 1) ? true : false);
					rsffV[i].getOut()[1].setBval((v != 1) ? true : false);

					rsffD[i].getOut()[0].setBval((d == 1) ? true : false);
					rsffD[i].getOut()[1].setBval((d != 1) ? true : false);

					tag.setVrednost(itag, i);
					data1.addVal(i, idata1);

				}// for tag
				for (int i = 0; i < restLine; i++) {
					izvoristeSimulacije.readLine();
				}
			}// TAG i DATA

			this.SetRAM();
			this.SetReg();

		} catch (Exception e) {
			e.printStackTrace();
			Usluge.showMsgErr("Greska prilikom učitavanja simulacije");
			return false;
		}
		return true;
	}

	/**
	 * Type "2 1". Like every TAG_I_DATA reader, it skips lines over capacity, keeping SetRAM
	 * aligned.
	 */
	private boolean SegmentnoStranicnaDirektna() {
		// The layout is the same as StranicnaDirektna; only the TAB step differs.
		try {
			// Header Simuliranog
			izvoristeSimulacije.readLine();

			// Tip simulacije
			String tip = izvoristeSimulacije.readLine().trim();
			if (!tip.equals("2 1")) {
				Usluge.showMsgErr("Tip simulacije i tip simulatora se ne slažu. Pokušajte drugu simulaciju"); // Nije
																												// SegmentnoStranicna
																												// -
																												// direktna
																												// simulacija
				return false;
			}

			this.setSegmentnoStranicnaTAB();

			// pocetak tag i data
			String TAG_I_DATAHed = izvoristeSimulacije.readLine();
			StringTokenizer stTAG_I_DATAHed = new StringTokenizer(TAG_I_DATAHed);

			if (stTAG_I_DATAHed.nextToken().equals("TAG_I_DATA")) {
				TagData tag = null;
				for (LogickaKomponenta lk : simulator
						.getSveKombinacionaKola()) {
					// The first TagData in list order receives all lines of the section.
					if (lk instanceof TagData) {
						tag = (TagData) lk;
						tag.clear();
						break;
					}
				}

				int brlinija = Integer.parseInt(stTAG_I_DATAHed.nextToken());
				int restLine = brlinija;
				brlinija = (brlinija > tag.getSize()) ? tag.getSize()
						: brlinija;
				restLine -= brlinija;

				for (int i = 0; i < brlinija; i++) {
					String tabElement = izvoristeSimulacije.readLine();
					StringTokenizer sttagElem = new StringTokenizer(tabElement);
					int v = Integer.parseInt(sttagElem.nextToken());
					int d = Integer.parseInt(sttagElem.nextToken());
					int itag = Usluge.toDec("0x" + sttagElem.nextToken());
					String data = sttagElem.nextToken();
					int idata1 = Usluge.toDec("0x" + data);

					rsffV[i].getOut()[0].setBval((v == 1) ? true : false);
					rsffV[i].getOut()[1].setBval((v != 1) ? true : false);

					rsffD[i].getOut()[0].setBval((d == 1) ? true : false);
					rsffD[i].getOut()[1].setBval((d != 1) ? true : false);

					// Tag and decoded data are stored together at index i.
					tag.setTagData(i, itag, idata1);

				}// for tag
				for (int i = 0; i < restLine; i++) {
					izvoristeSimulacije.readLine();
				}
			}// TAG i DATA

			this.SetRAM();
			this.SetReg();
		} catch (Exception e) {
			e.printStackTrace();
			Usluge.showMsgErr("Greska prilikom učitavanja simulacije");
			return false;
		}
		return true;
	}

	/**
	 * Reader for type "2 2". It loads two TagData sets with the same component choice and
	 * flip-flop offset as StranicnaSetAsocijativna.
	 */
	private boolean SegmentnoStranicnaSetAsocijativna() {
		try {
			// Header Simuliranog
			izvoristeSimulacije.readLine();
			// Tip simulacije
			String tip = izvoristeSimulacije.readLine().trim();
			if (!tip.equals("2 2")) {
				Usluge.showMsgErr("Tip simulacije i tip simulatora se ne slažu. Pokušajte drugu simulaciju"); // Nije
																												// SegmentnaStranicna
																												// -
																												// set
																												// asocijativna
																												// simulacija
				return false;
			}

			this.setSegmentnoStranicnaTAB();

			// pocetak tag i data
			String TAG_I_DATAHed = izvoristeSimulacije.readLine();
			StringTokenizer stTAG_I_DATAHed = new StringTokenizer(TAG_I_DATAHed);

			TagData tagdata0 = null;
			int cnt = 0;
			if (stTAG_I_DATAHed.nextToken().equals("TAG_I_DATA0")) {

				for (LogickaKomponenta lk : simulator
						.getSveKombinacionaKola()) {

					// Set 0 is the second TagData found; with fewer than two, this section's lines
					// stay unread.
					if (lk instanceof TagData) {
						cnt++;
						if (cnt == 2) {
							tagdata0 = (TagData) lk;
							tagdata0.clear();
							break;
						}
					}
				}

				if (tagdata0 != null) {
					int brlinija = Integer.parseInt(stTAG_I_DATAHed
							.nextToken());
					int restLine = brlinija;
					brlinija = (brlinija > tagdata0.getSize()) ? tagdata0
							.getSize() : brlinija;
					restLine -= brlinija;

					for (int i = 0; i < brlinija; i++) {
						String tabElement = izvoristeSimulacije.readLine();
						StringTokenizer sttagElem = new StringTokenizer(
								tabElement);
						int v = Integer.parseInt(sttagElem.nextToken());
						int d = Integer.parseInt(sttagElem.nextToken());
						int itag = Usluge.toDec("0x" + sttagElem.nextToken());
						int idata = Usluge.toDec("0x" + sttagElem.nextToken());

						rsffV[i].getOut()[0].setBval((v == 1) ? true : false);
						rsffV[i].getOut()[1].setBval((v != 1) ? true : false);

						rsffD[i].getOut()[0].setBval((d == 1) ? true : false);
						rsffD[i].getOut()[1].setBval((d != 1) ? true : false);

						tagdata0.setTagData(i, itag, idata);

					}
					for (int i = 0; i < restLine; i++) {
						izvoristeSimulacije.readLine();
					}
				}
			}

			// TAG i DATA 1
			TAG_I_DATAHed = izvoristeSimulacije.readLine();
			stTAG_I_DATAHed = new StringTokenizer(TAG_I_DATAHed);

			TagData tagdata1 = null;
			if (stTAG_I_DATAHed.nextToken().equals("TAG_I_DATA1")) {

				for (LogickaKomponenta lk : simulator
						.getSveKombinacionaKola()) {

					// Set 1 is the first TagData other than set 0.
					if (lk instanceof TagData && (tagdata0 != lk)) {
						tagdata1 = (TagData) lk;
						tagdata1.clear();
						break;
					}
				}

				if (tagdata1 != null) {
					int brlinija = Integer.parseInt(stTAG_I_DATAHed
							.nextToken());
					int restLine = brlinija;
					brlinija = (brlinija > tagdata1.getSize()) ? tagdata1
							.getSize() : brlinija;
					restLine -= brlinija;

					for (int i = 0; i < brlinija; i++) {
						String tabElement = izvoristeSimulacije.readLine();
						StringTokenizer sttagElem = new StringTokenizer(
								tabElement);
						int v = Integer.parseInt(sttagElem.nextToken());
						int d = Integer.parseInt(sttagElem.nextToken());
						int itag = Usluge.toDec("0x" + sttagElem.nextToken());
						int idata = Usluge.toDec("0x" + sttagElem.nextToken());

						// Set 1 flags start at flip-flop index 4.
						rsffV[i + 4].getOut()[0].setBval((v == 1) ? true
								: false);
						rsffV[i + 4].getOut()[1].setBval((v != 1) ? true
								: false);

						rsffD[i + 4].getOut()[0].setBval((d == 1) ? true
								: false);
						rsffD[i + 4].getOut()[1].setBval((d != 1) ? true
								: false);

						tagdata1.setTagData(i, itag, idata);

					}
					for (int i = 0; i < restLine; i++) {
						izvoristeSimulacije.readLine();
					}
				}
			}

			this.SetRAM();
			this.SetReg();
		} catch (Exception e) {
			e.printStackTrace();
			Usluge.showMsgErr("Greska prilikom učitavanja simulacije");
			return false;
		}
		return true;
	}

	/**
	 * A missing SegmentnaTAB shows a message but does not throw, so the load goes on after the
	 * TAB lines are skipped.
	 */
	private void setSegmentnoStranicnaTAB() throws Exception {
		// pocetak tab
		String tabHed = izvoristeSimulacije.readLine();
		StringTokenizer sttabHed = new StringTokenizer(tabHed);
		if (sttabHed.nextToken().equals("TAB")) {
			SegmentnaTAB segmentnaTab = null;
			for (LogickaKomponenta lk : simulator.getSveKombinacionaKola()) {
				if (lk instanceof SegmentnaTAB) {
					segmentnaTab = (SegmentnaTAB) lk;
					segmentnaTab.clear();
					break;
				}
			}

			// The n TAB lines are skipped before the early return, so the TAG_I_DATA header is
			// read next.
			if (segmentnaTab == null) {
				Usluge.showMsgErr("Pri ucitavanju nije na]eno kolo TAB (SegmentnoStranicna)");
				// The loop starts from the declared count, so every TAB line is consumed even
				// though none is stored; a count of 0 reads nothing.
				for (int i = Integer.parseInt(sttabHed.nextToken()); i > 0; i--)
					izvoristeSimulacije.readLine();
				return;
			} else {
				int brLinijaUTab = Integer
						.parseInt(sttabHed.nextToken());
				int restLine = brLinijaUTab;
				// Example: "TAB 3" with a table of size 8 stores three lines and restLine becomes
				// 0.
				brLinijaUTab = (brLinijaUTab > segmentnaTab.getSize()) ? segmentnaTab
						.getSize() : brLinijaUTab;
				restLine -= brLinijaUTab;

				for (int i = 0; i < brLinijaUTab; i++) {
					String tabElement = izvoristeSimulacije.readLine();
					segmentnaTab.setVrednost(tabElement, i);
				}
				for (int i = 0; i < restLine; i++) {
					// tabHed only serves as a discard target here; its value is not used
					// afterwards.
					tabHed = izvoristeSimulacije.readLine();
				}
			}
		}
	}

	/**
	 * Loads the RAM section into the first memory named MEM. Each line holds a hex address and a
	 * hex value, so entries can be sparse and in any order. A header word other than RAM skips the
	 * section after consuming its header line.
	 */
	private void SetRAM() throws Exception {
		String ram = izvoristeSimulacije.readLine();
		StringTokenizer ramHed = new StringTokenizer(ram);
		if (ramHed.nextToken().equals("RAM")) { // ako je Memorija unešena
			Memorija mem = null;
			for (Memorija lk : simulator.getSveMemorijaKom()) {
				if (lk.getIme().equals("MEM")) {
					mem = lk;
					mem.clear();
					break;
				}
			}

			int brLinijaUram = Integer.parseInt(ramHed.nextToken());
			int restLine = brLinijaUram;
			// The line count is capped by mem.getVel(), the same read-then-discard pattern as the
			// other sections.
			brLinijaUram = (brLinijaUram > mem.getVel()) ? mem.getVel()
					: brLinijaUram;
			restLine -= brLinijaUram;

			for (int i = 0; i < brLinijaUram; i++) {
				String ramElement = izvoristeSimulacije.readLine();
				StringTokenizer ramElementst = new StringTokenizer(ramElement);
				int adr = Usluge.toDec("0x" + ramElementst.nextToken());
				int vre = Usluge.toDec("0x" + ramElementst.nextToken());
				// Example: the line "1A FF" stores value 255 at address 26.
				mem.addVal(adr, vre);
			}

			for (int i = 0; i < restLine; i++) {
				izvoristeSimulacije.readLine();
			}
		}
	}

	/**
	 * Loads the REGISTRI section; it is the last section read, so nothing after it in the file is
	 * consumed.
	 */
	private void SetReg() throws Exception {
		String reg = izvoristeSimulacije.readLine();
		StringTokenizer regHed = new StringTokenizer(reg);
		if (regHed.nextToken().equals("REGISTRI")) {
			int brLinijaUreg = Integer.parseInt(regHed.nextToken());
			int restLine = brLinijaUreg;
			// The cap is the number of registers. Example: 5 registers and "REGISTRI 7" treat five
			// lines as entries and discard two.
			brLinijaUreg = (brLinijaUreg > simulator.getSviRegistri().size()) ? simulator
					.getSviRegistri().size() : brLinijaUreg;
			restLine -= brLinijaUreg;

			for (int i = 0; i < brLinijaUreg; i++) {
				String regline = izvoristeSimulacije.readLine();
				StringTokenizer stregline = new StringTokenizer(regline);
				// Each line is a register name followed by a hex value; nextElement yields a
				// String, so the casts hold.
				String ime_reg = (String) stregline.nextElement();
				String reg_val = (String) stregline.nextElement();
				// Only the first register whose name matches gets the value; a name with no match
				// is ignored, but the line still counts toward the cap.
				for (Registar selReg : simulator.getSviRegistri()) {
					if (selReg.getIme().equals(ime_reg)) {
						int val = Usluge.toDec("0x" + reg_val);
						selReg.setVal(val);
						break;
					}
				}
			}
			for (int i = 0; i < restLine; i++) {
				izvoristeSimulacije.readLine();
			}
		}

	}
}
