/*
 * Maps menu action-command text to a position in a fixed command table, then routes that position
 * through one of three dispatchers chosen by the virtual-memory type. Most commands either forward
 * to a step or run method on the OsnovaGUI parent, or build a new modal dialog that shows memory,
 * TAB, TAG, TAGDATA, CPU registers or TLB registers. The flip-flop arrays that popunirsff collects
 * are shared state: TAG, TAGDATA and PokreniSim pass them on, so popunirsff has to run before
 * those commands or the fields are still null. Each dialog is created fresh on every call and
 * stored in a field, and clear() drops those references.
 */
package DalroLia.Akcija;

import DalroLia.CPURegistri;
import DalroLia.GuiMemorija;
import DalroLia.GuiTAB;
import DalroLia.GuiTagData;
import DalroLia.GuiTag_Data;
import DalroLia.Main;
import DalroLia.OsnovaGUI;
import DalroLia.TLBRegistri;

import Utility.Usluge;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;

import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.filechooser.FileFilter;

import komponente.LogickaKomponenta;
import komponente.Memorija;
import komponente.RSFF;
import komponente.SegmentnaTAB;
import komponente.StranicnaTAB;
import komponente.TAG;
import komponente.TagData;
import komponente.TagDataSegmentna;

import myIO.myFile;

/**
 * Menu handler for the simulator window. It matches the action command text against komande, then
 * dispatches on the memory type given at construction. tipVirtMem is 0 for segmented, 1 for paged
 * and 2 for segmented-paged.
 */
public class MenyListener implements ActionListener{
	
	/**
	 * The array position is the command code used by all three dispatchers, so the order here must
	 * match their case numbers; inserting an entry shifts every later command. Matching uses
	 * equals, so menu text must match exactly, including diacritics and spaces.
	 */
	private static String[] komande={"Exit","Sledeći takt","Sledeći PROC","Izvrši Sim","Memorja","TAB","TAG-DATA",
		   "TAGDATA","TAGDATA0","TAGDATA1","Pokreni sim","Snimi sim","Učitaj snimak","Prethodni takt","Prethodni PROC","Početak Sim",
		   "Naviše","Vrh","CPU registri","TLB registri","O simulatoru","Upustvo"};
	
	/**
	 * Supplies the component lists searched below and the simulation control methods that the
	 * forwarding helpers call.
	 */
	OsnovaGUI parent;
	
	private int tipVirtMem;    //0 - segmentna , 1 - stranicna , 2 - segmentno-stranicna
	/**
	 * TAGDATA tells tipPres 1 from 2, TAG acts only on 0, and popunirsff builds the half arrays
	 * only for 2.
	 */
	private int tipPres;
	
	/**
	 * When tipPres is 2, these hold elements 4 to 7 of rsffV and rsffD; TAGDATA(1) passes them
	 * instead of the full arrays.
	 */
	private RSFF[] rsffV1;
	private RSFF[] rsffD1;
	
	/**
	 * Each dialog field holds the most recently built window of its kind and its panel; clear()
	 * nulls them.
	 */
	JDialog guiTlbReg;
	TLBRegistri tlbRegPanel;
	
	JDialog guiCpuReg;
	CPURegistri cpuRegPanel;
	
	JDialog guiTagData;
	GuiTagData gtagdata;
	
	JDialog guiTag;
	GuiTag_Data guiTag_data;
	/**
	 * Eight valid-bit and eight dirty-bit flip-flops in list order, filled by popunirsff and
	 * handed to the dialogs and to Loader.
	 */
	RSFF[] rsffV , rsffD;
	
	JDialog guiTab;
	GuiTAB gtab;
	
	JDialog guiMemorija;
	GuiMemorija gmem;
		
	
	public MenyListener(OsnovaGUI otac,int tipVirtMem,int tipPres){
		this.parent=otac;
		this.tipVirtMem=tipVirtMem;
		this.tipPres=tipPres;
	}
    
