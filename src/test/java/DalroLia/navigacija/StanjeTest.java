/*
 * Builds a snapshot holding one register value, one filled memory cell and one TAB row. It checks
 * that the snapshot's text parses back to the same text, and that it restores the row into a
 * table.
 */
package DalroLia.navigacija;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Vector;

import org.junit.jupiter.api.Test;

import komponente.LogickaKomponenta;
import komponente.Memorija;
import komponente.StranicnaTAB;

/**
 * The text form of a snapshot: toString and the String constructor.
 */
class StanjeTest {

	/** Paged (type 1), set-associative (2): a 16-bit register value, a filled cell, a TAB row. */
	static Stanje snimak(StranicnaTAB tab) {
		Vector<Memorija> mem = new Vector<>();
		mem.add(new Memorija(16, "MEM"));
		mem.add(new Memorija(2, "DATA"));
		mem.get(0).addVal(3, 7);
		// The row is parsed from text by MinMem, so the same string comes back out of toString.
		tab.getVrednostiMem().set(0, new StranicnaTAB.MinMem("1 00 000123 1 04000 0 00000 0 0"));
		Vector<LogickaKomponenta> kola = new Vector<>();
		kola.add(tab);
		// The third argument, 2, is what getTipPreslikavanja must return after the text round
		// trip.
		Stanje s = new Stanje(0, 0, 2, 1);
		s.snimi(new Vector<>(), new Vector<>());
		s.setValRegistri(new int[] {0x9802});
		s.snimiMEM(mem);
		s.snimiTabele(kola);
		return s;
	}

	@Test
	void tekstSeVracaUIstoStanje() {
		Stanje s = snimak(new StranicnaTAB(2));
		assertEquals(s.toString(), new Stanje(s.toString()).toString());
	}

	@Test
	void tekstCuvaTipoveIVracaTabelu() {
		StranicnaTAB tab = new StranicnaTAB(2);
		Stanje s = new Stanje(snimak(tab).toString());
		String red = tab.getVrednostiMem().get(0).toString();
		// Resetting the row to a default MinMem first proves the restore, not the earlier set,
		// brought the row back.
		tab.getVrednostiMem().set(0, new StranicnaTAB.MinMem());
		Vector<LogickaKomponenta> kola = new Vector<>();
		kola.add(tab);
		s.restaurirajTabele(kola);
		assertEquals(2, s.getTipPreslikavanja());
		assertEquals(red, tab.getVrednostiMem().get(0).toString());
	}
}
