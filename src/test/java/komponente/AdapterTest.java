/*
 * Drives Adapter directly through its pins and fun, and tests GuiParts.insert through the
 * components it appends to the list.
 */
package komponente;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Vector;

import org.junit.jupiter.api.Test;

import DalroLia.GuiParts;
import dravaTra.GUIPin;

/**
 * Adapter splits a bus into bits and joins bits or buses, input 0 lowest.
 */
class AdapterTest {

	@Test
	void deliSpajaIMTomSpajaMagistrale() throws Exception {
		// 0xB5 is 10110101, so bits 0, 2, 4, 5 and 7 are set.
		Pin bus = new Pin(0xB5, 8);
		Adapter deli = new Adapter(1, 8);
		deli.setInputPins(0, bus);
		Pin[] biti = new Pin[8];
		for (int i = 0; i < 8; i++) {
			biti[i] = new Pin(false);
			deli.setOutputPins(i, biti[i]);
		}
		deli.fun();
		for (int i = 0; i < 8; i++)
			assertEquals(((0xB5 >> i) & 1) == 1, biti[i].isBval(), "bit " + i);

		// Joining bits 4, 5 and 6 of 0xB5 (1, 1, 0) with input 0 as the lowest bit gives 011 = 3.
		Adapter spoji = new Adapter(3, 1);
		for (int i = 0; i < 3; i++)
			spoji.setInputPins(i, biti[i + 4]);
		Pin izlaz = new Pin(0, 3);
		spoji.setOutputPins(0, izlaz);
		spoji.fun();
		assertEquals(3, izlaz.getIval());

		// With the flag set, input 0 holds the lowest bits and each input adds its own width.
		Adapter mtom = new Adapter(3, 1);
		mtom.setMTom(true);
		mtom.setInputPins(0, new Pin(0x2A, 10));
		mtom.setInputPins(1, new Pin(true));
		mtom.setInputPins(2, new Pin(0x5, 3));
		Pin sirok = new Pin(0, 14);
		mtom.setOutputPins(0, sirok);
		mtom.fun();
		// 0x2A fills bits 0..9, the single bit lands at 10 and 0x5 starts at 11, for fourteen bits
		// in all.
		assertEquals(0x2A | 1 << 10 | 0x5 << 11, sirok.getIval());
	}

	@Test
	void insertDajeLinijeOdStartDoEnd() throws Exception {
		Vector<LogickaKomponenta> kola = new Vector<>();
		kola.add(new LogickoI());
		kola.add(new LogickoI());
		Vector<GUIPin> pinovi = new Vector<>();
		Pin mdr = new Pin(0xABCD, 16);
		// insert appends components to kola; those at indexes 2 and 3 are run by hand because
		// nothing else steps them.
		GuiParts.insert(mdr, 16, 4, 13, "MDR13..4", kola, pinovi);
		kola.get(2).fun();
		kola.get(3).fun();
		assertEquals("MDR13..4", pinovi.get(0).getIme());
		// Bits 13..4 are ten bits, hence the shift by 4 and the 0x3FF mask.
		assertEquals((0xABCD >> 4) & 0x3FF, pinovi.get(0).getPin().getIval());
	}
}
