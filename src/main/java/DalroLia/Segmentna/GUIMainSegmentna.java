/*
 * Builds the segmented-memory view on top of OsnovaGUI. It fills the CPU microcode table and one
 * of three TLB microcode tables, chosen by tipPres (0, 1 or 2), and creates the figures for the
 * shared blocks plus those of the chosen TLB variant. It also shows the current microinstructions
 * and addresses as the clock is stepped. kreirajKomponente constructs the figures and registers
 * them in sveSlike and under string keys in hestabelaSlika. inicijalizujKomponente must come after
 * it, because it calls init on those same fields and titles each one in ImenaBlokova.
 * podesiIscrtavanje reads cnt_cpu and cnt_tlb to index the two tables, and reads segmTAB, taken
 * from slika_52 during initialisation, for the address labels.
 */
package DalroLia.Segmentna;

import DalroLia.GuiParts;
import DalroLia.OsnovaGUI;
import DalroLia.Segmentna.SetAsocijativna.Slika_81_blok_indikatori_V;
import DalroLia.Segmentna.SetAsocijativna.Slika_82_blok_indikatori_D;
import DalroLia.Segmentna.SetAsocijativna.Slika_83_blok_brojaci;
import DalroLia.Segmentna.SetAsocijativna.Slika_84_blok_tag_data_prvi;
import DalroLia.Segmentna.asocijativna.Slika_57_tlb_jedinica_TLB;
import DalroLia.Segmentna.asocijativna.Slika_58_blok_cpuinterfejs;
import DalroLia.Segmentna.asocijativna.Slika_59_blok_indikatori_prvi;
import DalroLia.Segmentna.asocijativna.Slika_60_blok_indikatori_drugi;
import DalroLia.Segmentna.asocijativna.Slika_61_blok_brojaci;
import DalroLia.Segmentna.asocijativna.Slika_62_blok_tag_data_prvi;
import DalroLia.Segmentna.asocijativna.Slika_63_blok_tag_data_drugi;
import DalroLia.Segmentna.asocijativna.Slika_64_blok_meminterfejs_prvi;
import DalroLia.Segmentna.asocijativna.Slika_65_blok_meminterfejs_drugi;
import DalroLia.Segmentna.asocijativna.Slika_67_uprav_jed_str_asoc;
import DalroLia.Segmentna.asocijativna.Slika_67a_Upravljacki_signali_operacione_jedinice;
import DalroLia.Segmentna.asocijativna.Slika_67b_Upravljacki_signali_upravljacke_jedinice;
import DalroLia.Segmentna.direktno.Slika_68_tlb_jedinica_TLB;
import DalroLia.Segmentna.direktno.Slika_69_blok_cpuinterfejs;
import DalroLia.Segmentna.direktno.Slika_70_blok_indikatori_prvi;
import DalroLia.Segmentna.direktno.Slika_71_blok_indikatori_drugi;
import DalroLia.Segmentna.direktno.Slika_72_blok_brojaci;
import DalroLia.Segmentna.direktno.Slika_73_blok_tag_data_prvi;
import DalroLia.Segmentna.direktno.Slika_74_blok_tag_data_drugi;
import DalroLia.Segmentna.direktno.Slika_75_blok_meminterfejs_prvi;
import DalroLia.Segmentna.direktno.Slika_76_blok_meminterfejs_drugi;
import DalroLia.Segmentna.direktno.Slika_78a_Upravljacki_signali_operacione_jedinice;
import DalroLia.Stranicna.Slika_19_mem_MEM;

import Utility.Usluge;

import java.awt.HeadlessException;
import java.util.ArrayList;
import java.util.Hashtable;

import komponente.SegmentnaTAB;

/**
 * Only the figure fields of the TLB variant picked by tipPres are ever assigned; the others stay
 * null. Code that touches a variant field must therefore run under the same tipPres case that
 * created it.
 */
public class GUIMainSegmentna extends OsnovaGUI {

