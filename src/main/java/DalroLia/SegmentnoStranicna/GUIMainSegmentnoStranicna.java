/*
 * Builds the segmented-paged simulator window on top of OsnovaGUI and keeps its step display
 * current. kreirajKomponente constructs each diagram component with a path derived from the class
 * path, appends it to the list passed to setSveSlike, and registers it in hestabelaSlika under a
 * string key. inicijalizujKomponente then calls init() on each component and records its display
 * title in ImenaBlokova. Both methods share the CPU, request, memory and control-unit diagrams,
 * then branch on tipPres: 0, 1 and 2 pick the component groups from the Asocijativna, Direktna and
 * SetAsocijativna packages. The constructor fills text tables of CPU and TLB microcode, and
 * podesiIscrtavanje shows the entries keyed by the two step counters.
 */
package DalroLia.SegmentnoStranicna;

import DalroLia.GuiParts;
import DalroLia.OsnovaGUI;
import DalroLia.Segmentna.direktno.Slika_72_blok_brojaci;
import DalroLia.SegmentnoStranicna.Asocijativna.Slika_101_tlb_jedinica_TLB;
import DalroLia.SegmentnoStranicna.Asocijativna.Slika_102_blok_cpuinterfejs;
import DalroLia.SegmentnoStranicna.Asocijativna.Slika_103_blok_indikatori_prvi;
import DalroLia.SegmentnoStranicna.Asocijativna.Slika_104_blok_indikatori_drugi;
import DalroLia.SegmentnoStranicna.Asocijativna.Slika_105_blok_brojaci;
import DalroLia.SegmentnoStranicna.Asocijativna.Slika_106_blok_tag_data_prvi;
import DalroLia.SegmentnoStranicna.Asocijativna.Slika_107_blok_tag_data_drugi;
import DalroLia.SegmentnoStranicna.Asocijativna.Slika_108_blok_meminterfejs_prvi;
import DalroLia.SegmentnoStranicna.Asocijativna.Slika_109_blok_meminterfejs_drugi;
import DalroLia.SegmentnoStranicna.Asocijativna.Slika_111_uprav_jed_seg_str_asoc;
import DalroLia.SegmentnoStranicna.Asocijativna.Slika_111a1_uprav_jed_seg_str_asoc;
import DalroLia.SegmentnoStranicna.Asocijativna.Slika_111a2_uprav_jed_seg_str_asoc;
import DalroLia.SegmentnoStranicna.Asocijativna.Slika_111b_uprav_jed_seg_str_asoc;
import DalroLia.SegmentnoStranicna.Direktna.Slika_112_tlb_jedinica_TLB;
import DalroLia.SegmentnoStranicna.Direktna.Slika_114_blok_indikatori_prvi;
import DalroLia.SegmentnoStranicna.Direktna.Slika_115_blok_indikatori_drugi;
import DalroLia.SegmentnoStranicna.Direktna.Slika_117_blok_tag_data_prvi;
import DalroLia.SegmentnoStranicna.Direktna.Slika_122a1_uprav_jed_seg_str_asoc;
import DalroLia.SegmentnoStranicna.SetAsocijativna.Slika_123_tlb_jedinica_TLB;
import DalroLia.SegmentnoStranicna.SetAsocijativna.Slika_125_blok_indikatori_V;
import DalroLia.SegmentnoStranicna.SetAsocijativna.Slika_126_blok_indikatori_D;
import DalroLia.SegmentnoStranicna.SetAsocijativna.Slika_127_blok_brojaci;
import DalroLia.SegmentnoStranicna.SetAsocijativna.Slika_128_blok_tag_data_prvi;
import DalroLia.Stranicna.Slika_19_mem_MEM;

import Utility.Usluge;

import java.awt.HeadlessException;
import java.util.ArrayList;
import java.util.Hashtable;

import komponente.SegmentnaTAB;

public class GUIMainSegmentnoStranicna extends OsnovaGUI{

    private static final long serialVersionUID = 1L;

    /**
     * Components common to every tipPres: each is created in kreirajKomponente and initialised in
     * inicijalizujKomponente, in that order.
     */
    private Slika_92_Struktura_sistema slika_92;
    private Slika_93_Procesor_CPU slika_93;
    private Slika_94_blok_tlbinterfejs_prvi slika_94;
    private Slika_95_blok_tlbinterfejs_drugi slika_95;
    private Slika_96_blok_zahtevi slika_96;
    private Slika_99_uprav_jed_str_proc slika_99;
    private Slika_99a_Generisanje_upravljackih_signala_ope_jed slika_99a;
    private Slika_99b_Generisanje_upravljackih_signala_upr_jed slika_99b;
    private Slika_19_mem_MEM slika_19;

