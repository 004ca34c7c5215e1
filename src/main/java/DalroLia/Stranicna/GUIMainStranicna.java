/*
 * Sets up a window for stepping through CPU and TLB microcode on top of OsnovaGUI. The constructor
 * fills two tables of microcode text: one for the CPU control unit, and one for the TLB control
 * unit that depends on the mapping type. kreirajKomponente builds the diagram panels,
 * inicijalizujKomponente initialises and names them, and podesiIscrtavanje refreshes the clock,
 * the current microcode lines and the process and address labels. Nine panels are common to every
 * mode, and ten more come from the asocijativna, direktno or SetAsocijativna package when the
 * mapping type is 0, 1 or 2. Panels are shared by string key through hestabelaSlika, by object
 * through ImenaBlokova, and through the list passed to setSveSlike. kreirajKomponente must run
 * before inicijalizujKomponente, which sets the strTab that podesiIscrtavanje reads when stepping.
 */
package DalroLia.Stranicna;

import DalroLia.GuiParts;
import DalroLia.OsnovaGUI;
import DalroLia.Stranicna.SetAsocijativna.Slika_38_tlb_jedinica_TLB;
import DalroLia.Stranicna.SetAsocijativna.Slika_39_blok_cpu_interfejs;
import DalroLia.Stranicna.SetAsocijativna.Slika_40_blok_indikatori_V;
import DalroLia.Stranicna.SetAsocijativna.Slika_41_blok_indikatori_D;
import DalroLia.Stranicna.SetAsocijativna.Slika_42_blok_brojaci;
import DalroLia.Stranicna.SetAsocijativna.Slika_43_blok_tag_data;
import DalroLia.Stranicna.SetAsocijativna.Slika_44_blok_mem_interfejs;
import DalroLia.Stranicna.SetAsocijativna.Slika_46_uprav_jed_str_asoc;
import DalroLia.Stranicna.SetAsocijativna.Slika_46a_Upravljacki_signali_operacione_jedinice;
import DalroLia.Stranicna.SetAsocijativna.Slika_46b_Upravljacki_signali_upravljacke_jedinice;
import DalroLia.Stranicna.asocijativna.Slika_20_tlb_jedinica_TLB;
import DalroLia.Stranicna.asocijativna.Slika_21_blok_cpuinterfejs;
import DalroLia.Stranicna.asocijativna.Slika_22_blok_indikatori_prvi;
import DalroLia.Stranicna.asocijativna.Slika_23_blok_indikatori_drugi;
import DalroLia.Stranicna.asocijativna.Slika_24_blok_brojaci;
import DalroLia.Stranicna.asocijativna.Slika_25_blok_tag_data;
import DalroLia.Stranicna.asocijativna.Slika_26_blok_meminterfejs;
import DalroLia.Stranicna.asocijativna.Slika_28_uprav_jed_str_asoc;
import DalroLia.Stranicna.asocijativna.Slika_28a_upravljacki_signali_operacione_jedinice;
import DalroLia.Stranicna.asocijativna.slika_28b_Upravljacki_signali_upravljacke_jedinice;
import DalroLia.Stranicna.direktno.Slika_29_tlb_jedinica_TLB;
import DalroLia.Stranicna.direktno.Slika_30_blok_cpu_interfejs;
import DalroLia.Stranicna.direktno.Slika_31_blok_indikatori_prvi;
import DalroLia.Stranicna.direktno.Slika_32_blok_indikatori_drugi;
import DalroLia.Stranicna.direktno.Slika_33_blok_brojaci;
import DalroLia.Stranicna.direktno.Slika_34_blok_tag_data;
import DalroLia.Stranicna.direktno.Slika_35_blok_mem_interfejs;
import DalroLia.Stranicna.direktno.Slika_37_uprav_jed_str_asoc;
import DalroLia.Stranicna.direktno.Slika_37a_Upravljacki_signali_operacione_jedinice;
import DalroLia.Stranicna.direktno.Slika_37b_Upravljacki_signali_upravljacke_jedinice;

import Utility.Usluge;

import java.awt.HeadlessException;
import java.util.ArrayList;
import java.util.Hashtable;

