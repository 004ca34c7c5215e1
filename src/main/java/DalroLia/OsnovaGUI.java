package DalroLia;

import DalroLia.Akcija.MenyListener;
import DalroLia.navigacija.ClickableArea;
import DalroLia.navigacija.StabloNavigacije;
import DalroLia.navigacija.Stanje;

import Utility.Usluge;

import dravaTra.GUIPin;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.HeadlessException;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import komponente.CMP;
import komponente.DC;
import komponente.LogickaKomponenta;
import komponente.MP;
import komponente.Memorija;
import komponente.Pin;
import komponente.RSFF;
import komponente.Registar;
import komponente.SegmentnaTAB;
import komponente.StranicnaTAB;
import komponente.TFF;

/**
 * Glavna klasa koja sadrzi metode pomocu kojih je omogucena kontrola sistema,
 * ucitavanje novog stanja, cuvanje stanja, jednostavno prelistavanje u oba smjera.
 */
public abstract class OsnovaGUI extends JFrame implements MouseMotionListener,MouseListener{

	private static final long serialVersionUID = 1L;
	//ako je postavljena na true zapocet je rad simulacije
	//i ucitane slike u softver
	private boolean zapocetaSimulacija = false;
	/**
	 * Command-panel buttons; initButtonAction binds each one to one of the public buton methods
	 * below.
	 */
	private JButton bClkNext;
	private JButton bClkPrev;
	private JButton bGoTo;
	private JButton bInsNext;
	private JButton bInstPrev;
	private JButton bPrgKraj;
	private JButton bPrgSart;
	private JLabel jLabel1;
	private JLabel jLabel2;
	private JLabel jLabel3;
	private JLabel jLabel4;
	private JLabel jLabel5;
	private JLabel jLabel6;
	private JLabel jLabel7;
	private javax.swing.JLabel jLabel8;
	
	private JMenuBar jMenuBar;
	private JPanel jPanel3;
	private JScrollPane jScrollPane1;
	private JSeparator jSeparator1;
	private JSeparator jSeparator2;
	private JSeparator jSeparator3;
	private JButton jbNavise;
	private JButton jbVrh;
	/**
	 * Holds the clock count as a plain decimal: butonClkGoTo parses it with Integer.parseInt, and
	 * CLK refuses a backward step while it reads exactly "0", so anything that writes it must keep
	 * that form.
	 */
	protected JLabel jlCLK;
	/**
	 * Protected readouts for physical address, process and virtual address, starting as dashes;
	 * protected, so subclasses can reach them.
	 */
	protected JLabel jlFA;
	private JLabel jlInst;
	protected JLabel jlProces;
	protected JLabel jlVA;
	private JMenu jmFile;
	private JMenu jmKontrole;
	private JMenu jmPomoc;
	private JMenu jmPregled;
	private JMenuItem jmiSledCLK;
	private JPanel jpKomande;
	private JPanel jpMikroKod;
	private JPanel jpNavigacija;
	private JScrollPane jspCentar;
	private JTree jtNavigacija;
	/**
	 * Target clock typed by the user; butonClkGoTo parses it as an integer and returns without
	 * stepping when it is not one.
	 */
	private JTextField jtbCiljaniCiklus;
	
	/**
	 * CPU and TLB microcode outputs, created in initMikrokod as read-only four-row areas placed
	 * side by side; protected, so subclasses can write into them.
	 */
	protected JTextArea mikrokodCPUout;
	protected JTextArea mikrokodTLBout;
	/**
	 * Organization type: an index into Organizacija (0 to 2) for the load error message, the first
	 * half of the saved-file header and, together with tipPres, part of the selection that decides
	 * which TAG-DATA menu items appear.
	 */
	private int tipVirtMem;
	/**
	 * Mapping type: an index into Preslikavanje. In the Pregled menu, 0 adds one TAG-DATA item, 1
	 * adds one TAGDATA item, and 2 adds the pair TAGDATA0 and TAGDATA1, for any tipVirtMem from 0
	 * to 2.
	 */
	protected int tipPres;
	/**
	 * Every diagram panel. It has no initializer here, so it must be set (setSveSlike is its only
	 * setter) during the abstract creation hooks. It must also hold at least one panel, because
	 * initCentar shows element 0 and the constructor iterates it.
	 */
	private ArrayList<GuiParts> sveSlike;
	/**
	 * Maps a hotspot target name to the panel it opens; mouseClicked looks names up here, and a
	 * name with no entry does nothing.
	 */
	protected Hashtable <String,GuiParts>hestabelaSlika;
	/**
	 * Navigation history of the panels left by clicking a hotspot, oldest first; butonNavisePres
	 * takes from its end, and butonVrhPres returns to element 0 and clears it.
	 */
	private ArrayList<GuiParts>hijerarhija;
	//trenutna slika
	private GuiParts trenutna;
	/**
	 * trenKursor is the cursor last chosen by the mouse handlers and is reapplied after a click;
	 * the standard and hand cursors are built once in the constructor.
	 */
	private Cursor trenKursor, standardKursor,handKursor;
	/**
	 * Registers, flip-flops, memories and the combinational list are all filled once by
	 * razvrstajKola, and their order is the order in which the components are executed.
	 */
	private Vector<Registar>sviRegistri;
	protected Vector<LogickaKomponenta> sviFlipflopovi;
	protected Vector<LogickaKomponenta>sveKombinacionaKola;
	private Vector<Memorija>sveMemorijaKom;
	/**
	 * Every logic component of every panel; pin merging walks this list to swap references.
	 */
	private Vector<LogickaKomponenta>svaKola;//sva kao spisak
	//naslov forme
	private String imeForme;
	/**
	 * A single listener shared by every menu item. The window also hands closing and some hotspot
	 * clicks to it, and both butonClkPrgStart and start call its clear.
	 */
	private MenyListener osluskivacZaMenue;
	
	/**
	 * Registers named CNT_CPU and CNT_TLB, found by name in razvrstajKola. cnt_cpu stays null when
	 * no register has that name, and instruction stepping reads it after each clock.
	 */
	protected Registar cnt_cpu;
	protected Registar cnt_tlb;
	protected Hashtable<Integer,String> mikroKodCPU;
	protected Hashtable<Integer,String> mikroKodTLB;
	/**
	 * Display name of each panel. paint puts the name of the shown panel into the title, and a
	 * panel missing from the map shows as null.
	 */
	protected Hashtable<GuiParts,String> ImenaBlokova=new Hashtable<GuiParts,String>();
	//dok je signal aktivan simulacija se moze nastaviti naprijed
	protected Pin TvSig;
	/**
	 * Hotspot currently highlighted. mouseMoved draws the highlight only when the area under the
	 * mouse differs from this one, so moving inside one area does not stack translucent fills.
	 */
	ClickableArea trenKlikabilna;
	/**
	 * Organization names indexed by tipVirtMem and used only in the load error message; a type
	 * outside 0 to 2 would throw there.
	 */
	private static final String[] Organizacija={
														"Segmentna",
														"Stranična",
														"Segmento-Stranična"
													};
	/**
	 * Mapping names indexed by tipPres, used alongside Organizacija in the same load error
	 * message.
	 */
	private static final String[] Preslikavanje={
															"Asocijativna",
															"Direktna",
															"Set-Asocijativna",
														};
	//stack na kome cuvam celo stanje sistema kako bi lako mogao
	//da se postavim u neko zeljeno stanje
	private Stack<Stanje> stanjeSistema;
	/**stvara prozor za odredjeni tip organizacije sistema*/
	public OsnovaGUI(String ime, int tipVirtMem,int tipPres) throws HeadlessException {
		// Call order matters. The abstract hooks run inside this constructor, before any field
		// initializers of the subclass have run. razvrstajKola must come before povezi, because
		// pin merging walks svaKola. initCentar must come before initComponents, which styles and
		// lays out jspCentar. The menu listener must exist before initWindow and initComponents
		// register it.
		super(ime);
		Main.setIcon(this);
		imeForme=ime;
		this.tipVirtMem=tipVirtMem;
		this.tipPres=tipPres;
		hestabelaSlika=new Hashtable<String, GuiParts>();
		hijerarhija=new ArrayList<GuiParts>();
		standardKursor=new Cursor(Cursor.DEFAULT_CURSOR);
		handKursor=new Cursor(Cursor.HAND_CURSOR);
		osluskivacZaMenue=new MenyListener(this,tipVirtMem,tipPres);
		stanjeSistema=new Stack<Stanje>();
		// After these subclass hooks return, sveSlike must be non-null and non-empty for the steps
		// that follow.
		kreirajKomponente();
		inicijalizujKomponente();
		razvrstajKola();
		povezi();
		initCentar();
		initWindow();
		initComponents();
		// Replaces the placeholder GroupLayout that initComponents gave jpMikroKod with a one-row,
		// two-column grid.
		initMikrokod();
		initButtonAction();
		// Runs one sequential pass and a settle on the freshly built components; no snapshot is
		// taken until start.
		inicijalizujPocetnoStanje();
	}
	
