package DalroLia;

import java.lang.reflect.Field;
import java.util.TreeSet;
import java.util.Vector;

import DalroLia.Akcija.Loader;
import DalroLia.Akcija.MenyListener;
import komponente.LogickaKomponenta;
import komponente.Memorija;
import komponente.RSFF;
import komponente.Registar;
import komponente.StranicnaTAB;
import komponente.TAG;
import komponente.TagData;
import myIO.myFile;

/**
 * Loads a .sim file into a simulator window the way Pokreni sim does, without its file chooser.
 */
public class Simulacija {

	static Object polje(Object o, Class<?> klasa, String ime) throws Exception {
		Field f = klasa.getDeclaredField(ime);
		f.setAccessible(true);
		return f.get(o);
	}

	public static boolean ucitaj(OsnovaGUI g, String resurs) throws Exception {
		Object meni = polje(g, OsnovaGUI.class, "osluskivacZaMenue");
		Loader l = new Loader(new myFile(Simulacija.class.getResource(resurs).getPath()), g);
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
			if (k instanceof TagData)
				sb.append(((TagData) k).getTag()).append(((TagData) k).getData());
			if (k instanceof TAG)
				sb.append(((TAG) k).getVal());
		}
		for (Memorija m : (Vector<Memorija>) polje(g, OsnovaGUI.class, "sveMemorijaKom"))
			for (int adr : new TreeSet<>(m.getPopunjeni()))
				sb.append(' ').append(m.getIme()).append(adr).append(':').append(m.getMemorilist().get(adr));
		return sb.toString();
	}
}
