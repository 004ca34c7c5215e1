/*
 * Runs a step-by-step window for building a simulation: an intro page, then one page per panel
 * held in paneli, moved through with the back and next buttons, and at the end it saves everything
 * to a .sim file. The memory kind (tipMemorije) and mapping kind (tipPreslikavanja) given to the
 * constructor decide how many TAG/DATA tables are built and which column arguments they get. Both
 * button handlers share tren, the index of the shown panel. Each time they swap a fresh
 * JScrollPane around that panel into the frame and then rebuild the layout. On the last page the
 * next button joins the panels' toString text, writes it to the file and exits the program.
 */
package pelmeTec;

import DalroLia.Main;

import Utility.Usluge;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.HeadlessException;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle;

import myIO.myFile;

public class PelmeTecStart extends javax.swing.JFrame{

	private static final long serialVersionUID = 1L;
	private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JButton jbPredhodna;
    private javax.swing.JButton jbSledeca;
    private javax.swing.JScrollPane jspCentar;
    private javax.swing.JLabel nazivStrane;
    /**
     * Pages in display order as built by initStrane: requests, one or two TAG/DATA tables, memory,
     * registers, save; tren indexes it directly.
     */
    Vector<JPanel> paneli;
    /**
     * Index into paneli of the page on screen; -1 means the intro panel jPanel1 is showing, and
     * after the first next press it ranges from 0 up to poslednjaStrana.
     */
    int tren;
    /**
     * Index of the save page: 4 when there are five pages, raised to 5 by initStrane when a second
     * TAG/DATA table adds a sixth.
     */
    private int poslednjaStrana = 4;
    int tipMemorije;								//0 - segmentna, 1 - stranicna, 2 - segmentno-stranicna
    int tipPreslikavanja;							//0 - puno, 1 - direktno, 2 - asocijativno sa skupovima   
    
    private JPanel zahteviPanel;
    private StranicnDirektnaTagData stranicnDirektnaTagData;
    private MemorijaPanel memorijaPanel;
    private PRegistri pRegistri;
    private Snimanje pSnimanje;
    
    /**
     * Page titles keyed by tren+1, so the keys start at 1; e.g. with tipPreslikavanja 2 and tren 2
     * the key is 3 and the title is "TAG i DATA 1".
     */
    private Hashtable<Integer, String> naziviStrana;
    /**
     * Second TAG/DATA table; initStrane creates it only when tipPreslikavanja is 2, otherwise it
     * stays null, which initStrane checks before adding it.
     */
    private StranicnDirektnaTagData stranicnDirektnaTagData1;

    
    /**
     * Order matters: initComponent creates the buttons that initActions attaches listeners to, and
     * initStrane may change poslednjaStrana, so it must finish before the first button press.
     */
    public PelmeTecStart(int tip, int nacinPreslikavanja, String ime) throws HeadlessException {
    	super("Kreiranje simulacije za: " + ime);
        Main.setIcon(this);
        tipMemorije = tip;
		tipPreslikavanja = nacinPreslikavanja;
		paneli = new Vector<JPanel>();
		// -1 selects the intro page; the first next press moves to 0.
		tren = -1;
        initWindow();
        initComponent();
        initNaziviStrana();
        
        initActions();
        initStrane();
	}

	/**
	 * Mapping 2 has one extra TAG/DATA page, so the later titles move up by one key and the map
	 * holds six entries instead of five, matching the number of panels initStrane builds.
	 */
	private void initNaziviStrana() {
		naziviStrana = new Hashtable<Integer, String>();
		
		if (tipPreslikavanja != 2){
	        naziviStrana.put(1, "Zahtevi");
	        naziviStrana.put(2, "TAG i DATA");
	        naziviStrana.put(3, "Memorija");
	        naziviStrana.put(4, "Registri");
	        naziviStrana.put(5, "Snimanje simulacije");	
		} else {
			naziviStrana.put(1, "Zahtevi");
	        naziviStrana.put(2, "TAG i DATA 0");
	        naziviStrana.put(3, "TAG i DATA 1");
	        naziviStrana.put(4, "Memorija");
	        naziviStrana.put(5, "Registri");
	        naziviStrana.put(6, "Snimanje simulacije");	
		}
        
		
	}

