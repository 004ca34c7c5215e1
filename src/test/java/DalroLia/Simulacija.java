package DalroLia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.Vector;

import DalroLia.Akcija.Loader;
import DalroLia.Akcija.MenyListener;
import komponente.LogickaKomponenta;
import komponente.Memorija;
import komponente.RSFF;
import komponente.Registar;
import komponente.SegmentnaTAB;
import komponente.StranicnaTAB;
import komponente.TAG;
import komponente.TagData;
import komponente.TagDataSegmentna;
import myIO.myFile;

/**
 * Loads a .sim file into a simulator window the way Pokreni sim does, without its file chooser.
 */
public class Simulacija {

	/**
	 * Reads a field declared on exactly the given class; getDeclaredField does not see inherited
	 * fields, so the declaring class is passed in.
	 */
	static Object polje(Object o, Class<?> klasa, String ime) throws Exception {
		Field f = klasa.getDeclaredField(ime);
		f.setAccessible(true);
		return f.get(o);
	}

	/**
	 * Returns what load returns, and starts the simulator only when loading succeeded.
	 */
	public static boolean ucitaj(OsnovaGUI g, String resurs) throws Exception {
		Object meni = polje(g, OsnovaGUI.class, "osluskivacZaMenue");
		// The resource must be on the test classpath.
		Loader l = new Loader(new myFile(Simulacija.class.getResource(resurs).getPath()), g);
		// The loader gets the same flip-flop arrays that the menu listener holds, and they are set
		// before load runs.
		l.setRSFF((RSFF[]) polje(meni, MenyListener.class, "rsffV"), (RSFF[]) polje(meni, MenyListener.class, "rsffD"));
		boolean ok = l.load();
		if (ok)
			g.start();
		return ok;
	}

	/** The TV signal: the clock runs while the current request is valid. */
	public static boolean tv(OsnovaGUI g) throws Exception {
		return ((komponente.Pin) polje(g, OsnovaGUI.class, "TvSig")).isBval();
	}

	/** Registers, flip-flops, tables and the filled memory cells, as text. */
	@SuppressWarnings("unchecked")
	public static String stanje(OsnovaGUI g) throws Exception {
		StringBuilder sb = new StringBuilder();
		for (Registar r : g.getSviRegistri())
			sb.append(r.getIme()).append('=').append(r.getVal()).append(' ');
		for (LogickaKomponenta f : g.getSviFlipflopovi())
			sb.append(f.getOut()[0].isBval() ? 1 : 0);
		for (LogickaKomponenta k : g.getSveKombinacionaKola()) {
			if (k instanceof StranicnaTAB)
				sb.append(((StranicnaTAB) k).getVrednostiMem());
			if (k instanceof SegmentnaTAB)
				sb.append(((SegmentnaTAB) k).getVrednostiMem());
			if (k instanceof TagDataSegmentna)
				for (int i = 0; i < ((TagDataSegmentna) k).getSize(); i++)
					sb.append(((TagDataSegmentna) k).getTag(i)).append(' ').append(((TagDataSegmentna) k).getData(i)).append(' ');
			if (k instanceof TagData)
				sb.append(((TagData) k).getTag()).append(((TagData) k).getData());
			if (k instanceof TAG)
				sb.append(((TAG) k).getVal());
		}
		// Memory 0 is shown only by its filled cells; the later memories are shown as whole lists.
		// There must be at least one memory.
		Vector<Memorija> memorije = (Vector<Memorija>) polje(g, OsnovaGUI.class, "sveMemorijaKom");
		// The TreeSet sorts the filled addresses, so two equal states give equal text.
		for (int adr : new TreeSet<>(memorije.get(0).getPopunjeni()))
			sb.append(' ').append(adr).append(':').append(memorije.get(0).getMemorilist().get(adr));
		for (int i = 1; i < memorije.size(); i++)
			sb.append(memorije.get(i).getMemorilist());
		return sb.toString();
	}

	/** Each request's row of the segmented TAB ends with its expected PA and flags. */
	public static void proveriTAB(OsnovaGUI g, String... ocekivano) {
		for (LogickaKomponenta k : g.getSveKombinacionaKola())
			if (k instanceof SegmentnaTAB)
				for (int i = 0; i < ocekivano.length; i++) {
					String red = ((SegmentnaTAB) k).getVrednostiMem().get(i).toString();
					assertTrue(red.endsWith(ocekivano[i]), red);
				}
	}

	/** Runs the loaded simulation to its end and returns the state after every clock. */
	public static List<String> doKraja(OsnovaGUI g) throws Exception {
		List<String> stanja = new ArrayList<>();
		stanja.add(stanje(g));
		// The first entry is the state before any clock, so stanja.get(n) is the state after n
		// clocks.
		while (tv(g)) {
			g.CLK(1);
			stanja.add(stanje(g));
		}
		return stanja;
	}

	/** << gives back every earlier state, and Početak Sim the first one from the middle of the run. */
	public static void proveriUnazad(OsnovaGUI g, List<String> stanja) throws Exception {
		// Starts at size - 2 because the last entry is the current state. Each step back must
		// match the state one clock earlier.
		for (int k = stanja.size() - 2; k >= 0; k--) {
			g.CLK(-1);
			assertEquals(stanja.get(k), stanje(g), "clock " + k);
		}
		// Runs forward half the recorded clocks, so the reset to the first state is checked from
		// the middle of a run and not from the start.
		for (int i = 0; i < stanja.size() / 2; i++)
			g.CLK(1);
		g.butonClkPrgStart();
		assertEquals(stanja.get(0), stanje(g));
	}
}
