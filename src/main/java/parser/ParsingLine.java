package parser;

import dravaTra.GUIPin;
import dravaTra.Konekcija;
import dravaTra.Line;
import dravaTra.Point;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import komponente.ADD;
import komponente.ALU;
import komponente.CD;
import komponente.CMP;
import komponente.DC;
import komponente.DFF;
import komponente.LogickaKomponenta;
import komponente.LogickoI;
import komponente.LogickoILI;
import komponente.LogickoNI;
import komponente.LogickoNILI;
import komponente.MP;
import komponente.NXILI;
import komponente.RSFF;
import komponente.Registar;
import komponente.TFF;
import komponente.XILI;

import myIO.myFile;

/**
 * Reads a circuit file. Its first line holds the record count N, then N lines "type count inputs"
 * create the components, and every remaining line describes one GUIPin.
 */
public class ParsingLine {

	/**
	 * The order is significant: napraviLogickoKolo switches on the index, so inserting or
	 * reordering names shifts every case.
	 */
	private static Vector<String> tipoviElemenata = new Vector<String>();
	static 
	{
		tipoviElemenata.add("ADD");
		tipoviElemenata.add("ALU");
		tipoviElemenata.add("CD");
		tipoviElemenata.add("CMP");
		tipoviElemenata.add("DC");
		tipoviElemenata.add("DFF");
		tipoviElemenata.add("I");
		tipoviElemenata.add("ILI");
		tipoviElemenata.add("NI");
		tipoviElemenata.add("NILI");
		tipoviElemenata.add("MP");
		tipoviElemenata.add("RSFF");
		tipoviElemenata.add("XILI");
		tipoviElemenata.add("Registar");
		// Index 14 has no case, so "TriStateBuf" lines, like unknown types, create no components
		// and shift no indexes.
		tipoviElemenata.add("TriStateBuf");
		tipoviElemenata.add("NXILI");
		tipoviElemenata.add("TFF");
	}
	
	private myFile file = null;
	private String imeFajla = null;
	/**
	 * A component's position here is the number Konekcija refers to, so the order of the header
	 * lines must match the pin lines.
	 */
	private Vector<LogickaKomponenta> logKomponente = new Vector<LogickaKomponenta>();
	private Vector<GUIPin> pinovi = new Vector<GUIPin>();
	
	/**
	 * napravi logicko kolo
	 * 
	 * @param tip
	 *            tip logickog kola
	 * @param brojKomponenata
	 *            broj kola
	 * @param brojUlaza
	 *            broj ulaza
	 */
	private void napraviLogickoKolo(String tip, int brojKomponenata , int brojUlaza) {
		// Each type line adds brojKomponenata components in sequence; a count of zero or less adds
		// none.
		switch (tipoviElemenata.indexOf(tip)) 
		{
		case 0: //ADD
			for (int i=0; i<brojKomponenata; i++)
				logKomponente.add(new ADD(brojUlaza));
			break;
		case 1: //ALU
			for (int i=0; i<brojKomponenata; i++)
				logKomponente.add(new ALU());
			break;
		case 2: //CD
			for (int i=0; i<brojKomponenata; i++)
				logKomponente.add(new CD(brojUlaza));
			break;
		case 3: //CMP
			for (int i=0; i<brojKomponenata; i++)
				logKomponente.add(new CMP(brojUlaza));
			break;
		case 4: //DC
			for (int i=0; i<brojKomponenata; i++)
				logKomponente.add(new DC(brojUlaza));
			break;
		case 5: //DFF
			for (int i=0; i<brojKomponenata; i++)
				logKomponente.add(new DFF());
			break;
		case 6:	//I
			for (int i=0; i<brojKomponenata; i++)
				logKomponente.add(new LogickoI(brojUlaza, 1));
			break;
		case 7:	//ILI
			for (int i=0; i<brojKomponenata; i++)
				logKomponente.add(new LogickoILI(brojUlaza, 1));
			break;
		case 8:	//NI
			for (int i=0; i<brojKomponenata; i++)
				logKomponente.add(new LogickoNI(brojUlaza, 1));
			break;
		case 9:	//NILI
			for (int i=0; i<brojKomponenata; i++)
				logKomponente.add(new LogickoNILI(brojUlaza, 1));
			break;
		case 10: // MP
			for (int i=0; i<brojKomponenata; i++)
				logKomponente.add(new MP(brojUlaza));
			break;
		case 11: // RSFF
			for (int i=0; i<brojKomponenata; i++)
				logKomponente.add(new RSFF());
			break;
		case 12: // XILI
			for (int i=0; i<brojKomponenata; i++)
				logKomponente.add(new XILI(brojUlaza, 1));
			break;
		case 13: //Registar
			for (int i=0; i<brojKomponenata; i++)
				logKomponente.add(new Registar(brojUlaza, ""));
			break;
		case 15: //NXILI
			for (int i=0; i<brojKomponenata;i++)
				logKomponente.add(new NXILI(brojUlaza,1));
			break;
		case 16: //TFF
			for (int i=0; i<brojKomponenata ; i++)
				logKomponente.add(new TFF());
			break;
		default:
			break;
		}
	}

