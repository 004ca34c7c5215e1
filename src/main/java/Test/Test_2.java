package Test;

import Utility.Usluge;

/**
 * 
 * klasa koja sluzi za Testiranje raznih metoda prije njihove full implementacije u kod.
 *
 */
public class Test_2 {

	public static void main(String[] args) {
		// Prints the six-digit uppercase hex form produced by DtoX6.
		System.out.print(Usluge.DtoX6(11211316));
	}

}