    // asocijativna
    private Slika_101_tlb_jedinica_TLB slika_101;
    /**
     * Only the group matching tipPres is created, so fields of the other groups stay null.
     * slika_102, slika_107, slika_108, slika_109, slika_111, slika_111a2 and slika_111b are also
     * built in the direct and set-associative modes, with their hotspots replaced there.
     */
    private Slika_102_blok_cpuinterfejs slika_102;
    private Slika_103_blok_indikatori_prvi slika_103;
    private Slika_104_blok_indikatori_drugi slika_104;
    private Slika_105_blok_brojaci slika_105;
    private Slika_106_blok_tag_data_prvi slika_106;
    private Slika_107_blok_tag_data_drugi slika_107;
    private Slika_108_blok_meminterfejs_prvi slika_108;
    private Slika_109_blok_meminterfejs_drugi slika_109;
    private Slika_111_uprav_jed_seg_str_asoc slika_111;
    private Slika_111a1_uprav_jed_seg_str_asoc slika_111a1;
    private Slika_111a2_uprav_jed_seg_str_asoc slika_111a2;
    private Slika_111b_uprav_jed_seg_str_asoc slika_111b;
    /**
     * Taken from slika_96 after its init(); podesiIscrtavanje reads three of its fields for the
     * process and address labels.
     */
    private SegmentnaTAB segmTAB;

    // direktno preslikavanje
    private Slika_112_tlb_jedinica_TLB slika_112;
    /**
     * The direct mode's own parts. Its counter block is the Slika_72 class from the
     * Segmentna.direktno package, and slika_122a1 takes the place that slika_111a1 has in the
     * other two modes.
     */
    private Slika_114_blok_indikatori_prvi slika_114;
    private Slika_115_blok_indikatori_drugi slika_115;
    private Slika_72_blok_brojaci slika_72;
    private Slika_117_blok_tag_data_prvi slika_117;
    private Slika_122a1_uprav_jed_seg_str_asoc slika_122a1;


    // set asocijativno preslikavanje
    private Slika_123_tlb_jedinica_TLB slika_123;
    /**
     * The set-associative mode's own parts; all remaining blocks are shared with the associative
     * group.
     */
    private Slika_125_blok_indikatori_V slika_125;
    private Slika_126_blok_indikatori_D slika_126;
    private Slika_127_blok_brojaci slika_127;
    private Slika_128_blok_tag_data_prvi slika_128;




    /**
     * popunimikrokod reads tipPres, so it can only run after the superclass constructor has
     * returned.
     */
    public GUIMainSegmentnoStranicna(String ime, int tipVirtMem, int tipPres) throws HeadlessException {
        super(ime, tipVirtMem, tipPres);
        popunimikrokod();
    }

