package DalroLia;

import DalroLia.navigacija.ClickableArea;

import Utility.Usluge;

import dravaTra.GUIPin;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

import komponente.Adapter;
import komponente.LogickaKomponenta;
import komponente.Pin;

import parser.ParsingLine;

public abstract class GuiParts extends JPanel {

	private static final long serialVersionUID = 1L;
		
	protected ParsingLine parser;
	
	/**
	 * Static, so every GuiParts instance shares the last image loaded by any initSlika call.
	 */
	private static BufferedImage bufferedImage;
	
	private File imageFile;
	
	//za ispis vrednosti
	private Font font;
	
	private ArrayList<ClickableArea> hotspots;
	
	//ofseti za image
	private int offsetX, offsetY;
	
	
	/**
	 * Konstruktor za inicijalizaciju grafickih elemenata i parsiranje
	 * datoteke sa istim imenom kao slika, ali sa ekstenzijom .line
	 * 
	 * @param imeFajla putanja do datoteke sa slikom komponente
	 *
	 */
	
	public GuiParts(String imeFajla){
		imageFile =new File(imeFajla);
		
		//parsiranje datoteke od imena bez ekstenzije i sa dodavanjem nove
		parser = new ParsingLine(imeFajla.substring(0, imeFajla.lastIndexOf(".")) + ".line");
		try {
			parser.parsiraj();
		} catch (Exception err) {
			// A parse failure is only reported, so the panel is still built with whatever the
			// parser holds.
			System.err.println("Greska: "+err.getMessage()+"!!!"+"\nFajl: "+imeFajla);
		}
		
		//inicijalizacija foonta
		font=new Font("Arial", Font.PLAIN, 10);
		
		//iniciaizacija array liste
		hotspots=new ArrayList<>();
	}
	
	
	/**
	 * Metoda za crtanje slike i linija pinova, centrirano u roditeljskom kontejneru
	 * 
	 * @see #drawLine
	 */
	
