package Utility;

import DalroLia.Main;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

import myIO.myFile;

/**
 * Klasa koja sadrzi korisne staticke metode.
 *
 */
public class Usluge {
	/**
	 * One shared field for all dialogs, so each new dialog replaces the previous reference and
	 * DisposeGreska closes only the latest.
	 */
	static JDialog greska;
	/**
	 * Static flag shared by every Yes/No dialog, so overlapping calls read and write the same
	 * answer.
	 */
	private static boolean yes;
	
	/**
	 * Postavlja 8 bita decimalne vrijednosti u mjesto odredjeno sa place i vraca u vrijednost u dekadnom zapisu  
	 * @param src
	 * 				broj od 0 do 255 - 1 okten
	 * @param des
	 * 				kontejner (decimalni zapis)
	 * @param plc
	 * 				0 -> najnizi bajt <br/>
	 * 				8 -> drugi bajt <br/>
	 * 				16 -> treci bajt <br/>
	 * 				24 -> 4. bajt (ako je unsigned int 4 bajta) <br/>
	 * @return 		
	 * 				dekadna vrijednost
	 * 																													
	 */
	public static int setB(int src,int des,int plc)
	{
		// src is not masked and des is only ORed, so the target byte must already be zero and src
		// within 0..255. For example setB(0xAB, 0x12, 8) gives 0xAB12, while a src of 0x1AB would
		// also set a bit in the next byte.
		src<<=plc;
		des |= src;
		return des;
	}
	
	
	/**
	 * Konvertuje decimalni broj u njegov heksadekadni zapis.
	 * @param dec
	 * 				decimalni broj koji se konvertuje
	 * @return
	 * 				string koji predstavlja hex broja
	 */
	public static String DtoXV(long dec){
		// Only zero is padded. Other values come back unpadded and lowercase, so 255 gives "ff".
		if (dec==0) return "000000";
		return Long.toHexString(dec);
	}
	/**
	 * Konvertuje decimalni broj u njegov sestocifreni heksadekadni zapis.
	 * @param dec
	 * 				decimalni broj koji se konvertuje
	 * @return
	 * 				string koji predstavlja hex broja
	 */
	public static String DtoX6(int dec){
		StringBuilder ret = new StringBuilder();
		if(dec==0)return "000000";
		// Negative values use the eight-digit two's complement text and keep its last six digits,
		// so -1 gives "FFFFFF".
		if(dec<0){
			String pom = Integer.toHexString(dec);
			for(int i=0;i<6;i++)ret.insert(0, pom.charAt(pom.length()-1-i));
		}
		else{
			ret.append(Integer.toHexString(dec));
			// Padding first guarantees at least six characters for the cut below.
			while(ret.length()<6)
			{
				ret.insert(0,"0");
			}
			StringBuilder pom = new StringBuilder(ret.toString());
			ret = new StringBuilder();
			// Keeps only the lowest six digits, so anything above 0xFFFFFF is truncated and
			// 0x1234567 gives "234567".
			for(int i=0;i<6;i++)ret.insert(0, pom.charAt(pom.length()-1-i));
		}
		return ret.toString().toUpperCase();
	}
	/**
	 * Konvertuje decimalni broj u njegov petocifreni heksadekadni zapis.
	 * @param dec
	 * 				decimalni broj koji se konvertuje
	 * @return
	 * 				string koji predstavlja hex broja
	 */
	public static String DtoX5(int dec){
		StringBuilder ret = new StringBuilder();
		if(dec==0)return "00000";
		// Same rule as DtoX6 with five digits: -1 gives "FFFFF", and 0x123456 gives "23456".
		if(dec<0){
			String pom = Integer.toHexString(dec);
			for(int i=0;i<5;i++)ret.insert(0, pom.charAt(pom.length()-1-i));
		}
		else{
			ret.append(Integer.toHexString(dec));
			while(ret.length()<5)
			{
				ret.insert(0,"0");
			}
			StringBuilder pom = new StringBuilder(ret.toString());
			ret = new StringBuilder();
			for(int i=0;i<5;i++)ret.insert(0, pom.charAt(pom.length()-1-i));
		}
		return ret.toString().toUpperCase();
	}
	/**
	 * Konvertuje decimalni broj u njegov cetvorocifreni heksadekadni zapis.
	 * @param dec
	 * 				decimalni broj koji se konvertuje
	 * @return
	 * 				string koji predstavlja hex broja
	 */
	public static String DtoX4(int dec){
		String ret = "";
		if(dec==0)return "0000";
		// Same rule with four digits: -1 gives "FFFF", and 0x12345 gives "2345".
		if(dec<0){
			String pom = Integer.toHexString(dec);
			for(int i=0;i<4;i++)ret=pom.charAt(pom.length()-1-i)+ret;
		}
		else{
			ret = Integer.toHexString(dec);
			while(ret.length()<4)
			{
				ret = "0"+ret;
			}
			String pom = ret;
			ret = "";
			for(int i=0;i<4;i++)ret=pom.charAt(pom.length()-1-i)+ret;
			
		}
		return ret.toUpperCase();
	}
	
	
	/**
	 * Konvertuje decimalni broj u njegov heksadekadni zapis.
	 * @param dec
	 * 				decimalni broj koji se konvertuje
	 * @return
	 * 				string koji predstavlja hex broja
	 */
	public static String DtoX2(int dec){
		if(dec==0)return "00";
		String ret = "";

		// Same rule with two digits: -1 gives "FF", and 256 gives "00".
		if(dec<0){
			String pom = Integer.toHexString(dec);
			for(int i=0;i<2;i++)ret=pom.charAt(pom.length()-1-i)+ret;
		}
		else{
			ret = Integer.toHexString(dec);
			while(ret.length()<2)
			{
				ret = "0"+ret;
			}
			String pom = ret;
			ret = "";
			for(int i=0;i<2;i++)ret=pom.charAt(pom.length()-1-i)+ret;
		}
		return ret.toUpperCase();
	}
	