    /**
     * Fills the microcode tables with display text only; nothing here is executed. Keys are step
     * numbers that podesiIscrtavanje matches against cnt_cpu and cnt_tlb. Each call replaces the
     * tables with new Hashtable instances.
     */
    private void popunimikrokod() {
        mikroKodCPU = new Hashtable<Integer, String>();
        // CPU steps 0 to 4 form one loop. Step 1 stays put while WCNT counts down and OUT is low.
        // Step 2 waits for any of URP, UAV, USV, UBV or UPF before step 3 writes TAB. A step
        // number outside 0–4 would print "null" in the display.
        mikroKodCPU.put(0, "if (TV·/END) then ldPREG,\n	br ((if TV·/END) then step1 else step0)");
        mikroKodCPU.put(1, "if(/OUT)then decWCNT,\n	if OUT then PRQ,\n	br (if OUT then step2 else step1)");
        mikroKodCPU.put(2, "br (if (URP + UAV + USV + UBV + UPF) then step3  else step2)");
        mikroKodCPU.put(3, "wrTAB,\n	br step4");
        mikroKodCPU.put(4, "incECNT, stEND,\n	br step0");

        // The three TLB tables have the same text for steps 0 to 19 apart from spacing; only step
        // 20 differs, so a change to the shared steps must be made in all three blocks.
        if (tipPres == 0) {
            mikroKodTLB = new Hashtable<Integer, String>();
            mikroKodTLB.put(0, "br (if (PRQ) then step1 else step0)");
            // Step 1 splits three ways. HIT with ACCESS goes to step 2. HIT without ACCESS raises
            // USV and returns to step 0. A miss loads MAR, increments USG and jumps to step 11.
            mikroKodTLB.put(1, "if (HIT • ACCESS) then  ldUPA,\n	if (HIT • /ACCESS ) then  USV,\n"
                + "	if /HIT then  ldMAR, incUSG,\n	br (if  HIT then (if ACCESS then step2 else step0) else  step11)");
            // On a hit, /CH ends the request with URP at step 0. With CH, steps 3–10 read two
            // words into D0 and D1, read again at a new MAR, set D and write memory back. Each
            // incMEMACC step repeats until MEMFC.
            mikroKodTLB.put(2, "if /CH then URP,\n	if CH then  (mxMAR1, ldMAR),\n	br (if CH then step3 else step0 )");
            mikroKodTLB.put(3, "incMEMACC, if MEMFC then ldMDR,\n	br (if MEMFC then step4 else step3)");
            mikroKodTLB.put(4, "ldD0, incMAR,\n	br step5");
            mikroKodTLB.put(5, "incMEMACC, if MEMFC then  ldMDR,\n	br (if MEMFC then step6 else step5)");
            mikroKodTLB.put(6, "ldD1, incUPG,\n	br step7");
            mikroKodTLB.put(7, "mxMAR2, mxMAR3, ldMAR,\n	br step8");
            mikroKodTLB.put(8, "incMEMACC, if MEMFC then ldMDR,\n	br (if MEMFC then step9 else step8)");
            mikroKodTLB.put(9, "mxMDR, ldMDR, stD,\n	br step10");
            mikroKodTLB.put(10, "writeMEM, incMEMACC,\n	if MEMFC then URP,\n	br (if MEMFC then step0 else step10)");
            mikroKodTLB.put(11, "incMEMACC, if MEMFC then  ldMDR,\n	br (if MEMFC then step12 else step11)");
            // The miss path, steps 11–20, checks GR, ACCESS, BOUND and valid in turn. A failed
            // check raises UAV, USV, UBV or UPF and returns to step 0.
            mikroKodTLB.put(12, "if /GR  then  UAV,\n	if GR then  (mxMAR1, ldMAR),\n	br (if /GR then step0 else step13)");
            mikroKodTLB.put(13,"incMEMACC, if MEMFC then  ldMDR,\n	br (if MEMFC then step14 else step13)");
            mikroKodTLB.put(14,"if /ACCESS  then  USV,\n	if  ACCESS then  (ldD0, incMAR),\n	br (if ACCESS then step15 else step0)");
            mikroKodTLB.put(15,"incMEMACC, if MEMFC then  ldMDR,\n	br (if MEMFC then step16 else step15)");
            mikroKodTLB.put(16,"ldD1, incUPG,\n	br step17");
            mikroKodTLB.put(17,"incMEMACC, if MEMFC then  ldMDR,\n	br (if MEMFC then step18 else step17)");
            mikroKodTLB.put(18,"if /BOUND then  UBV,\n	if BOUND then  (mxMAR2, mxMAR3, ldMAR),\n	br (if /BOUND then step0 else step19)");
            mikroKodTLB.put(19,"incMEMACC, if MEMFC then  ldMDR,\n	br (if MEMFC then step20 else step19)");
            // For tipPres 0, step 20 writes TAG and DATA separately through mxDATA and mxIND, and
            // advances FIFOCNT. It then returns to step 1, so the request is looked up again with
            // the new entry.
            mikroKodTLB.put(20,"if /valid then UPF,\n	if valid, then  (wrTAG, wrDATA, mxDATA, stV, wrD, mxIND, incFIFOCNT, decUSG),\n	br (if valid then step1 else step0)");
        }

        // The direct table differs from the associative one only at step 20.
        if (tipPres == 1) {
            mikroKodTLB = new Hashtable<Integer, String>();
            mikroKodTLB.put(0, "br (if (PRQ) then step1 else step0)");
            mikroKodTLB.put(1, "if (HIT • ACCESS) then  ldUPA,\n	if (HIT • /ACCESS ) then  USV,\n"
                + "	if /HIT then  ldMAR, incUSG,\n	br (if  HIT then (if ACCESS then step2 else step0) else  step11)");
            mikroKodTLB.put(2, "if /CH then  URP,\n	if CH then  (mxMAR1, ldMAR),\n	br (if CH then step3 else step0 )");
            mikroKodTLB.put(3, "incMEMACC, if MEMFC then ldMDR,\n	br (if MEMFC then step4 else step3)");
            mikroKodTLB.put(4, "ldD0, incMAR,\n	br step5");
            mikroKodTLB.put(5, "incMEMACC, if MEMFC then  ldMDR,\n	br (if MEMFC then step6 else step5)");
            mikroKodTLB.put(6, "ldD1, incUPG,\n	br step7");
            mikroKodTLB.put(7, "mxMAR2, mxMAR3, ldMAR,\n	br step8");
            mikroKodTLB.put(8, "incMEMACC, if MEMFC then ldMDR,\n	br (if MEMFC then step9 else step8)");
            mikroKodTLB.put(9, "mxMDR, ldMDR, stD,\n	br step10");
            mikroKodTLB.put(10, "writeMEM, incMEMACC,\n	if MEMFC then URP,\n	br (if MEMFC then step0 else step10)");
            mikroKodTLB.put(11, "incMEMACC, if MEMFC then  ldMDR,\n	br (if MEMFC then step12 else step11)");
            mikroKodTLB.put(12, "if /GR then  UAV,\n	if GR then  (mxMAR1, ldMAR),\n	br (if /GR then step0 else step13)");
            mikroKodTLB.put(13,"incMEMACC, if MEMFC then  ldMDR,\n	br (if MEMFC then step14 else step13)");
            mikroKodTLB.put(14,"if /ACCESS then  USV,\n	if  ACCESS then  (ldD0, incMAR),\n	br (if ACCESS then step15 else step0)");
            mikroKodTLB.put(15,"incMEMACC, if MEMFC then  ldMDR,\n	br (if MEMFC then step16 else step15)");
            mikroKodTLB.put(16,"ldD1, incUPG,\n	br step17");
            mikroKodTLB.put(17,"incMEMACC, if MEMFC then  ldMDR,\n	br (if MEMFC then step18 else step17)");
            mikroKodTLB.put(18,"if /BOUND  then  UBV,\n	if BOUND then  (mxMAR2, mxMAR3, ldMAR),\n	br (if /BOUND then step0 else step19)");
            mikroKodTLB.put(19,"incMEMACC, if MEMFC then  ldMDR,\n	br (if MEMFC then step20 else step19)");
            // For tipPres 1, step 20 uses a single wrTAGDATA and has no FIFO counter step.
            mikroKodTLB.put(20,"if /valid then  UPF,\n	if valid, then  (wrTAGDATA, stV, wrD, decUSG),\n	br (if valid then step1 else step0)");

        }

        // The set-associative table keeps wrTAGDATA from the direct table and adds incFIFOCNT back
        // at step 20.
        if (tipPres == 2) {
            mikroKodTLB = new Hashtable<Integer, String>();
            mikroKodTLB.put(0, "br (if (PRQ) then step1 else step0)");
            mikroKodTLB.put(1, "if (HIT • ACCESS) then ldUPA,\n	if (HIT • /ACCESS ) then USV,\n"
                + "	if /HIT then ldMAR,incUSG,\n	br (if HIT then (if ACCESS then step2 else step0) else step11)");
            mikroKodTLB.put(2, "if /CH then URP,\n	if CH then (mxMAR1, ldMAR),\n	br (if CH then step3 else step0 )");
            mikroKodTLB.put(3, "incMEMACC, if MEMFC then ldMDR,\n	br (if MEMFC then step4 else step3)");
            mikroKodTLB.put(4, "ldD0, incMAR,\n	br step5");
            mikroKodTLB.put(5, "incMEMACC, if MEMFC then ldMDR,\n	br (if MEMFC then step6 else step5)");
            mikroKodTLB.put(6, "ldD1, incUPG,\n	br step7");
            mikroKodTLB.put(7, "mxMAR2, mxMAR3, ldMAR,\n	br step8");
            mikroKodTLB.put(8, "incMEMACC, if MEMFC then ldMDR,\n	br (if MEMFC then step9 else step8)");
            mikroKodTLB.put(9, "mxMDR, ldMDR, stD,\n	br step10");
            mikroKodTLB.put(10, "writeMEM, incMEMACC,\n	if MEMFC then URP,\n	br (if MEMFC then step0 else step10)");
            mikroKodTLB.put(11, "incMEMACC, if MEMFC then ldMDR,\n	br (if MEMFC then step12 else step11)");
            mikroKodTLB.put(12, "if /GR then UAV,\n	if GR then (mxMAR1, ldMAR),\n	br (if /GR then step0 else step13)");
            mikroKodTLB.put(13,"incMEMACC, if MEMFC then ldMDR,\n	br (if MEMFC then step14 else step13)");
            mikroKodTLB.put(14,"if /ACCESS then USV,\n	if ACCESS then (ldD0, incMAR),\n	br (if ACCESS then step15 else step0)");
            mikroKodTLB.put(15,"incMEMACC, if MEMFC then ldMDR,\n	br (if MEMFC then step16 else step15)");
            mikroKodTLB.put(16,"ldD1, incUPG,\n	br step17");
            mikroKodTLB.put(17,"incMEMACC, if MEMFC then ldMDR,\n	br (if MEMFC then step18 else step17)");
            mikroKodTLB.put(18,"if /BOUND then UBV,\n	if BOUND then (mxMAR2, mxMAR3, ldMAR),\n	br (if /BOUND then step0 else step19)");
            mikroKodTLB.put(19,"incMEMACC, if MEMFC then ldMDR,\n	br (if MEMFC then step20 else step19)");
            mikroKodTLB.put(20,"if /valid then UPF,\n	if valid, then (wrTAGDATA, stV, wrD, decUSG,incFIFOCNT),\n	br (if valid then step1 else step0)");

        }

    }

