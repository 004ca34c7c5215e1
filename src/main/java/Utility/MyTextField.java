package Utility;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

/**
 * Klasa koja se koristi prilikom kreiranja TextFiledova, gdje je potrebno ograniciti broj unesnih karaktera.
 *
 */
public class MyTextField extends JTextField {
  private static final long serialVersionUID = 1L;
   
  private int maxSize;  
   
  /**
 * Constructor
 * 
 * @param size
 * ogranicenje broja karaktera
 */
public MyTextField(int size){
    // The same number sets both the visible column width and the character limit.
    super(size);
 	maxSize = size;
    addKeyListener(new KeyAdapter()
    {
     public void keyTyped (KeyEvent evt)
     {
        // Once the limit is reached, every typed character is dropped, even when a selection would
        // have been replaced.
        if (getText ().length () >= maxSize)
        {  
            evt.consume();
        }
     }  
    });
 }       

 /**
  * Lepljenje koje bi premasilo ogranicenje se odbacuje, kao i kucanje preko ogranicenja.
  */
 public void paste(){
    String staro = getText();
    super.paste();
    // The whole paste is undone, not cut down to fit.
    if (getText().length() > maxSize) setText(staro);
 }
}