import komponente.StranicnaTAB;

/**
 * Only the nine common slika_ fields and one mode group of ten are assigned in a window, because
 * the creation and init methods each take exactly one branch, so the other two groups' fields stay
 * null.
 */
public class GUIMainStranicna extends OsnovaGUI{
	private static final long serialVersionUID = 1L;
	//Blok strukture sistema
	private Slika_11_Struktura_sistema slika_11;
	
	//Blok procesora
	private Slika_12_Procesor_CPU slika_12;
	
	/**
	 * These common panels are created in kreirajKomponente and initialised in
	 * inicijalizujKomponente before any mode-specific group.
	 */
	private Slika_13_blok_tlbinterfejs_prvi slika_13;
	
	private Slika_14_blok_tlbinterfejs_drugi slika_14;
	
	private Slika_15_blok_zahtevi slika_15;
	
	private Slika_18_uprav_jed_str_proc slika_18;
	
	private Slika_18a_Generisanje_upravljackih_signala_ope_jed slika_18a;
	
	private Slika_18b_Generisanje_upravljackih_signala_upr_jed slika_18b;
	
	private Slika_19_mem_MEM slika_19;
	
	//Blok TLB direktnog preslikavanja
	private Slika_29_tlb_jedinica_TLB slika_29;
	
	/**
	 * This is the direct-mapping group (mapping type 1), built by direktnoTLB and initialised by
	 * initDirektnuTLB.
	 */
	private Slika_33_blok_brojaci slika_33;
	
	private Slika_30_blok_cpu_interfejs slika_30;
	
	private Slika_31_blok_indikatori_prvi slika_31;
	
	private Slika_32_blok_indikatori_drugi slika_32;
	
	private Slika_34_blok_tag_data slika_34;
	
	private Slika_35_blok_mem_interfejs slika_35;
	
	private Slika_37_uprav_jed_str_asoc slika_37;
	
	private Slika_37a_Upravljacki_signali_operacione_jedinice slika_37a;
	
	private Slika_37b_Upravljacki_signali_upravljacke_jedinice slika_37b;
	
	//Blok Set - asocijativno TLB preslikavanje 
	private Slika_38_tlb_jedinica_TLB slika_38;
	
	/**
	 * This is the set-associative group (mapping type 2), built by Set_AsocijativnoTLB and
	 * initialised by initSet_Asocijativno.
	 */
	private Slika_39_blok_cpu_interfejs slika_39;
	
	private Slika_44_blok_mem_interfejs slika_44;
	
	private Slika_46_uprav_jed_str_asoc slika_46;
	
	private Slika_40_blok_indikatori_V slika_40;
	
	private Slika_41_blok_indikatori_D slika_41;
	
	private Slika_42_blok_brojaci slika_42;
	
	private Slika_43_blok_tag_data slika_43;
	
	private Slika_46a_Upravljacki_signali_operacione_jedinice slika_46a;
	
	private Slika_46b_Upravljacki_signali_upravljacke_jedinice slika_46b;
	
	//Blok asociativnog TLB preslikavanja
	
	private Slika_20_tlb_jedinica_TLB slika_20;
	
	/**
	 * This is the associative group (mapping type 0), built by AsocijativnoTLB and initialised by
	 * initAsocijativno.
	 */
	private Slika_21_blok_cpuinterfejs slika_21;
	
	private Slika_22_blok_indikatori_prvi slika_22;
	
	private Slika_23_blok_indikatori_drugi slika_23;
	
	private Slika_24_blok_brojaci slika_24;
	
	private Slika_25_blok_tag_data slika_25;
	
	private Slika_26_blok_meminterfejs slika_26;
	
	private Slika_28_uprav_jed_str_asoc slika_28;
	
	private slika_28b_Upravljacki_signali_upravljacke_jedinice slika_28b;
	
	private Slika_28a_upravljacki_signali_operacione_jedinice slika_28a;
	/**
	 * Tabela stranica preuzeta iz bloka zahteva
	 */

	StranicnaTAB strTab;

