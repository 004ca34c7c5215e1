/*
 * Each test wires one component to bare Pin objects, runs it through setConnection or fun, and
 * reads the result pins, so no GUI or loaded simulation is involved.
 */
package komponente;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Encoder, multiplexer, register, tag memory and word memory on plain input.
 */
class KomponenteTest {

	@Test
	void koderIMultiplekserSaSestUlaza() throws Exception {
		// Input 011100: the highest active input is 4, so the code is 100.
		Pin[] ulaz = new Pin[6];
		for (int i = 0; i < 6; i++)
			ulaz[i] = new Pin(i >= 2 && i <= 4);
		Pin[] kod = { new Pin(false), new Pin(false), new Pin(false) };
		// Input 4 is the highest active one, so the 3-bit code is 100 and only kod[2], the high
		// bit, is set.
		new CD(6).setConnection(ulaz, kod, new Pin(true), new Pin(false));
		assertFalse(kod[0].isBval());
		assertFalse(kod[1].isBval());
		assertTrue(kod[2].isBval());

		Pin[] magistrale = new Pin[6];
		for (int i = 0; i < 6; i++)
			magistrale[i] = new Pin(i, 3);
		Pin izabran = new Pin(0, 3);
		// Bus i carries the value i, so the output equals the chosen index: select pins true,
		// false, true with select 0 lowest give 1 + 4 = 5.
		new MP(6).setConnection(magistrale, izabran, new Pin[] { new Pin(true), new Pin(false), new Pin(true) }, null);
		assertEquals(5, izabran.getIval());
	}

	@Test
	void povezanaRegistarskaDatoteka() throws Exception {
		GPR gpr = new GPR();
		gpr.setInputPins(0, new Pin(0, 8));
		gpr.setInputPins(1, new Pin(0, 5));
		gpr.setOutputPins(0, new Pin(0, 8));
		gpr.setWr(new Pin(false));
		// povezan is expected true once both inputs, the output and the write pin are set.
		assertTrue(gpr.povezan());
	}

	@Test
	void registarPomeraIDekrementiraUSirini() throws Exception {
		Registar r = new Registar(4, "R");
		for (int i = 0; i < 4; i++) {
			r.setInputPins(i, new Pin(false));
			r.setOutputPins(i, new Pin(false));
		}
		Pin shr = new Pin(true), shl = new Pin(false);
		r.setShr(shr);
		r.setShl(shl);
		r.setIR(new Pin(true));
		// A right shift brings the IR pin in at the top: 0000 becomes 1000 = 8.
		r.fun();
		assertEquals(8, r.getVal());
		shr.setBval(false);
		shl.setBval(true);
		r.setVal(9);
		// A left shift of 1001 drops the top bit and gives 0010 = 2; the low bit comes in as 0
		// even though IR is still true.
		r.fun();
		assertEquals(2, r.getVal());

		Registar bus = new Registar(1, "B");
		bus.setInputPins(0, new Pin(0, 4));
		Pin izlaz = new Pin(0, 4);
		bus.setOutputPins(0, izlaz);
		bus.setPinDec(new Pin(true));
		bus.setPrenost(new Pin(false));
		// Decrementing 0 in a 4-bit width wraps to 15.
		bus.fun();
		assertEquals(15, izlaz.getIval());
	}

	@Test
	void tagSaDesetUlaza() throws Exception {
		TAG tag = new TAG(10);
		tag.setInputPins(0, new Pin(9, 4));
		tag.setInputPins(1, new Pin(true));
		tag.setInputPins(2, new Pin(5, 4));
		Pin[] pogodak = new Pin[10];
		for (int i = 0; i < 10; i++)
			tag.setOutputPins(i, pogodak[i] = new Pin(false));
		Pin upisan = new Pin(0, 4);
		tag.setOutputPins(10, upisan);
		// With input 0 at 9 and input 1 true, hit pin 9 is expected, and output 10 carries the
		// value 5 from input 2.
		tag.fun();
		assertTrue(pogodak[9].isBval());
		assertEquals(5, upisan.getIval());
	}

	@Test
	void memorijaCitaHeksaUpis() throws Exception {
		Memorija mem = new Memorija(4, "M");
		mem.setRead(new Pin(true));
		mem.setWrite(new Pin(false));
		mem.setInputPins(0, new Pin(1, 2));
		mem.setInputPins(1, new Pin(0, 8));
		Pin izlaz = new Pin(0, 8);
		mem.setOutputPins(0, izlaz);
		// addHexValue reads "1F" as hex, so address 1 holds 31 and the read puts it on the 8-bit
		// output.
		mem.addHexValue(1, "1F");
		mem.fun();
		assertEquals(31, izlaz.getIval());
	}
}
