package dravaTra;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Vector;

import komponente.Pin;

/**
 * GUIPin predstavlja vizuelizaciju modela pin.
 * Razlikuju se vizuelne i logicke informcije o pinu.
 */

public class GUIPin {
	
	/** Model za pin	 */
	private Pin pin;
	
	/**  Boja pina	 */
	private Color boja;
	
	/**  Broj linija koje pin dodiruje	 */
	private int brLine;
	
	/** Linije koje pin dodiruje	 */
	private ArrayList<Line> graphicLine;
	
	/**  Sirina linije	 */
	private int brashWidth;
	
	/**  Pozicija na koju je potrebno nacrtati informacije o pinu	 */
	private ArrayList<Point> textPoint;
	
	/** Informacije na koji pin vezan u kompoenti	 */
	private String ulaziU;
	
	/** Informacije sa kojeg pina se vezuje to 
	* GUIPin											 
	*/
	private String izlaziIz;
	
	/** Predstavlja logicku konekciju sa kojoj se dobijaju podaci */
	private Vector<Konekcija> logKolaInput;
	
	/** Predstavlja logicku konekciju kojoj se prosledjuju podaci */
	private Vector<Konekcija> logKolaOutput;
	
	/** Ime pina	 */
	private String ime;
	
	/** Ukazuje da je li pin vezan u sistem	 */
	private boolean povezanUSistem;

	/**
	 * Konstruktor klase GUIPin
	 *
	 * @param boja boja pina
	 * @param tipPina tip pina 1 - singl, ostalo - multi
	 * @param brLine broj linija koje dodiruje pin
	 * @param brashWidth sirina pina
	 * @exception Exception greska pri kreiranju pina
	 */
	public GUIPin(Color boja, int tipPina, int brLine, int brashWidth) throws Exception{
		// Only the first constructor sets a drawing width, a line list and the unconnected state;
		// a pin starts outside the system until setPovezanUSistem(true) is called.
		this.boja = boja;
		this.brLine = brLine;
		this.brashWidth= brashWidth;
		// Type 1 makes a single-bit pin. Any other value makes a multi-line pin that is brLine
		// lines wide and starts at value 0.
		if(tipPina == 1) pin = new Pin(false);
		else pin = new Pin(0,brLine);
		graphicLine = new ArrayList<Line>();
		textPoint = null;
		logKolaInput = new Vector<Konekcija>();
		logKolaOutput = new Vector<Konekcija>();
		povezanUSistem = false;
	}

	/**
	 * Konstruktor klase GUIPin
	 *
	 * @param tipPina tip pina 1 - singl, ostalo - multi
	 * @param brLine broj linija koje dodiruje pin
	 * @exception Exception greska pri kreiranju pina
	 */
	public GUIPin(int tipPina, int brLine) throws Exception{
		// This constructor sets only the model and the connection vectors. Colour, width, line
		// list, text points and name stay at their defaults.
		this.brLine = brLine;
		if(tipPina == 1) pin = new Pin(false);
		else pin = new Pin(0,brLine);
		logKolaInput = new Vector<Konekcija>();
		logKolaOutput = new Vector<Konekcija>();
	}
	
	/**
	 * Metoda koja pin dodaje na listu linija koje dodiruje
	 *
	 * @param line linija koja se dodaje
	 */
	public void setNextLine(Line line){
		// Duplicates are not checked, so the same line can be added twice.
		graphicLine.add(line);
	}
	
	/**
	 *  Metoda koja vraca string koji predstavlja ovu komponentu
	 *  
	 *  @return String koji predstavlja ovu komponentu
	 */
	public String toString(){
		// Shows the name and whether the pin is connected, for example "A[true]". A pin with no
		// name shows "null[false]".
		return ime + "[" + povezanUSistem + "]";
	}
	
	/** 
	 * Metoda koja vraca odgovarajucu boju pina
	 * 
	 * @return boja pina
	 * @exception Exception greska pri citanju pina
	 */
	public Color getTrenColor() throws Exception{
		
		Color ret = null;
		
		// With no model there is no colour to choose, so callers must handle null.
		if(pin == null) return ret;
		
		// A single-bit pin is coloured by its logic value. A multi-line pin always gets the
		// multi-line colour, whatever value it holds.
		if(pin.isSingl()) {
			if(pin != null && pin.isBval()) ret = getActivColor();
			else ret = getPasivColor();
		}
		else ret = getMultilineColor();
		
		return ret;
	}

	/**
	 * Metoda za dohvatanje boje aktivnog pina
	 * 
	 * @return boja aktivnog pina
	 */
	public Color getActivColor(){
		// Each call returns a new Color object, so compare colours with equals, not ==.
		return new Color(255,0,0);
	}

	/**
	 * Metoda za dohvatanje boje pasivnog pina.
	 * 
	 * @return boja pasivnog pina
	 */
	public Color getPasivColor(){
		return new Color(0,0,255);
	}
	
	/**
	 * Metoda za dohvatanje boje multilina
	 * 
	 * @return boja multilina
	 */
	public Color getMultilineColor(){
		return new Color(100,150,180);
	}
	
	/**
	 * Metoda za dohvatanje boje visoke impedanase
	 * 
	 * @return boja visoke impedanase
	 */
	public Color getHZColor(){
		// The high-impedance colour is never chosen by getTrenColor.
		return new Color(92,163,95);
	}

	/**
	 * Metoda za dohvatanje pina
	 * 
	 * @return pin
	 */
	public Pin getPin() {
		return pin;
	}