	/**f-ja koja ce u konstruktoru da alocira prostor za sve komponente sistema.*/
	protected abstract void kreirajKomponente();
	/**f-ja koja inicijalizuje komponente sistema u odnosu na tip sistema.*/
	protected abstract void inicijalizujKomponente();
	/**povezuje sve komponente simulatora*/
	protected void povezi(){
		// For each pin not yet merged, every same-named pin on the other panels has its references
		// inside logic components replaced by this pin's Pin object, and then takes that Pin
		// itself, so one Pin instance ends up shared per name. Panels are visited in sveSlike
		// order, so the first panel holding a name supplies the shared Pin. Example: pin X on
		// panels A, B and C with A first: B's and C's X are rewired to A's Pin and marked merged,
		// so they are skipped when their own panels are reached.
		for (GuiParts selSlika : sveSlike) {
			try {
				for (GUIPin selPin : selSlika.getParser().getPinovi()) {
					if(!selPin.isPovezanUSistem()){
						//trenutni pin treba povezati tako 
						//sto posto se moraju veze razmjenjivati
						//to ce se uraditi tako sto ce se promijeniti
						//sve sesije u klasama simulatora u kojima se nalazi
						//pin te slike
						ArrayList<GUIPin> isti=pronadjiImenjake(selSlika, selPin.getIme());
						//selPin->ulazni pin
						for (GUIPin selIsti : isti) {
							try{
								// Components are rewired before setPin because the matching
								// compares against the namesake's old Pin ID. After setPin the
								// namesake would carry the new ID, and nothing would be replaced.
								izmeniUKolima(selIsti, selPin);
								selIsti.setPin(selPin.getPin());
								selIsti.setPovezanUSistem(true);
							}catch(Exception er){
								er.printStackTrace();
							}
						}
						// The visited pin is marked merged even when no namesake was found, so
						// each name is handled once, from its first panel.
						selPin.setPovezanUSistem(true);
					}
					// The first pin named TV reached in this walk becomes the run signal. It is
					// read after merging, so it is the shared Pin.
					if(TvSig==null && selPin.getIme().equals("TV")){
						this.TvSig= selPin.getPin();
					}
				}
			} catch (Exception err) {
				// An exception ends the current panel's pin list only; the loop moves on to the
				// next panel.
				System.err.println(err.getMessage());
			}
		}
	}
	/**f-ja pronalazi klase ciji se pin
	 * uparuje ili se ugleda sa pinom forme selSlika*/
	private void izmeniUKolima(GUIPin selIsti,GUIPin selPin){
		// Passes each component to the rewiring routine for its type. The continue statements keep
		// it to one routine per component: Registar, RSFF, TFF and Memorija are checked before the
		// general routine, which covers every other type.
		for (LogickaKomponenta lk : svaKola) {
			if(lk instanceof Registar){
				SetRegistre(selIsti, selPin, (Registar) lk);
				continue;
			}
			if(lk instanceof RSFF){
				SetRSFF(selIsti, selPin, (RSFF) lk);
				continue;
			}
			if(lk instanceof TFF){
				SetTFF(selIsti, selPin, (TFF) lk);
				continue;
			}
			if(lk instanceof Memorija){
				SetMem(selIsti, selPin, lk);
				continue;
			}
			SetRestLK(selIsti, selPin, lk);
		}
	}
	/**uparuje memoriju na pinovima*/
	private void SetMem(GUIPin selIsti, GUIPin selPin, LogickaKomponenta lk) {
		// In the input and output arrays, and in the read and write pins, replaces every Pin whose
		// ID equals the namesake's old Pin ID with the shared Pin. Several slots can match, and
		// all of them are replaced.
		for (int i = 0; i < lk.getIn().length; i++) {
			Pin in=lk.getIn()[i];
			if(in.getMyID().equals(selIsti.getPin().getMyID())){
				lk.getIn()[i]=selPin.getPin();
			}
		}
		for (int i = 0; i < lk.getOut().length; i++) {
			Pin in=lk.getOut()[i];
			if(in.getMyID().equals(selIsti.getPin().getMyID())){
				lk.getOut()[i]=selPin.getPin();
			}
		}
		if(lk instanceof Memorija){
			if(((Memorija)lk).getRead().getMyID().equals(selIsti.getPin().getMyID())){
				((Memorija)lk).setRead(selPin.getPin());
			}
			if(((Memorija)lk).getWrite().getMyID().equals(selIsti.getPin().getMyID())){
				((Memorija)lk).setWrite(selPin.getPin());
			}
			return;
		}
	}
	/**uparuje sve ostale komponente na pinovima*/
	private void SetRestLK(GUIPin selIsti, GUIPin selPin, LogickaKomponenta lk) {
		// Rewires general components. Input and output slots come first, each guarded so a failing
		// slot is printed and skipped. Then come the extra named pins of multiplexers (control
		// array and enable), comparators, decoders and the two table kinds. The named pins are
		// compared without a guard, so an exception there propagates to povezi and leaves the
		// namesake unmerged.
		for (int i = 0; i < lk.getIn().length; i++) {
			try{
				Pin in=lk.getIn()[i];
				if(in.getMyID().equals(selIsti.getPin().getMyID())){
					lk.getIn()[i]=selPin.getPin();
				}
			}catch(Exception err){
				err.printStackTrace();
			}
		}
		for (int i = 0; i < lk.getOut().length; i++) {
			try{
				Pin in=lk.getOut()[i];
				if(in.getMyID().equals(selIsti.getPin().getMyID())){
					lk.getOut()[i]=selPin.getPin();
				}
			}catch(Exception err){
				err.printStackTrace();
			}
		}
		if(lk instanceof MP){
			MP mp=(MP)lk;
			for (int i = 0; i < mp.getCtrl().length; i++) {
				Pin in=mp.getCtrl()[i];
				if(in.getMyID().equals(selIsti.getPin().getMyID())){
					mp.getCtrl()[i]=selPin.getPin();
				}
			}
			if(mp.getE().getMyID().equals(selIsti.getPin().getMyID())){
				mp.setEPin(selPin.getPin());
			}
		}
		if(lk instanceof CMP){
			CMP cmp=(CMP)lk;
			if(cmp.getE().getMyID().equals(selIsti.getPin().getMyID())){
				cmp.setPinE(selPin.getPin());
			}
		}
		if(lk instanceof DC){
			DC dc=(DC)lk;
			if(dc.getE().getMyID().equals(selIsti.getPin().getMyID())){
				dc.setE(selPin.getPin());
			}
		}
		// Page table: every data, write and indicator pin is checked on its own. A pin added to
		// StranicnaTAB keeps its old Pin during merging unless a matching check is added here.
		if(lk instanceof StranicnaTAB){
			StranicnaTAB st=(StranicnaTAB)lk;
			if(st.getAdresa().getMyID().equals(selIsti.getPin().getMyID())){
				st.setAdresa(selPin.getPin());
			}
			if(st.getD0().getMyID().equals(selIsti.getPin().getMyID())){
				st.setD0(selPin.getPin());
			}
			if(st.getD1().getMyID().equals(selIsti.getPin().getMyID())){
				st.setD1(selPin.getPin());
			}
			if(st.getD21_2().getMyID().equals(selIsti.getPin().getMyID())){
				st.setD21_2(selPin.getPin());
			}
			if(st.getD22().getMyID().equals(selIsti.getPin().getMyID())){
				st.setD22(selPin.getPin());
			}
			if(st.getD42_23().getMyID().equals(selIsti.getPin().getMyID())){
				st.setD42_23(selPin.getPin());
			}
			if(st.getD45_43().getMyID().equals(selIsti.getPin().getMyID())){
				st.setD45_43(selPin.getPin());
			}
			if(st.getD69_46().getMyID().equals(selIsti.getPin().getMyID())){
				st.setD69_46(selPin.getPin());
			}
			if(st.getD77_70().getMyID().equals(selIsti.getPin().getMyID())){
				st.setD77_70(selPin.getPin());
			}
			if(st.getD78().getMyID().equals(selIsti.getPin().getMyID())){
				st.setD78(selPin.getPin());
			}
			
			if(st.getWrTAB().getMyID().equals(selIsti.getPin().getMyID())){
				st.setWrTAB(selPin.getPin());
			}
			
			if(st.getInd0().getMyID().equals(selIsti.getPin().getMyID())){
				st.setInd0(selPin.getPin());
			}
			if(st.getInd1().getMyID().equals(selIsti.getPin().getMyID())){
				st.setInd1(selPin.getPin());
			}
			if(st.getInd21_2().getMyID().equals(selIsti.getPin().getMyID())){
				st.setInd21_2(selPin.getPin());
			}
			if(st.getInd22().getMyID().equals(selIsti.getPin().getMyID())){
				st.setInd22(selPin.getPin());
			}
			if(st.getInd42_23().getMyID().equals(selIsti.getPin().getMyID())){
				st.setInd42_23(selPin.getPin());
			}
			if(st.getInd45_43().getMyID().equals(selIsti.getPin().getMyID())){
				st.setInd45_43(selPin.getPin());
			}
			if(st.getInd69_46().getMyID().equals(selIsti.getPin().getMyID())){
				st.setInd69_46(selPin.getPin());
			}
			if(st.getInd77_70().getMyID().equals(selIsti.getPin().getMyID())){
				st.setInd77_70(selPin.getPin());
			}
			if(st.getInd78().getMyID().equals(selIsti.getPin().getMyID())){
				st.setInd78(selPin.getPin());
			}
		}
		// Segment table: the same per-pin checks for its data, write and input pins. Each pin of
		// SegmentnaTAB needs its own check here to take part in merging.
		if(lk instanceof SegmentnaTAB){
			SegmentnaTAB st=(SegmentnaTAB)lk;
			if(st.getAdresa().getMyID().equals(selIsti.getPin().getMyID())){
				st.setAdresa(selPin.getPin());
			}
			if(st.getD0().getMyID().equals(selIsti.getPin().getMyID())){
				st.setD0(selPin.getPin());
			}
			if(st.getD1().getMyID().equals(selIsti.getPin().getMyID())){
				st.setD1(selPin.getPin());
			}
			if(st.getD2().getMyID().equals(selIsti.getPin().getMyID())){
				st.setD2(selPin.getPin());
			}
			if(st.getD23_4().getMyID().equals(selIsti.getPin().getMyID())){
				st.setD23_4(selPin.getPin());
			}
			if(st.getD24().getMyID().equals(selIsti.getPin().getMyID())){
				st.setD24(selPin.getPin());
			}
			if(st.getD25().getMyID().equals(selIsti.getPin().getMyID())){
				st.setD25(selPin.getPin());
			}
			if(st.getD3().getMyID().equals(selIsti.getPin().getMyID())){
				st.setD3(selPin.getPin());
			}
			if(st.getD45_26().getMyID().equals(selIsti.getPin().getMyID())){
				st.setD45_26(selPin.getPin());
			}
			if(st.getD48_46().getMyID().equals(selIsti.getPin().getMyID())){
				st.setD48_46(selPin.getPin());
			}
			if(st.getD72_49().getMyID().equals(selIsti.getPin().getMyID())){
				st.setD72_49(selPin.getPin());
			}
			if(st.getD80_73().getMyID().equals(selIsti.getPin().getMyID())){
				st.setD80_73(selPin.getPin());
			}
			if(st.getD81().getMyID().equals(selIsti.getPin().getMyID())){
				st.setD81(selPin.getPin());
			}
			if(st.getWrTAB().getMyID().equals(selIsti.getPin().getMyID())){
				st.setWrTAB(selPin.getPin());
			}
			if(st.getIn0().getMyID().equals(selIsti.getPin().getMyID())){
				st.setIn0(selPin.getPin());
			}
			if(st.getIn1().getMyID().equals(selIsti.getPin().getMyID())){
				st.setIn1(selPin.getPin());
			}
			if(st.getIn2().getMyID().equals(selIsti.getPin().getMyID())){
				st.setIn2(selPin.getPin());
			}
			
			if(st.getIn3().getMyID().equals(selIsti.getPin().getMyID())){
				st.setIn3(selPin.getPin());
			}
			if(st.getIn23_4().getMyID().equals(selIsti.getPin().getMyID())){
				st.setIn23_4(selPin.getPin());
			}
			if(st.getIn24().getMyID().equals(selIsti.getPin().getMyID())){
				st.setIn24(selPin.getPin());
			}
			if(st.getIn25().getMyID().equals(selIsti.getPin().getMyID())){
				st.setIn25(selPin.getPin());
			}
			if(st.getIn45_26().getMyID().equals(selIsti.getPin().getMyID())){
				st.setIn45_26(selPin.getPin());
			}
			if(st.getIn48_46().getMyID().equals(selIsti.getPin().getMyID())){
				st.setIn48_46(selPin.getPin());
			}
			if(st.getIn72_49().getMyID().equals(selIsti.getPin().getMyID())){
				st.setIn72_49(selPin.getPin());
			}
			if(st.getIn80_73().getMyID().equals(selIsti.getPin().getMyID())){
				st.setIn80_73(selPin.getPin());
			}
			if(st.getIn81().getMyID().equals(selIsti.getPin().getMyID())){
				st.setIn81(selPin.getPin());
			}
		}
	}
	/**uparuje TFF na pinovima*/
	private void SetTFF(GUIPin selIsti, GUIPin selPin, TFF lk) {
		// Flip-flop rewiring: input and output slots, then the clear and enable pins, each matched
		// against the namesake's old Pin ID.
		for (int i = 0; i < lk.getIn().length; i++) {
			Pin in=lk.getIn()[i];
			if(in.getMyID().equals(selIsti.getPin().getMyID())){
				lk.getIn()[i]=selPin.getPin();
			}
		}
		for (int i = 0; i < lk.getOut().length; i++) {
			Pin in=lk.getOut()[i];
			if(in.getMyID().equals(selIsti.getPin().getMyID())){
				lk.getOut()[i]=selPin.getPin();
			}
		}
		if(lk.getClir().getMyID().equals(selIsti.getPin().getMyID())){
			lk.setClir(selPin.getPin());
		}
		if(lk.getE().getMyID().equals(selIsti.getPin().getMyID())){
			lk.setE(selPin.getPin());
		}
	}
	/**uparuje RSFF na pinovima*/
	private void SetRSFF(GUIPin selIsti, GUIPin selPin, RSFF lk) {
		// Same as SetTFF, except that only the output slots are guarded, and the clear and enable
		// pins go through setPinClir and setPinE.
		for (int i = 0; i < lk.getIn().length; i++) {
			Pin in=lk.getIn()[i];
			if(in.getMyID().equals(selIsti.getPin().getMyID())){
				lk.getIn()[i]=selPin.getPin();
			}
		}
		for (int i = 0; i < lk.getOut().length; i++) {
			try{
				Pin in=lk.getOut()[i];
				if(in.getMyID().equals(selIsti.getPin().getMyID())){
					lk.getOut()[i]=selPin.getPin();
				}
			}catch(Exception err){
				err.printStackTrace();
			}
		}
		if(lk.getClir().getMyID().equals(selIsti.getPin().getMyID())){
			lk.setPinClir(selPin.getPin());
		}
		if(lk.getE().getMyID().equals(selIsti.getPin().getMyID())){
			lk.setPinE(selPin.getPin());
		}
	}
	/**uparuje registar na pinovima*/
	private void SetRegistre(GUIPin selIsti, GUIPin selPin,
			Registar selr) {
		// Register rewiring: input slots (guarded, with errors printed only as messages), then
		// output slots, then the control pins CL, Dec, Prenost, Inc, IL, IR, Shl, Shr and LD, each
		// matched against the namesake's old Pin ID.
		for (int i = 0; i < selr.getIn().length; i++) {
			try{
				Pin in=selr.getIn()[i];
				if(in.getMyID().equals(selIsti.getPin().getMyID())){
					selr.getIn()[i]=selPin.getPin();
				}
			}catch(Exception err){
				System.err.println(err.getMessage());
			}
		}
		for (int i = 0; i < selr.getOut().length; i++) {
			Pin in=selr.getOut()[i];
			if(in.getMyID().equals(selIsti.getPin().getMyID())){
				selr.getOut()[i]=selPin.getPin();
			}
		}
		if(selr.getCL().getMyID().equals(selIsti.getPin().getMyID())){
			selr.setPinCL(selPin.getPin());
		}
		if(selr.getDec().getMyID().equals(selIsti.getPin().getMyID())){
			selr.setPinDec(selPin.getPin());
		}
		if(selr.getPrenost().getMyID().equals(selIsti.getPin().getMyID())){
			selr.setPrenost(selPin.getPin());
		}
		if(selr.getInc().getMyID().equals(selIsti.getPin().getMyID())){
			selr.setPinInc(selPin.getPin());
		}
		if(selr.getIL().getMyID().equals(selIsti.getPin().getMyID())){
			selr.setIL(selPin.getPin());
		}
		if(selr.getIR().getMyID().equals(selIsti.getPin().getMyID())){
			selr.setIR(selPin.getPin());
		}
		if(selr.getShl().getMyID().equals(selIsti.getPin().getMyID())){
			selr.setShl(selPin.getPin());
		}
		if(selr.getShr().getMyID().equals(selIsti.getPin().getMyID())){
			selr.setShr(selPin.getPin());
		}
		if(selr.getLD().getMyID().equals(selIsti.getPin().getMyID())){
			selr.setPinLd(selPin.getPin());
		}
	}
	/**pronalazi sve tacke na drugim formama koje se poklapaju sa ovom na formi selSlika*/
	private ArrayList<GUIPin> pronadjiImenjake(GuiParts selSlika,
			String ime) {
		// Collects, from every panel other than selSlika (compared by reference), the first pin
		// whose name equals ime. The labelled continue moves to the next panel after one match, so
		// each panel contributes at most one pin. Returns an empty list when no other panel has
		// the name.
		ArrayList<GUIPin>ret=new ArrayList<GUIPin>();
		l1:for (GuiParts selSlikaIner : sveSlike) {
			//ne provjeraj samog sebe
			if(selSlikaIner!=selSlika){
				for (GUIPin selPinIner : selSlikaIner.getParser().getPinovi()) {
					if(ime.equals(selPinIner.getIme())){
						//uzima se samo prvi pin sa istim imenom na drugoj formi
						ret.add(selPinIner);
						continue l1;
					}
				}
			}
		}
		return ret;
	}
	/**inicijalizuje prvu sliku za pocetni prikaz i prva na formi.*/
	private void initCentar(){
		// Shows sveSlike element 0 as the starting panel but does not add the scroll pane to the
		// frame; the layout built in initComponents does that. If this fails, for example on an
		// empty list, the exception is only printed and jspCentar stays null, so initComponents
		// then fails where it styles it.
		try{
			GuiParts prva=this.sveSlike.get(0);
			prva.initSlika();
			Dimension dim=new Dimension();
			// Minimum and preferred size equal the image size, so the scroll pane scrolls a large
			// image instead of shrinking the panel.
			dim.height=prva.getBufferedImage().getHeight();
			dim.width=prva.getBufferedImage().getWidth();
			prva.setMinimumSize(dim);
			prva.setPreferredSize(dim);
			jspCentar=new JScrollPane(prva,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jspCentar.setBackground(Color.white);
			jspCentar.validate();
			trenutna=prva;
			//potrebni su nam listeri zbog tacaka u kojima se moze
			//preci na drugu formu
			trenutna.addMouseListener(this);
			trenutna.addMouseMotionListener(this);
			jspCentar.repaint();
			this.repaint();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**podesavanje osnovnih zaglavaljia prozora*/
	private void initWindow(){
		// Default size 985x678, minimum 800x600, placed so that its centre is the screen centre.
		// Example: on a 1920x1080 screen the top-left corner lands at x 960-492=468 and y
		// 540-339=201.
		this.setBackground(Color.white);
		setSize(985, 678);
		setMinimumSize(new Dimension(800, 600));
		setResizable(true);
		Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension screenSize = tk.getScreenSize();
		int screenHeight = screenSize.height;
		int screenWidth = screenSize.width;
		//prozor se postavlja na sredinu ekrana
		this.setLocation(screenWidth / 2 - getSize().width / 2, screenHeight / 2 - getSize().height / 2);
		this.setBackground(Color.white);
		this.setBackground(Color.black);
		this.setForeground(Color.black);
		
		//tako se obezbjedjuje osluskivac za x na prozoru
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowListener() {
			
			public void windowOpened(WindowEvent e) {
			}
			
			public void windowIconified(WindowEvent e) {
			}
			
			public void windowDeiconified(WindowEvent e) {
			}
			
			public void windowDeactivated(WindowEvent e) {
			}
			
			public void windowClosing(WindowEvent e) {
				//zatvaranje prepusta osluskivacu menija
				osluskivacZaMenue.Kraj();
			}
			
			public void windowClosed(WindowEvent e) {
			}
			
			public void windowActivated(WindowEvent e) {
			}
		});
	}
	
	/**inicijalizuje sve komponente u GUI-"ju"*/
	private void initComponents() {
		// Creates the command, navigation and microcode panels and the menu bar, lays them out
		// around jspCentar (which initCentar must already have created), and ends with pack. Every
		// menu item gets the same osluskivacZaMenue as its ActionListener, each with its own text
		// and accelerator.
		jpKomande = new JPanel();
		bClkPrev = new JButton();
		bClkNext = new JButton();
		bInstPrev = new JButton();
		bInsNext = new JButton();
		bPrgSart = new JButton();
		bPrgKraj = new JButton();
		bGoTo = new JButton();
		jtbCiljaniCiklus = new JTextField();
		jLabel1 = new JLabel();
		jLabel2 = new JLabel();
		jLabel3 = new JLabel();
		jLabel4 = new JLabel();
		jLabel5 = new JLabel();
		jLabel6 = new JLabel();
		jLabel7 = new JLabel();
		jSeparator1 = new JSeparator();
		jSeparator2 = new JSeparator();
		jLabel8 = new JLabel();
		jlProces = new JLabel();
		jlVA = new JLabel();
		jlFA = new JLabel();
		jlCLK = new JLabel();
		jlInst = new JLabel();
		jpNavigacija = new JPanel();
		jScrollPane1 = new JScrollPane();
		jtNavigacija = new JTree();
		jPanel3 = new JPanel();
		jbVrh = new JButton();
		jbNavise = new JButton();
		jpMikroKod = new JPanel();
		jSeparator3 = new JSeparator();
		jMenuBar = new JMenuBar();
		jmFile = new JMenu();
		jmKontrole = new JMenu();
		jmiSledCLK = new JMenuItem();
		jmPregled = new JMenu();
		jmPomoc = new JMenu();


		jpKomande.setBackground(Color.white);
		jpKomande.setBorder(BorderFactory.createTitledBorder(null, "Komande", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Microsoft Sans Serif", Font.PLAIN, 12)));

		bClkPrev.setFont(new Font("Microsoft Sans Serif", Font.PLAIN, 12));
		bClkPrev.setText("<<");

		bClkNext.setFont(new Font("Microsoft Sans Serif", Font.PLAIN, 12));
		bClkNext.setText(">>");

		bInstPrev.setFont(new Font("Microsoft Sans Serif", Font.PLAIN, 12));
		bInstPrev.setText("<<");

		bInsNext.setFont(new Font("Microsoft Sans Serif", Font.PLAIN, 12));
		bInsNext.setText(">>");

		bPrgSart.setFont(new Font("Microsoft Sans Serif", Font.PLAIN, 12));
		bPrgSart.setText("Start");

		bPrgKraj.setFont(new Font("Microsoft Sans Serif", Font.PLAIN, 12));
		bPrgKraj.setText("Kraj");

		bGoTo.setFont(new Font("Microsoft Sans Serif", Font.PLAIN, 12));
		bGoTo.setText("GOTO");

		jtbCiljaniCiklus.setFont(new Font("Microsoft Sans Serif", Font.PLAIN, 12));

		jLabel1.setFont(new Font("Microsoft Sans Serif", Font.PLAIN, 12));
		jLabel1.setText("CLK:");

		jLabel2.setFont(new Font("Microsoft Sans Serif", Font.PLAIN, 12));
		jLabel2.setText(" ");

		jLabel3.setFont(new Font("Microsoft Sans Serif", Font.PLAIN, 12));
		jLabel3.setText("   CLK    ");
		jLabel3.setHorizontalAlignment(SwingConstants.CENTER);

		jLabel4.setFont(new Font("Microsoft Sans Serif", Font.PLAIN, 12));
		jLabel4.setText("       PROC  ");
		jLabel4.setHorizontalAlignment(SwingConstants.CENTER);

		jLabel5.setFont(new Font("Microsoft Sans Serif", Font.PLAIN, 12));
		jLabel5.setText("SIMULACIJA");
		jLabel5.setHorizontalAlignment(SwingConstants.CENTER);

		jLabel6.setFont(new Font("Microsoft Sans Serif", Font.PLAIN, 12));
		jLabel6.setText("Virtuelna adresa:");

		jLabel7.setFont(new Font("Microsoft Sans Serif", Font.PLAIN, 12));
		jLabel7.setText("Fizička adresa:");

		jLabel8.setFont(new Font("Microsoft Sans Serif", Font.PLAIN, 12));
		jLabel8.setText("Proces:");

		jlProces.setFont(new Font("Microsoft Sans Serif", Font.PLAIN, 12));
		jlProces.setText(" - - ");

		jlVA.setFont(new Font("Microsoft Sans Serif", Font.PLAIN, 12));
		jlVA.setText(" - - - - - - ");

		jlFA.setFont(new Font("Microsoft Sans Serif", Font.PLAIN, 12));
		jlFA.setText(" - - - - - - ");

		jlCLK.setFont(new Font("Microsoft Sans Serif", Font.PLAIN, 12));
		jlCLK.setText("0");

		jlInst.setFont(new Font("Microsoft Sans Serif", Font.PLAIN, 12));
		jlInst.setText(" ");

		// Command panel, top to bottom: process and address readouts, the clock, instruction and
		// program step buttons, the goto row, and the clock and instruction readouts.
		GroupLayout jpKomandeLayout = new GroupLayout(jpKomande);
		jpKomande.setLayout(jpKomandeLayout);
		jpKomandeLayout.setHorizontalGroup(
			jpKomandeLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(jpKomandeLayout.createSequentialGroup()
				.addGroup(jpKomandeLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
					.addComponent(jSeparator1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 209, Short.MAX_VALUE)
					.addGroup(GroupLayout.Alignment.TRAILING, jpKomandeLayout.createSequentialGroup()
						.addContainerGap()
						.addGroup(jpKomandeLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
							.addGroup(GroupLayout.Alignment.LEADING, jpKomandeLayout.createSequentialGroup()
								.addComponent(jLabel2)
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(jlInst))
							.addGroup(GroupLayout.Alignment.LEADING, jpKomandeLayout.createSequentialGroup()
								.addComponent(jLabel1)
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(jlCLK)
								.addGap(160, 160, 160))
							.addGroup(GroupLayout.Alignment.LEADING, jpKomandeLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
								.addGroup(GroupLayout.Alignment.CENTER, jpKomandeLayout.createSequentialGroup()
									.addComponent(bClkPrev)
									.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 38, Short.MAX_VALUE)
									.addComponent(jLabel3)
									.addGap(34, 34, 34)
									.addComponent(bClkNext))
								.addGroup(GroupLayout.Alignment.CENTER, jpKomandeLayout.createSequentialGroup()
									.addGroup(jpKomandeLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addComponent(bPrgSart)
										.addComponent(bInstPrev))
									.addGap(7, 7, 7)
									.addGroup(jpKomandeLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
										.addGroup(GroupLayout.Alignment.CENTER, jpKomandeLayout.createSequentialGroup()
											.addComponent(jLabel4)
											.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
											.addComponent(bInsNext))
										.addGroup(jpKomandeLayout.createSequentialGroup()
											.addGap(4, 4, 4)
											.addComponent(jLabel5)
											.addGap(18, 18, 18)
											.addComponent(bPrgKraj)))))
							.addGroup(GroupLayout.Alignment.LEADING, jpKomandeLayout.createSequentialGroup()
								.addComponent(bGoTo)
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(jtbCiljaniCiklus, GroupLayout.DEFAULT_SIZE, 126, Short.MAX_VALUE))))
					.addComponent(jSeparator2, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 209, Short.MAX_VALUE)
					.addGroup(jpKomandeLayout.createSequentialGroup()
						.addContainerGap()
						.addGroup(jpKomandeLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
							.addGroup(GroupLayout.Alignment.LEADING, jpKomandeLayout.createSequentialGroup()
								.addComponent(jLabel6)
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(jlVA))
							.addGroup(GroupLayout.Alignment.LEADING, jpKomandeLayout.createSequentialGroup()
								.addComponent(jLabel7)
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(jlFA))))
					.addGroup(jpKomandeLayout.createSequentialGroup()
						.addContainerGap()
						.addComponent(jLabel8)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(jlProces)))
				.addContainerGap())
		);
		jpKomandeLayout.setVerticalGroup(
			jpKomandeLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(GroupLayout.Alignment.TRAILING, jpKomandeLayout.createSequentialGroup()
				.addContainerGap()
				.addGroup(jpKomandeLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
					.addComponent(jLabel8)
					.addComponent(jlProces))
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addGroup(jpKomandeLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
					.addComponent(jLabel6)
					.addComponent(jlVA))
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addGroup(jpKomandeLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
					.addComponent(jLabel7)
					.addComponent(jlFA))
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 67, Short.MAX_VALUE)
				.addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
				.addGroup(jpKomandeLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
					.addComponent(bClkNext)
					.addComponent(jLabel3)
					.addComponent(bClkPrev))
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
				.addGroup(jpKomandeLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
					.addComponent(bInsNext)
					.addComponent(bInstPrev)
					.addComponent(jLabel4))
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
				.addGroup(jpKomandeLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
					.addComponent(bPrgSart)
					.addComponent(bPrgKraj)
					.addComponent(jLabel5))
				.addGap(18, 18, 18)
				.addGroup(jpKomandeLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
					.addComponent(jtbCiljaniCiklus, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addComponent(bGoTo))
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
				.addComponent(jSeparator2, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
				.addGap(15, 15, 15)
				.addGroup(jpKomandeLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
					.addComponent(jLabel1)
					.addComponent(jlCLK))
				.addGap(18, 18, 18)
				.addGroup(jpKomandeLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
					.addComponent(jLabel2)
					.addComponent(jlInst))
				.addContainerGap())
		);

		jpNavigacija.setBackground(Color.white);
		jpNavigacija.setBorder(BorderFactory.createTitledBorder(null, "Navigacija", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Microsoft Sans Serif", Font.PLAIN, 12)));

		jtNavigacija.setFont(new Font("Microsoft Sans Serif", Font.PLAIN, 12));
		// Navigation tree: Sistem with CPU, TLB and Memorija branches. Clicks and selections go to
		// the StabloNavigacije attached at the end of this method.
		DefaultMutableTreeNode treeNode1 = new DefaultMutableTreeNode("Sistem");
		DefaultMutableTreeNode treeNode2 = new DefaultMutableTreeNode("CPU");
		DefaultMutableTreeNode treeNode3 = new DefaultMutableTreeNode("TLB Interfejs");
		treeNode2.add(treeNode3);
		treeNode3 = new DefaultMutableTreeNode("Blok Zahtevi");
		treeNode2.add(treeNode3);
		treeNode3 = new DefaultMutableTreeNode("Upravljačka jedinica");
		treeNode2.add(treeNode3);
		treeNode1.add(treeNode2);
		treeNode2 = new DefaultMutableTreeNode("TLB");
		treeNode3 = new DefaultMutableTreeNode("CPU Interfejs");
		treeNode2.add(treeNode3);
		treeNode3 = new DefaultMutableTreeNode("Indikatori");
		treeNode2.add(treeNode3);
		treeNode3 = new DefaultMutableTreeNode("Brojači");
		treeNode2.add(treeNode3);
		treeNode3 = new DefaultMutableTreeNode("TAG Data");
		treeNode2.add(treeNode3);
		treeNode3 = new DefaultMutableTreeNode("MEM Interfejs");
		treeNode2.add(treeNode3);
		treeNode3 = new DefaultMutableTreeNode("Upravljačka jedinica");
		treeNode2.add(treeNode3);
		treeNode1.add(treeNode2);
		treeNode2 = new DefaultMutableTreeNode("Memorija");
		treeNode1.add(treeNode2);
		jtNavigacija.setModel(new DefaultTreeModel(treeNode1));
		jtNavigacija.setToolTipText("Izaberite lokaciju u simulatoru koju želite da pogledate klikom na naziv.");
		jScrollPane1.setViewportView(jtNavigacija);

		jPanel3.setBackground(Color.white);

		jbVrh.setFont(new Font("Microsoft Sans Serif", Font.PLAIN, 12));
		jbVrh.setText("Vrh");

		jbNavise.setFont(new Font("Microsoft Sans Serif", Font.PLAIN, 12));
		jbNavise.setText("Naviše");

		GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
		jPanel3.setLayout(jPanel3Layout);
		jPanel3Layout.setHorizontalGroup(
			jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
				.addContainerGap()
				.addComponent(jbVrh)
				.addGap(45, 45, 45)
				.addComponent(jbNavise, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
				.addContainerGap())
		);
		jPanel3Layout.setVerticalGroup(
			jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(GroupLayout.Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
				.addContainerGap(26, Short.MAX_VALUE)
				.addGroup(jPanel3Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
					.addComponent(jbVrh)
					.addComponent(jbNavise))
				.addContainerGap())
		);

		GroupLayout jpNavigacijaLayout = new GroupLayout(jpNavigacija);
		jpNavigacija.setLayout(jpNavigacijaLayout);
		jpNavigacijaLayout.setHorizontalGroup(
			jpNavigacijaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
			.addComponent(jScrollPane1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 185, Short.MAX_VALUE)
		);
		jpNavigacijaLayout.setVerticalGroup(
			jpNavigacijaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(GroupLayout.Alignment.TRAILING, jpNavigacijaLayout.createSequentialGroup()
				.addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 317, Short.MAX_VALUE)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
		);

		jpMikroKod.setBackground(Color.white);
		jpMikroKod.setBorder(BorderFactory.createTitledBorder(null, "Mikro kod", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Microsoft Sans Serif", Font.PLAIN, 12)));

		jSeparator3.setOrientation(SwingConstants.VERTICAL);

		GroupLayout jpMikroKodLayout = new GroupLayout(jpMikroKod);
		jpMikroKod.setLayout(jpMikroKodLayout);
		// Placeholder size only; initMikrokod replaces this layout with a grid.
		jpMikroKodLayout.setHorizontalGroup(
			jpMikroKodLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGap(0, 903, Short.MAX_VALUE)
		);
		jpMikroKodLayout.setVerticalGroup(
			jpMikroKodLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGap(0, 90, Short.MAX_VALUE)
		);

		jspCentar.setBackground(Color.white);

		jmFile.setText("File");

		JMenuItem jmiOpen = new JMenuItem();
		jmiOpen.setText("Pokreni sim");
		jmiOpen.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O, KeyEvent.CTRL_MASK));
		//uvijek prosledim listener na menije, 
		//	onaj se dalje nama javi kada ima dogadjaja
		jmiOpen.addActionListener(osluskivacZaMenue);
		jmFile.add(jmiOpen);

		JMenuItem jmiSave = new JMenuItem();
		jmiSave.setText("Snimi sim");
		jmiSave.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.CTRL_MASK));
		jmiSave.addActionListener(osluskivacZaMenue);
		jmFile.add(jmiSave);

		JMenuItem jmiLoadSaved = new JMenuItem();
		jmiLoadSaved.setText("Učitaj snimak");
		jmiLoadSaved.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_L, KeyEvent.CTRL_MASK));
		jmiLoadSaved.addActionListener(osluskivacZaMenue);
		jmFile.add(jmiLoadSaved);

		JSeparator hr = new JSeparator();
		jmFile.add(hr);

		JMenuItem jmiExit = new JMenuItem();
		jmiExit.setText("Exit");
		jmiExit.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4, KeyEvent.ALT_MASK));
		jmiExit.addActionListener(osluskivacZaMenue);
		jmFile.add(jmiExit);

		jMenuBar.add(jmFile);

		jmKontrole.setText("Kontole");

		jmiSledCLK.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_T, KeyEvent.CTRL_MASK));
		jmiSledCLK.setText("Sledeći takt");
		jmiSledCLK.addActionListener(osluskivacZaMenue);
		jmKontrole.add(jmiSledCLK);

		JMenuItem jmiPredCLK = new JMenuItem();
		jmiPredCLK.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P, KeyEvent.CTRL_MASK));
		jmiPredCLK.setText("Prethodni takt");
		jmiPredCLK.addActionListener(osluskivacZaMenue);
		jmKontrole.add(jmiPredCLK);

		hr = new JSeparator();
		jmKontrole.add(hr);

		JMenuItem jmiSledPROC = new JMenuItem();
		jmiSledPROC.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, KeyEvent.CTRL_MASK));
		jmiSledPROC.setText("Sledeći PROC");
		jmiSledPROC.addActionListener(osluskivacZaMenue);
		jmKontrole.add(jmiSledPROC);

		JMenuItem jmiPredPROC = new JMenuItem();
		jmiPredPROC.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_B, KeyEvent.CTRL_MASK));
		jmiPredPROC.setText("Prethodni PROC");
		jmiPredPROC.addActionListener(osluskivacZaMenue);
		jmKontrole.add(jmiPredPROC);

		hr = new JSeparator();
		jmKontrole.add(hr);

		JMenuItem jmiIzvrši = new JMenuItem();
		jmiIzvrši.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_E, KeyEvent.CTRL_MASK));
		jmiIzvrši.setText("Izvrši Sim");
		jmiIzvrši.addActionListener(osluskivacZaMenue);
		jmKontrole.add(jmiIzvrši);

		JMenuItem jmiStart = new JMenuItem();
		jmiStart.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R, KeyEvent.CTRL_MASK));
		jmiStart.setText("Početak Sim");
		jmiStart.addActionListener(osluskivacZaMenue);
		jmKontrole.add(jmiStart);

		hr = new JSeparator();
		jmKontrole.add(hr);

		JMenuItem jmiUp = new JMenuItem();
		jmiUp.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_U, KeyEvent.CTRL_MASK));
		jmiUp.setText("Naviše");
		jmiUp.addActionListener(osluskivacZaMenue);
		jmKontrole.add(jmiUp);

		JMenuItem jmiVrh = new JMenuItem();
		jmiVrh.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_H, KeyEvent.CTRL_MASK));
		jmiVrh.setText("Vrh");
		jmiVrh.addActionListener(osluskivacZaMenue);
		jmKontrole.add(jmiVrh);

		jMenuBar.add(jmKontrole);

		jmPregled.setText("Pregled");

		JMenuItem memorije = new JMenuItem();
		memorije.setText("Memorja");
		memorije.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_M, KeyEvent.ALT_MASK));
		memorije.addActionListener(osluskivacZaMenue);
		jmPregled.add(memorije);

		JMenuItem tab = new JMenuItem();
		tab.setText("TAB");
		tab.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_B, KeyEvent.ALT_MASK));
		tab.addActionListener(osluskivacZaMenue);
		jmPregled.add(tab);

		// Across tipVirtMem 0 to 2, the TAG-DATA view items depend only on tipPres: 0 adds
		// TAG-DATA on Alt+T, 1 adds TAGDATA on Alt+T, and 2 adds TAGDATA0 on Alt+0 and TAGDATA1 on
		// Alt+1. These texts match the hotspot targets handled in mouseClicked. A type outside 0
		// to 2 adds none.
		if(tipVirtMem==0 && tipPres==0){
			JMenuItem tagdata = new JMenuItem();
			tagdata.setText("TAG-DATA");
			tagdata.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_T, KeyEvent.ALT_MASK));
			tagdata.addActionListener(osluskivacZaMenue);
			jmPregled.add(tagdata);
		}
		if(tipVirtMem==0 && tipPres==1){
			JMenuItem tagdata = new JMenuItem();
			tagdata.setText("TAGDATA");
			tagdata.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_T, KeyEvent.ALT_MASK));
			tagdata.addActionListener(osluskivacZaMenue);
			jmPregled.add(tagdata);
		}
		if(tipVirtMem==0 && tipPres==2){
			JMenuItem tagdata = new JMenuItem();
			tagdata.setText("TAGDATA0");
			tagdata.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_0, KeyEvent.ALT_MASK));
			tagdata.addActionListener(osluskivacZaMenue);
			jmPregled.add(tagdata);
			
			tagdata = new JMenuItem();
			tagdata.setText("TAGDATA1");
			tagdata.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_1, KeyEvent.ALT_MASK));
			tagdata.addActionListener(osluskivacZaMenue);
			jmPregled.add(tagdata);
		}

		if(tipVirtMem==1 && tipPres==1){
			JMenuItem tagdata = new JMenuItem();
			tagdata.setText("TAGDATA");
			tagdata.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_T, KeyEvent.ALT_MASK));
			tagdata.addActionListener(osluskivacZaMenue);
			jmPregled.add(tagdata);
		}
		if(tipVirtMem==1 && tipPres==2){
			JMenuItem tagdata = new JMenuItem();
			tagdata.setText("TAGDATA0");
			tagdata.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_0, KeyEvent.ALT_MASK));
			tagdata.addActionListener(osluskivacZaMenue);
			jmPregled.add(tagdata);
			
			tagdata = new JMenuItem();
			tagdata.setText("TAGDATA1");
			tagdata.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_1, KeyEvent.ALT_MASK));
			tagdata.addActionListener(osluskivacZaMenue);
			jmPregled.add(tagdata);
		}
		
		if(tipVirtMem==1 && tipPres==0){
			JMenuItem tagdata = new JMenuItem();
			tagdata.setText("TAG-DATA");
			tagdata.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_T, KeyEvent.ALT_MASK));
			tagdata.addActionListener(osluskivacZaMenue);
			jmPregled.add(tagdata);
		}
		if(tipVirtMem==2 && tipPres==0){
			JMenuItem tagdata = new JMenuItem();
			tagdata.setText("TAG-DATA");
			tagdata.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_T, KeyEvent.ALT_MASK));
			tagdata.addActionListener(osluskivacZaMenue);
			jmPregled.add(tagdata);
		}
		
		if(tipVirtMem==2 && tipPres==1){
			JMenuItem tagdata = new JMenuItem();
			tagdata.setText("TAGDATA");
			tagdata.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_T, KeyEvent.ALT_MASK));
			tagdata.addActionListener(osluskivacZaMenue);
			jmPregled.add(tagdata);
		}
		
		if(tipVirtMem==2 && tipPres==2){
			JMenuItem tagdata = new JMenuItem();
			tagdata.setText("TAGDATA0");
			tagdata.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_0, KeyEvent.ALT_MASK));
			tagdata.addActionListener(osluskivacZaMenue);
			jmPregled.add(tagdata);
			
			tagdata = new JMenuItem();
			tagdata.setText("TAGDATA1");
			tagdata.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_1, KeyEvent.ALT_MASK));
			tagdata.addActionListener(osluskivacZaMenue);
			jmPregled.add(tagdata);
		}

		JMenuItem jmiCpureg = new JMenuItem();
		jmiCpureg.setText("CPU registri");
		jmiCpureg.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R, KeyEvent.ALT_MASK));
		jmiCpureg.addActionListener(osluskivacZaMenue);
		jmPregled.add(jmiCpureg);

		JMenuItem jmiTLBreg = new JMenuItem();
		jmiTLBreg.setText("TLB registri");
		jmiTLBreg.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_L, KeyEvent.ALT_MASK));
		jmiTLBreg.addActionListener(osluskivacZaMenue);
		jmPregled.add(jmiTLBreg);

		jMenuBar.add(jmPregled);

		jmPomoc.setText("Pomoć");

		JMenuItem jmiHelp = new JMenuItem();
		jmiHelp.setText("O simulatoru");
		jmiHelp.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A, KeyEvent.ALT_MASK));
		jmiHelp.addActionListener(osluskivacZaMenue);
		jmPomoc.add(jmiHelp);

		JMenuItem jmiupustvo = new JMenuItem();
		jmiupustvo.setText("Upustvo");
		jmiupustvo.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_U, KeyEvent.ALT_MASK));
		jmiupustvo.addActionListener(osluskivacZaMenue);
		jmPomoc.add(jmiupustvo);

		jMenuBar.add(jmPomoc);

		setJMenuBar(jMenuBar);

		// Content-pane layout: navigation, central image and commands in one row above the
		// microcode panel. setCentarLayout rebuilds the same arrangement whenever jspCentar is
		// replaced.
		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(
			layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addComponent(jpNavigacija, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(jspCentar, GroupLayout.DEFAULT_SIZE, 475, Short.MAX_VALUE)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(jpKomande, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
			.addComponent(jpMikroKod, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
		);
		layout.setVerticalGroup(
			layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
					.addComponent(jpNavigacija, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.addComponent(jpKomande, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.addComponent(jspCentar, GroupLayout.DEFAULT_SIZE, 411, Short.MAX_VALUE))
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(jpMikroKod, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
		);

		// One StabloNavigacije object handles both mouse clicks and selection changes on the tree.
		StabloNavigacije sn=new StabloNavigacije(this,jtNavigacija);
		jtNavigacija.addMouseListener(sn);
		
		jtNavigacija.addTreeSelectionListener(sn);
		// pack resizes the frame to the preferred size of the layout.
		pack();
	}
	/**inicijalizuje komponente mikro koda*/
	private void initMikrokod(){
		// Replaces the GroupLayout set in initComponents with a 1x2 grid. The grid holds the CPU
		// and TLB text areas, each in its own scroll pane and showing placeholder text until
		// something writes to it.
		jpMikroKod.setLayout(new GridLayout(1, 2));
		//---
		mikrokodCPUout=new JTextArea();
		mikrokodCPUout.setEditable(false);
		mikrokodCPUout.setRows(4);
		mikrokodCPUout.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));
		mikrokodCPUout.setText(" CPU\n 1\n 2");
		JScrollPane tmp1=new JScrollPane(mikrokodCPUout, 
													ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
													ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		//--
		mikrokodTLBout=new JTextArea();
		mikrokodTLBout.setEditable(false);
		mikrokodTLBout.setRows(4);
	
		mikrokodTLBout.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));
		mikrokodTLBout.setText(" TLB\n 1\n 2");
		JScrollPane tmp2=new JScrollPane(mikrokodTLBout, 
													ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
													ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		jpMikroKod.add(tmp1);
		jpMikroKod.add(tmp2);
	}
	/**pravi pozive f-ja za dugmad od navigacije*/
	private void initButtonAction(){
		// Binds each command and navigation button to the public method for the same action, so
		// the stepping logic lives in those methods rather than in the listeners.
		jbNavise.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				butonNavisePres();
			}
		});
		
		jbVrh.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				butonVrhPres();
			}
		});
		bClkNext.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				butonClkNext();
			}
		});
		bClkPrev.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				butonClkPrev();
			}
		});
		bGoTo.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				butonClkGoTo();
			}
		});
		bInsNext.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				butonClkInstrNext();
			}
		});
		bInstPrev.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				butonClkInstrPrev();
			}
		});
		bPrgKraj.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				butonClkPrgEND();
			}
		});
		bPrgSart.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				butonClkPrgStart();
			}
		});
	}
	/**
	 * Goes back one panel in the history; if the last entry is the panel shown, the entry before
	 * it is taken instead. Example: after clicking A to B to C the list is [A, B] with C shown.
	 * The first call shows B and leaves [A]; the second shows A and leaves an empty list. An empty
	 * list returns at once.
	 */
	public void butonNavisePres(){
		//pravi pokazivac na trenutni panel
		//uklanja postojaci
		//iscrtava novi
		//sa personaliziranim listenerima
		//prilagdjava forme
		//pravi repaint
		
		if(hijerarhija.size()-1==-1){
			return;
		}
		//prikazana slika ostaje bez listenera, kao kad se klikom predje na drugu
		trenutna.removeMouseListener(this);
		trenutna.removeMouseMotionListener(this);
		//ako je poslednja u hijerarhiji upravo prikazana slika
		//uzima se ona prije nje
		GuiParts temp=hijerarhija.remove(hijerarhija.size()-1);
		if(temp==trenutna){
			trenutna=hijerarhija.remove(hijerarhija.size()-1);
		}else{
			trenutna=temp;
		}
		// The old scroll pane is removed and a new one wraps the panel; setCentarLayout then
		// places it.
		remove(jspCentar);
		this.validate();
		
		try {
			trenutna.initSlika();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		Dimension dim=new Dimension();
		dim.height=trenutna.getBufferedImage().getHeight();
		dim.width=trenutna.getBufferedImage().getWidth();
		trenutna.setMinimumSize(dim);
		trenutna.setPreferredSize(dim);
		jspCentar=new JScrollPane(trenutna,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		jspCentar.setBackground(Color.white);
		//listeneri se dodaju samo ako ih slika nema
		if(trenutna.getMouseListeners().length <=0){
			trenutna.addMouseListener(this);
		}
		if(trenutna.getMouseMotionListeners().length <=0){
			trenutna.addMouseMotionListener(this);
		}
		this.setCentarLayout();
		this.validate();
		jspCentar.repaint();
		this.repaint();
	}

	/**
	 * Shows the first panel in the history and clears the history; an empty history returns at
	 * once and leaves the view unchanged.
	 */
	public void butonVrhPres(){
		//ide na prvu sliku u hijerarhiji
		
		if(hijerarhija.size()==0 ){
			return;
		}
		//prikazana slika ostaje bez listenera, kao kad se klikom predje na drugu
		trenutna.removeMouseListener(this);
		trenutna.removeMouseMotionListener(this);
		//vraca na prvu u spisku
		trenutna=hijerarhija.get(0);
		//brise spisak
		hijerarhija.clear();
		//uklonni centralnu
		remove(jspCentar);
		this.validate();		
		try {
			trenutna.initSlika();
		} catch (Exception e) {
			e.printStackTrace();
		}
		//----
		Dimension dim=new Dimension();
		dim.height=trenutna.getBufferedImage().getHeight();
		dim.width=trenutna.getBufferedImage().getWidth();
		trenutna.setMinimumSize(dim);
		trenutna.setPreferredSize(dim);
		//dodijeli novu
		jspCentar=new JScrollPane(trenutna,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		jspCentar.setBackground(Color.white);
		trenutna.addMouseListener(this);
		trenutna.addMouseMotionListener(this);
		//pozicioniraj i repaint
		this.setCentarLayout();
		this.validate();
		jspCentar.repaint();
		this.repaint();
	}

	/**podesavanje rasporeda na prozoru vezano za centralu tj. sliku*/
	private void setCentarLayout() {
		// Builds a fresh GroupLayout for the content pane around the current jspCentar, sized from
		// its preferred size. GroupLayout adds its components to the host container, so the new
		// scroll pane appears without an explicit add.
		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		
		layout.setHorizontalGroup(
			layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addComponent(jpNavigacija, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(jspCentar, GroupLayout.DEFAULT_SIZE, jspCentar.getPreferredSize().width, Short.MAX_VALUE)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(jpKomande, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
			.addComponent(jpMikroKod, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
		);
		layout.setVerticalGroup(
			layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
					.addComponent(jpNavigacija, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.addComponent(jpKomande, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.addComponent(jspCentar, GroupLayout.DEFAULT_SIZE, jspCentar.getPreferredSize().height, Short.MAX_VALUE))
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(jpMikroKod, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
		);
		
	}

	/**
	 * CLK shows a message and throws when it cannot step; here the exception is only printed.
	 */
	public void butonClkNext(){
		//jedan takt naprijed
		try {
			CLK(1);
		} catch (Exception err) {
			err.printStackTrace();
		}
	}
	/**
	 * Exceptions are ignored here, since CLK has already told the user why it stopped.
	 */
	public  void butonClkPrev(){
		try {
			CLK(-1);
		} catch (Exception e) {
			
		}
	}
	/**
	 * Steps from the clock shown in jlCLK to the one typed in the field, one CLK call per clock,
	 * forward or back. Example: a field of 25 with a label of 20 gives 5 forward steps; a field of
	 * 10 with a label of 20 gives 10 backward steps. A field that is not an integer returns
	 * without stepping, and the first CLK exception (start or end reached) stops the loop.
	 */
	public void butonClkGoTo(){
		int granica=0;
		try {
			granica=Integer.parseInt(jtbCiljaniCiklus.getText());
			int tren=Integer.parseInt(jlCLK.getText());
			granica=granica-tren;
		} catch (Exception err) {
			return;
		}
		//moze se ici i u pozitivnom i u negativnom smjeru
		try{
			if(granica>0){
				for (int i = 0; i < granica; i++) {
					CLK(1);
				}
			}else{
				for (int i = granica; i < 0; i++) {
					CLK(-1);
				}
			}
		}catch(Exception err){
		}
	}
	/**
	 * Steps at least once, then keeps stepping until cnt_cpu reads 0 after a step; from a counter
	 * at 0 it therefore runs to the counter's next return to 0. A null cnt_cpu ends the loop after
	 * the first step, and any exception is swallowed.
	 */
	public void butonClkInstrNext(){
		//daje takte naprijed
		//dok CNT_CPU!=0
		try {
			do{
				CLK(1);
			}while(this.cnt_cpu.getVal()!=0);
		} catch (Exception e) {
		}
		
	}
	/**
	 * Backward counterpart: steps back at least once until cnt_cpu reads 0, printing errors as
	 * messages.
	 */
	public  void butonClkInstrPrev(){
		try {
			do{
				CLK(-1);
			}while(this.cnt_cpu.getVal()!=0);
		} catch (Exception err) {
			System.err.println(err.getMessage());
		}
		
	}
	/**
	 * Steps forward while the TV signal is still true after each step. CLK itself refuses and
	 * throws when TV is already false, so the loop ends at the clock that clears TV or at an
	 * error. Does nothing when no TV pin was found.
	 */
	public void butonClkPrgEND(){
		//daje takte naprijed
		//dok tv signal ne postane 0.
		if(TvSig==null){
			return ;
		}
		try {
			do{
				CLK(1);
			}while(TvSig.isBval());
		} catch (Exception e) {
			System.err.println(e.getMessage());
		}
	}
	/**
	 * Returns to the first snapshot and drops all later ones, settles the combinational circuits
	 * and redraws with direction 0. When the stack is empty, restauriraj only shows a message, and
	 * the remaining calls still run on the current state.
	 */
	public void butonClkPrgStart(){
		//restauriraj na pocetno stanje
		restauriraj(0);
		izvrsiKombinacionaKola();
		podesiIscrtavanje(0);
		iscrtaj();
		osluskivacZaMenue.clear();
		System.gc();
	}
	/**metoda razvrstava logicke komponente, za lakse
	 * upravljanje i korigovanje ponasanja
	 */
	private void razvrstajKola(){
		// Sorts every component of every panel, in panel order, by the first match among Registar,
		// RSFF, TFF and Memorija; anything else goes to the combinational list, and svaKola
		// receives all of them. The two counters are picked by register name, and the last match
		// wins when several registers share a name.
		sviRegistri=new Vector<Registar>();
		sviFlipflopovi=new Vector<LogickaKomponenta>();
		sveKombinacionaKola=new Vector<LogickaKomponenta>();
		sveMemorijaKom=new Vector<Memorija>();
		svaKola=new Vector<LogickaKomponenta>();
		for (GuiParts sp : sveSlike) {
			for (LogickaKomponenta slk : sp.parser.getLogKomponente()) {
				svaKola.add(slk);
				if(slk instanceof Registar){
					sviRegistri.add((Registar)slk);
					if(((Registar)slk).getIme().equals("CNT_CPU")){
						cnt_cpu=(Registar)slk;
					}
					if(((Registar)slk).getIme().equals("CNT_TLB")){
						cnt_tlb=(Registar)slk;
					}
					continue;
				}
				if(slk instanceof RSFF){
					sviFlipflopovi.add(slk);
					continue;
				}
				if(slk instanceof TFF){
					sviFlipflopovi.add(slk);
					continue;
				}
				if(slk instanceof Memorija){
					sveMemorijaKom.add((Memorija)slk);
					// Memories named DATA, DATA1, DATA2 or DATA3 go to both the memory list and
					// the combinational list. They therefore run in the sequential pass and in
					// every settle pass, and are passed to both the memory and the table snapshot
					// calls.
					if(((Memorija)slk).getIme().equals("DATA1")||((Memorija)slk).getIme().equals("DATA2")||
							((Memorija)slk).getIme().equals("DATA3")||((Memorija)slk).getIme().equals("DATA")){
						sveKombinacionaKola.add(slk);
						//ove male memorije
						//su kombinacioni blokovi
						//u smislu ponasanja sistema
					}
					
					continue;
				}
				sveKombinacionaKola.add(slk);
			}
		}
	}
	/**
	 * Fills flip-flops and registers through the menu listener, then runs one sequential pass and
	 * a settle; a failing fill is printed and the passes still run.
	 */
	public void inicijalizujPocetnoStanje(){
		//osnovna inicijalizacija
		//popuni sve flipflopove i registre
		try {
			osluskivacZaMenue.popunirsff();
		} catch (Exception err) {
			err.printStackTrace();
		}
		izvrsiSekvencijalanKola();
		izvrsiKombinacionaKola();
	}
	////////geteri i seteri
	public int getTipVirtMem() {
		return tipVirtMem;
	}
	public void setTipVirtMem(int tipVirtMem) {
		this.tipVirtMem = tipVirtMem;
	}
	public int getTipPres() {
		return tipPres;
	}
	public void setTipPres(int tipPres) {
		this.tipPres = tipPres;
	}
	public ArrayList<GuiParts> getSveSlike() {
		return sveSlike;
	}
	public void setSveSlike(ArrayList<GuiParts> sveSlike) {
		// Replaces the panel list. The constructor needs it set before razvrstajKola, and the
		// sorted component lists and merged pins are computed only once, so a later change does
		// not reach them.
		this.sveSlike = sveSlike;
	}
	public Cursor getTrenKursor() {
		return trenKursor;
	}
	public void setTrenKursor(Cursor trenKursor) {
		this.trenKursor = trenKursor;
	}
	public Vector<Registar> getSviRegistri() {
		return sviRegistri;
	}
	public Vector<LogickaKomponenta> getSviFlipflopovi() {
		return sviFlipflopovi;
	}
	public Vector<LogickaKomponenta> getSveKombinacionaKola() {
		return sveKombinacionaKola;
	}
	public Vector<Memorija> getSveMemorijaKom() {
		return sveMemorijaKom;
	}
	public String getImeForme(){
		return imeForme;
	}
	@Override
	public void mouseDragged(MouseEvent evt) {
	}
	@Override
	public void mouseEntered(MouseEvent evt) {
	}
	@Override
	public void mousePressed(MouseEvent evt) {
	}
	@Override
	public void mouseReleased(MouseEvent evt) {
	}
	@Override
	public void mouseMoved(MouseEvent evt) {
		// Converts the event to image coordinates by subtracting the panel's offsets and finds the
		// first hotspot containing the point. It then paints a translucent fill over that hotspot
		// straight onto the panel's graphics, inset by one pixel on each side. Example: an area
		// from x 10 to 50 gets a fill starting at 11 and 38 wide. The fill is not part of the
		// panel's own painting, so leaving all hotspots calls repaint to erase it.
		int x = evt.getX() - trenutna.getOffsetX();
		int y = evt.getY() - trenutna.getOffsetY();

		boolean usao = false;
		for (ClickableArea sl : trenutna.getHotspots()) {
			//klikabilna oblast ispod misa se oznacava providnim pravougaonikom
			if (sl.contains(x,y) ) {
				usao=true;
				if (trenKlikabilna != sl) {
					trenKlikabilna = sl;
					Graphics2D gg = (Graphics2D) trenutna.getGraphics();
					float r = 0.6F;
					float g = 0.8F;
					float b = 0.8F;
					float alpha = 0.2F;
					// A light colour at 20% opacity, so the diagram stays readable under the fill.
					Color boja = new Color(r, g, b, alpha);
					gg.setColor(boja);
					gg.fillRect(sl.getX0() + 1 + trenutna.getOffsetX(), sl.getY0() + 1
							+ trenutna.getOffsetY(), sl.getX1() - sl.getX0() - 2, sl.getY1()
							- sl.getY0() - 2);
					gg.dispose();
				}
				break;
			}
		}
		// The hand cursor marks a clickable area. Outside one, the highlight target is cleared so
		// that re-entering an area draws its fill again.
		if (usao) {
			trenKursor = handKursor;
		} else {
			trenKursor = standardKursor;
			trenKlikabilna = null;
			repaint();
		}
		this.setCursor(trenKursor);
	}

	@Override
	public void mouseClicked(MouseEvent evt) {
		// Finds the first hotspot under the click, in image coordinates, and acts on its target
		// name. SHMEM opens the memory view; TAGDATA, TAGDATA0 and TAGDATA1 call TAGDATA with -1,
		// 0 and 1; TAG-DATA and TAB call the matching listener methods. Any other name is looked
		// up in hestabelaSlika and, when found, becomes the shown panel. Only the first containing
		// hotspot is handled.
		int x = evt.getX() - trenutna.getOffsetX();
		int y = evt.getY() - trenutna.getOffsetY();

		for (ClickableArea sl : trenutna.getHotspots()) {
			if (sl.contains(x,y) ) {
				
				if(sl.getSled().equals("SHMEM")){
					//kroz appMenue se radi memorija
					osluskivacZaMenue.Memorija();
					break;
				}
				if(sl.getSled().equals("TAGDATA")){
					//kroz appMenue se radi TAGDATA
					osluskivacZaMenue.TAGDATA(-1);
				}
				if(sl.getSled().equals("TAGDATA0")){
					//kroz appMenue se radi TAGDATA
					osluskivacZaMenue.TAGDATA(0);
				}
				if(sl.getSled().equals("TAGDATA1")){
					//kroz appMenue se radi TAGDATA
					osluskivacZaMenue.TAGDATA(1);
				}
				if(sl.getSled().equals("TAG-DATA")){
					//kroz appMenue se radi TAGDATA
					osluskivacZaMenue.TAG();
				}
				else if(sl.getSled().equals("TAB")){
					osluskivacZaMenue.TAB();
				}
				else{
					GuiParts sledeca=hestabelaSlika.get(sl.getSled());
					if(sledeca!=null){
						// The new panel gets its own scroll pane and this frame's listeners before
						// the old panel is dropped from view.
						remove(jspCentar);
						this.validate();
						
						try {
							sledeca.initSlika();
						} catch (Exception e) {
							e.printStackTrace();
						}
						
						Dimension dim=new Dimension();
						dim.height=sledeca.getBufferedImage().getHeight();
						dim.width=sledeca.getBufferedImage().getWidth();
						sledeca.setMinimumSize(dim);
						sledeca.setPreferredSize(dim);
						jspCentar=new JScrollPane(sledeca,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
						jspCentar.setBackground(Color.white);
						sledeca.addMouseListener(this);
						sledeca.addMouseMotionListener(this);
						
						//dodaj trenutnu u hijerarhiju
						if(hijerarhija.indexOf(trenutna)==-1){
							hijerarhija.add(trenutna);
						}
						trenutna.removeMouseListener(this);
						trenutna.removeMouseMotionListener(this);
						trenutna=sledeca;
						setCentarLayout();
						this.validate();
						jspCentar.repaint();
						this.repaint();
						// The cursor goes back to the arrow, since nothing is highlighted on the
						// new panel yet.
						trenKursor = standardKursor;

					}
				}
				break;
			}
		}
		this.setCursor(trenKursor);
	}
	@Override
	public void mouseExited(MouseEvent evt) {
		// Leaving the panel clears the cursor and the highlight target, so re-entering the same
		// area draws its fill again.
		trenKursor = standardKursor;
		this.setCursor(trenKursor);
		trenKlikabilna = null;
	}
	/**generise signal za procesor u jednom smjeru.<br>
	 * Odgovara jednom koraku u jednom od
	 * smjerova.Sadrzi funkcionalnost.*/
	public void CLK(int smer) throws Exception{
		// One clock in direction smer (1 forward, -1 back). Every refusal shows a message and
		// throws, which is how the multi-step buttons learn to stop. A forward step runs the
		// sequential and then the combinational circuits and pushes the resulting state, so after
		// n steps from start the stack holds n+1 snapshots. A backward step pops the current
		// snapshot and restores the one below. Example: from [S0, S1, S2], one step back leaves
		// [S0, S1] with S1 applied.
		if(!zapocetaSimulacija){
			Usluge.showMsg("OBAVEŠTENJE", 
					"\n\tSimulacija nije učitana!");
			throw new Exception("Zavrsi");
		}
		// The start guard checks the label text, not the stack size, so the label must read "0"
		// exactly when only the start snapshot remains.
		if(this.jlCLK.getText().equals("0") && smer<0){
			Usluge.showMsg("OBAVEŠTENJE", 
					"\n\tSimulacija je na početku!");
			throw new Exception("Zavrsi");
		}
		boolean dalje=false;
		try {
			//ako TvSig nije postavljen simulacija se ne nastavlja
			dalje=TvSig.isBval() || smer ==-1;
		} catch (Exception e) {
			e.printStackTrace();
			dalje=false;
		}
		//ako je signal ugasen a ide se naprijed
		//simulacija je zavrsena
		if(dalje){
			if(smer==1){
				izvrsiSvaKola();
				snimiStanje();
			}else{
				//restauriraj na prethodno
				restauriraj(1);
				izvrsiKombinacionaKola();
			}
			podesiIscrtavanje(smer);
			iscrtaj();
		}else{
			Usluge.showMsg("OBAVEŠTENJE", 
					"\n\tSimulacija je završena!");
			throw new Exception("Kraj simulacije");
		}
	}
	/**osvjezava prikaz prozora*/
	protected void iscrtaj(){
		// Revalidates before repainting, so that changed label texts get their new sizes.
		validate();
		this.repaint();
	}
	/**u zavisnosti od tipa procesora koji se simulira postavlja se potrebna tabela<br>
	 * trenutnih simbola/signala za ispis.
	 * */
	protected abstract void podesiIscrtavanje(int smer);
	/**vraca stanje registara, flip flopova, memorija i tabela na pocetno ili prethodno*/
	private void restauriraj(int tipRestauriranja){
		// Type 0 keeps only the first snapshot and applies it; any other type pops the current
		// snapshot and applies the one now on top. With a single snapshot, the pop empties the
		// stack and the popped snapshot itself is applied. On an empty stack, type 0 shows a
		// message, while for other types pop throws and the catch only prints it, leaving the
		// components unchanged.
		try {
			Stanje trenStanje=null;
			if(tipRestauriranja==0){
				if(stanjeSistema.size()==0){
					Usluge.showMsg("OBAVEŠTENJE", "\n\tSimulacija je na početku!");
					return;
				}
				//ovog puta oslobodi stack i postavi
				//na pocetno stanje
				trenStanje=stanjeSistema.get(0);
				stanjeSistema.clear();
				stanjeSistema.push(trenStanje);
			}else{
				//goToBack
				trenStanje=stanjeSistema.pop();
				if(!stanjeSistema.isEmpty()){
					trenStanje=stanjeSistema.peek();
				}
			}
			// Registers and flip-flops first, then memories, then the tables in the combinational
			// list.
			trenStanje.restauriraj(this.sviRegistri, this.sviFlipflopovi);
			trenStanje.restaurirajMEM(this.sveMemorijaKom);
			trenStanje.restaurirajTabele(this.sveKombinacionaKola);
			// The tables and small memories write while the combinational circuit settles on the
			// restored registers, from signals still left by the state before: settle it once and
			// restore them again, so the caller's run writes only what this state wrote.
			izvrsiKombinacionaKola();
			trenStanje.restaurirajMEM(this.sveMemorijaKom);
			trenStanje.restaurirajTabele(this.sveKombinacionaKola);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**salva promjene na flip flopovima i registrima*/
	private void snimiStanje(){
		// Creates a snapshot sized by the register and flip-flop counts and tagged with both
		// types, records registers, flip-flops, memories and the combinational tables into it, and
		// pushes it. On failure the error is printed and nothing is pushed.
		try {
			Stanje trenStanje=null;
			trenStanje=new Stanje(sviRegistri.size(),sviFlipflopovi.size(),tipPres,tipVirtMem);
			//snimanje
			trenStanje.snimi(this.sviRegistri, this.sviFlipflopovi);
			trenStanje.snimiMEM(this.sveMemorijaKom);
			trenStanje.snimiTabele(this.sveKombinacionaKola);
			stanjeSistema.push(trenStanje);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void izvrsiSvaKola(){
		// Sequential components update first from the settled signals, and the combinational
		// circuits then settle on their new outputs.
		izvrsiSekvencijalanKola();
		izvrsiKombinacionaKola();
	}
	private void izvrsiSekvencijalanKola(){
		// Registers, then flip-flops, then memories, each in list order. Every component's fun
		// call is guarded, so one failure is printed and the rest still run.
		for (Registar sr : sviRegistri) {
			try {
				sr.fun();
			} catch (Exception e) {
				System.err.println(sr.getMyID()+" ime: "+sr.getIme()+" \nGRESKA:"+e.getMessage());
			}
		}
		for (LogickaKomponenta sff : sviFlipflopovi) {
			try{
				sff.fun();
			}catch(Exception e){
				System.err.println(sff.toString());
			}
		}
		for (LogickaKomponenta sm : sveMemorijaKom) {
			try{
				sm.fun();
			}catch(Exception e){
				System.err.println(sm);
			}
		}
	}
	/**izvrsava kombinaciona kola (ukljucujuci male DATA memorije)
	 * vise puta da bi se signali ustalili
	 */
	protected void izvrsiKombinacionaKola(){
		// Twelve full passes over the list, in list order. A value crossing a chain of components
		// listed in reverse order advances one link per pass: if A feeds B and B is listed before
		// A, B sees A's new output only in the second pass. Such chains longer than twelve links
		// therefore end unsettled.
		for (int i = 0; i < 12; i++) {
			for (LogickaKomponenta slk : this.sveKombinacionaKola) {
                try {
					slk.fun();
                } catch (Exception e) {
                    e.printStackTrace();
					System.err.print("KM, "+slk+"\n");
                }
			}
		}
	}
	/**pocinje simulaciju iz pocetka, u okviru anje je dozvoljavajuce izvrsavanje naprijed i nazad. */
	public void start(){
		// Starts recording: clears the snapshot stack, stores the current state as the first
		// snapshot, settles and redraws with direction 0, and only then allows CLK to run.
		osluskivacZaMenue.clear();
		stanjeSistema.clear();
		//uhvati i sad stanje na pocetku
		this.snimiStanje();
		izvrsiKombinacionaKola();
		podesiIscrtavanje(0);
		iscrtaj();
		this.zapocetaSimulacija=true;
		System.gc();
	}
	/**snimanje u fajl stanja virtualnog sistema.
	 * Ovako snimljena simulacija za druge tipove NE VAZI,
	 * zato se u zaglavlju zapisuje tip sistema*/
	public void snimiSimulaciju(String ime){
		// Writes the whole snapshot stack with a header of the two types separated by a space, for
		// example "1 2" for tipVirtMem 1 and tipPres 2. An empty file name does nothing.
		if(ime.length()==0){
			return;
		}
		Usluge.Serijalizuj(stanjeSistema, ime,tipVirtMem+" "+tipPres);
	}
	/**vrsi ucitavanje snimljene simulacije.<p>
	 * Ako zaglavlje ne odgovara tipu simulatora nece ucitati.
	 */
	public void otvoriSnimljenuSimulaciju(String ime) {
		// Reads a file whose element 0 is the header and element 1 the snapshot stack. On a
		// matching header, that stack replaces the current one; the top snapshot is popped and the
		// one below applied, and the label is set to the new top index. One forward CLK then
		// recomputes the last step and pushes a fresh snapshot. Example: a saved [S0, S1, S2]
		// becomes [S0, S1] with label 1, then CLK yields [S0, S1, S2']. An empty name returns at
		// once.
		if(ime.length()==0){
			return;
		}
		ArrayList<Object>fajl=Usluge.Deserijalizuj(ime);
		String zaglavlje=(String)fajl.get(0);
		if( zaglavlje.equals(tipVirtMem+" "+tipPres)){
			stanjeSistema=(Stack<Stanje>)  fajl.get(1);
			//postavi se na zadnje stanje i primjeni
			restauriraj(1);
			izvrsiKombinacionaKola();
			jlCLK.setText((stanjeSistema.size()-1)+"");
			zapocetaSimulacija=true;
			try {
				this.CLK(1);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else{
			// The names in this message are looked up with this window's own tipVirtMem and
			// tipPres.
			Usluge.showMsgErr("Izabrali ste simulaciju koja nije predvidjena za ovaj tip simulatora!!!\n" +
					"Ova simulacija je snimljena za virtuelnu memoriju "+
					Organizacija[tipVirtMem]+" organizacije,\n"+
					"sa "+
					Preslikavanje[tipPres]+" preslikavanjem.");
			return;
		}
	}
	public Stack<Stanje> getStanjeSistema() {
		return stanjeSistema;
	}
	/**
	 * Replaces the snapshot history that backward steps, restart and saving all use.
	 */
	public void setStanjeSistema(Stack<Stanje> stanjeSistema) {
		this.stanjeSistema = stanjeSistema;
	}
	public ArrayList<GuiParts> getHijerarhija() {
		return hijerarhija;
	}
	public void setHijerarhija(ArrayList<GuiParts> hijerarhija) {
		this.hijerarhija = hijerarhija;
	}
	public Hashtable<String, GuiParts> getHestabelaSlika() {
		return hestabelaSlika;
	}
	public void setHestabelaSlika(Hashtable<String, GuiParts> hestabelaSlika) {
		this.hestabelaSlika = hestabelaSlika;
	}


	@Override
	public void paint(Graphics g) {
		// Each repaint also refreshes the title with the form name and the shown panel's name from
		// ImenaBlokova.
		super.paint(g);
		setTitle(imeForme+" | -> "+ImenaBlokova.get(trenutna)+"|");
	}
	
	/**
	 * Separate from JFrame.dispose: calls Usluge.DisposeGreska, drops the menu listener reference
	 * and then disposes the frame.
	 */
	public void Dispose(){
		Usluge.DisposeGreska();
		osluskivacZaMenue=null;
		this.dispose();
	}
}