	private static final long serialVersionUID = 1L; 
	/**
	 * Segmentna organizacija sa asocijativnim tlb modulom
	 * Segmentna organizacija sa direktnim tlb modulom
	 * Segmentna organizacija sa setasocijativnim tlb modulom
	 */
	private Slika_48_Struktura_sistema slika_48;
	private Slika_49_Procesor_CPU slika_49;
	private Slika_50_blok_tlbinterfejs_prvi slika_50;
	private Slika_51_blok_tlbinterfejs_drugi slika_51;
	private Slika_52_blok_zahtevi slika_52;
	private Slika_55_uprav_jed_str_proc slika_55;
	/**
	 * The memory figure comes from the Stranicna package and is shared by all three variants; its
	 * constructor runs inside its own try in kreirajKomponente.
	 */
	private Slika_19_mem_MEM slika_19;
	private Slika_55a_Generisanje_upravljackih_signala_ope_jed slika_55a;
	private Slika_55b_Generisanje_upravljackih_signala_upr_jed slika_55b;
	private Slika_57_tlb_jedinica_TLB slika_57;
	private Slika_58_blok_cpuinterfejs slika_58;
	private Slika_59_blok_indikatori_prvi slika_59;
	private Slika_60_blok_indikatori_drugi slika_60;
	/**
	 * slika_63, slika_64 and slika_65 serve both the associative (tipPres 0) and the
	 * set-associative (tipPres 2) variants.
	 */
	private Slika_61_blok_brojaci slika_61;
	private Slika_62_blok_tag_data_prvi slika_62;
	private Slika_63_blok_tag_data_drugi slika_63;
	private Slika_64_blok_meminterfejs_prvi slika_64;
	private Slika_65_blok_meminterfejs_drugi slika_65;
	/**
	 * slika_67 and slika_67b are created and initialised in all three variants, always as the
	 * associative-package classes.
	 */
	private Slika_67_uprav_jed_str_asoc slika_67;
	private Slika_67a_Upravljacki_signali_operacione_jedinice slika_67a;
	private Slika_67b_Upravljacki_signali_upravljacke_jedinice slika_67b;
	/**
	 * slika_68 and slika_69 serve both the direct (tipPres 1) and the set-associative (tipPres 2)
	 * variants. The set-associative init replaces slika_68's hotspots after calling its init.
	 */
	private Slika_68_tlb_jedinica_TLB slika_68;
	private Slika_69_blok_cpuinterfejs slika_69;
	private Slika_70_blok_indikatori_prvi slika_70;
	private Slika_71_blok_indikatori_drugi slika_71;
	private Slika_72_blok_brojaci slika_72;
	/**
	 * Taken from slika_52 in inicijalizujKomponente and read only in podesiIscrtavanje, which uses
	 * it to fill the process, virtual and physical address labels.
	 */
	private SegmentnaTAB segmTAB;
	private Slika_73_blok_tag_data_prvi slika_73;
	private Slika_74_blok_tag_data_drugi slika_74;
	private Slika_75_blok_meminterfejs_prvi slika_75;
	private Slika_76_blok_meminterfejs_drugi slika_76;
	/**
	 * Created in the direct and set-associative variants, and registered under the key "slika_67a"
	 * in both.
	 */
	private Slika_78a_Upravljacki_signali_operacione_jedinice slika_78a;
	/**
	 * Assigned only when tipPres is 2; slika_84 is registered in hestabelaSlika under the key
	 * "slika_62", not "slika_84".
	 */
	private Slika_81_blok_indikatori_V slika_81;
	private Slika_82_blok_indikatori_D slika_82;
	private Slika_83_blok_brojaci slika_83;
	private Slika_84_blok_tag_data_prvi slika_84;
	
	/**
	 * Konstruktor za segmentiranu organizaciju
	 * @param ime
	 * @param tipVirtMem
	 * @param tipPres
	 * @throws HeadlessException
	 */
	public GUIMainSegmentna(String ime, int tipVirtMem, int tipPres)
			throws HeadlessException {
		// popunimikrokod reads the tipPres field to pick a TLB table, so it is called after
		// super(...), which receives the same value.
		super(ime,tipVirtMem,tipPres);
		popunimikrokod();		
	}