    // Takes the 8 V flip-flops starting at the marker flip-flop, followed by the 8 D flip-flops
    public void popunirsff(){
		// The three cases differ only in the marker ID, "RSFF 9" for types 0 and 2 and "RSFF 5"
		// for type 1. Example: a marker at list index 20 gives rsffV entries 20..27 and rsffD
		// entries 28..35; with tipPres 2, rsffV1 is list 24..27 and rsffD1 is 32..35. The 16
		// entries from the marker on must all be RSFF, or the cast throws. If no marker is found,
		// the arrays keep their earlier values.
		switch(tipVirtMem){
		case 0:
			for(LogickaKomponenta ff:parent.getSviFlipflopovi()){
				if((ff instanceof RSFF)&&(ff.getMyID().equals("RSFF 9"))){
					   // ind starts at the marker itself, so rsffV[0] is the marker flip-flop.
					   int ind=parent.getSviFlipflopovi().indexOf(ff);
					   rsffV=new RSFF[8];
					   rsffD=new RSFF[8];
					   for(int i=0;i<8;i++){
						   rsffV[i]=(RSFF)parent.getSviFlipflopovi().get(ind);
						   ind++;
					   }
					   if(tipPres==2){
						   rsffV1=new RSFF[4];
						   for(int i=0;i<4;i++){
							   rsffV1[i]=rsffV[i+4];
						   }
					   }
					   
					   for(int i=0;i<8;i++){
						   rsffD[i]=(RSFF)parent.getSviFlipflopovi().get(ind);
						   ind++;
					   }
					   if(tipPres==2){
						   rsffD1=new RSFF[4];
						   for(int i=0;i<4;i++){
							   rsffD1[i]=rsffD[i+4];
						   }
					   }
					   
					   // This break leaves the for-each loop after the first marker; the break
					   // after the loop then leaves the switch.
					   break;
				   }
			}
			break;
		case 1:
			for(LogickaKomponenta ff:parent.getSviFlipflopovi()){
				if((ff instanceof RSFF)&&(ff.getMyID().equals("RSFF 5"))){
					   int ind=parent.getSviFlipflopovi().indexOf(ff);
					   rsffV=new RSFF[8];
					   rsffD=new RSFF[8];
					   for(int i=0;i<8;i++){
						   rsffV[i]=(RSFF)parent.getSviFlipflopovi().get(ind);
						   ind++;
					   }
					   if(tipPres==2){
						   rsffV1=new RSFF[4];
						   for(int i=0;i<4;i++){
							   rsffV1[i]=rsffV[i+4];
						   }
					   }
					   
					   for(int i=0;i<8;i++){
						   rsffD[i]=(RSFF)parent.getSviFlipflopovi().get(ind);
						   ind++;
					   }
					   if(tipPres==2){
						   rsffD1=new RSFF[4];
						   for(int i=0;i<4;i++){
							   rsffD1[i]=rsffD[i+4];
						   }
					   }
					   
					   break;
				   }
			}
			break;
		case 2:
			for(LogickaKomponenta ff:parent.getSviFlipflopovi()){
				if((ff instanceof RSFF)&&(ff.getMyID().equals("RSFF 9"))){
					   int ind=parent.getSviFlipflopovi().indexOf(ff);
					   rsffV=new RSFF[8];
					   rsffD=new RSFF[8];
					   for(int i=0;i<8;i++){
						   rsffV[i]=(RSFF)parent.getSviFlipflopovi().get(ind);
						   ind++;
					   }
					   if(tipPres==2){
						   rsffV1=new RSFF[4];
						   for(int i=0;i<4;i++){
							   rsffV1[i]=rsffV[i+4];
						   }
					   }
					   
					   for(int i=0;i<8;i++){
						   rsffD[i]=(RSFF)parent.getSviFlipflopovi().get(ind);
						   ind++;
					   }
					   if(tipPres==2){
						   rsffD1=new RSFF[4];
						   for(int i=0;i<4;i++){
							   rsffD1[i]=rsffD[i+4];
						   }
					   }
					   
					   break;
				   }
			}
			break;
		}
   }
	
	/**
	 * If nothing matches, i ends at komande.length (22), and every dispatcher ignores that value.
	 */
	public void actionPerformed(ActionEvent command){
		// i is declared outside the loop so that its final value, the matched position, is still
		// available to the dispatch below.
		int i=0;
		for(i=0;i<komande.length;i++){
			if(command.getActionCommand().equals(komande[i])){
				break;
			}
		}
		// A tipVirtMem value outside 0 to 2 makes every command do nothing.
		switch(tipVirtMem){
		case 0:
			SegmentnaAkcije(i);
			break;
		case 1:
			StranicnaAkcije(i);
			break;
		case 2:
			SegmentnoStranicnaAkcije(i);
			break;
	}
  }