	/**
	 * mikroKodCPU and mikroKodTLB are assigned only after super returns, so they hold the text for
	 * the mapping type passed here.
	 */
	public GUIMainStranicna(String ime,int tipVirtMem,int tipPres) throws HeadlessException {
		super(ime,tipVirtMem,tipPres);
		popunimikrokod();
	}
	/**
	 * Metoda kojom se definisu mikrooperacije i mikroadrese
	 */
	private void popunimikrokod(){
		// Keys are step numbers matched against cnt_cpu's value, and each value is display text in
		// which \n\t breaks a step into indented lines; podesiIscrtavanje prefixes it with "step"
		// and the number.
		mikroKodCPU=new Hashtable<>();
		// As the text reads, step0 waits for TV·/END, step1 counts WCNT down until OUT and then
		// raises PRQ, step2 waits for URP, UAV or UPF, step3 writes the table, and step4 counts
		// ECNT, sets END and returns to step0.
		mikroKodCPU.put(0, "if (TV·/END) then ldPREG,\n"+"\tbr ((if TV·/END) then step1 else step0)");
		mikroKodCPU.put(1, "if(/OUT)then decWCNT,\n"+"\tif OUT then PRQ,\n"+"\tbr (if OUT then step2 else step1)");
		mikroKodCPU.put(2, "br (if (URP + UAV + UPF) then step3  else step2)");
		mikroKodCPU.put(3, "wrTAB,\n"+"\tbr step4");
		mikroKodCPU.put(4, "incECNT, stEND,\n"+"\tbr step0");
		
		// The three TLB variants read alike in steps 0 to 8 apart from spacing and commas, and
		// differ at step 9. Type 0 writes TAG and DATA separately with mxDATA, mxIND and
		// incFIFOCNT, type 1 uses wrTAGDATA with no FIFO count, and type 2 uses wrTAGDATA plus
		// incFIFOCNT. A tipPres outside 0 to 2 assigns no TLB table here.
		if(tipPres==0){
			mikroKodTLB=new Hashtable<>();
			// In the text, step0 waits for PRQ and step1 branches on HIT to step2 or step6. Steps
			// 3 to 5 read a word, set D and write it back when CH holds. Steps 6 to 8 read memory
			// on a miss, ending at step0 with UAV when GR is false. Step9 returns to step1 on
			// valid, so the lookup repeats, or raises UPF.
			mikroKodTLB.put(0, "br (if (PRQ) then step1 else step0)");
			mikroKodTLB.put(1, "incUPG, \n"+"\tif HIT then  ldUPA,\n"+"\tif /HIT then  ldMAR,\n"+"\tbr (if  HIT then step2 else  step6 )");
			mikroKodTLB.put(2, "if /CH then  URP,\n"+"\tif CH then  (mxMAR, ldMAR),\n"+"\tbr (if CH then step3 else step0 )");
			mikroKodTLB.put(3, "incMEMACC, if MEMFC then ldMDR,\n"+"\tbr (if MEMFC then step4 else step3)");
			mikroKodTLB.put(4, "mxMDR, ldMDR, stD,\n"+"\tbr step5");
			mikroKodTLB.put(5, "writeMEM, incMEMACC,\n"+"\tif MEMFC then URP\n"+"\tbr (if MEMFC then step0 else step5)");
			mikroKodTLB.put(6, "incMEMACC, if MEMFC then  ldMDR,\n"+"\tbr (if MEMFC then step7 else step6)");
			mikroKodTLB.put(7, "if /GR  then  UAV,\n"+"\tif GR then  (mxMAR, ldMAR),\n"+"\tbr (if /GR then step0 else step8)");
			mikroKodTLB.put(8, "incMEMACC, if MEMFC then  ldMDR,\n"+"\tbr (if MEMFC then step9 else step8)");
			mikroKodTLB.put(9, "if /valid then  UPF,\n"+"\tif valid, then  (wrTAG, wrDATA, mxDATA, stV, wrD, mxIND, incFIFOCNT),\n"+"\tbr (if valid then step1 else step0)");
		}
		if(tipPres==1){
			mikroKodTLB=new Hashtable<>();
			mikroKodTLB.put(0, "br (if (PRQ) then step1 else step0)");
			mikroKodTLB.put(1, "incUPG, \n"+"\tif HIT then  ldUPA,\n"+"\tif /HIT then  ldMAR,\n"+"\tbr (if  HIT then step2 else  step6 )");
			mikroKodTLB.put(2, "if /CH then URP,\n"+"\tif CH, then (mxMAR, ldMAR),\n"+"\tbr (if  CH then step3 else step0 )");
			mikroKodTLB.put(3, "incMEMACC, if MEMFC then  ldMDR,\n"+"\tbr (if MEMFC then step4 else step3)");
			mikroKodTLB.put(4, "mxMDR, ldMDR, stD,\n"+"\tbr step5");
			mikroKodTLB.put(5, "writeMEM, incMEMACC,\n"+"\tif MEMFC then URP,\n"+"\tbr (if MEMFC then step0 else step5)");
			mikroKodTLB.put(6, "incMEMACC, if MEMFC then ldMDR,\n"+"\tbr (if MEMFC then step7  else step6)");
			mikroKodTLB.put(7, "if /GR then  UAV,\n"+"\tif GR then  (mxMAR, ldMAR),\n"+"\tbr (if /GR then step0 else step8)");
			mikroKodTLB.put(8, "incMEMACC, if MEMFC then ldMDR,\n"+"\tbr (if MEMFC then step9 else step8)");
			mikroKodTLB.put(9, "if /valid then UPF,\n"+"\tif valid then (wrTAGDATA, stV, wrD),\n"+"\tbr (if valid then step1 else step0)");
		}
		
		if(tipPres==2){
			mikroKodTLB=new Hashtable<>();
			mikroKodTLB.put(0, "br (if (PRQ) then step1 else step0)");
			mikroKodTLB.put(1, "incUPG, \n"+"\tif HIT then  ldUPA,\n"+"\tif /HIT then  ldMAR,\n"+"\tbr (if  HIT then step2 else  step6 )");
			mikroKodTLB.put(2, "if /CH then URP,\n"+"\tif CH then (mxMAR, ldMAR),\n"+"\tbr (if CH then step3 else step0 )");
			mikroKodTLB.put(3, "incMEMACC, if MEMFC then ldMDR,\n"+"\tbr (if MEMFC then step4 else step3)");
			mikroKodTLB.put(4, "mxMDR, ldMDR, stD,\n"+"\tbr step5");
			mikroKodTLB.put(5, "writeMEM, incMEMACC,\n"+"\tif MEMFC then URP,\n"+"\tbr (if MEMFC then step0 else step5)");
			mikroKodTLB.put(6, "incMEMACC, if MEMFC then ldMDR,\n"+"\tbr (if MEMFC then step7  else step6)");
			mikroKodTLB.put(7, "if /GR then  UAV,\n"+"\tif GR then  (mxMAR, ldMAR),\n"+"\tbr (if /GR then step0 else step8)");
			mikroKodTLB.put(8, "incMEMACC, if MEMFC then ldMDR,\n"+"\tbr (if MEMFC then step9  else step8)");
			mikroKodTLB.put(9, "if /valid then UPF,\n"+"\tif valid then (wrTAGDATA, stV, wrD, incFIFOCNT),\n"+"\tbr (if valid then step1 else step0)");
		}
	}
	/**
	 * Kreiraju se i dodaju analizirajuće komponente na odgovarajuće pozicije u hešt tablicu. 
	 */
	@Override
	protected void kreirajKomponente() {
		try{
			// The list collects every panel in creation order, and it reaches setSveSlike only if
			// every constructor succeeds, since any exception jumps to the catch.
			ArrayList<GuiParts> sveSlike=new ArrayList<>();
			
			// The base path handed to every panel constructor comes from the class path. Any dot
			// in it, as in app.jar, replaces it with the working directory ".", while a dot-free
			// path such as bin is passed on unchanged.
			String path=System.getProperties().getProperty("java.class.path");
			
			if(path.lastIndexOf(".")!=-1){
				path=".";
			}
			
			// Each panel is built with the same base path, appended to the list and stored in
			// hestabelaSlika under its own name.
			slika_11=new Slika_11_Struktura_sistema(path);
			sveSlike.add(slika_11);
			hestabelaSlika.put("slika_11", slika_11);
			
			slika_12=new Slika_12_Procesor_CPU(path);
			sveSlike.add(slika_12);
			hestabelaSlika.put("slika_12", slika_12);
			
			slika_13=new Slika_13_blok_tlbinterfejs_prvi(path);
			sveSlike.add(slika_13);
			hestabelaSlika.put("slika_13", slika_13);
			
			slika_14=new Slika_14_blok_tlbinterfejs_drugi(path);
			sveSlike.add(slika_14);
			hestabelaSlika.put("slika_14", slika_14);
			
			slika_15=new Slika_15_blok_zahtevi(path);
			sveSlike.add(slika_15);
			hestabelaSlika.put("slika_15", slika_15);
			
			slika_18=new Slika_18_uprav_jed_str_proc(path);
			sveSlike.add(slika_18);
			hestabelaSlika.put("slika_18", slika_18);
			
			slika_18a=new Slika_18a_Generisanje_upravljackih_signala_ope_jed(path);
			sveSlike.add(slika_18a);
			hestabelaSlika.put("slika_18a", slika_18a);
			
			slika_18b=new Slika_18b_Generisanje_upravljackih_signala_upr_jed(path);
			sveSlike.add(slika_18b);
			hestabelaSlika.put("slika_18b", slika_18b);
			
			slika_19=new Slika_19_mem_MEM(path);
			sveSlike.add(slika_19);
			hestabelaSlika.put("slika_19", slika_19);
			
			// Exactly one mode group is added, chosen by getTipPres(); the checks are mutually
			// exclusive, so their order does not matter, and a value outside 0 to 2 leaves only
			// the nine common panels.
			if(super.getTipPres()==1){
				direktnoTLB(path, sveSlike);
			}
			if(super.getTipPres()==2){
				Set_AsocijativnoTLB(path, sveSlike);
			}
			if(super.getTipPres()==0){
				AsocijativnoTLB(path, sveSlike);
			}
			
			setSveSlike(sveSlike);
		}catch(Exception e){
			// Failures are only printed, so hestabelaSlika keeps the panels stored before the
			// error, but setSveSlike is not called.
			e.printStackTrace();
		}

	}

