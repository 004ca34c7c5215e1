/*
 * Captures System.out while Test_2.main runs and compares the printed text, lowercased so hex
 * digit case does not matter, with "ab1234".
 */
package Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class Test_2Test {

	@Test
	void ispisujeHeksa() {
		PrintStream staro = System.out;
		ByteArrayOutputStream izlaz = new ByteArrayOutputStream();
		System.setOut(new PrintStream(izlaz));
		try {
			Test_2.main(new String[0]);
		} finally {
			// Restoring in finally keeps later tests printing to the console even if main throws.
			System.setOut(staro);
		}
		assertEquals("ab1234", izlaz.toString().toLowerCase());
	}
}