	/**
	 * Fills paneli for the chosen memory kind; the three branches differ only in the request panel
	 * type and in the arguments passed to setNumColums. Panels are appended in the order
	 * naziviStrana titles them, so adding or reordering a page means changing both.
	 */
	private void initStrane() {
		if (tipMemorije == 0){
			zahteviPanel = new SegmentnaTAB(tipMemorije);
			paneli.add(zahteviPanel);

		    stranicnDirektnaTagData = new StranicnDirektnaTagData();
		    
		    if (tipPreslikavanja == 0){
		    	stranicnDirektnaTagData.setNumColums(3, 10);
		    	
		    } else if (tipPreslikavanja == 1){
		    	stranicnDirektnaTagData.setNumColums(2, 10);
		    	
		    } else if (tipPreslikavanja == 2){
		    	// Mapping 2 splits TAG/DATA into two tables, marked with setVrstaPreslikavanja 1
		    	// and 2, and moves the save page to index 5.
		    	stranicnDirektnaTagData.setNumColums(3, 10);			    	
		    	
		    	stranicnDirektnaTagData1 = new StranicnDirektnaTagData();
		    	stranicnDirektnaTagData.setVrstaPreslikavanja(1);
		    	stranicnDirektnaTagData1.setNumColums(3, 10);
		    	stranicnDirektnaTagData1.setVrstaPreslikavanja(2);
		    	poslednjaStrana = 5;
		    }
		    
		    paneli.add(stranicnDirektnaTagData);
		

		    // Adding the second table right after the first puts it at index 2, where naziviStrana
		    // titles it "TAG i DATA 1".
		    if (stranicnDirektnaTagData1 != null){
		    	paneli.add(stranicnDirektnaTagData1);
		    }
		
		    memorijaPanel = new MemorijaPanel();
		    paneli.add(memorijaPanel);
		
		    pRegistri = new PRegistri();
		    paneli.add(pRegistri);
		
		    pSnimanje = new Snimanje();		    
		    paneli.add(pSnimanje);

		} else if (tipMemorije == 1) {
			zahteviPanel = new StranicnaTAB();
			paneli.add(zahteviPanel);
		    
		    stranicnDirektnaTagData = new StranicnDirektnaTagData();
		    
		    if (tipPreslikavanja == 0){
		    	stranicnDirektnaTagData.setNumColums(5, 3);
		    	
		    } else if (tipPreslikavanja == 1){
		    	stranicnDirektnaTagData.setNumColums(4, 3);
		    	
		    } else if (tipPreslikavanja == 2){
		    	stranicnDirektnaTagData.setNumColums(4, 3);	
		    	stranicnDirektnaTagData.setVrstaPreslikavanja(1);
		    	
		    	stranicnDirektnaTagData1 = new StranicnDirektnaTagData();
		    	stranicnDirektnaTagData1.setNumColums(4, 3);
		    	stranicnDirektnaTagData1.setVrstaPreslikavanja(2);
		    	poslednjaStrana = 5;
		    }
		    
		    paneli.add(stranicnDirektnaTagData);

		    if (stranicnDirektnaTagData1 != null){
		    	paneli.add(stranicnDirektnaTagData1);
		    }

		    memorijaPanel = new MemorijaPanel();
		    paneli.add(memorijaPanel);
		
		    pRegistri = new PRegistri();
		    paneli.add(pRegistri);
		
		    pSnimanje = new Snimanje();		    
		    paneli.add(pSnimanje);
		    
		} else if (tipMemorije == 2){
			zahteviPanel = new SegmentnaTAB(tipMemorije);
			((SegmentnaTAB)zahteviPanel).setPFuSF();
			paneli.add(zahteviPanel);
		    
		    stranicnDirektnaTagData = new StranicnDirektnaTagData();
		    
		    if (tipPreslikavanja == 0){
		    	stranicnDirektnaTagData.setNumColums(5, 4);
		    	
		    } else if (tipPreslikavanja == 1){
		    	stranicnDirektnaTagData.setNumColums(4, 4);
		    	
		    } else if (tipPreslikavanja == 2){
		    	stranicnDirektnaTagData.setNumColums(4, 4);	
		    	stranicnDirektnaTagData.setVrstaPreslikavanja(1);
		    	
		    	stranicnDirektnaTagData1 = new StranicnDirektnaTagData();
		    	stranicnDirektnaTagData1.setNumColums(4, 4);
		    	stranicnDirektnaTagData1.setVrstaPreslikavanja(2);
		    	poslednjaStrana = 5;
		    }
		    
		    paneli.add(stranicnDirektnaTagData);
		    
		    if (stranicnDirektnaTagData1 != null){
		    	paneli.add(stranicnDirektnaTagData1);
		    }
		
		    memorijaPanel = new MemorijaPanel();
		    paneli.add(memorijaPanel);
		
		    pRegistri = new PRegistri();
		    paneli.add(pRegistri);
		
		    pSnimanje = new Snimanje();		    
		    paneli.add(pSnimanje);
			
		}
	}