	/**
	 * napravi GUIPin
	 * @param stline novi tokenizer u kojima se nalaze podaci o jednom guipinu
	 * @throws Exception kao posledica parsiranja
	 */
	private void napraviGUIPin(StringTokenizer stline) throws Exception
	{
		//hm broj linija
		int hm = Integer.parseInt(stline.nextToken());
		ArrayList <Line> tempLine = new ArrayList <Line>();
		Line tpLine;
		while ( hm>0 )
		{
			tpLine = new Line(
					Integer.parseInt(stline.nextToken()),
					Integer.parseInt(stline.nextToken()),
					Integer.parseInt(stline.nextToken()),
					Integer.parseInt(stline.nextToken()) );
			tempLine.add(tpLine);
			hm--;
		} //while putanja linija
		//hm broj TextPoint
		hm = Integer.parseInt(stline.nextToken());
		ArrayList <Point> tempTextPoint = new ArrayList<Point> ();
		Point textPoint;
		while ( hm>0 )
		{
			textPoint = new Point (
					Integer.parseInt(stline.nextToken()),
					Integer.parseInt(stline.nextToken()) );
			tempTextPoint.add(textPoint);
			hm--;
		}
		
			// Color rejects channel values outside 0 to 255, and the caller reports that as a bad
			// line.
			int red = Integer.parseInt(stline.nextToken());
			int green = Integer.parseInt(stline.nextToken());
			int blue = Integer.parseInt(stline.nextToken());
			Color color = new Color(red,green,blue);

			int brashWidth = Integer.parseInt(stline.nextToken());
			
			int pintip = Integer.parseInt(stline.nextToken()); // tip pina
			
			int numLin= Integer.parseInt(stline.nextToken());

			GUIPin tmpGPin = new GUIPin(color, pintip, numLin , brashWidth);
			tmpGPin.setGraphicLine(tempLine);
			tmpGPin.setTextPoint(tempTextPoint);
			
			int brojUlaz = Integer.parseInt(stline.nextToken());
			
			// ucitaj iz fajla podatke za konekcije sa ulazim u logicka kola
			for(int i=0; i<brojUlaz; i++) {
				String ntoken = stline.nextToken();
				// The first two characters are the component index and the rest is the pin number,
				// e.g. "0312" means component 3, pin 12; a token shorter than two characters
				// throws.
				int redniBroj = Integer.parseInt(ntoken.substring(0,2));
				int brojUlaza = Integer.parseInt(ntoken.substring(2, ntoken.length()));
				
				Konekcija tmpKon = new Konekcija(redniBroj,brojUlaza);
				tmpGPin.addUlazKon(tmpKon);
			}
			
			int brojIzlaziIz = Integer.parseInt(stline.nextToken());
			// ucitaj iz fajla podatke za konkekcije sa iz logickih kola
			for(int i=0; i<brojIzlaziIz; i++) {
				String ntoken = stline.nextToken();
				int redniBroj = Integer.parseInt(ntoken.substring(0,2));
				int brojIzlaza = Integer.parseInt(ntoken.substring(2, ntoken.length()));
				
				Konekcija tmpKon = new Konekcija(redniBroj,brojIzlaza);
				tmpGPin.addIzlazKon(tmpKon);
			}
			
			String imePina = stline.nextToken();
			tmpGPin.setIme(imePina);
			// A pin is added only after its whole line parses, so a malformed line adds no pin.
			pinovi.add(tmpGPin); 
	}