	/**
	 * Case numbers match komande positions. Cases 5 to 9 go through type-specific helpers, but
	 * those helpers in every dispatcher end up in the shared TAB, TAG and TAGDATA methods.
	 */
	private void SegmentnaAkcije(int i){
		switch(i){
		case 0:
			Kraj();
			break;
		case 1:
			sledeciCiklus();
			break;
		case 2:
			sledecaInstruction();
			break;
		case 3:
			EXEprogram();
			break;
		case 4:
			Memorija();
			break;
		case 5:
			SegmentnaTABPrikazi();
			break;
		case 6:
			SegmentnaTAGPrikazi();
			break;
		case 7:
			SegmentnaTAGDATA(-1);
			break;
		case 8:
			SegmentnaTAGDATA(0);
			break;
		case 9:
			SegmentnaTAGDATA(1);
			break;
		case 10:
			PokreniSim();
			break;
		case 11:
			SnimiSim();
			break;
		case 12:
			UcitajSnimSim();
			break;
		case 13:
			PredhodniTakt();
			break;
		case 14:
			PredInstr();
			break;
		case 15:
			StartSim();
			break;
		case 16:
			Navise();
			break;
		case 17:
			Vrh();
			break;
		case 18:
			CpuReg();
			break;
		case 19:
			TlbReg();
			break;
		case 20:
			About();
			break;
		case 21:
			Uputstvo();
			break;
		}
	}

	private void StranicnaAkcije(int i){
		switch(i){
		case 0:
			Kraj();
			break;
		case 1:
			sledeciCiklus();
			break;
		case 2:
			sledecaInstruction();
			break;
		case 3:
			EXEprogram();
			break;
		case 4:
			Memorija();
			break;
		case 5:
			TAB();
			break;
		case 6:
			TAG();
			break;
		case 7:
			TAGDATA(-1);
			break;
		case 8:
			TAGDATA(0);
			break;
		case 9:
			TAGDATA(1);
			break;
		case 10:
			PokreniSim();
			break;
		case 11:
			SnimiSim();
			break;
		case 12:
			UcitajSnimSim();
			break;
		case 13:
			PredhodniTakt();
			break;
		case 14:
			PredInstr();
			break;
		case 15:
			StartSim();
			break;
		case 16:
			Navise();
			break;
		case 17:
			Vrh();
			break;
		case 18:
			CpuReg();
			break;
		case 19:
			TlbReg();
			break;
		case 20:
			About();
			break;
		case 21:
			Uputstvo();
			break;
		}
	}
	
	private void SegmentnoStranicnaAkcije(int i){
		switch(i){
		case 0:
			Kraj();
			break;
		case 1:
			sledeciCiklus();
			break;
		case 2:
			sledecaInstruction();
			break;
		case 3:
			EXEprogram();
			break;
		case 4:
			Memorija();
			break;
		case 5:
			SegStraTAB();
			break;
		case 6:
			SegStraTAG();
			break;
		case 7:
			SegStraTAGDATA(-1);
			break;
		case 8:
			SegStraTAGDATA(0);
			break;
		case 9:
			SegStraTAGDATA(1);
			break;
		case 10:
			PokreniSim();
			break;
		case 11:
			SnimiSim();
			break;
		case 12:
			UcitajSnimSim();
			break;
		case 13:
			PredhodniTakt();
			break;
		case 14:
			PredInstr();
			break;
		case 15:
			StartSim();
			break;
		case 16:
			Navise();
			break;
		case 17:
			Vrh();
			break;
		case 18:
			CpuReg();
			break;
		case 19:
			TlbReg();
			break;
		case 20:
			About();
			break;
		case 21:
			Uputstvo();
			break;
		}
	}

	/**
	 * Asks the parent to run the simulation to its end.
	 */
	private void EXEprogram(){
		parent.butonClkPrgEND();
	}
	
	/**
	 * Uses the first memory component named "MEM"; if none exists, GuiMemorija receives null.
	 */
	public void Memorija(){
		this.guiMemorija=new JDialog();
		Memorija tmpMem=null;
		for(LogickaKomponenta kom:parent.getSveMemorijaKom()){
			if((kom instanceof Memorija)&&(((Memorija)kom).getIme().equals("MEM"))){
				tmpMem=(Memorija)kom;
				break;
			}
		}
		gmem=new GuiMemorija(tmpMem);
		guiMemorija.add(gmem);
		// Because the dialog is modal, setVisible(true) below blocks the caller until the dialog
		// is closed.
		guiMemorija.setModal(true);
		guiMemorija.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		guiMemorija.setTitle("Pregled memorije: "+parent.getImeForme());
		guiMemorija.setIconImage(Main.getIcon());
		guiMemorija.setSize(470,330);
		guiMemorija.setResizable(false);
		gmem.setToStart();
		Dimension paintpoz=new Dimension();
		Toolkit tk=Toolkit.getDefaultToolkit ();
		Dimension screenSize=tk.getScreenSize ();
		// Centers a fixed 470-wide dialog, e.g. on a 1920x1080 screen x = 960 - 235 = 725 and y =
		// 540 - 160 = 380.
		paintpoz.width=screenSize.width/2-235;
		paintpoz.height=screenSize.height/2-160;
		guiMemorija.setLocation(paintpoz.width,paintpoz.height);
		guiMemorija.setVisible(true);
	}
	