	/**
	 * This builds the ten associative-mode panels in the same add-then-store pattern as the common
	 * ones.
	 */
	private void AsocijativnoTLB(String path, ArrayList<GuiParts> sveSlike)
			throws Exception {
		slika_20=new Slika_20_tlb_jedinica_TLB(path);
		sveSlike.add(slika_20);
		// In every mode the TLB unit is stored under the shared key "TLB" rather than its own
		// name, so a lookup by that key finds whichever variant was built.
		hestabelaSlika.put("TLB", slika_20);
		
		slika_21=new Slika_21_blok_cpuinterfejs(path);
		sveSlike.add(slika_21);
		hestabelaSlika.put("slika_21", slika_21);
		
		slika_22=new Slika_22_blok_indikatori_prvi(path);
		sveSlike.add(slika_22);
		hestabelaSlika.put("slika_22", slika_22);
		
		slika_23=new Slika_23_blok_indikatori_drugi(path);
		sveSlike.add(slika_23);
		hestabelaSlika.put("slika_23", slika_23);
		
		slika_24=new Slika_24_blok_brojaci(path);
		sveSlike.add(slika_24);
		hestabelaSlika.put("slika_24", slika_24);
		
		slika_25=new Slika_25_blok_tag_data(path);
		sveSlike.add(slika_25);
		hestabelaSlika.put("slika_25", slika_25);
		
		slika_26=new Slika_26_blok_meminterfejs(path);
		sveSlike.add(slika_26);
		hestabelaSlika.put("slika_26", slika_26);
		
		slika_28=new Slika_28_uprav_jed_str_asoc(path);
		sveSlike.add(slika_28);
		hestabelaSlika.put("slika_28", slika_28);
		
		slika_28a=new Slika_28a_upravljacki_signali_operacione_jedinice(path);
		sveSlike.add(slika_28a);
		hestabelaSlika.put("slika_28a", slika_28a);
		
		slika_28b=new slika_28b_Upravljacki_signali_upravljacke_jedinice(path);
		sveSlike.add(slika_28b);
		hestabelaSlika.put("slika_28b", slika_28b);
	}