	/**
	 * Konvertuje 4-bitni argument zapisan decimalno u hex.(donje 4 cifre binarnog zapisa)
	 * @param pinVal
	 * 			broj od 0 do 15
	 * @return
	 * 		hex zapis ulaza
	 */
	public static String DtoX1(int pinVal){
		String ret="";
	try{
		String pom = Integer.toHexString(pinVal);
		// Only the last hex digit is kept, which is the low four bits, so 26 (0x1A) gives "A".
		ret = ""+pom.charAt(pom.length()-1);
	}catch(Exception e){e.printStackTrace();}
		return ret.toUpperCase();
	}
	
	/**
	 * prevodi heksadekadni  zapis u decimalni
	 * @param num
	 * 			heksadekadni broj u obliku stringa
	 * @return
	 * 			decimalni ekvivalent heksadekadnog broja
	 * @throws Exception 
	 */
	public static int toDec(String num) throws Exception 
	{
		// A string shorter than two characters fails here with StringIndexOutOfBoundsException,
		// before the format check. A null string fails with NullPointerException.
		String s = num.substring(0,2);
		// The 0x or 0X prefix is required and at least one digit must follow it.
		if( (s.equals("0x") || s.equals("0X")) && 2<num.length())
		{
			num = num.substring(2, num.length());
			num = num.toUpperCase();
			// parseInt is signed, so "0xFFFFFFFF" throws NumberFormatException, while "0x-1" gives
			// -1.
			return Integer.parseInt(num, 16);
		}
		else
			throw new Exception("Neispravan format stringa");
	}
	
	/**
	 * 
	 * @param string broj ili slovo A, B, C, D, E ili F
	 * @return decimalna vrijednost datog parametra
	 * @throws Exception
	 */
	public static int toInt(String string) throws Exception
	{
		int ret=0;
		try{
			// Decimal is tried first, so "10" gives 10, not 16, and multi-digit numbers pass
			// through.
			ret=Integer.parseInt(string);
		}catch(NumberFormatException e)
		{
			// Only the first character is checked, so "Ax" gives 10. An empty string throws here.
			char c=string.charAt(0);
			switch(c)
			{
			case 'A':
			case 'a':
				ret=10;break;
			case 'B': 
			case 'b':
				ret=11;break;
			case 'C': 
			case 'c':
				ret=12;break;
			case 'D': 
			case 'd':
				ret=13;break;
			case 'E': 
			case 'e':
				ret=14;break;
			case 'F': 
			case 'f':
				ret=15;break;
			default:  throw new Exception("Nesto nevalja sa brojevima");
			}
		}
		return ret;
	}
	
	
	