	/**
	 * These six wrappers only delegate, so the three memory types share one dialog implementation.
	 */
	private void SegStraTAB(){
		TAB();
	}
	
	private void SegStraTAG(){
		TAG();
	}
	
	private void SegStraTAGDATA(int i){
		TAGDATA(i);
	}
	
	private void SegmentnaTABPrikazi(){
		TAB();
	}
	
	private void SegmentnaTAGPrikazi(){
		TAG();
	}
	
	private void SegmentnaTAGDATA(int i){
		TAGDATA(i);
	}
	
	/**
	 * Builds the TLB register dialog from the parent's register list, sizes it 305x210 and centers
	 * it using the size read back from the dialog. Example: on a 1366x768 screen, x = 683 - 152 =
	 * 531 and y = 384 - 105 = 279.
	 */
	private void TlbReg(){
		int width=0,hight=0;
		guiTlbReg=new JDialog();
		guiTlbReg.setBackground(Color.white);
		guiTlbReg.setTitle("Registri TLB");
		guiTlbReg.setIconImage(Main.getIcon());
		tlbRegPanel=new TLBRegistri(parent.getSviRegistri());
		width=305;
		hight=210;
		guiTlbReg.setSize(new Dimension(width,hight));
		guiTlbReg.add(tlbRegPanel);
		guiTlbReg.setModal(true);
		guiTlbReg.setResizable(true);
		// Every call builds a new dialog, so closing hides and disposes this one.
		guiTlbReg.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				guiTlbReg.setVisible(false);
				guiTlbReg.dispose();
			}
		});
		// The panel is reset to its start state before the blocking setVisible call.
		tlbRegPanel.setToStart();
		width=guiTlbReg.getWidth();
		hight=guiTlbReg.getHeight();
		Dimension paintpoz=new Dimension();
	    Toolkit tk=Toolkit.getDefaultToolkit ();
	    Dimension screenSize=tk.getScreenSize ();
	    paintpoz.width=screenSize.width/2-width/2;
	    paintpoz.height=screenSize.height/2-hight/2;
	    guiTlbReg.setLocation(paintpoz.width,paintpoz.height);
	    guiTlbReg.setVisible(true);
	}
	
	/**
	 * Same construction as TlbReg, but with the CPU register panel and a 355x170 window.
	 */
	private void CpuReg(){
		int width=0,hight=0;
		guiCpuReg=new JDialog();
		guiCpuReg.setBackground(Color.white);
		guiCpuReg.setTitle("Registri CPU");
		guiCpuReg.setIconImage(Main.getIcon());
		cpuRegPanel=new CPURegistri(parent.getSviRegistri());
		width=355;
		hight=170;
		guiCpuReg.setSize(new Dimension(width,hight));
		guiCpuReg.add(cpuRegPanel);
		guiCpuReg.setModal(true);
		guiCpuReg.setResizable(true);
		// As with the TLB dialog, closing here disposes the dialog; it also clears the field.
		guiCpuReg.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				guiCpuReg.setVisible(false);
				guiCpuReg.dispose();
				guiCpuReg=null;
			}
		});
		cpuRegPanel.setToStart();
		width=guiCpuReg.getWidth();
		hight=guiCpuReg.getHeight();
		Dimension paintpoz=new Dimension();
	    Toolkit tk=Toolkit.getDefaultToolkit ();
	    Dimension screenSize=tk.getScreenSize ();
	    paintpoz.width=screenSize.width/2-width/2;
	    paintpoz.height=screenSize.height/2-hight/2;
	    guiCpuReg.setLocation(paintpoz.width,paintpoz.height);
	    guiCpuReg.setVisible(true);
	}
	
	/**
	 * val -1 selects the single TagData used with tipPres 1; 0 or 1 selects the component whose ID
	 * is "TagData 0" or "TagData 1" when tipPres is 2. Type 0 searches for TagDataSegmentna and
	 * types 1 and 2 for TagData. Height is size times 28 rows for tipPres 1 and times 40 for
	 * tipPres 2, so a size of 8 with tipPres 2 gives 320. If nothing matches, width and height
	 * stay 0 and tmpTAG stays null.
	 */
	public void TAGDATA(int val){
		 int width=0,hight=0;
		 guiTagData=new JDialog();
		 guiTagData.setIconImage(Main.getIcon());
		 LogickaKomponenta tmpTAG=null;
		 int cnt=0;
		 for(LogickaKomponenta kom: parent.getSveKombinacionaKola()){
			  if((tipVirtMem==1)&&(tipPres==1)&&(kom instanceof TagData)){
				  tmpTAG=kom;
				  width=340;
				  hight=((TagData)tmpTAG).getSize()*28;
				  guiTagData.setTitle("TAGDATA: "+parent.getImeForme());
				  break;
			  }
			  else{
				  if((tipVirtMem==1)&&(tipPres==2)&&(kom instanceof TagData)){
					    if(kom.getMyID().equals("TagData "+val)){
					    	tmpTAG=kom;
					    	width=340;
					    	hight=((TagData)tmpTAG).getSize()*40;
					    	guiTagData.setTitle("TAGDATA"+val+": "+parent.getImeForme());
					    	break;
					    }
					    else{
					    	cnt++;
					    }
				  }
				  else{
					      if((tipVirtMem==0)&&(tipPres==1)&&(kom instanceof TagDataSegmentna)){
					    	  tmpTAG=kom;
					    	  width=340;
							  hight=((TagDataSegmentna)tmpTAG).getSize()*28;
							  guiTagData.setTitle("TAGDATA: "+parent.getImeForme());
							  break;
					      }
					      else{
					    	  if((tipVirtMem==0)&&(tipPres==2)&&(kom instanceof TagDataSegmentna)){
							    	if(kom.getMyID().equals("TagData "+val)){
							    		tmpTAG=kom;
							    		width=340;
								    	hight=((TagDataSegmentna)tmpTAG).getSize()*40;
								    	guiTagData.setTitle("TAGDATA"+val+": "+parent.getImeForme());
								    	break;
								    	}
							    	else{
							    		cnt++;
							    	}
					    	  }
					    	  else{
					    		  if((tipVirtMem==2)&&(tipPres==1)&&(kom instanceof TagData)){
					    			  tmpTAG=kom;
					    			  width=340;
									  hight=((TagData)tmpTAG).getSize()*28;
									  guiTagData.setTitle("TAGDATA: "+parent.getImeForme());
									  break;
								  }
					    	  }
					      }
				  }
			  }
			  // Type 2 with tipPres 2 is checked outside the else chain. The chain's branches
			  // cover only the other pairs, so one component cannot match twice.
			  if((tipVirtMem==2)&&(tipPres==2)&&(kom instanceof TagData)){
				    if(kom.getMyID().equals("TagData "+val)){
				    	tmpTAG=kom;
				    	width=340;
				    	hight=((TagData)tmpTAG).getSize()*40;
				    	guiTagData.setTitle("TAGDATA"+val+": "+parent.getImeForme());
				    	break;
				    }
				    else{
				    	cnt++;
				    }
			  }
		 }
		 guiTagData.setSize(new Dimension(width,hight));
		 // val -1 and 0 use the full eight-element arrays; val 1 uses the upper halves, which
		 // exist only if popunirsff ran with tipPres 2.
		 if(val!=1){
			 gtagdata=new GuiTagData(tmpTAG,rsffV,rsffD,tipVirtMem);
		 }
		 else{
			 gtagdata=new GuiTagData(tmpTAG,rsffV1,rsffD1,tipVirtMem);
		 }
		 // One field-width array is chosen per (tipVirtMem, tipPres) pair; for any other pair
		 // setVelicinaPolja is not called.
		 if((tipVirtMem==1)&&(tipPres==1)){
			 gtagdata.setVelicinaPolja(new int[]{0,14,10,1,1});
		 }
		 else{  
			 if((tipVirtMem==1)&&(tipPres==2)){
				 gtagdata.setVelicinaPolja(new int[]{0,15,10,1,1});
			 }
			 else{
				 if((tipVirtMem==0)&&(tipPres==1)){
					 gtagdata.setVelicinaPolja(new int[]{0,8,39,1,1});
				 }
				 else{
					 if((tipVirtMem==0)&&(tipPres==2)){
						  gtagdata.setVelicinaPolja(new int[]{0,9,39,1,1});
					 }
					 else{
						 if((tipVirtMem==2)&&(tipPres==1)){
							  gtagdata.setVelicinaPolja(new int[]{0,14,13,1,1});
						 }
						 else{
							 if((tipVirtMem==2)&&(tipPres==2)){
								  gtagdata.setVelicinaPolja(new int[]{0,15,13,1,1});
							 }
						 }
					 }
				 }
			 }
		 }
		 gtagdata.popuniData();
		 guiTagData.add(gtagdata);
		 guiTagData.setModal(true);
		 guiTagData.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		 guiTagData.setResizable(true);
		 gtagdata.setToStart();
		 // The size is read back from the dialog, so centering uses the size it actually has.
		 width=guiTagData.getWidth();
		 hight=guiTagData.getHeight();
		 Dimension paintpoz=new Dimension();
		 Toolkit tk=Toolkit.getDefaultToolkit ();
		 Dimension screenSize=tk.getScreenSize ();
		 paintpoz.width=screenSize.width/2-width/2;
		 paintpoz.height=screenSize.height/2-hight/2;
		 guiTagData.setLocation(paintpoz.width,paintpoz.height);
		 guiTagData.setVisible(true);
	}
	
	/**
	 * Uses the first TAG component. For type 0 it collects memories named DATA1, DATA2 and DATA3
	 * into memNiz in list order; missing names leave null slots, and a fourth matching memory
	 * would index past the three-element array.
	 */
	public void TAG(){
		int width=350,hight=250;
		guiTag=new JDialog();
		guiTag.setTitle("TAG "+parent.getImeForme());
		guiTag.setIconImage(Main.getIcon());
		TAG tmptag=null;
		Memorija mem=null;
		Memorija[] memNiz = new Memorija[3];
		for(LogickaKomponenta kom:parent.getSveKombinacionaKola()){
			  if(kom instanceof TAG){
				  tmptag=(TAG)kom;
				  break;
			  }
	 }
	  int br=0;
	  for(LogickaKomponenta sm:parent.getSveMemorijaKom()){
		  if(tipVirtMem==0)
		  {
			  if(sm instanceof Memorija){
			      if((( Memorija)sm).getIme().equals("DATA1") ||(( Memorija)sm).getIme().equals("DATA2") ||(( Memorija)sm).getIme().equals("DATA3")){
				      memNiz[br++] = (( Memorija)sm);
			  }}		  
		  }
		  
		  else{
			  if(sm instanceof Memorija)
			  {
				  {
				  // Types other than 0 take only the first memory named "DATA" and stop searching.
				  if(((Memorija)sm).getIme().equals("DATA")){
					  mem=(Memorija)sm;
					  break;
				  }
			  }
			  }
		  }}
		 
		 
	 // Type 0 uses the constructor that takes the three-memory array; the other types pass one
	 // memory.
	 if(tipVirtMem != 0)	 guiTag_data=new GuiTag_Data(tmptag,mem,rsffV,rsffD);
	 else guiTag_data = new GuiTag_Data(tmptag,memNiz,rsffV,rsffD);
	 
	 // Field widths are set only for tipPres 0; for other tipPres values GuiTag_Data is left as
	 // built.
	 if((tipPres==0)&&(tipVirtMem==0)){
		  guiTag_data.setVelicinaPolja(new int[]{0,11,39,1,1});
    }
    else{
		   if((tipPres==0)&&(tipVirtMem==1)){
			   guiTag_data.setVelicinaPolja(new int[]{0,17,10,1,1});
		   }
		   else{
			   if((tipPres==0)&&(tipVirtMem==2))
			   {
				   guiTag_data.setVelicinaPolja(new int[]{0, 17, 13, 1, 1});
			   }
		   }
    }

		guiTag.add(guiTag_data);
		guiTag.setBackground(Color.white);
		guiTag.setModal(true);
		guiTag.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		// This title replaces the one set when the dialog was created, and it is the one that
		// appears.
		guiTag.setTitle("TAG i DATA: "+parent.getImeForme());
		guiTag.setSize(width,hight);
        guiTag.setResizable(true);
        guiTag_data.setstart();
        width=guiTag.getWidth();
		hight=guiTag.getHeight();
		Dimension paintpoz=new Dimension();
	    Toolkit tk=Toolkit.getDefaultToolkit ();
	    Dimension screenSize=tk.getScreenSize ();
	    paintpoz.width=screenSize.width/2-width/2;
	    paintpoz.height=screenSize.height/2-hight/2;
	    guiTag.setLocation(paintpoz.width,paintpoz.height);
	    guiTag.setVisible(true);
	}
	
	/**
	 * Type 1 wraps the first StranicnaTAB in a 400x205 view. Types 0 and 2 wrap the first
	 * SegmentnaTAB in a 480x205 view, passing tipVirtMem as a double, which selects a different
	 * GuiTAB constructor overload. gtab is assigned only when a matching component is found.
	 */
	public void TAB(){
	  int width=0,hight=0;
	  guiTab=new JDialog();
	  guiTab.setIconImage(Main.getIcon());
      StranicnaTAB tmpTAB=null;
	  SegmentnaTAB tmpSegTab=null;
	  for(LogickaKomponenta kom: parent.getSveKombinacionaKola()){
		  if((tipVirtMem==1)&&(kom instanceof StranicnaTAB)){
		  	  tmpTAB=(StranicnaTAB)kom;
		  	  width=400;
		  	  hight=205;
		  	  guiTab.setSize(width,hight);
		  	  gtab= new GuiTAB(tmpTAB.getVrednostiMem(),tipVirtMem);
		  	  break;
		    }
		    else{
		  	    if(((tipVirtMem==0)||(tipVirtMem==2))&&(kom instanceof SegmentnaTAB)){
		  		  tmpSegTab=(SegmentnaTAB)kom;
		  	      width=480;
		  	      hight=205;
		  	      guiTab.setSize(width,hight);
		  	      gtab=new GuiTAB(tmpSegTab.getVrednostiMem(),(double)tipVirtMem);
		  	      break;
		  	    }
		  	    else{
		  	    	if((tipVirtMem==2)&&(kom instanceof SegmentnaTAB)){
			  		  tmpSegTab=(SegmentnaTAB)kom;
			  	      width=480;
			  	      hight=205;
			  	      guiTab.setSize(width,hight);
			  	      gtab=new GuiTAB(tmpSegTab.getVrednostiMem(),(double)tipVirtMem);
			  	      break;
			  	    }
		  	    }
		    }
	  }
      guiTab.add(gtab);
	  guiTab.setModal(true);
	  guiTab.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
	  guiTab.setTitle("Pregled TAB: "+parent.getImeForme());
      // Unlike the other views, this dialog keeps its fixed size.
      guiTab.setResizable(false);
      gtab.setToStart();
      width=guiTab.getWidth();
	  hight=guiTab.getHeight();
	  Dimension paintpoz=new Dimension();
	  Toolkit tk=Toolkit.getDefaultToolkit ();
	  Dimension screenSize=tk.getScreenSize ();
	  paintpoz.width=screenSize.width/2-width/2;
	  paintpoz.height=screenSize.height/2-hight/2;
	  guiTab.setLocation(paintpoz.width,paintpoz.height);
	  guiTab.setVisible(true);
 }
	
 /**
  * This and the following helpers only forward to the parent; step and position state lives in
  * OsnovaGUI.
  */
 private void sledeciCiklus(){
	 parent.butonClkNext();
 }
 
 private void sledecaInstruction(){
	 parent.butonClkInstrNext();
 }
 
 private void Vrh(){
	 parent.butonVrhPres();
 }
 
 private void Navise(){
	 parent.butonNavisePres();
 }
 
 private void StartSim(){
	 parent.butonClkPrgStart();
 }
 
 private void PredInstr(){
	 parent.butonClkInstrPrev();
 }
 
 private void PredhodniTakt(){
	parent.butonClkPrev();
 }
 
 /**
  * OpenBrowser is run directly with a null event and writes the chosen path into fname, which is
  * read back afterwards; an empty name means no file was chosen.
  */
 private void UcitajSnimSim(){
	 JTextField fname=new JTextField();
     FileFilter eff=new ExtensionFileFilter(null,"vms");
     OpenBrowser ob=new OpenBrowser(fname,eff,false,"Otvori snimljenu simulaciju","Otvori");
     ob.actionPerformed(null);
     String ime=fname.getText();
     if(ime==null||ime.length()==0)return;
     // Example: "run1" becomes "run1.vms", while "a.vms.bak" is kept unchanged because ".vms"
     // occurs in it.
     if(ime.indexOf(".vms")==-1){
   	  ime+=".vms";
     }
     parent.otvoriSnimljenuSimulaciju(ime);
 }
 
 private void SnimiSim(){
	 JTextField fname=new JTextField();
     FileFilter eff=new ExtensionFileFilter(null,"vms");
     OpenBrowser ob=new OpenBrowser(fname,eff,false,"Snimi simulaciju","Snimi");
     ob.actionPerformed(null);
     String ime=fname.getText();
     if(ime==null||ime.length()==0)return;
     // As in loading, ".vms" is added only when it does not appear anywhere in the name.
     if(ime.indexOf(".vms")==-1){
   	  ime+=".vms";
     }
     parent.snimiSimulaciju(ime);
}
 
 /**
  * Loads a .sim description through Loader. The flip-flop arrays are handed to Loader before
  * load(), so popunirsff must already have filled them, and the parent is started only when load
  * reports success.
  */
 private void PokreniSim(){
	 JTextField fname=new JTextField();
     FileFilter eff=new ExtensionFileFilter(null,"sim");
     OpenBrowser ob=new OpenBrowser(fname,eff,false,"Pokreni simulaciju","Otvori");
     ob.actionPerformed(null);
     String ime=fname.getText();
     if(ime==null||ime.length()==0)return;
     myFile file=new myFile(ime);
     Loader load=new Loader(file,parent);
     load.setRSFF(rsffV, rsffD);
     boolean ok=load.load();
     if(ok){
   	  parent.start();
     }
}
  /**
   * Asks for confirmation, disposes the main window, asks the Windows rundll32 handler to open the
   * full path of VSim.jar, and then ends the JVM. An IOException from exec is only printed, so
   * System.exit still runs.
   */
  public void Kraj(){
	  if(Usluge.showMsgYesNo("Pitanje?","\n   Da li ste sigurni da želite da napustite simulator?", 150,310))
	  {
		  parent.Dispose();
		  {
			  try {
				      // The relative name is resolved through myFile to the full path that is
				      // placed into the file URL.
				      String file="VSim.jar";
				      myFile lfile=new myFile(file);
				      file=lfile.getFileFullPath();
				  Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler file:///"+file);
		      } 
			  catch (IOException e) {
			      e.printStackTrace();
			  }
			  System.exit(0);
	      }
	}
  }
  
  	/**
  	 * exec starts the viewer process and returns without waiting for it.
  	 */
  	private void Uputstvo(){
		 try {
		      String path=System.getProperties().getProperty("java.class.path");
			  // A classpath that contains any dot, such as a jar name, falls back to the working
			  // directory. The manual is opened with the rundll32 opener.
			  if(path.lastIndexOf(".")!=-1){
				  path=".";
			  }
		      // Example: class path "bin" gives "bin/Data/Ostalo/upustvo.pdf", and "VSim.jar"
		      // gives "./Data/Ostalo/upustvo.pdf", which is then resolved to a full path.
		      String file=path+"/Data/Ostalo/upustvo.pdf";
		      myFile lfile=new myFile(file);
		      file=lfile.getFileFullPath();
		      Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler file:///"+file);
		 } 
		 catch (IOException e) {
		       e.printStackTrace();
		 }
	 }
 
 	/**
 	 * Shows fixed program information in a 300x460 message box.
 	 */
 	private void About(){
 		String tekst="\n"+
           			 "\t******************************************************\n"+
           			 "\t* VSim\t\t\t*\n"+
           			 "\t*\t\t\t*\n"+
           			 "\t* Verzija 1.0\t\t\t*\n"+
           			 "\t*\t\t\t*\n"+
           			 "\t* Autor:\t\t\t*\n"+
           			 "\t* dipl. ing. Milan Perić\t\t*\n"+
           			 "\t*\t\t\t*\n"+
           			 "\t* Simulator je izrađen prema projektu\t*\n"+
           			 "\t* virtuelne memorije prof. dr Nikole Lazića.\t*\n"+
           			 "\t******************************************************\n";
     	 
     	Usluge.showMsg("O simulatoru", tekst, 300,460);
 	}

 	/**
 	 * Only drops the references to the last dialogs and panels; it neither disposes windows nor
 	 * touches the flip-flop arrays or the memory and presentation types.
 	 */
 	public void clear(){
 		guiTlbReg=null;
 		tlbRegPanel=null;
 		guiCpuReg=null;
 		cpuRegPanel=null;
 		guiTagData=null;
 		gtagdata=null;
 		guiTag=null;
 		guiTag_data=null;
 		guiTab=null;
 		gtab=null;
 		guiMemorija=null;
 		gmem=null;
 	}
}