	/**
	 * This builds the ten set-associative panels, again storing the TLB unit under "TLB".
	 */
	private void Set_AsocijativnoTLB(String path,ArrayList<GuiParts> sveSlike) throws Exception{
		slika_38=new Slika_38_tlb_jedinica_TLB(path);
		sveSlike.add(slika_38);
		hestabelaSlika.put("TLB", slika_38);
		
		slika_39=new Slika_39_blok_cpu_interfejs(path);
		sveSlike.add(slika_39);
		hestabelaSlika.put("slika_39", slika_39);
		
		slika_40=new Slika_40_blok_indikatori_V(path);
		sveSlike.add(slika_40);
		hestabelaSlika.put("slika_40", slika_40);
		
		slika_41=new Slika_41_blok_indikatori_D(path);
		sveSlike.add(slika_41);
		hestabelaSlika.put("slika_41", slika_41);
		
		slika_42=new Slika_42_blok_brojaci(path);
		sveSlike.add(slika_42);
		hestabelaSlika.put("slika_42", slika_42);
		
		slika_43=new Slika_43_blok_tag_data(path);
		sveSlike.add(slika_43);
		hestabelaSlika.put("slika_43", slika_43);
		
		slika_44=new Slika_44_blok_mem_interfejs(path);
		sveSlike.add(slika_44);
		hestabelaSlika.put("slika_44", slika_44);
		
		slika_46=new Slika_46_uprav_jed_str_asoc(path);
		sveSlike.add(slika_46);
		hestabelaSlika.put("slika_46", slika_46);
		
		slika_46a=new Slika_46a_Upravljacki_signali_operacione_jedinice(path);
		sveSlike.add(slika_46a);
		hestabelaSlika.put("slika_46a", slika_46a);
		
		slika_46b=new Slika_46b_Upravljacki_signali_upravljacke_jedinice(path);
		sveSlike.add(slika_46b);
		hestabelaSlika.put("slika_46b", slika_46b);		
	}
	