	/**
	 * Otvara novi prozor sa zadatim tekstom i sa nazivom prozora - Greska!!!
	 * @param tekst
	 * 			tekst koji se prikazuje u novom prozoru
	 */
	
	public static void showMsgErr(String tekst){
		showMsg("Greska!!!", tekst);
	}
	
	/**
	 * Otvara novi prozor sa zadatim tekstom i zadavanjem naziva prozora
	 * @param naslov
	 * 			naslov prozora
	 * @param tekst
	 * 			tekst koji se posalje prikazati
	 */
		public static void showMsg(String naslov, String tekst){
		// The dialog is modal, so setVisible below blocks the caller until it is disposed.
		greska = new JDialog();
		greska.setSize(390,150);
		greska.setModal(true);
		greska.setTitle(naslov);
		greska.setIconImage(Main.getIcon());
		JPanel osnovni = new JPanel(new BorderLayout());
		JTextArea txt = new JTextArea(tekst);
		txt.setBorder(BorderFactory.createEmptyBorder());
		txt.setEditable(false);
		JScrollPane jsp = new JScrollPane(txt,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		osnovni.add(jsp,BorderLayout.CENTER);
		JButton ok = new JButton("U redu");
		ok.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				greska.dispose();
			}
		});
		JPanel tmp = new JPanel();
		tmp.add(ok);
		tmp.setBackground(Color.white);
		osnovni.add(tmp,BorderLayout.SOUTH);
		osnovni.setBackground(Color.white);
		ok.setFocusable(true);
		greska.add(osnovni);
		
		Toolkit tk = Toolkit.getDefaultToolkit(); 
    	Dimension screenSize = tk.getScreenSize(); 
    	int screenHeight = screenSize.height; 
    	int screenWidth = screenSize.width;
    	// Centering relies on the size already set above, so setSize must come before this.
    	greska.setLocation(screenWidth/2 - greska.getSize().width/2, screenHeight/2 - greska.getSize().height/2);
		greska.setVisible(true);
	}
	
	
		/**
		 * Otvara novi prozor sa zadatim tekstom i zadavanjem naziva prozora i njegovih zeljenih dimenzija
		 * @param naslov
		 * 			naslov prozora
		 * @param tekst
		 * 			tekst koji se posalje prikazati
		 * @param visina
		 * 			visina prozora u pixelima (drugi argument za setSize)
		 * @param sirina
		 * 			sirina prozora u pixelima (prvi argument za setSize)
		 */
	public static void showMsg(String naslov, String tekst, int visina, int sirina){
		greska = new JDialog();
		greska.setSize(sirina,visina);
		greska.setModal(true);
		greska.setTitle(naslov);
		greska.setIconImage(Main.getIcon());
		JPanel osnovni = new JPanel(new BorderLayout());
		JTextArea txt = new JTextArea(tekst);
		txt.setBorder(BorderFactory.createEmptyBorder());
		txt.setEditable(false);
		JScrollPane jsp = new JScrollPane(txt,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		osnovni.add(jsp,BorderLayout.CENTER);
		JButton ok = new JButton("U redu");
		ok.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				greska.dispose();
			}
		});
		JPanel tmp = new JPanel();
		tmp.add(ok);
		tmp.setBackground(Color.white);
		osnovni.add(tmp,BorderLayout.SOUTH);
		osnovni.setBackground(Color.white);
		greska.add(osnovni);
		
		
		Toolkit tk = Toolkit.getDefaultToolkit();
    	Dimension screenSize = tk.getScreenSize(); 
    	int screenHeight = screenSize.height; 
    	int screenWidth = screenSize.width;
    	greska.setLocation(screenWidth/2 - greska.getSize().width/2, screenHeight/2 - greska.getSize().height/2);
		greska.setVisible(true);
	}
	
	/**
	 * Pojavljuje se novi prozor sa zadatim tekstom i sa Yes i No dugmadima<br/>
	 * Ako se klikne Da tada se vrati true a u suprotnom se vraca false, premjesta u fokus na novoformirani prozor i sudapa zakljucava mogucnost vracanja u prethodni (uz showMsg).
	 * @param tekst
	 * 			tekst koji se posalje prikazati
	 * @return yes
	 */
	public static boolean showMsgYesNo(String tekst){
		// The called overload resets yes again, so the result does not depend on this line.
		yes=false;
		return showMsgYesNo("Pitanje?",tekst);
	}
	/**
	 * Pojavljuje se novi prozor sa zadatim tekstom i sa Yes i No dugmadima<br/>
	 * Ako se klikne Da tada se vrati true a u suprotnom se vraca false, premjesta u fokus na novoformirani prozor i sudapa zakljucava mogucnost vracanja u prethodni (uz showMsg).
	 * Prozoru se dodjeljuje naslov zadati sa prvim argumentom
	 * 
	 * @param naslov
	 * 			naslov prozora
	 * @param tekst
	 * 			tekst koji se posalje prikazati
	 * @return yes
	 */
	public static boolean showMsgYesNo(String naslov, String tekst){
		// The reset makes closing the window without pressing a button return false.
		yes=false;
		greska = new JDialog();
		greska.setSize(450,320);
		greska.setModal(true);
		greska.setTitle(naslov);
		greska.setIconImage(Main.getIcon());
		JPanel osnovni = new JPanel(new BorderLayout());
		JTextArea txt = new JTextArea(tekst);
		txt.setBorder(BorderFactory.createEmptyBorder());
		txt.setEditable(false);
		JScrollPane jsp = new JScrollPane(txt,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		osnovni.add(jsp,BorderLayout.CENTER);
		final JPanel dugmad = new JPanel();
		dugmad.setBackground(Color.white);
		JButton jbYes = new JButton(" Da ");
		jbYes.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				yes=true;
				greska.dispose();
			}
		});
		JPanel tmp = new JPanel();
		tmp.add(jbYes);
		tmp.setBackground(Color.white);
		dugmad.add(tmp);
		
		JButton jbNo = new JButton(" Ne ");
		jbNo.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				yes=false;
				greska.dispose();
			}
		});
		tmp = new JPanel();
		tmp.add(jbNo);
		tmp.setBackground(Color.white);
		dugmad.add(tmp);
		
		osnovni.add(dugmad,BorderLayout.SOUTH);
		
		osnovni.setBackground(Color.white);
		greska.add(osnovni);
		jbYes.setFocusable(true);
		
		Toolkit tk = Toolkit.getDefaultToolkit();
    	Dimension screenSize = tk.getScreenSize(); 
    	int screenHeight = screenSize.height; 
    	int screenWidth = screenSize.width;
    	greska.setLocation(screenWidth/2 - greska.getSize().width/2, screenHeight/2 - greska.getSize().height/2);
		// This call blocks because the dialog is modal, so yes is read only after the user
		// answers.
		greska.setVisible(true);
		return yes;
	}

	/**
	 * Pojavljuje se novi prozor sa zadatim tekstom i sa Yes i No dugmadima<br/>
	 * Ako se klikne Da tada se vrati true a u suprotnom se vraca false, premjesta u fokus na novoformirani prozor i sudapa zakljucava mogucnost vracanja u prethodni (uz showMsg).
	 * Prozoru se dodjeljuje naslov zadati sa prvim argumentom, i zadaju mu se zeljene dimenzije
	 * 
	 * @param naslov
	 * 			naslov prozora
	 * @param tekst
	 * 			tekst koji se posalje prikazati
	 * @param visina
	 * 			visina prozora u pixelima (drugi argument za setSize)
	 * @param sirina
	 * 			sirina prozora u pixelima (prvi argument za setSize)
	 * @return yes
	 */
	public static boolean showMsgYesNo(String naslov, String tekst, int visina, int sirina){
		// The reset makes closing the window without pressing a button return false.
		yes=false;
		greska = new JDialog();
		greska.setSize(sirina,visina);
		greska.setModal(true);
		greska.setTitle(naslov);
		greska.setIconImage(Main.getIcon());
		greska.setResizable(false);
		JPanel osnovni = new JPanel(new BorderLayout());
		JTextArea txt = new JTextArea(tekst);
		txt.setBorder(BorderFactory.createEmptyBorder());
		txt.setEditable(false);
		JScrollPane jsp = new JScrollPane(txt,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		osnovni.add(jsp,BorderLayout.CENTER);
		final JPanel dugmad = new JPanel();
		dugmad.setBackground(Color.white);
		JButton jbYes = new JButton(" Da ");
		jbYes.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				yes=true;
				greska.dispose();
			}
		});
		JPanel tmp = new JPanel();
		tmp.add(jbYes);
		tmp.setBackground(Color.white);
		dugmad.add(tmp);
		
		JButton jbNo = new JButton(" Ne ");
		jbNo.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				yes=false;
				greska.dispose();
			}
		});
		tmp = new JPanel();
		tmp.add(jbNo);
		tmp.setBackground(Color.white);
		dugmad.add(tmp);
		
		osnovni.add(dugmad,BorderLayout.SOUTH);
		osnovni.setBackground(Color.white);
		greska.add(osnovni);
		jbYes.setFocusable(true);
		
		Toolkit tk = Toolkit.getDefaultToolkit();
    	Dimension screenSize = tk.getScreenSize(); 
    	int screenHeight = screenSize.height; 
    	int screenWidth = screenSize.width;
    	greska.setLocation(screenWidth/2 - greska.getSize().width/2, screenHeight/2 - greska.getSize().height/2);
		// This call blocks because the dialog is modal, so yes is read only after the user
		// answers.
		greska.setVisible(true);
		return yes;
	}
	
	/**
	 * Cuvanje Objekta u fajlu na zadatoj lokaciji
	 * @param obj
	 * 			objekat koji se cuva
	 * @param fajl
	 * 			lokacija pohranjivanja
	 * @param zaglavlje
	 * 			zaglavlje koje se upisuje prije objekta
	 * @return
	 * 			uvijek true; greske pri upisu se ignorisu
	 */
	public static boolean Serijalizuj(Object obj,String fajl,String zaglavlje){
		try	{
			myFile mf = new myFile(fajl);
			
			try {
				// Any exception from this probe is only printed, and writing proceeds regardless.
				mf.open('r');
				mf.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Creates the file or overwrites an existing one in full.
			OutputStream file_out = new FileOutputStream(fajl);
			OutputStream out_buffer = new BufferedOutputStream(file_out);
			ObjectOutput output = new ObjectOutputStream(out_buffer);
			try
			{			
				// The header is written as its own object, so Deserijalizuj returns it at index 0
				// and the saved object at index 1.
				output.writeObject(zaglavlje);
				output.writeObject(obj);
			}finally{
				output.close();
			}
		}catch(IOException e){
		}
		return true;
	}
	
	/**
	 * Ucitava sve objekte iz fajla na zadatoj lokaciji.
	 * @param fajl
	 * 			lokacija sa koje se citaju objekti
	 * @return
	 * 			lista ucitanih objekata
	 */
	public static ArrayList<Object> Deserijalizuj(String fajl){
		ArrayList<Object> obj = new ArrayList<Object>();
		try (InputStream file = new FileInputStream(fajl))
	    {    InputStream buffer = new BufferedInputStream(file);
	         ObjectInput input = new ObjectInputStream (buffer);
	       try
	       { Object lobj=null;
	          do{
	        	  // The normal end of the file surfaces as EOFException, not null. A written null
	        	  // object stops the loop early and drops what follows it.
	        	  lobj=input.readObject ();
	        	  if(lobj!=null)obj.add(lobj);
	          }while(lobj!=null);
	       }
	       finally
	       {
	         input.close();
	       }
	    }
	    catch(ClassNotFoundException ex){
	    	ex.printStackTrace();
	    }
	    catch (EOFException  e) {
	    	// kraj fajla - svi objekti su procitani
      } catch(IOException ex){
	    	ex.printStackTrace();
	    }
	    // Objects read before an error stay in the list. A missing file yields an empty list after
	    // a printed stack trace.
	    return obj;
	}
	
	
	/**
	 * jednostavno zatvara prozor sa greskom
	 */
	public static void DisposeGreska(){
		// Null until a dialog has been shown at least once.
		if(greska!=null)greska.dispose();
	}
	
	
	/**
	 * Stringu sa vodecim nulama skida ih
	 * @param svalue
	 * 					string sa vodecim nulama koje treba skinuti
	 * @return
	 * 					string bez vodecih nula
	 */
	public static String PocistiVodeceNule(String svalue)
	{
		int i=0;
		for(i=0;i<svalue.length();i++)
		{
			if(svalue.charAt(i)!='0')
			{
				break;
			}
		}
		// An all-zero string becomes empty, so "000" gives "" and not "0", while "0012" gives
		// "12".
		return (String) svalue.subSequence(i, svalue.length());
	}
}
