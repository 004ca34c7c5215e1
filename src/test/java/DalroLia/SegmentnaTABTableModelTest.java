/*
 * Checks that a cell edit in the segment-table model is kept only for hex text and reaches the row
 * objects once snimi is called.
 */
package DalroLia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Vector;

import org.junit.jupiter.api.Test;

import komponente.SegmentnaTAB;

/**
 * The TAB view of segmented memory: editing a cell and saving the rows back.
 */
class SegmentnaTABTableModelTest {

	@Test
	void vrednostKojaNijeHeksSeNePrima() {
		SegmentnaTABTableModel m = new SegmentnaTABTableModel(new SegmentnaTAB(32).getVrednostiMem());
		m.setValueAt("zz", 0, 3);
		assertEquals("000000", m.getValueAt(0, 3));
	}

	@Test
	void prazanRedNeKvariSnimanje() {
		Vector<SegmentnaTAB.SegTABMem> mem = new Vector<>();
		mem.add(new SegmentnaTAB.SegTABMem("1 00 000123 1 01000 0 0 00000 0 0 0 0"));
		SegmentnaTABTableModel m = new SegmentnaTABTableModel(mem);
		// Column 3 is written back to the row's I72_49 field only by snimi, so 000456 becomes
		// 0x456 there.
		m.setValueAt("000456", 0, 3);
		m.snimi();
		assertEquals(0x456, mem.get(0).I72_49);
	}
}