	/**
	 * This builds the ten direct-mapping panels, again storing the TLB unit under "TLB".
	 */
	private void direktnoTLB(String path,ArrayList<GuiParts> sveSlike) throws Exception{
		slika_29=new Slika_29_tlb_jedinica_TLB(path);
		sveSlike.add(slika_29);
		hestabelaSlika.put("TLB", slika_29);
		
		slika_30=new Slika_30_blok_cpu_interfejs(path);
		sveSlike.add(slika_30);
		hestabelaSlika.put("slika_30", slika_30);
		
		slika_31=new Slika_31_blok_indikatori_prvi(path);
		sveSlike.add(slika_31);
		hestabelaSlika.put("slika_31", slika_31);
		
		slika_32=new Slika_32_blok_indikatori_drugi(path);
		sveSlike.add(slika_32);
		hestabelaSlika.put("slika_32", slika_32);
		
		slika_33=new Slika_33_blok_brojaci(path);
		sveSlike.add(slika_33);
		hestabelaSlika.put("slika_33", slika_33);
		
		slika_34=new Slika_34_blok_tag_data(path);
		sveSlike.add(slika_34);
		hestabelaSlika.put("slika_34", slika_34);
		
		slika_35=new Slika_35_blok_mem_interfejs(path);
		sveSlike.add(slika_35);
		hestabelaSlika.put("slika_35", slika_35);
		
		slika_37=new Slika_37_uprav_jed_str_asoc(path);
		sveSlike.add(slika_37);
		hestabelaSlika.put("slika_37", slika_37);
		
		slika_37a=new Slika_37a_Upravljacki_signali_operacione_jedinice(path);
		sveSlike.add(slika_37a);
		hestabelaSlika.put("slika_37a", slika_37a);
		
		slika_37b=new Slika_37b_Upravljacki_signali_upravljacke_jedinice(path);
		sveSlike.add(slika_37b);
		hestabelaSlika.put("slika_37b", slika_37b);
	}
	