	/**
	 * Both listeners only forward to the handlers, which run on the Swing event thread and read
	 * and change tren.
	 */
	private void initActions() {
		jbSledeca.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				akcijaDugmeSledeca();
			}
		});
		
		jbPredhodna.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				akcijaDugmePredhodna();
			}
		});
	}

	/**
	 * Steps back one page but never below 0, so the intro page cannot be reached again; at 0 the
	 * back button is disabled. The next button's label is reset because leaving the save page must
	 * drop the "Snimi" label.
	 */
	protected void akcijaDugmePredhodna() {
		
		if (tren > 0){
			tren--;
			
		}
		if (tren == 0){
			jbPredhodna.setEnabled(false);
		}
		
	    jbSledeca.setText("Sledeća >");
	    
	    nazivStrane.setText(naziviStrana.get(tren+1));
        
        // The old scroll pane is removed and a new one wrapping the chosen panel is created;
        // initLayOut must then run again because the content pane layout holds a reference to the
        // scroll pane component.
        remove(jspCentar);
        this.validate();
        JPanel pan = paneli.get(tren);
        pan.setVisible(true);
        
        jspCentar = new JScrollPane(pan, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        jspCentar.setPreferredSize(pan.getPreferredSize());
		
		initLayOut();
		this.validate();
		jspCentar.repaint();
		this.repaint();
		
	}

	/**
	 * Moves forward one page; on the last page (tren == poslednjaStrana) it saves instead and ends the
	 * application.
	 */
	protected void akcijaDugmeSledeca() {
		// On the save page both fields must be non-empty before anything is written; otherwise the
		// user is told and the method returns with no change.
		if (tren == poslednjaStrana){
	    	if (pSnimanje.getImeFajla().length() == 0 || pSnimanje.getPutanju().length() == 0){
				Usluge.showMsg("Obaveštenje", "\r\n\tPopunite polja Ime i Putanja!\r\n");
	    		return;
	    	}
	    	
	    	// If the user declines, execution falls through: tren is already poslednjaStrana, so it stays
	    	// on the save page and only redraws it.
	    	if (Usluge.showMsgYesNo("Pitanje?", "\r\nDa li ste sigurni da želite da završite sa kreiranjem simulacije?\r\n", 160, 380)){
		    	String ime = pSnimanje.getImeFajla();
		    	String putanja = pSnimanje.getPutanju();
		    	
				setCursor(Cursor.WAIT_CURSOR);
				// The file text is a fixed first line "1", then the memory and mapping kinds
				// separated by a space, then each data page's toString in page order; e.g.
				// tipMemorije 1 with mapping 0 starts "1\r\n1 0\r\n". The save panel itself adds
				// nothing.
				String simulacija = "1\r\n";
				simulacija += tipMemorije+" "+tipPreslikavanja+"\r\n";
				simulacija += dohvatiZahteve();
				simulacija += dohvatiTagData();
				// The second table exists only for mapping 2, so only then is its text appended.
				if (tipPreslikavanja == 2){
					simulacija += dohvatiTagData1();
				}
				simulacija += dohvatiMemoriju();
				simulacija += dohvatiRegistre();
		    		    	
		    	try {
		    		// File name is path, a slash, the name and ".sim", e.g. path /home/sim and
		    		// name test give /home/sim/test.sim; Windows accepts "/" as well.
		    		myFile file = new myFile(putanja+"/"+ime+".sim");
					file.open('w');
					file.writeString(simulacija);
					file.close();
				} catch (Exception e) {
					e.printStackTrace();
					// Nothing was saved: the user is told so and stays on this page.
					setCursor(Cursor.DEFAULT_CURSOR);
					Usluge.showMsgErr("Simulacija nije snimljena!\r\n" + e.getMessage());
					return;
				}
				setCursor(Cursor.DEFAULT_CURSOR);
	    	
		    	Usluge.showMsg("Obaveštenje", "\r\n\tSimulacija je uspešno kreirana!", 160, 380);
		    	
		    	// The frame is disposed and the JVM stops, so nothing after a successful save
		    	// runs.
		    	this.dispose();
		    	System.exit(0);
	    	}
	    }
		// First press from the intro page: the back button becomes visible but stays disabled, and
		// " Start " becomes the next label.
		if (tren == -1){
	    	jbPredhodna.setVisible(true);
	    	jbPredhodna.setEnabled(false);
	    	jbSledeca.setText("Sledeća >");
	    }
	    // Caps tren at poslednjaStrana so paneli.get never goes past the last panel.
	    if (tren < poslednjaStrana){
	    	tren++;
	    }
	    
	    // Back is enabled on every page after the first, e.g. tren 0 leaves it disabled and tren 1
	    // enables it.
	    if (tren > 0){
	    	jbPredhodna.setEnabled(true);
	    } else {
	    	jbPredhodna.setEnabled(false);
	    }
	    
	    // Reaching the last index turns the next button into the save button, so the following
	    // press takes the branch at the top of this method.
	    if (tren == poslednjaStrana){
	    	jbSledeca.setText("Snimi");
	    }
	    
	    nazivStrane.setText(naziviStrana.get(tren+1));
        
        // Same panel swap as in akcijaDugmePredhodna, so the layout again has to be rebuilt around
        // the new jspCentar.
        remove(jspCentar);
        this.validate();
        JPanel pan = paneli.get(tren);
        pan.setVisible(true);
        
        jspCentar = new JScrollPane(pan, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        jspCentar.setPreferredSize(pan.getPreferredSize());
		
		initLayOut();
		this.validate();
		jspCentar.repaint();
		this.repaint();
	}

	/**
	 * Each branch returns the same request panel's toString; a tipMemorije outside 0 to 2 gives an
	 * empty string.
	 */
	private String dohvatiZahteve() {
		String ret = "";
		if (tipMemorije == 0){ 
			ret = zahteviPanel.toString();
		} else if (tipMemorije == 1){
			ret = zahteviPanel.toString();
		} else if (tipMemorije == 2){
			ret = zahteviPanel.toString();
		}
		
		return ret;
	}
	
	
    private String dohvatiTagData() 
    {
		String ret = "";
		if (tipMemorije == 0){ 
			ret = stranicnDirektnaTagData.toString();
		} else if (tipMemorije == 1){
			ret = stranicnDirektnaTagData.toString();
		} else if (tipMemorije == 2){
			ret = stranicnDirektnaTagData.toString();
		}
		
		return ret;
	}

    /**
     * Called only when tipPreslikavanja is 2, the one case in which initStrane creates
     * stranicnDirektnaTagData1.
     */
    private String dohvatiTagData1() 
    {
		String ret = "";
		if (tipMemorije == 0){ 
			ret = stranicnDirektnaTagData1.toString();
		} else if (tipMemorije == 1){
			ret = stranicnDirektnaTagData1.toString();
		} else if (tipMemorije == 2){
			ret = stranicnDirektnaTagData1.toString();
		}
		
		return ret;
	}
    
    /**
     * Memory and register text come straight from their panels, with no check on tipMemorije.
     */
    private String dohvatiMemoriju() 
    {
		return memorijaPanel.toString();
	}
    
    private String dohvatiRegistre() {
    	return pRegistri.toString();
    }

	/**
	 * Fixes the window at 693x337 minimum and centres it on the screen; setMinimumSize has already
	 * grown the window to that size.
	 */
	private void initWindow() 
    {
    	this.setPreferredSize(new Dimension(693, 337));
    	this.setMinimumSize(new Dimension(693, 337));
		  
    	Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension screenSize = tk.getScreenSize();
        
		int screenHeight = screenSize.height;
		int screenWidth = screenSize.width;
        
        // Centres the window from the screen size and the frame's current size, e.g. a 1920x1080
        // screen and a 693x337 window give (960-346, 540-168) = (614, 372).
        this.setLocation(screenWidth/2 - this.getSize().width/2, screenHeight/2 - this.getSize().height/2);
	}
    
    /**
     * Builds the intro page: jPanel1 with the descriptive labels sits in jspCentar until the first
     * next press, the back button is hidden and the next button reads " Start ".
     */
    private void initComponent() 
    {
        jbPredhodna = new javax.swing.JButton();
        jbSledeca = new javax.swing.JButton();
        jspCentar = new javax.swing.JScrollPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
		nazivStrane = new javax.swing.JLabel();

        // Closing the window ends the whole program without saving.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setBackground(java.awt.Color.white);
        
        jbPredhodna.setText("< Predhodna");
        jbPredhodna.setVisible(false);

        jbSledeca.setText(" Start ");

        jspCentar.setBackground(java.awt.Color.white);

        jPanel1.setPreferredSize(new java.awt.Dimension(300, 200));
        jPanel1.setBackground(java.awt.Color.white);

        jLabel1.setBackground(java.awt.Color.white);
        jLabel1.setText("Ova aplikacija služi za kreiranje nove simulacije.");

        jLabel2.setBackground(java.awt.Color.white);
        jLabel2.setText("Kroz nekoliko koraka korisniku se pruža mogućnost da unesu željene vrednosti za:");

        jLabel3.setBackground(java.awt.Color.white);
        jLabel3.setText("      - TAB (Tabela zahteva);");

        jLabel4.setBackground(java.awt.Color.white);
        jLabel4.setText("      - TAG/DATA;");

        jLabel5.setBackground(java.awt.Color.white);
        jLabel5.setText("      - Memorija...;");
        
        jspCentar.setViewportView(jPanel1);

        nazivStrane.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 18)); // NOI18N
        nazivStrane.setText("");
        nazivStrane.setAlignmentX(java.awt.Component.LEFT_ALIGNMENT);
        nazivStrane.setLocation(new java.awt.Point(50, 185));
        
        initLayOut();
    }
    
    /**
     * Rebuilds both GroupLayouts from scratch on every call, so they always lay out the current
     * jspCentar. The content pane puts the scroll area on top, fixed at 247 pixels high, and below
     * it one row with the back button, the page title and the next button sharing a baseline.
     * pack() at the end resizes the frame to the new preferred sizes.
     */
    private void initLayOut(){
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 650, Short.MAX_VALUE)
            .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addGap(30, 30, 30)
                    .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jLabel4)
                        .addComponent(jLabel3)
                        .addComponent(jLabel1)
                        .addComponent(jLabel5)
                        .addComponent(jLabel2))
                    .addContainerGap(230, Short.MAX_VALUE))));
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 245, Short.MAX_VALUE)
            .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jLabel1, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jLabel2, GroupLayout.PREFERRED_SIZE, 24, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jLabel3)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jLabel4)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jLabel5)
                    .addContainerGap(120, Short.MAX_VALUE))));

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The title sits 213 pixels after the back button, and a gap of at least 227 pixels that
        // can stretch pushes the next button to the right edge.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jbPredhodna)
                .addGap(213, 213, 213)
                .addComponent(nazivStrane)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 227, Short.MAX_VALUE)
                .addComponent(jbSledeca)
                .addContainerGap())
            .addComponent(jspCentar, GroupLayout.DEFAULT_SIZE, 652, Short.MAX_VALUE));
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(jspCentar, GroupLayout.PREFERRED_SIZE, 247, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 20, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jbPredhodna)
                    .addComponent(jbSledeca)
                    .addComponent(nazivStrane))
                .addContainerGap())
        );

        pack();
    }
}