	/**
	 * Metoda za popunjavanje mikro koda za segmentiranu organizaciju 
	 * Asocijativna, Direktna i SetAsocijativna organizacija
	 * 
	 */
	private void popunimikrokod() {
		
		//----------------mikro code CPU ---------------------------------------
		mikroKodCPU = new Hashtable<Integer, String>();
		// Each key is a step number matched against cnt_cpu. Step 0 loads PREG once TV·/END holds.
		// Step 1 counts WCNT down until OUT, then raises PRQ, which TLB step 0 waits for. Step 2
		// waits for any of the five TLB outcome signals, step 3 writes TAB, and step 4 counts
		// ECNT, sets END and returns to step 0.
		mikroKodCPU.put(0, "if (TV\u00b7/END) then ldPREG,\n\tbr ((if TV\u00b7/END) then step1 else step0)");
		mikroKodCPU.put(1, "if(/OUT)then decWCNT,\n\tif OUT then PRQ,\n\tbr (if OUT then step2 else step1)");
		mikroKodCPU.put(2, "br (if (URP + UAV + USV + UBV + USF) then step3  else step2)");
		mikroKodCPU.put(3, "wrTAB,\n\tbr step4");
		mikroKodCPU.put(4, "incECNT, stEND,\n\tbr step0");
		// The values 0, 1 and 2 match the cases in kreirajKomponente and inicijalizujKomponente.
		// Any other value leaves mikroKodTLB as it was, so podesiIscrtavanje reads whatever table
		// it held before.
		if (tipPres == 0) {
			//--------------mikro code TLB asocijativni modul -----------------------------------------
			mikroKodTLB = new Hashtable<Integer, String>();
			// Steps 0 to 12 carry the same microoperations in all three tables; only step 13
			// differs. Step 0 idles until the CPU raises PRQ. Checked branch by branch, every
			// return to step 0 from step 1 onward also raises one of URP, UAV, USV, UBV or USF,
			// the signals CPU step 2 waits on.
			mikroKodTLB.put(0, "br (if (PRQ) then step1 else step0)");
			// Step 1 is the lookup. A hit with both ACCESS and BOUND loads UPA and goes to step 2.
			// A hit failing either check raises USV or UBV (both if both fail) and returns to step
			// 0. A miss loads MAR and takes the memory path starting at step 6.
			mikroKodTLB
					.put(1,
							"incUSG, if (HIT \u00b7 ACCESS \u00b7 BOUND) then  ldUPA,\n\tif (HIT \u00b7 /ACCESS) then  USV,\n\tif (HIT \u00b7 /BOUND ) then  UBV,\n\tif /HIT then  ldMAR ,\n\tbr (if  HIT then (if (ACCESS \u00b7 BOUND) then step2 else step0) else  step6 )");
			// Without CH the request ends at once with URP. With CH, MAR is loaded through its
			// mux, step 3 waits on MEMFC to read into MDR, and step 4 loads MDR through its mux
			// and sets D. Step 5 then repeats writeMEM until MEMFC and ends with URP.
			mikroKodTLB.put(2,
					"if /CH then  URP,\n\tif CH then  (mxMAR, ldMAR),\n\tbr (if CH then step3 else step0 )");
			mikroKodTLB.put(3, "incMEMACC, if MEMFC then ldMDR,\n\tbr (if MEMFC then step4 else step3)");
			mikroKodTLB.put(4, "mxMDR, ldMDR, stD,\n\tbr step5");
			mikroKodTLB
					.put(5,
							"writeMEM, incMEMACC,\n\tif MEMFC then URP,\n\tbr (if MEMFC then step0 else step5)");
			// Every memory step counts MEMACC and branches to itself until MEMFC; for example,
			// step 6 with MEMFC low goes back to step 6. After this first read, /GR ends the
			// request with UAV, while GR reloads MAR and step 8 reads again.
			mikroKodTLB.put(6, "incMEMACC, if MEMFC then  ldMDR,\n\tbr (if MEMFC then step7 else step6)");
			mikroKodTLB.put(7, "if /GR then  UAV,\n\tif GR then  (mxMAR, ldMAR),\n\tbr (if /GR then step0 else step8)");
			mikroKodTLB.put(8, "incMEMACC, if MEMFC then  ldMDR,\n\tbr (if MEMFC then step9 else step8)");
			// Step 9 checks the fetched word. /valid raises USF and valid without ACCESS raises
			// USV, and both end the request. Otherwise D0 is loaded and MAR advanced for the read
			// in step 10; step 11 then loads D1 and step 12 reads once more.
			mikroKodTLB
					.put(9,
							"if /valid then  USF,\n\tif (valid \u00b7 /ACCESS ) then  USV,\n\tif (valid \u00b7 ACCESS ) then  (ldD0, incMAR),\n\tbr (if valid then (if ACCESS then step10 else step0)else step0)");
			mikroKodTLB.put(10, "incMEMACC, if MEMFC then  ldMDR,\n\tbr (if MEMFC then step11 else step10)");
			mikroKodTLB.put(11, "ldD1, incMAR,\n\tbr step12");
			mikroKodTLB.put(12, "incMEMACC, if MEMFC then  ldMDR,\n\tbr (if MEMFC then step13 else step12)");
			// The entry is the one FIFOCNT names: mxDATA and mxIND select it for DATA and D.
			mikroKodTLB
					.put(13,
							"mxDATA, mxIND,\n\tif /BOUND then  UBV,\n\tif BOUND then  (wrTAG, wrDATA, stV, wrD, incFIFOCNT),\n\tbr (if BOUND then step1 else step0)");
		}
		if (tipPres == 1) {
			//-------------------mikro code TLB direktna -------------------------------------------------------
			mikroKodTLB = new Hashtable<Integer, String>();
			// This table matches the associative table step for step, up to step 13.
			mikroKodTLB.put(0, "br (if (PRQ) then step1 else step0)");
			mikroKodTLB
					.put(1,
							"incUSG, if (HIT \u00b7 ACCESS \u00b7 BOUND) then  ldUPA,\n\tif (HIT \u00b7 /ACCESS) then  USV,\n\tif (HIT \u00b7/BOUND) then  UBV,\n\tif /HIT then  ldMAR,\n\tbr (if  HIT then (if (ACCESS \u00b7 BOUND) then step2 else step0)else  step6 )");
			mikroKodTLB.put(2, "if /CH then URP,\n\tif CH, then (mxMAR, ldMAR),\n\tbr (if  CH then step3 else step0 )");
			mikroKodTLB.put(3, "incMEMACC, if MEMFC then ldMDR,\n\tbr (if MEMFC then step4 else step3)");
			mikroKodTLB.put(4, "mxMDR, ldMDR, stD,\n\tbr step5");
			mikroKodTLB.put(5, "writeMEM, incMEMACC,\n\tif MEMFC then URP,\n\tbr (if MEMFC then step0 else step5)");
			mikroKodTLB.put(6, "incMEMACC, if MEMFC then  ldMDR,\n\tbr (if MEMFC then step7 else step6)");
			mikroKodTLB.put(7, "if /GR  then  UAV,\n\tif GR then  (mxMAR, ldMAR),\n\tbr (if /GR then step0 else step8)");
			mikroKodTLB.put(8, "incMEMACC, if MEMFC then  ldMDR,\n\tbr (if MEMFC then step9 else step8)");
			mikroKodTLB
					.put(9,
							"if /valid then  USF,\n\tif (valid \u00b7 /ACCESS ) then  USV,\n\tif (valid \u00b7 ACCESS ) then  (ldD0, incMAR),\n\tbr (if valid then (if ACCESS then step10 else step0) else step0)");
			mikroKodTLB.put(10, "incMEMACC, if MEMFC then  ldMDR,\n\tbr (if MEMFC then step11 else step10)");
			mikroKodTLB.put(11, "ldD1, incMAR,\n\tbr step12");
			mikroKodTLB.put(12, "incMEMACC, if MEMFC then  ldMDR,\n\tbr (if MEMFC then step13 else step12)");
			// Writes the entry with the single wrTAGDATA and, unlike the other two tables, does
			// not increment FIFOCNT.
			mikroKodTLB
					.put(13,
							"if /BOUND then  UBV,\n\tif BOUND then  (wrTAGDATA, stV, wrD),\n\tbr (if BOUND then step1 else step0)");
		}
		if (tipPres == 2) {
			mikroKodTLB = new Hashtable<Integer, String>();
			// -----------microcode TLB set asoc --------------------------------------------------------------
			mikroKodTLB.put(0, "br (if (PRQ) then step1 else step0)");
			mikroKodTLB.put(1,
					"incUSG, if (HIT \u00b7 ACCESS \u00b7 BOUND) then  ldUPA,\n\tif (HIT \u00b7 /ACCESS) then  USV,\n\tif (HIT \u00b7  /BOUND ) then  UBV,\n\tif /HIT then  ldMAR,\n\tbr (if  HIT then (if (ACCESS \u00b7 BOUND) then step2 else step0)else  step6 )");
			mikroKodTLB.put(2, "if /CH then URP,\n\tif CH then (mxMAR, ldMAR),\n\tbr (if CH then step3 else step0 )");
			mikroKodTLB.put(3, "incMEMACC, if MEMFC then ldMDR,\n\tbr (if MEMFC then step4 else step3)");
			mikroKodTLB.put(4, "mxMDR, ldMDR, stD,\n\tbr step5");
			mikroKodTLB.put(5, "writeMEM, incMEMACC,\n\tif MEMFC then URP,\n\tbr (if MEMFC then step0 else step5)");
			mikroKodTLB.put(6, "incMEMACC, if MEMFC then ldMDR,\n\tbr (if MEMFC then step7  else step6)");
			mikroKodTLB.put(7, "if /GR then UAV,\n\tif GR then (mxMAR, ldMAR),\n\tbr (if /GR then step0 else step8)");
			mikroKodTLB.put(8, "incMEMACC, if MEMFC then ldMDR,\n\tbr (if MEMFC then step9  else step8)");
			mikroKodTLB
					.put(9,
							"if /valid then  USF,\n\tif (valid \u00b7 /ACCESS ) then  USV,\n\tif (valid \u00b7 ACCESS ) then  (ldD0, incMAR),\n\tbr (if valid then (if ACCESS then step10 else step0)else step0)");
			mikroKodTLB.put(10, "incMEMACC, if MEMFC then  ldMDR,\n\tbr (if MEMFC then step11 else step10)");
			mikroKodTLB.put(11, "ldD1, incMAR,\n\tbr step12");
			mikroKodTLB.put(12, "incMEMACC, if MEMFC then  ldMDR,\n\tbr (if MEMFC then step13 else step12)");
			// Like the direct table it writes with wrTAGDATA, but like the associative table it
			// also advances FIFOCNT.
			mikroKodTLB
					.put(13,
							"if /BOUND then  UBV,\n\tif BOUND then (wrTAGDATA, stV, wrD, incFIFOCNT),\n\tbr (if BOUND then step1 else step0)");
		}
	}