	/**
	 * Inicijalizuju se kreirane komponente 
	 */
	@Override
	protected void inicijalizujKomponente() {
		// This calls init on fields assigned in kreirajKomponente. A field left null by a failed
		// creation throws a NullPointerException here, and the catch prints it and skips every
		// later init and name.
		try{
			slika_11.init();
			slika_12.init();
			slika_13.init();
			slika_14.init();
			slika_15.init();
			// strTab is read only after slika_15.init(), and podesiIscrtavanje takes process and
			// address values from it when stepping. If it stays null, those reads throw inside
			// that method's own catch.
			strTab=(slika_15).getTab();
			slika_18.init();
			slika_18a.init();
			slika_18b.init();
			slika_19.init();
			
			//Populjavanje imena
			ImenaBlokova.put(slika_11,"Struktura sistema");
			ImenaBlokova.put(slika_12,"Procesor");
			ImenaBlokova.put(slika_13,"TLB interfejs I");
			ImenaBlokova.put(slika_14,"TLB interfejs II");
			ImenaBlokova.put(slika_15,"Zahtevi");
			ImenaBlokova.put(slika_18,"Upravljačka jedinica CPU");
			ImenaBlokova.put(slika_19,"Memorija");
			ImenaBlokova.put(slika_18a,"Generisanje upravljačkih signali operacione jedinice CPU");
			ImenaBlokova.put(slika_18b,"Generisanje upravljačkih signali upravljačke jedinice CPU");
			
			// This initialises the same group that kreirajKomponente built, because both branch on
			// getTipPres(); calling another group's init would hit null fields.
			if(super.getTipPres()==1){
				initDirektnuTLB();
			}
			if(super.getTipPres()==2){
				initSet_Asocijativno();
			}
			if(super.getTipPres()==0){
				initAsocijativno();
			}
			
		}catch(Exception e){
			e.printStackTrace();
		}

	}

	/**
	 * Panels are initialised in creation order and then given display names keyed by the panel
	 * object.
	 */
	private void initDirektnuTLB() throws Exception{
		slika_29.init();
		slika_30.init();
		slika_31.init();
		slika_32.init();
		slika_33.init();
		slika_34.init();
		slika_35.init();
		slika_37.init();
		slika_37a.init();
		slika_37b.init();
		
		// All three mode methods use the same name strings, and they do not clash because only one
		// group exists per window.
		ImenaBlokova.put(slika_29, "TLB jedinica");
		ImenaBlokova.put(slika_30, "CPU interfejs");
		ImenaBlokova.put(slika_31, "Indiktori V");
		ImenaBlokova.put(slika_32, "Indikatori D");
		ImenaBlokova.put(slika_33, "Brojači");
		ImenaBlokova.put(slika_34, "TAG - DATA");
		ImenaBlokova.put(slika_35, "Memorijski interfejs");
		ImenaBlokova.put(slika_37, "Upravljačka jedinica TLB");
		ImenaBlokova.put(slika_37a, "Generisanje upravljačkih signali operacione jedinice TLB");
		ImenaBlokova.put(slika_37b, "Generisanje upravljačkih signali upravljačke jedinice TLB");

		
	}

	/**
	 * The set-associative counterpart of initDirektnuTLB follows the same init-then-name order.
	 */
	private void initSet_Asocijativno() throws Exception{
		slika_38.init();
		slika_39.init();
		slika_40.init();
		slika_41.init();
		slika_42.init();
		slika_43.init();
		slika_44.init();
		slika_46.init();
		slika_46a.init();
		slika_46b.init();
		
		ImenaBlokova.put(slika_38, "TLB jedinica");
		ImenaBlokova.put(slika_39, "CPU interfejs");
		ImenaBlokova.put(slika_40, "Indiktori V");
		ImenaBlokova.put(slika_41, "Indikatori D");
		ImenaBlokova.put(slika_42, "Brojači");
		ImenaBlokova.put(slika_43, "TAG - DATA");
		ImenaBlokova.put(slika_44, "Memorijski interfejs");
		ImenaBlokova.put(slika_46, "Upravljačka jedinica TLB");
		ImenaBlokova.put(slika_46a, "Generisanje upravljačkih signali operacione jedinice TLB");
		ImenaBlokova.put(slika_46b, "Generisanje upravljačkih signali upravljačke jedinice TLB");
		
	}
	