    @Override
    protected void inicijalizujKomponente() {
        // A single try covers all the init() calls. The first exception skips every later init,
        // the mode-specific ones included, and is only printed.
        try {
            slika_92.init();
            slika_93.init();
            slika_94.init();
            slika_95.init();
            slika_96.init();
            // segmTAB must be read after slika_96.init(), because the table is obtained from the
            // initialised component.
            segmTAB = slika_96.getTab();
            slika_99.init();
            slika_99a.init();
            slika_99b.init();
            slika_19.init();

            // ImenaBlokova pairs each component with the title it is shown under. The
            // mode-specific methods add their own entries to the same map.
            ImenaBlokova.put(slika_92, "Struktura sistema");
            ImenaBlokova.put(slika_93, "Procesor");
            ImenaBlokova.put(slika_94, "TLB interfejs I");
            ImenaBlokova.put(slika_95, "TLB interfejs II");
            ImenaBlokova.put(slika_96, "Zahtevi");
            ImenaBlokova.put(slika_99, "Upravljačka jedinica CPU");
            ImenaBlokova.put(slika_19, "Memorija");
            ImenaBlokova.put(slika_99a,"Generisanje upravljačkih signali operacione jedinice CPU");
            ImenaBlokova.put(slika_99b,"Generisanje upravljačkih signali upravljačke jedinice CPU");

            // For a tipPres other than 0, 1 or 2, no TLB-side component is initialised or named.
            switch (tipPres) {
                case 0:
                    TLBAsocijativnoInit();
                    break;
                case 1:
                    TLBDirektnaInit();
                    break;
                case 2:
                    TLBSetAsocijativnoInit();
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Calls init() on the thirteen associative components and titles them. It relies on
     * TLBAsocijativno having assigned every field used here; otherwise the first null is caught
     * and printed.
     */
    private void TLBAsocijativnoInit() {
        try {
            slika_101.init();
            slika_102.init();
            slika_103.init();
            slika_104.init();
            slika_105.init();
            slika_106.init();
            slika_107.init();
            slika_108.init();
            slika_109.init();
            slika_111.init();
            slika_111a1.init();
            slika_111a2.init();
            slika_111b.init();

            ImenaBlokova.put(slika_101,"TLB jedinica");
            ImenaBlokova.put(slika_102,"CPU interfejs");
            ImenaBlokova.put(slika_103,"Indiktori V");
            ImenaBlokova.put(slika_104,"Indikatori D");
            ImenaBlokova.put(slika_105,"Brojači");
            ImenaBlokova.put(slika_106,"TAG - DATA I");
            ImenaBlokova.put(slika_107,"TAG - DATA II");
            ImenaBlokova.put(slika_108,"Memorijski interfejs I");
            ImenaBlokova.put(slika_109,"Memorijski interfejs II");
            ImenaBlokova.put(slika_111,"Upravljačka jedinica TLB");
            ImenaBlokova.put(slika_111a1,"Generisanje upravljačkih signali operacione jedinice TLB I");
            ImenaBlokova.put(slika_111a2,"Generisanje upravljačkih signali operacione jedinice TLB II");
            ImenaBlokova.put(slika_111b,"Generisanje upravljačkih signali upravljačke jedinice TLB");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses the shared control-unit and TAG-DATA components but rewires their hotspots. The
     * hotspot names are the hestabelaSlika keys of the direct-mode blocks.
     */
    private void TLBDirektnaInit() {
        try {
            slika_112.init();
            slika_102.init();
            slika_114.init();
            slika_115.init();
            slika_72.init();
            slika_117.init();
            // Each hotspot list is cleared only after init(), so within this method it ends up
            // holding just the entries added below. The first entry is named after slika_117
            // instead of the associative TAG-DATA block.
            slika_107.init();
            slika_107.getHotspots().clear();
            slika_107.addHotSpot("slika_117", 215, 170, 246, 201);
            slika_107.addHotSpot("NON", 292, 171, 321, 201);
            slika_108.init();
            slika_109.init();
            slika_111.init();

            // slika_111 gets two hotspots naming slika_122a1 and slika_111b. slika_111a1 is
            // neither built nor initialised in this mode.
            slika_111.getHotspots().clear();
            slika_111.addHotSpot("slika_122a1", 149, 290, 238, 405);
            slika_111.addHotSpot("slika_111b", 376, 290, 466, 405);
            slika_122a1.init();

            slika_111a2.init();

            // slika_111a2's first hotspot is pointed at slika_122a1 in the same way; "NON" is kept
            // as a second entry.
            slika_111a2.getHotspots().clear();
            slika_111a2.addHotSpot("slika_122a1", 233, 658, 264, 688);
            slika_111a2.addHotSpot("NON", 309, 658, 339, 688);

            slika_111b.init();

            ImenaBlokova.put(slika_112,"TLB jedinica");
            ImenaBlokova.put(slika_102,"CPU interfejs");
            ImenaBlokova.put(slika_114,"Indiktori V");
            ImenaBlokova.put(slika_115,"Indikatori D");
            ImenaBlokova.put(slika_72,"Brojači");
            ImenaBlokova.put(slika_117,"TAG - DATA I");
            ImenaBlokova.put(slika_107,"TAG - DATA II");
            ImenaBlokova.put(slika_108,"Memorijski interfejs I");
            ImenaBlokova.put(slika_109,"Memorijski interfejs II");
            ImenaBlokova.put(slika_111,"Upravljačka jedinica TLB");
            // slika_122a1 is given the same title that slika_111a1 carries in the other modes.
            ImenaBlokova.put(slika_122a1,"Generisanje upravljačkih signali operacione jedinice TLB I");
            ImenaBlokova.put(slika_111a2,"Generisanje upravljačkih signali operacione jedinice TLB II");
            ImenaBlokova.put(slika_111b,"Generisanje upravljačkih signali upravljačke jedinice TLB");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses slika_111a1 as the associative mode does, and changes hotspots only on slika_107, where
     * the first entry names slika_128.
     */
    private void TLBSetAsocijativnoInit() {
        try {
            slika_123.init();
            slika_102.init();
            slika_125.init();
            slika_126.init();
            slika_127.init();
            slika_108.init();
            slika_109.init();
            slika_128.init();
            slika_107.init();
            // Same coordinates as in the direct mode; only the target key differs.
            slika_107.getHotspots().clear();
            slika_107.addHotSpot("slika_128", 215, 170, 246, 201);
            slika_107.addHotSpot("NON", 292, 171, 321, 201);
            slika_111.init();
            slika_111a1.init();
            slika_111a2.init();
            slika_111b.init();
            ImenaBlokova.put(slika_123,"TLB jedinica");
            ImenaBlokova.put(slika_102,"CPU interfejs");
            ImenaBlokova.put(slika_125,"Indiktori V");
            ImenaBlokova.put(slika_126,"Indikatori D");
            ImenaBlokova.put(slika_127,"Brojači");
            ImenaBlokova.put(slika_128,"TAG - DATA I");
            ImenaBlokova.put(slika_107,"TAG - DATA II");
            ImenaBlokova.put(slika_108,"Memorijski interfejs I");
            ImenaBlokova.put(slika_109,"Memorijski interfejs II");
            ImenaBlokova.put(slika_111,"Upravljačka jedinica TLB");
            ImenaBlokova.put(slika_111a1,"Generisanje upravljačkih signali operacione jedinice TLB I");
            ImenaBlokova.put(slika_111a2,"Generisanje upravljačkih signali operacione jedinice TLB II");
            ImenaBlokova.put(slika_111b,"Generisanje upravljačkih signali upravljačke jedinice TLB");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    @Override
    protected void kreirajKomponente() {
        // Collects every component in creation order, and setSveSlike receives that order. The
        // modes deliberately order the memory interface differently relative to the counter and
        // TAG-DATA blocks.
        ArrayList<GuiParts> sveSlike = new ArrayList<GuiParts>();
        // Any class path containing a dot, such as "sim.jar" or "lib/a.jar:b", becomes "."; a path
        // with no dot at all is passed to the components unchanged.
        String path = System.getProperties().getProperty("java.class.path");
        if (path.lastIndexOf(".") != -1 )path = ".";


        slika_92 = new Slika_92_Struktura_sistema(path);
        sveSlike.add(slika_92);
        hestabelaSlika.put("slika_92", slika_92);

        slika_93 = new Slika_93_Procesor_CPU(path);
        sveSlike.add(slika_93);
        hestabelaSlika.put("slika_93", slika_93);

        slika_94 = new Slika_94_blok_tlbinterfejs_prvi(path);
        sveSlike.add(slika_94);
        hestabelaSlika.put("slika_94", slika_94);

        slika_95 = new Slika_95_blok_tlbinterfejs_drugi(path);
        sveSlike.add(slika_95);
        hestabelaSlika.put("slika_95", slika_95);

        slika_96 = new Slika_96_blok_zahtevi(path);
        sveSlike.add(slika_96);
        hestabelaSlika.put("slika_96", slika_96);

        slika_99 = new Slika_99_uprav_jed_str_proc(path);
        sveSlike.add(slika_99);
        hestabelaSlika.put("slika_99", slika_99);

        slika_99a = new Slika_99a_Generisanje_upravljackih_signala_ope_jed(path);
        sveSlike.add(slika_99a);
        hestabelaSlika.put("slika_99a", slika_99a);

        slika_99b = new Slika_99b_Generisanje_upravljackih_signala_upr_jed(path);
        sveSlike.add(slika_99b);
        hestabelaSlika.put("slika_99b", slika_99b);


        // Only the memory component's construction is guarded. If it throws, the exception is
        // printed and slika_19 keeps its previous value before being added and registered.
        try		{
            slika_19 = new Slika_19_mem_MEM(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sveSlike.add(slika_19);
        hestabelaSlika.put("slika_19", slika_19);


        // As in inicijalizujKomponente, a tipPres outside 0–2 adds no TLB-side components to the
        // list.
        switch (tipPres) {
            case 0:
                TLBAsocijativno(sveSlike, path);
                break;
            case 1:
                TLBDirektna(sveSlike, path);
                break;
            case 2:
                TLBSetAsocijativno(sveSlike, path);
                break;
        }

        // Called last so the list passed on already includes the mode-specific components.
        setSveSlike(sveSlike);



    }

    /**
     * The TLB unit is registered under the key "TLB" in every mode, not under its own name, so
     * lookups by that key find whichever variant was built.
     */
    private void TLBAsocijativno(ArrayList<GuiParts> sveSlike, String path) {
        slika_101 = new Slika_101_tlb_jedinica_TLB(path);
        sveSlike.add(slika_101);
        hestabelaSlika.put("TLB", slika_101);

        slika_102 = new Slika_102_blok_cpuinterfejs(path);
        sveSlike.add(slika_102);
        hestabelaSlika.put("slika_102", slika_102);
        slika_103 = new Slika_103_blok_indikatori_prvi(path);
        sveSlike.add(slika_103);
        hestabelaSlika.put("slika_103", slika_103);
        slika_104 = new Slika_104_blok_indikatori_drugi(path);
        sveSlike.add(slika_104);
        hestabelaSlika.put("slika_104", slika_104);
        // The memory interface comes before the counters and TAG-DATA: the TAG and DATA writes of
        // step 20 take valid and the frame from MDR in the same pass.
        slika_108 = new Slika_108_blok_meminterfejs_prvi(path);
        sveSlike.add(slika_108);
        hestabelaSlika.put("slika_108", slika_108);
        slika_109 = new Slika_109_blok_meminterfejs_drugi(path);
        sveSlike.add(slika_109);
        hestabelaSlika.put("slika_109", slika_109);
        slika_105 = new Slika_105_blok_brojaci(path);
        sveSlike.add(slika_105);
        hestabelaSlika.put("slika_105", slika_105);
        slika_106 = new Slika_106_blok_tag_data_prvi(path);
        sveSlike.add(slika_106);
        hestabelaSlika.put("slika_106", slika_106);
        slika_107 = new Slika_107_blok_tag_data_drugi(path);
        sveSlike.add(slika_107);
        hestabelaSlika.put("slika_107", slika_107);
        slika_111 = new Slika_111_uprav_jed_seg_str_asoc(path);
        sveSlike.add(slika_111);
        hestabelaSlika.put("slika_111", slika_111);
        slika_111a1 = new Slika_111a1_uprav_jed_seg_str_asoc(path);
        sveSlike.add(slika_111a1);
        hestabelaSlika.put("slika_111a1", slika_111a1);
        slika_111a2 = new Slika_111a2_uprav_jed_seg_str_asoc(path);
        sveSlike.add(slika_111a2);
        hestabelaSlika.put("slika_111a2", slika_111a2);
        slika_111b = new Slika_111b_uprav_jed_seg_str_asoc(path);
        sveSlike.add(slika_111b);
        hestabelaSlika.put("slika_111b", slika_111b);
    }

    /**
     * The direct mode adds the memory interface right after the CPU interface, ahead of the
     * indicator, counter and TAG-DATA blocks. The hestabelaSlika keys "slika_117" and
     * "slika_122a1" are the ones its hotspots name.
     */
    private void TLBDirektna(ArrayList<GuiParts> sveSlike, String path) {
        slika_112 = new Slika_112_tlb_jedinica_TLB(path);
        sveSlike.add(slika_112);
        hestabelaSlika.put("TLB", slika_112);
        slika_102 = new Slika_102_blok_cpuinterfejs(path);
        sveSlike.add(slika_102);
        hestabelaSlika.put("slika_102", slika_102);
        // The memory interface comes before the indicators and TAG-DATA: wrTAGDATA of step 20,
        // made in slika_115, takes valid from this clock's MDR in the first pass.
        slika_108 = new Slika_108_blok_meminterfejs_prvi(path);
        sveSlike.add(slika_108);
        hestabelaSlika.put("slika_108", slika_108);
        slika_109 = new Slika_109_blok_meminterfejs_drugi(path);
        sveSlike.add(slika_109);
        hestabelaSlika.put("slika_109", slika_109);
        slika_114 = new Slika_114_blok_indikatori_prvi(path);
        sveSlike.add(slika_114);
        hestabelaSlika.put("slika_114", slika_114);
        slika_115 = new Slika_115_blok_indikatori_drugi(path);
        sveSlike.add(slika_115);
        hestabelaSlika.put("slika_115", slika_115);
        slika_72 = new Slika_72_blok_brojaci(path);
        sveSlike.add(slika_72);
        hestabelaSlika.put("slika_72", slika_72);
        slika_117 = new Slika_117_blok_tag_data_prvi(path);
        sveSlike.add(slika_117);
        hestabelaSlika.put("slika_117", slika_117);
        slika_107 = new Slika_107_blok_tag_data_drugi(path);
        sveSlike.add(slika_107);
        hestabelaSlika.put("slika_107", slika_107);
        slika_111 = new Slika_111_uprav_jed_seg_str_asoc(path);
        sveSlike.add(slika_111);
        hestabelaSlika.put("slika_111", slika_111);
        slika_122a1 = new Slika_122a1_uprav_jed_seg_str_asoc(path);
        sveSlike.add(slika_122a1);
        hestabelaSlika.put("slika_122a1", slika_122a1);
        slika_111a2 = new Slika_111a2_uprav_jed_seg_str_asoc(path);
        sveSlike.add(slika_111a2);
        hestabelaSlika.put("slika_111a2", slika_111a2);
        slika_111b = new Slika_111b_uprav_jed_seg_str_asoc(path);
        sveSlike.add(slika_111b);
        hestabelaSlika.put("slika_111b", slika_111b);
    }

    /**
     * Unlike the other two modes, the counters (slika_127) are listed here before the memory
     * interface, and slika_128 comes after it.
     */
    private void TLBSetAsocijativno(ArrayList<GuiParts> sveSlike, String path) {

        slika_123 = new Slika_123_tlb_jedinica_TLB(path);
        sveSlike.add(slika_123);
        hestabelaSlika.put("TLB", slika_123);
        slika_102 = new Slika_102_blok_cpuinterfejs(path);
        sveSlike.add(slika_102);
        hestabelaSlika.put("slika_102", slika_102);
        slika_125 = new Slika_125_blok_indikatori_V(path);
        sveSlike.add(slika_125);
        hestabelaSlika.put("slika_125", slika_125);
        slika_126 = new Slika_126_blok_indikatori_D(path);
        sveSlike.add(slika_126);
        hestabelaSlika.put("slika_126", slika_126);
        slika_127 = new Slika_127_blok_brojaci(path);
        sveSlike.add(slika_127);
        hestabelaSlika.put("slika_127", slika_127);
        slika_108 = new Slika_108_blok_meminterfejs_prvi(path);
        sveSlike.add(slika_108);
        hestabelaSlika.put("slika_108", slika_108);
        slika_109 = new Slika_109_blok_meminterfejs_drugi(path);
        sveSlike.add(slika_109);
        hestabelaSlika.put("slika_109", slika_109);
        slika_128 = new Slika_128_blok_tag_data_prvi(path);
        sveSlike.add(slika_128);
        hestabelaSlika.put("slika_128", slika_128);
        slika_107 = new Slika_107_blok_tag_data_drugi(path);
        sveSlike.add(slika_107);
        hestabelaSlika.put("slika_107", slika_107);
        slika_111 = new Slika_111_uprav_jed_seg_str_asoc(path);
        sveSlike.add(slika_111);
        hestabelaSlika.put("slika_111", slika_111);
        slika_111a1 = new Slika_111a1_uprav_jed_seg_str_asoc(path);
        sveSlike.add(slika_111a1);
        hestabelaSlika.put("slika_111a1", slika_111a1);
        slika_111a2 = new Slika_111a2_uprav_jed_seg_str_asoc(path);
        sveSlike.add(slika_111a2);
        hestabelaSlika.put("slika_111a2", slika_111a2);
        slika_111b = new Slika_111b_uprav_jed_seg_str_asoc(path);
        sveSlike.add(slika_111b);
        hestabelaSlika.put("slika_111b", slika_111b);
    }

    /**
     * Updates the step display after a clock move. A non-zero smer is added to the clock label,
     * for example "5" with smer -1 becomes "4"; zero resets the label to "0". The CPU and TLB
     * microcode text for the current counter values is shown, followed by the segmTAB labels.
     */
    @Override
    protected void podesiIscrtavanje(int smer) {
        int cnt_cpu_val, cnt_tlb_val;
        String cpumikro, tlbmikro;

        if ( smer != 0) {
            int ivalclk=0;
            try {
                // If the label is not a number, parseInt throws before the add and setText run, so
                // the label keeps its old text.
                ivalclk = Integer.parseInt(jlCLK.getText());
                ivalclk+=smer;
                jlCLK.setText(ivalclk+"");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else jlCLK.setText("0"); //reset

        // The counter values are the Hashtable keys. A value with no entry, such as a TLB step
        // above 20, shows as "null".
        cnt_cpu_val =  cnt_cpu.getVal();
        cnt_tlb_val =  cnt_tlb.getVal();

        cpumikro = "step"+cnt_cpu_val +"\t"+mikroKodCPU.get(cnt_cpu_val);
        tlbmikro = "step"+cnt_tlb_val +"\t"+mikroKodTLB.get(cnt_tlb_val);

        mikrokodCPUout.setText("CPU\n" +cpumikro);
        mikrokodTLBout.setText("TLB\n" +tlbmikro);

        try{
            // On reset all three labels show dashes instead of segmTAB values. Any exception while
            // reading segmTAB, including one when it was never set, is caught and only printed.
            if (smer != 0) {


                jlProces.setText(" "+Usluge.DtoX1(segmTAB.getD48_46().getIval())+" ");
                jlVA.setText(" "+Usluge.DtoX6(segmTAB.getD72_49().getIval()) +" ");
                // jlFA shows the D23_4 field only once the CPU counter has reached step 3 or
                // later; steps 0–2 show dashes.
                if	(cnt_cpu.getVal() < 3) {
                    jlFA.setText(" - - - - - - ");
                } else {
                    jlFA.setText(" "+Usluge.DtoX6(segmTAB.getD23_4().getIval()) +" ");
                }

            } else {
                jlProces.setText(" - - ");
                jlVA.setText(" - - - - - - ");
                jlFA.setText(" - - - - - - ");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }




}