	/**
	 * Metoda za postavljanje pina.
	 * @param pin novi pin
	 */
	public void setPin(Pin pin) {
		this.pin = pin;
	}

	/**
	 * Metoda za dohvatanje boje pina
	 * 
	 * @return boja pina
	 */
	public Color getBoja() {
		return boja;
	}

	/**
	 * Metoda za dohvatanje linija koji dodiruje pin
	 * 
	 * @return linij koje dodiruje pin
	 */
	public ArrayList<Line> getGraphicLine() {
		// Returns the live list, so changes made by the caller change this pin.
		return graphicLine;
	}

	/**
	 * Metoda za postavljanje linija koje dodiruje pin.
	 * @param graphicLine pin linija
	 */
	public void setGraphicLine(ArrayList<Line> graphicLine) {
		this.graphicLine = graphicLine;
	}

	/**
	 * Metoda za dohvatanje sirine pina.
	 * @return sirina pina
	 */
	public int getBrashWidth() {
		return brashWidth;
	}
	
	/**
	 * Metoda koja postavlja listu koordinata na koje je potrebno nacrtati informacije vezane za pin
	 * 
	 * @param textPoint lista koordinata koja se postavlja
	 */
	public void setTextPoint(ArrayList<Point> textPoint) {
		this.textPoint = textPoint;
	}

	/**
	 * Metoda za dohvatanje koordinata na koje je potrebno nacrtati informacije vezane za pin
	 * 
	 * @return Lista pozicija na kojima je potrebno nacrtati informacije vezane za pin
	 */
	public ArrayList<Point> getTextPoint() {
		// Stays null until setTextPoint is called.
		return textPoint;
	}

	/**
	 * Metoda za dohvatanje broja linija koje dodiruje pin.
	 * 
	 * @return broj linija
	 */
	public int getBrLine() {
		return brLine;
	}

	/**
	 * Metoda za dohvatanje ulaznih informacija. 
	 * Predstavlja informaciju na koji pin se pin vezuje u komponeti
	 * 
	 * @return ulazne informacije pina
	 */
	public String getUlaziU() {
		return ulaziU;
	}

	/**
	 * Metoda za postavljanje ulaznih informacija. 
	 * Predstavlja informaciju na koji pin se pin vezuje u komponeti
	 * 
	 * @param ulaziU ulazne informacija pina
	 */
	public void setUlaziU(String ulaziU) {
		this.ulaziU = ulaziU;
	}

	/**
	 * Metoda za dohvatanje izlaznih informacija. 
	 * Predstavlja informaciju sa kojeg pina se vezuje GUIPin
	 * 
	 * @return izlazne informacije pina
	 */
	public String getIzlaziIz() {
		return izlaziIz;
	}

	/**
	 * Metoda za postavljanje izlaznih informacija. 
	 * Predstavlja informaciju sa kojeg pina se vezuje GUIPin
	 * @param izlaziIz izlazne informacije pina
	 */
	public void setIzlaziIz(String izlaziIz) {
		this.izlaziIz = izlaziIz;
	}
	
	/**
	 * Metoda za dohvatanje vrednosti pina
	 * 
	 * @return vrdnost pina
	 * @exception Exception greska pri dohvatanju vrdnost pina
	 */
	public int getPinVal() throws Exception{
		
		// A single-bit pin always reports 1 here, whatever its logic value. Only multi-line pins
		// return their stored value.
		if(pin.isSingl())return 1;
		else return pin.getIval();
	}

	/**
	 * Metoda koja logickoj konekciji dodaje ulaz
	 * 
	 * @param kon logicka konekcija koja se dodaje
	 */
	public void addUlazKon(Konekcija kon){
		logKolaInput.add(kon);
	}
	
	/**
	 * Metoda koja logickoj konekciji dodaje izlaz
	 * 
	 * @param kon logicka konekcija koja se dodaje
	 */
	public void addIzlazKon(Konekcija kon){
		logKolaOutput.add(kon);
	}
	
	/**
	 * Metoda koja dohvata vektor logickih konekcija sa kojih se dobijaju podaci.
	 * 
	 * @return vecktor logickih konekcija sa kojih se dobijaju podaci.
	 */
	public Vector<Konekcija> getLogKolaInput(){
		
		// Returns the live vector, so the caller shares its contents with this pin.
		return logKolaInput;
	}

	/**
	 * Metoda koja dohvata vektor logickih konekcija kojim se prosledjuju podaci
	 * 
	 * @return vecktor logickih konekcija kojim se prosledjuju podaci
	 */
	public Vector<Konekcija> getLogKolaOutput(){
		
		return logKolaOutput;
	}
	
	/**
	 *  Metoda koja dohvata informaciju da li je pin vezan u sistem.
	 *  
	 *  @return 	true - pin vezan u sistem
	 *  			false- pin nije vezan u sistem
	 */
	public boolean isPovezanUSistem(){
		return povezanUSistem;
	}

	/**
	 * Meotda za postavljanje informacije o vezanosti pina za sistem
	 * 
	 * @param posvezanUSistem 	true - pin vezan u sistem
	 * 							false- pin nije vezan u sistem
	 */
	public void setPovezanUSistem(boolean posvezanUSistem){
		povezanUSistem = posvezanUSistem;
	}
	
	/**
	 * Metoda koja dohvata ime pina
	 * 
	 * @return ime pina
	 */
	public String getIme(){
		return ime;
	}
	
	/**
	 * Metoda koja postavlja ime pina
	 * 
	 * @param ime novo ime pina
	 */
	public void setIme(String ime){
		this.ime = ime;
	}
}