	/**
	 * Povezuje sva logicka kola sa GUIPinovima.
	 */
	public void povezi()
	{
		GUIPin sgp;
		Iterator <GUIPin> giter = pinovi.iterator();
		while ( giter.hasNext() )
		{
			sgp = giter.next();
			Iterator <Konekcija> iter = sgp.getLogKolaInput().iterator();
			LogickaKomponenta tmp;
			Konekcija sk;
			while ( iter.hasNext() )
			{
				sk = iter.next();
				
				//povezivanje input logickih kola sa GUIPinom (Input logicka kola)
				try
				{
					tmp = logKomponente.elementAt(sk.getKolo());
					tmp.setInputPins(sk.getUlaz(), sgp.getPin());
				} catch (Exception e )
				{
					e.printStackTrace();
					System.err.print("\n"+sgp.toString());
				}
			} //while povezivanja input pinova u pin
			iter = sgp.getLogKolaOutput().iterator();
			while ( iter.hasNext() )
			{
				sk = iter.next();
				
				// povezivanje output logickih kola sa GUIPinom (Output logicka kola)
				try 
				{
					tmp = logKomponente.elementAt(sk.getKolo());
					// getUlaz also carries the output number, because output connections are
					// stored in the same Konekcija field.
					tmp.setOutputPins(sk.getUlaz(), sgp.getPin());
				} catch (Exception e )
				{
					e.printStackTrace();
				}
			} //while powezivanja output pinova u pino
		} //while po svim guipinovima
	}
	
	/** 
	 * konstruktor
	 * @param imeFajla punaPutanja Fajla koji zelimo da parsiramo
	 */
	public ParsingLine(String imeFajla) {
		super();
		this.imeFajla = imeFajla;
	}
	
	/**
	 * postavi sva potrebna polja u strukturama i tim dogadjajima stvorime za objekat u programu
	 * @throws Exception nesto bitno u otvaranju fajla, procitan sadrzaji itd
	 */
	public void parsiraj() throws Exception
	{
		this.file = new myFile(imeFajla);
		// The file is closed however parsing ends; an empty or missing first line makes parseInt
		// throw.
		file.open('r');
		try
		{
			//brojZapisa
			int brojZapisa = Integer.parseInt(file.readLine()); // citam broj zapisa u fajlu
			String[] linija;
			for ( int i=0; i<brojZapisa; i++)
			{
				// Separated by single spaces only; a line with fewer than three fields throws, and
				// parsing stops.
				linija = file.readLine().split(" ");
				this.napraviLogickoKolo(linija[0], Integer.parseInt(linija[1]),
						Integer.parseInt(linija[2]));
			}
			int br=0;
			while ( ! file.EOF() )
			{
				StringTokenizer stline = new StringTokenizer(file.readLine());
				try
				{
					// br counts only pin lines, so the number printed does not include the header
					// lines.
					br++;
					this.napraviGUIPin(stline);
				} catch ( Exception e )
				{
					System.out.println("Greska u liniji broj: "+br);
					e.printStackTrace();
				}
			} //while po ostaku fajla
		} finally
		{
			file.close();
		}
	}

	/**
	 * getter za logicke komponente
	 * @return vector sa logickim komponentama
	 */
	public Vector<LogickaKomponenta> getLogKomponente() {
		return logKomponente;
	}

	/**
	 * setter za logicke komponete
	 * @param logKomponente vector sa logickiom komponentama
	 */
	public void setLogKomponente(Vector<LogickaKomponenta> logKomponente) {
		this.logKomponente = logKomponente;
	}

	/**
	 * geter za GUIpinove
	 * @return vector sa GUIpinovima
	 */
	public Vector<GUIPin> getPinovi() {
		return pinovi;
	}

	/**
	 * setter za guipinove
	 * @param pinovi vector sa guipinovima
	 */
	public void setPinovi(Vector<GUIPin> pinovi) {
		this.pinovi = pinovi;
	}

}