	/**
	 * The associative counterpart of initDirektnuTLB follows the same init-then-name order.
	 */
	private void initAsocijativno() throws Exception{
		slika_20.init();
		slika_21.init();
		slika_22.init();
		slika_23.init();
		slika_24.init();
		slika_25.init();
		slika_26.init();
		slika_28.init();
		slika_28a.init();
		slika_28b.init();
		
		ImenaBlokova.put(slika_20, "TLB jedinica");
		ImenaBlokova.put(slika_21, "CPU interfejs");
		ImenaBlokova.put(slika_22, "Indiktori V");
		ImenaBlokova.put(slika_23, "Indikatori D");
		ImenaBlokova.put(slika_24, "Brojači");
		ImenaBlokova.put(slika_25, "TAG - DATA");
		ImenaBlokova.put(slika_26, "Memorijski interfejs");
		ImenaBlokova.put(slika_28, "Upravljačka jedinica TLB");
		ImenaBlokova.put(slika_28a, "Generisanje upravljačkih signali operacione jedinice TLB");
		ImenaBlokova.put(slika_28b, "Generisanje upravljačkih signali upravljačke jedinice TLB");
	}
	
	/**
	 * Azurira prikaz takta, tekuceg mikrokoda CPU i TLB, procesa, virtuelne i fizicke adrese.
	 */
	@Override
	protected void podesiIscrtavanje(int smer) {
		// smer is the step amount. A nonzero value moves the clock label by that amount (label 7
		// with smer -1 gives 6), and zero resets the label to 0.
		if(smer!=0){
			int ivalclk=0;
			try{			
				// A label that is not an integer stays unchanged; the error is printed, and the
				// microcode and address labels still update below.
				ivalclk=Integer.parseInt(jlCLK.getText());
				ivalclk+=smer;
				jlCLK.setText(ivalclk+"");
			}catch(NumberFormatException e){
				e.printStackTrace();
			}
		}else{
			jlCLK.setText("0");
		}
		// The two counter values select the microcode entries. For example, cnt_cpu 2 shows
		// "step2" followed by the step-2 text. A value with no entry, above 4 for the CPU or above
		// 9 for the TLB, makes Hashtable.get return null, and the text then reads null.
		int cnt_cpu_val=cnt_cpu.getVal();
		int cnt_tlb_val=cnt_tlb.getVal();
		
		String cpumikro="step"+cnt_cpu_val+"\t"+mikroKodCPU.get(cnt_cpu_val);
		String tlbmikro="step"+cnt_tlb_val+"\t"+mikroKodTLB.get(cnt_tlb_val);
		
		mikrokodCPUout.setText("CPU\n"+cpumikro);
		mikrokodTLBout.setText("TLB\n"+tlbmikro);
		try{
			if(smer!=0){
				// Process and virtual address values are read from strTab through getD45_43 and
				// getD69_46 and formatted by Usluge.DtoX1 and DtoX6.
				jlProces.setText(" "+Usluge.DtoX1(strTab.getD45_43().getIval())+" ");
				jlVA.setText(" "+Usluge.DtoX6(strTab.getD69_46().getIval())+" ");
				// The physical address appears only from CPU step 3 onward, after step 2 has seen
				// URP, UAV or UPF; before that, dashes are shown.
				if(cnt_cpu.getVal()<3){
					jlFA.setText(" - - - - - - ");	
				}else{
					// The physical address is read from strTab through getD21_2 and formatted by
					// Usluge.DtoX6.
					jlFA.setText(" "+Usluge.DtoX6(strTab.getD21_2().getIval())+" ");
				}
			}else{
				// A reset never touches strTab, so it blanks all three labels even before
				// inicijalizujKomponente has set strTab.
				jlProces.setText(" - - ");
				jlVA.setText(" - - - - - - ");
				jlFA.setText(" - - - - - - ");
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

}