	@Override
	public void paint(Graphics g) {
		Graphics2D gg=(Graphics2D)g;
		//initializacija ofseta
		offsetX = 0;
		offsetY = 0;
		//crtanje slike
		if(bufferedImage != null) {
			// Centring uses the grandparent container size, so the panel must sit two levels deep,
			// e.g. inside a scroll pane viewport.
			int X = (int)getParent().getParent().getSize().getWidth();
			int Y = (int)getParent().getParent().getSize().getHeight();
			//dimenzije slike
			int x1 = bufferedImage.getWidth();
			int y1 = bufferedImage.getHeight();
			
			//offset da bi slika bila u sredini
			offsetX = X / 2 - x1 / 2; 
			offsetY = Y / 2 - y1 / 2;
			
			//ako slika ne staje, pocetna tacka je 10
			if(offsetX <= 0)
				offsetX = 10;
			
			if(offsetY <= 0)
				offsetY = 10;
						
			gg.drawImage(bufferedImage, offsetX, offsetY, null);
		}
		
		//crtanje svih pinova
		Iterator<GUIPin> iter=parser.getPinovi().iterator();
		try {
			while(iter.hasNext()) {
				GUIPin p=iter.next();
				gg.setColor(p.getTrenColor());
				gg.setStroke(new BasicStroke(p.getBrashWidth(), BasicStroke.CAP_SQUARE, BasicStroke.JOIN_BEVEL));
				drawLine(gg, p, offsetX, offsetY);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
		
	/**
	 * Interna metoda za crtanje linija u GUIPinu ,pomeranje za neki komad ,i ispisivanje vrednosti
	 * 
	 * @param g
	 * 		<code>Graphics2D</code> objekat za crtanje
	 * 
	 * @param p
	 * 		<code>GUIPin</code> Objekat dobijen iz klase da bih od njega uzimao vrednosti koje zelim
	 *	
	 * @param offsetX offsetY
	 * 		<code>Integer</code> pomeraj kooridinata prilikom crtanja
	 */
	private void drawLine(Graphics2D g, GUIPin p, int offsetX, int offsetY) throws Exception {
		if(p == null || p.getGraphicLine() == null) 
			return ;
		
		Iterator<dravaTra.Line> iter;
		iter=p.getGraphicLine().iterator();
		while(iter.hasNext()) {
			dravaTra.Line next=iter.next();
			g.drawLine(offsetX+next.getFirst().x, offsetY+next.getFirst().y, offsetX+next.getLast().x, offsetY+next.getLast().y);
		}
		
		if(p.getTextPoint() != null) {
			Iterator<dravaTra.Point> iter1;
			iter1=p.getTextPoint().iterator();	
			while(iter1.hasNext()) {
				g.setFont(font);	
				g.setColor(java.awt.Color.RED);
				
				dravaTra.Point next=iter1.next();
				String tekst = "";
				
				// Digits shown grow with line count, one hex digit per 4 lines: 1-4 lines give 1
				// digit, 5-8 give 2, 9-16 give 4, 17-20 give 5, over 20 give 6.
				if(p.getBrLine() <= 4)
					tekst = Usluge.DtoX1(p.getPinVal()).toUpperCase();
				else if(p.getBrLine() > 4 && p.getBrLine() <= 8)
					tekst = Usluge.DtoX2(p.getPinVal()).toUpperCase();
				else if(p.getBrLine() > 8 && p.getBrLine() <= 16)
					tekst = Usluge.DtoX4(p.getPinVal()).toUpperCase();
				else if(p.getBrLine() > 16 && p.getBrLine() <= 20)
					tekst = Usluge.DtoX5(p.getPinVal()).toUpperCase();
				else if(p.getBrLine() > 20)
					tekst = Usluge.DtoX6(p.getPinVal()).toUpperCase();
				
				g.drawString(tekst, offsetX+next.x, offsetY+next.y);
			}
		}
	}
	
	/**
	 * Ucitavanje slike iz datoteke zadate u konstruktoru
	 */
	
	public void initSlika() throws Exception{
        try {
        	bufferedImage = ImageIO.read(imageFile);
        	
        	System.gc();
        }catch (IOException ioe) {
        	System.out.println("Error loading " +imageFile.getName()+"\n"+ioe.toString());  
        	throw new Exception("Error loading " +imageFile.getName());
        } 
	}
	
	/**
	 * Metoda za inicijalizaciju komponenta koje nasleduju 
	 */
	public abstract void init() throws Exception;
	
	
	/**Metoda koja vraca pinove komponente
	 * 
	 * @return <code>Vector<Pin></code> pinovi komponente
	 */
	public abstract Vector<Pin> izvozi() throws Exception;
	
	/**
	 * Postavljanje pinova komponente
	 * 
	 * @param izlazi
	 * 		<code>Vector<Pin></code> pinovi za postavljanje
	 * @see #izvozi
	 */
	public abstract void uvozi(Vector<Pin> izlazi) throws Exception;
	
	//ucitana slika
	public BufferedImage getBufferedImage() {
		return bufferedImage;
	}
	
	//parser za citanje
	public ParsingLine getParser() {
		return parser;
	}
	
	//povezanost komponenti
	public void control() throws Exception {
		// A component that fails its connection check is reported with its index and the loop
		// continues with the rest.
		for(LogickaKomponenta slk:parser.getLogKomponente()){
			System.out.println(slk);
			try {
				slk.povezan();
			} catch (Exception e) {
				System.out.println("Broj kola: "+parser.getLogKomponente().indexOf(slk));
				e.printStackTrace();
			}
		}
	}
	
	public void addHotSpot(String sled, int x0, int y0, int x1, int y1) {
		hotspots.add(new ClickableArea(sled, x0, y0, x1, y1));
	}
	
	public ArrayList<ClickableArea> getHotspots() {
		return hotspots;
	}
	
	public File getImageFile() {
		return imageFile;
	}
	
	/**
	 * Returns the horizontal image offset from the last paint, so click coordinates can be mapped
	 * onto the image.
	 */
	public int getOffsetX() {
		return offsetX;
	}
	
	public int getOffsetY() {
		return offsetY;
	}
	
	//rucno dodavanje adapter
	public static void insert(Pin in, int num, int start, int end, String name, Vector<LogickaKomponenta> logKomponente, Vector<GUIPin> pinovi) {
		try {
			// Splits the input pin into num single-line pins, then joins lines start..end
			// inclusive into one output pin; e.g. start 2, end 5 gives a 4-line output. end must
			// be below num.
			Adapter oneToMany = new Adapter(1, num);
			oneToMany.setName(name + "_oneToMany");
			
			Pin[] izlaz = new Pin[num];
			for(int i = 0; i < num; ++i) {
				izlaz[i] = new Pin(false);
				oneToMany.setOutputPins(i, izlaz[i]);
			}
		
			oneToMany.setInputPins(0, in);
			
			Adapter manyToOne=new Adapter(1 + end - start, 1);
			manyToOne.setName(name + "_manyToOne");
			
			for(int i = 0; i < 1 + end - start; ++i)
				manyToOne.setInputPins(i, izlaz[i + start]);
			
			Pin out = new Pin(0, 1 + end - start);
			
			manyToOne.setOutputPins(0, out);
			
			//oba adaptera se umecu na poziciju 2, oneToMany ispred manyToOne
			logKomponente.insertElementAt(manyToOne, 2);
			logKomponente.insertElementAt(oneToMany, 2);
			
			// The new output is exposed as a GUI pin under the given name, with no drawn lines.
			GUIPin TMP=new GUIPin(Color.white, 1, 1, 1);
			TMP.setIme(name);
			TMP.setPin(out);
			pinovi.add(TMP);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