	/**
	 * Metoda za crtanje slika za segmentiranu organizaciju - neki parametri
	 * Asocijativna, Direktna i SetAsocijativna organizacija
	 */
	@Override
	protected void inicijalizujKomponente() {
		// A null field or a failing init jumps to the catch, which only prints the trace, so every
		// block after the failure stays uninitialised and untitled.
		try {
			slika_48.init();
			ImenaBlokova.put(slika_48,"Struktura sistema");
			slika_49.init();
			ImenaBlokova.put(slika_49,"Procesor");
			slika_50.init();
			ImenaBlokova.put(slika_50,"TLB interfejs I");
			slika_51.init();
			ImenaBlokova.put(slika_51,"TLB interfejs II");
			slika_52.init();
			// segmTAB is captured here, after slika_52.init(). If this line is never reached,
			// segmTAB stays null and podesiIscrtavanje cannot fill the address labels while
			// stepping.
			segmTAB = slika_52.getTab();
			ImenaBlokova.put(slika_52,"Zahtevi");
			slika_55.init();
			ImenaBlokova.put(slika_55,"Upravlja\u010dka jedinica CPU");
			slika_19.init();
			ImenaBlokova.put(slika_19,"Memorija");
			slika_55a.init();
			ImenaBlokova.put(slika_55a,"Generisanje upravlja\u010dkih signali operacione jedinice CPU");
			slika_55b.init();
			ImenaBlokova.put(slika_55b,"Generisanje upravlja\u010dkih signali upravlja\u010dke jedinice CPU");
			// These cases match the ones in kreirajKomponente, so each helper only inits fields
			// that its creation counterpart assigned. Any other tipPres initialises no TLB blocks.
			switch(tipPres){
			case 0:{TLBAsocijativnoInit();break;}
			case 1:{TLBDirektnaInit();break;}
			case 2:{TLBSetAsocijativnoInit();break;}
			default: {break;}
			}			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Metoda za crtanje slika za segmentiranu organizaciju asocijativna organizacija
	 */
	private void TLBAsocijativnoInit() {
		// Each block is initialised and then titled in turn, so if one init throws, the blocks
		// before it keep their titles.
		try{
		slika_57.init();// TLB
		ImenaBlokova.put(slika_57,"TLB jedinica");
		slika_58.init();// CPU interfejs
		ImenaBlokova.put(slika_58,"CPU interfejs");
		slika_59.init();// indikatori prvi V
		ImenaBlokova.put(slika_59,"Indiktori V");
		slika_60.init();// indikatori drugi D
		ImenaBlokova.put(slika_60,"Indikatori D");
		slika_61.init();// brojač
		ImenaBlokova.put(slika_61,"Broja\u010di");
		slika_62.init();// TAG - DATA prvi
		ImenaBlokova.put(slika_62,"TAG - DATA I");
		slika_63.init();// TAG - DATA drugi
		ImenaBlokova.put(slika_63,"TAG - DATA II");
		slika_64.init();// memintefrejs prvi
		ImenaBlokova.put(slika_64,"Memorijski interfejs I");
		slika_65.init();// mem intefrejs drugi
		ImenaBlokova.put(slika_65,"Memorijski interfejs II");
		slika_67.init();// upravljačka jedinica STR
		ImenaBlokova.put(slika_67,"Upravlja\u010dka jedinica TLB");
		slika_67a.init();// upravljačka jedinica STR
		ImenaBlokova.put(slika_67a,"Generisanje upravlja\u010dkih signali operacione jedinice TLB");
		slika_67b.init();// upravljačka jedinica STR
		ImenaBlokova.put(slika_67b,"Generisanje upravlja\u010dkih signali upravlja\u010dke jedinice TLB");
		} catch (Exception err) {
			err.printStackTrace();
		}
	}	
	/**
	 * Metoda za crtanje slika za segmentiranu organizaciju direktna organizacija
	 */
	private void TLBDirektnaInit() {
		// Unlike the associative helper, every init runs before any title is stored, so one
		// failing init leaves all of this variant's blocks untitled. slika_67 and slika_67b are
		// the associative-package classes, and slika_78a takes the place of slika_67a.
		try{
		slika_68.init();// TLB
		slika_69.init();// CPU interfejs
		slika_70.init();// indikatori prvi V
		slika_71.init();// indikatori drugi D
		slika_72.init();// brojač
		slika_73.init();// TAG - DATA prvi
		slika_74.init();// TAG - DATA drugi
		slika_75.init();// memintefrejs prvi
		slika_76.init();// mem intefrejs drugi
		slika_67.init();// upravljačka jedinica STR
		slika_78a.init();
		slika_67b.init();
		ImenaBlokova.put(slika_68,"TLB jedinica");
		ImenaBlokova.put(slika_69,"CPU interfejs");
		ImenaBlokova.put(slika_70,"Indiktori V");
		ImenaBlokova.put(slika_71,"Indikatori D");
		ImenaBlokova.put(slika_72,"Broja\u010di");
		ImenaBlokova.put(slika_73,"TAG - DATA I");
		ImenaBlokova.put(slika_74,"TAG - DATA II");
		ImenaBlokova.put(slika_75,"Memorijski interfejs I");
		ImenaBlokova.put(slika_76,"Memorijski interfejs II");
		ImenaBlokova.put(slika_67,"Upravlja\u010dka jedinica TLB");
		ImenaBlokova.put(slika_78a,"Generisanje upravlja\u010dkih signali operacione jedinice TLB");
		ImenaBlokova.put(slika_67b,"Generisanje upravlja\u010dkih signali upravlja\u010dke jedinice TLB");
		} catch (Exception err) {
			err.printStackTrace();
		}
	}
	/**
	 * Metoda za crtanje slika za segmentiranu organizaciju set asocijativna organizacija
	 */
	private void TLBSetAsocijativnoInit() {
		try{
		slika_68.init();// TLB
		// slika_68 is the direct variant's TLB figure; its hotspots are cleared after init and
		// rebuilt with names of the set-associative blocks. Every name is a key in hestabelaSlika:
		// slika_49 and slika_19 come from kreirajKomponente, the rest from TLBSetAsocijativno,
		// which binds "slika_62" to slika_84.
		slika_68.getHotspots().clear();
		slika_68.addHotSpot("slika_49", 21, 21, 76,302);//procesor
		slika_68.addHotSpot("slika_69", 134, 57, 227,207);//CPU interfejs
		slika_68.addHotSpot("slika_81", 248, 59, 341,95);//TLB indikatori V
		slika_68.addHotSpot("slika_83", 248, 116,340,151); //TLB brojač
		slika_68.addHotSpot("slika_62",247,171,340,208); //TLB TAG - DATA
		slika_68.addHotSpot("slika_64",362,58,453,206);//TLB memory interfejs
		slika_68.addHotSpot("slika_67",116,246,472,284);
		slika_68.addHotSpot("slika_19", 513,21,567,302);
		slika_69.init();// CPU interfejs
		// Blocks 81 to 84 belong to this variant only. slika_63, slika_64, slika_65, slika_67 and
		// slika_67b reuse the associative-package classes.
		slika_81.init();// indikatori prvi V
		slika_82.init();// indikatori drugi D
		slika_83.init();// brojač
		slika_84.init();// TAG - DATA prvi
		slika_63.init();// TAG - DATA drugi
		slika_64.init();// memintefrejs prvi
		slika_65.init();// mem intefrejs drugi
		slika_67.init();// upravljačka jedinica STR
		slika_78a.init();
		slika_67b.init();
		ImenaBlokova.put(slika_68,"TLB jedinica");
		ImenaBlokova.put(slika_69,"CPU interfejs");
		ImenaBlokova.put(slika_81,"Indiktori V");
		ImenaBlokova.put(slika_82,"Indikatori D");
		ImenaBlokova.put(slika_83,"Broja\u010di");
		ImenaBlokova.put(slika_84,"TAG - DATA I");
		ImenaBlokova.put(slika_63,"TAG - DATA II");
		ImenaBlokova.put(slika_64,"Memorijski interfejs I");
		ImenaBlokova.put(slika_65,"Memorijski interfejs II");
		ImenaBlokova.put(slika_67,"Upravlja\u010dka jedinica TLB");
		ImenaBlokova.put(slika_78a,"Generisanje upravlja\u010dkih signali operacione jedinice TLB");
		ImenaBlokova.put(slika_67b,"Generisanje upravlja\u010dkih signali upravlja\u010dke jedinice TLB");
		} catch (Exception err) {
			err.printStackTrace();
		}
	}	
	/**
	 * Metoda za iscrtavanje slika za segmentiranu organizaciju sve tri organizacije
	 */
	@Override
	protected void kreirajKomponente() {
		// Figures are added to this list in creation order, shared blocks first and then the
		// chosen variant's. setSveSlike hands over the whole list at the end.
		ArrayList<GuiParts> sveSlike = new ArrayList<GuiParts>();
		String path = System.getProperties().getProperty("java.class.path");
		
		// If the class path contains any dot, as "app.jar" does, every figure gets "." as its
		// path. A path with no dot, such as "bin", is passed on unchanged.
		if(path.lastIndexOf(".")!=-1){
			path=".";
		}
		// Each figure is kept in its field for the later init and registered in hestabelaSlika
		// under a string key. The key is usually the field name; the variant helpers make the
		// exceptions.
		slika_48 = new Slika_48_Struktura_sistema(path);
		sveSlike.add(slika_48);
		hestabelaSlika.put("slika_48", slika_48);
		slika_49 = new Slika_49_Procesor_CPU(path);
		sveSlike.add(slika_49);
		hestabelaSlika.put("slika_49", slika_49);
		slika_50 = new Slika_50_blok_tlbinterfejs_prvi(path);
		sveSlike.add(slika_50);
		hestabelaSlika.put("slika_50", slika_50);
		slika_51 = new Slika_51_blok_tlbinterfejs_drugi(path);
		sveSlike.add(slika_51);
		hestabelaSlika.put("slika_51", slika_51);
		slika_52 = new Slika_52_blok_zahtevi(path);
		sveSlike.add(slika_52);
		hestabelaSlika.put("slika_52", slika_52);
		
		slika_55 = new Slika_55_uprav_jed_str_proc(path);
		sveSlike.add(slika_55);
		hestabelaSlika.put("slika_55", slika_55);
		try {
			slika_19 = new Slika_19_mem_MEM(path);
		} catch (Exception e) {
			e.printStackTrace();
		}// memorija
		sveSlike.add(slika_19);
		hestabelaSlika.put("slika_19", slika_19);
		try {
			slika_55a = new Slika_55a_Generisanje_upravljackih_signala_ope_jed(path);
		} catch (Exception e) {
			e.printStackTrace();
		}
		sveSlike.add(slika_55a);
		hestabelaSlika.put("slika_55a",slika_55a);
		slika_55b = new Slika_55b_Generisanje_upravljackih_signala_upr_jed(path);
		sveSlike.add(slika_55b);
		hestabelaSlika.put("slika_55b", slika_55b);
		
		
		// Picks the variant's figure set from tipPres; any value other than 0, 1 or 2 adds no TLB
		// figures.
		switch(tipPres){
		case 0:{TLBAsocijativno(sveSlike, path);break;}
		case 1:{TLBDirektna(sveSlike, path);break;}
		case 2:{TLBSetAsocijativno(sveSlike, path);break;}
		default: {break;}
		}
		
		setSveSlike(sveSlike);
		
	}
	/**
	 * Metoda za iscrtavanje slika za segmentiranu organizaciju asocijativna organizacija
	 * @param sveSlike
	 * @param path
	 */
	private void TLBAsocijativno(ArrayList<GuiParts> sveSlike, String path) {
		slika_57 = new Slika_57_tlb_jedinica_TLB(path);
		sveSlike.add(slika_57);
		// The TLB figure is stored under "TLB" rather than "slika_57". The other two variants use
		// the same key, so a lookup by "TLB" finds whichever TLB figure was built.
		hestabelaSlika.put("TLB", slika_57);
		slika_58 = new Slika_58_blok_cpuinterfejs(path);
		sveSlike.add(slika_58);
		hestabelaSlika.put("slika_58", slika_58);
		slika_59 = new Slika_59_blok_indikatori_prvi(path);
		sveSlike.add(slika_59);
		hestabelaSlika.put("slika_59", slika_59);
		slika_60 = new Slika_60_blok_indikatori_drugi(path);
		sveSlike.add(slika_60);
		hestabelaSlika.put("slika_60", slika_60);
		slika_61 = new Slika_61_blok_brojaci(path);
		sveSlike.add(slika_61);
		hestabelaSlika.put("slika_61", slika_61);
		slika_62 = new Slika_62_blok_tag_data_prvi(path);
		sveSlike.add(slika_62);
		hestabelaSlika.put("slika_62", slika_62);
		slika_63 = new Slika_63_blok_tag_data_drugi(path);
		sveSlike.add(slika_63);
		hestabelaSlika.put("slika_63", slika_63);
		slika_64 = new Slika_64_blok_meminterfejs_prvi(path);
		sveSlike.add(slika_64);
		hestabelaSlika.put("slika_64", slika_64);
		slika_65 = new Slika_65_blok_meminterfejs_drugi(path);
		sveSlike.add(slika_65);
		hestabelaSlika.put("slika_65", slika_65);
		slika_67 = new Slika_67_uprav_jed_str_asoc(path);
		sveSlike.add(slika_67);
		hestabelaSlika.put("slika_67", slika_67);
		slika_67a = new Slika_67a_Upravljacki_signali_operacione_jedinice(path);
		sveSlike.add(slika_67a);
		hestabelaSlika.put("slika_67a", slika_67a);
		slika_67b = new Slika_67b_Upravljacki_signali_upravljacke_jedinice(path);
		sveSlike.add(slika_67b);
		hestabelaSlika.put("slika_67b", slika_67b);
	}
	/**
	 * Metoda za iscrtavanje slika za segmentiranu organizaciju direktna organizacija
	 * @param sveSlike
	 * @param path
	 */
	private void TLBDirektna(ArrayList<GuiParts> sveSlike, String path) {
		slika_68 = new Slika_68_tlb_jedinica_TLB(path);
		sveSlike.add(slika_68);
		hestabelaSlika.put("TLB", slika_68);
		slika_69 = new Slika_69_blok_cpuinterfejs(path);
		sveSlike.add(slika_69);
		hestabelaSlika.put("slika_69", slika_69);
		slika_70 = new Slika_70_blok_indikatori_prvi(path);
		sveSlike.add(slika_70);
		hestabelaSlika.put("slika_70", slika_70);
		slika_71 = new Slika_71_blok_indikatori_drugi(path);
		sveSlike.add(slika_71);
		hestabelaSlika.put("slika_71", slika_71);
		slika_72 = new Slika_72_blok_brojaci(path);
		sveSlike.add(slika_72);
		hestabelaSlika.put("slika_72", slika_72);
		slika_73 = new Slika_73_blok_tag_data_prvi(path);
		sveSlike.add(slika_73);
		hestabelaSlika.put("slika_73", slika_73);
		slika_74 = new Slika_74_blok_tag_data_drugi(path);
		sveSlike.add(slika_74);
		hestabelaSlika.put("slika_74", slika_74);
		slika_75 = new Slika_75_blok_meminterfejs_prvi(path);
		sveSlike.add(slika_75);
		hestabelaSlika.put("slika_75", slika_75);
		slika_76 = new Slika_76_blok_meminterfejs_drugi(path);
		sveSlike.add(slika_76);
		hestabelaSlika.put("slika_76", slika_76);
		// The associative-package control unit class is reused here, so slika_67 has the same type
		// in every variant.
		slika_67 = new Slika_67_uprav_jed_str_asoc(path);
		sveSlike.add(slika_67);
		hestabelaSlika.put("slika_67", slika_67);
		slika_78a = new Slika_78a_Upravljacki_signali_operacione_jedinice(path);
		sveSlike.add(slika_78a);
		// slika_78a is stored under "slika_67a", the key the associative variant gives slika_67a,
		// so that key names the operational-unit signal figure in every variant.
		hestabelaSlika.put("slika_67a", slika_78a);
		slika_67b = new Slika_67b_Upravljacki_signali_upravljacke_jedinice(path);
		sveSlike.add(slika_67b);
		hestabelaSlika.put("slika_67b", slika_67b);
		
	}
	/**
	 * Metoda za iscrtavanje slika za segmentiranu organizaciju set asocijativna organizacija
	 * @param sveSlike
	 * @param path
	 */
	private void TLBSetAsocijativno(ArrayList<GuiParts> sveSlike, String path) {
		slika_68 = new Slika_68_tlb_jedinica_TLB(path);
		sveSlike.add(slika_68);
		// As in the other variants, the TLB figure goes under "TLB"; slika_68 is the direct
		// variant's class, reused here.
		hestabelaSlika.put("TLB", slika_68);
		slika_69 = new Slika_69_blok_cpuinterfejs(path);
		sveSlike.add(slika_69);
		hestabelaSlika.put("slika_69", slika_69);
		slika_81 = new Slika_81_blok_indikatori_V(path);
		sveSlike.add(slika_81);
		hestabelaSlika.put("slika_81", slika_81);
		slika_82 = new Slika_82_blok_indikatori_D(path);
		sveSlike.add(slika_82);
		hestabelaSlika.put("slika_82", slika_82);
		slika_83 = new Slika_83_blok_brojaci(path);
		sveSlike.add(slika_83);
		hestabelaSlika.put("slika_83", slika_83);
		slika_84 = new Slika_84_blok_tag_data_prvi(path);
		sveSlike.add(slika_84);
		// slika_84 takes the key "slika_62", the name that TLBSetAsocijativnoInit uses in the
		// hotspot it adds to slika_68.
		hestabelaSlika.put("slika_62", slika_84);
		slika_63 = new Slika_63_blok_tag_data_drugi(path);
		sveSlike.add(slika_63);
		hestabelaSlika.put("slika_63", slika_63);
		slika_64 = new Slika_64_blok_meminterfejs_prvi(path);
		sveSlike.add(slika_64);
		hestabelaSlika.put("slika_64", slika_64);
		slika_65 = new Slika_65_blok_meminterfejs_drugi(path);
		sveSlike.add(slika_65);
		hestabelaSlika.put("slika_65", slika_65);
		slika_67 = new Slika_67_uprav_jed_str_asoc(path);
		sveSlike.add(slika_67);
		hestabelaSlika.put("slika_67", slika_67);
		slika_78a = new Slika_78a_Upravljacki_signali_operacione_jedinice(path);
		sveSlike.add(slika_78a);
		hestabelaSlika.put("slika_67a", slika_78a);
		slika_67b = new Slika_67b_Upravljacki_signali_upravljacke_jedinice(path);
		sveSlike.add(slika_67b);
		hestabelaSlika.put("slika_67b", slika_67b);
	}
	/**
	 * Metoda za podešavanje iscrtavanja
	 * 
	 */
	@Override
	protected void podesiIscrtavanje(int smer) {
		// smer is added to the clock label, so with the label at "7", smer 1 gives "8" and smer -1
		// gives "6". smer 0 resets the label to "0". A non-numeric label throws
		// NumberFormatException, which is printed and leaves the label unchanged.
		if(smer!=0){
			int ivalclk = 0;
		
			try{
				ivalclk =Integer.parseInt(jlCLK.getText());
				ivalclk +=smer;
				jlCLK.setText(""+ivalclk);
			}catch(NumberFormatException e){
				e.printStackTrace();
			}
		}else{
			jlCLK.setText("0");
		}
		// The counter values are step numbers: mikroKodCPU has keys 0 to 4 and mikroKodTLB 0 to
		// 13. A value with no key makes Hashtable.get return null, which the concatenation shows
		// as the text "null".
		int cnt_cpu_val=cnt_cpu.getVal();
		int cnt_tlb_val=cnt_tlb.getVal();
		
		// With cnt_cpu at 3, the CPU pane reads "CPU", then "step3", a tab and "wrTAB,", with "br
		// step4" on the next line.
		String cpumikro = "step"+cnt_cpu_val+"\t"+mikroKodCPU.get(cnt_cpu_val);
		String tlbmikro = "step"+cnt_tlb_val+"\t"+mikroKodTLB.get(cnt_tlb_val);
		
		mikrokodCPUout.setText("CPU\n"+cpumikro);
		mikrokodTLBout.setText("TLB\n"+tlbmikro);
		try{
			//----------------------------------------------------------------------------
			if(smer!=0){
				// If segmTAB is still null, this call throws. The catch below prints the trace,
				// and the remaining labels keep their old text.
				jlProces.setText(" "+Usluge.DtoX1(segmTAB.getD48_46().getIval())+" ");
				jlVA.setText(" "+Usluge.DtoX6(segmTAB.getD72_49().getIval())+" ");
				// The physical address becomes available from CPU step 3, the wrTAB step. Before
				// that it is shown as dashes, as it is when smer is 0.
				if(cnt_cpu.getVal()<3){
					jlFA.setText(" - - - - - - ");
				}else{
					jlFA.setText(" "+Usluge.DtoX6(segmTAB.getD23_4().getIval())+" ");
				}
			}else{
				jlProces.setText(" - - ");
				jlVA.setText(" - - - - - - ");
				jlFA.setText(" - - - - - - ");
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

}
