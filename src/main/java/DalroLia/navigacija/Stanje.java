/*
 * Captures and restores a snapshot of a simulated machine: register values, flip-flop outputs,
 * main and small memory contents, and the entries of tag, tag/data and page or segment table
 * components. The snimi methods copy from live components into arrays and lists, and the
 * restauriraj methods write them back in place. toString and the String constructor turn a
 * snapshot into one whitespace-separated line and back. The four-int constructor only sizes the
 * register and flip-flop arrays, so snimiMEM and snimiTabele must run before toString or the
 * memory and table restores read those lists.
 */
package DalroLia.navigacija;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.Vector;

import komponente.LogickaKomponenta;
import komponente.Memorija;
import komponente.Registar;
import komponente.SegmentnaTAB;
import komponente.StranicnaTAB;
import komponente.TAG;
import komponente.TagData;
import komponente.TagDataSegmentna;

public class Stanje implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * One saved value per register, in the iteration order of the Vector given to snimi and
	 * restauriraj, so both calls need the same Vector order.
	 */
	private int[] valRegistri; 
	/**
	 * Holds only output 0 of each flip-flop component; output 1 is rebuilt as its complement.
	 */
	private boolean[] valFF; 
	/**
	 * Filled cells of the first memory as index/value pairs, with values kept as strings.
	 */
	private ArrayList<INDStanje> ramMEM;
	/**
	 * Every memory after the first (the small DATA memories of the TLB), whole.
	 */
	private ArrayList<ArrayList<String>> maleMEM;
	/**
	 * After snimiTabele runs for type 0, 1 or 2, this always has three slots: 0 for TAG values, 1
	 * for tag/data entries as "tag data" strings, 2 for page or segment table rows.
	 */
	private ArrayList<ArrayList<INDStanje>> tabele;
	/**
	 * Stored, written by toString and parsed back, but otherwise only read through
	 * getTipPreslikavanja.
	 */
	private int tipPreslikavanja;
	/**
	 * Chooses the component classes the table methods handle: 0 is TagDataSegmentna with
	 * SegmentnaTAB, 1 is TagData with StranicnaTAB, 2 is TagData with SegmentnaTAB; any other
	 * value makes both table methods do nothing.
	 */
	private int tipVirtuelneMem;
	
	/**
	 * Register values start at 0 and flip-flops at false until snimi fills them.
	 */
	public Stanje(int brreg, int brff, int tipPreslikavanja, int tipVirtuelneMem) {
		this.valRegistri = new int[brreg];
		this.valFF = new boolean[brff];
		this.tipPreslikavanja = tipPreslikavanja;
		this.tipVirtuelneMem = tipVirtuelneMem;
	}
	
	/**
	 * Reads tokens in a fixed order: register count and values, flip-flop count and 1/0 flags,
	 * memory-cell count and index/value pairs, then table count and, per table, an entry count and
	 * index/value pairs (a table value's spaces written as commas), then the count of the other
	 * memories and, per memory, its size and values, and last the mapping and virtual-memory
	 * types. A short or non-numeric input throws from nextToken or parseInt.
	 */
	public Stanje(String stanja) {
		StringTokenizer st = new StringTokenizer(stanja);
		
		int brreg = Integer.parseInt(st.nextToken());
		this.valRegistri = new int[brreg];
		for (int i = 0; i < brreg; i++) {
			this.valRegistri[i] = Integer.parseInt(st.nextToken());
		}
		
		int brff = Integer.parseInt(st.nextToken());
		this.valFF = new boolean[brff];
		for (int i = 0; i < brff; i++) {
			// Any value other than 1 reads as false, so both 0 and 2 give false.
			this.valFF[i] = (Integer.parseInt(st.nextToken()) == 1);
		}
		
		int brramMC = Integer.parseInt(st.nextToken());
		this.ramMEM = new ArrayList<>();
		for (int i = 0; i < brramMC; i++) {
			this.ramMEM.add(new INDStanje(Integer.parseInt(st.nextToken()), st.nextToken()));
		}
		
		int brTabela = Integer.parseInt(st.nextToken());
		this.tabele = new ArrayList<ArrayList<INDStanje>>();
		for (int i = 0; i < brTabela; i++) {
			int brTab = Integer.parseInt(st.nextToken());
			ArrayList<INDStanje> tabela = new ArrayList<INDStanje>();
			this.tabele.add(tabela);
			for (int j = 0; j < brTab; j++) {
				// Commas turn back into spaces, so the token "5,12" becomes the value "5 12" that
				// restaurirajTabele splits into tag and data.
				tabela.add(new INDStanje(Integer.parseInt(st.nextToken()), st.nextToken().replace(',', ' ')));
			}
		}
		
		int brMalih = Integer.parseInt(st.nextToken());
		this.maleMEM = new ArrayList<>();
		for (int i = 0; i < brMalih; i++) {
			int vel = Integer.parseInt(st.nextToken());
			ArrayList<String> mala = new ArrayList<>();
			this.maleMEM.add(mala);
			for (int j = 0; j < vel; j++)
				mala.add(st.nextToken());
		}
		// These two are the final tokens; anything after them is ignored.
		this.tipPreslikavanja = Integer.parseInt(st.nextToken());
		this.tipVirtuelneMem = Integer.parseInt(st.nextToken());
	}
	
	/**
	 * A register Vector longer than valRegistri throws ArrayIndexOutOfBoundsException here, since
	 * that write is outside a try, while a failing flip-flop read is printed and its slot keeps
	 * its earlier value.
	 */
	public void snimi(Vector<Registar> reg, Vector<LogickaKomponenta> ff) {
		int i =0;
		for (Registar sr: reg) {
			valRegistri[i] = sr.getVal();
			i++;
		}
		i=0;
		for(LogickaKomponenta sff: ff) {
			try {
				// Only output 0 is read; restauriraj derives output 1 from it.
				valFF[i] = sff.getOut()[0].isBval();
			}
			catch(Exception e) {
				e.printStackTrace();
			}
			i++;
		}
	}
	
	/**
	 * Every write sits inside a try, so an out-of-range index or a failing setter is printed and
	 * the loop moves on to the next component.
	 */
	public void restauriraj(Vector<Registar> reg, Vector<LogickaKomponenta> ff) {
		int i =0;
		for (Registar sr: reg) {
			try {
				sr.setVal(valRegistri[i]);
			}
			catch(Exception e) {
				e.printStackTrace();
			}
			i++;
		}
		i=0;
		for(LogickaKomponenta sff: ff) {
			try {
				sff.getOut()[0].setBval(valFF[i]);
				// Output 1 gets the complement, so a saved true restores outputs true and false.
				sff.getOut()[1].setBval(!valFF[i]);
			}
			catch(Exception e) {
				e.printStackTrace();
			}
			i++;
		}
	}

	/**
	 * Returns the array itself, so changes by the caller change this snapshot.
	 */
	public int[] getValRegistri() {
		return valRegistri;
	}

	public void setValRegistri(int[] valRegistri) {
		this.valRegistri = valRegistri;
	}

	public boolean[] getValFF() {
		return valFF;
	}

	public void setValFF(boolean[] valFF) {
		this.valFF = valFF;
	}

	/**
	 * Only the filled cells of the first memory are saved, as index/value pairs; the other memories
	 * are small and saved whole.
	 */
	public void snimiMEM(Vector<Memorija> mem) {
		ramMEM = new ArrayList<>();
		for (int pop : mem.get(0).getPopunjeni())
			ramMEM.add(new INDStanje(pop, mem.get(0).getMemorilist().get(pop)));
		// Each small memory list is copied, so later writes to that memory leave the snapshot
		// unchanged.
		maleMEM = new ArrayList<>();
		for (int i = 1; i < mem.size(); i++)
			maleMEM.add(new ArrayList<>(mem.get(i).getMemorilist()));
	}

	/**
	 * Cells filled now are reset to "0" first, so a cell filled after the snapshot does not
	 * survive the restore. Saved values must parse as ints, and maleMEM needs one list for each
	 * memory after the first.
	 */
	public void restaurirajMEM(Vector<Memorija> mem) {
		for (int i: mem.get(0).getPopunjeni()) 
			mem.get(0).getMemorilist().set(i, "0");
		// addVal also lists the cell as filled, so a run loaded from a file saves it again.
		for (INDStanje ss: ramMEM)
			mem.get(0).addVal(ss.getInd(), Integer.parseInt(ss.getVal()));
		// Copies again, so the same snapshot can be restored more than once.
		for (int i = 1; i < mem.size(); i++)
			mem.get(i).setMemorilist(new ArrayList<>(maleMEM.get(i - 1)));
	}
	
	/**
	 * Emits tokens in the order the String constructor reads them, with flip-flops written as 1 or
	 * 0.
	 */
	@Override
	public String toString() {				
		String ret="";
		ret+=this.valRegistri.length+" ";
		for (int si: this.valRegistri)
			ret+=si+" ";
		ret+=this.valFF.length+" ";
		for (boolean si: this.valFF)
			ret+=si ? "1 " : "0 ";
		ret+= ramMEM.size()+" ";
		for (INDStanje si: ramMEM)
			ret+=si.toString()+" ";
		ret+= tabele.size()+" ";
		for (ArrayList<INDStanje> tabela: tabele) {
			ret+= tabela.size()+" ";
			for (INDStanje si: tabela)
				ret+=si.getInd()+" "+si.getVal().replace(' ', ',')+" ";
		}
		ret+= maleMEM.size()+" ";
		for (ArrayList<String> mala: maleMEM)
			ret+= mala.size()+" "+String.join(" ", mala)+" ";
		// No trailing space follows the last token.
		ret+= tipPreslikavanja+" "+tipVirtuelneMem;
		return ret;
	}
	
	/**
	 * Starts from three empty slots and fills them by walking the components. A TAG or table
	 * component replaces its slot, so if several of one kind exist the last one wins, while each
	 * tag/data component adds its entries to slot 1.
	 */
	public void snimiTabele(Vector<LogickaKomponenta> sveKombinacionaKola) {
		switch(tipVirtuelneMem) {
		case 0:
			tabele = new ArrayList<ArrayList<INDStanje>>(3);
			tabele.add(new ArrayList<INDStanje>());
			tabele.add(new ArrayList<INDStanje>());
			tabele.add(new ArrayList<INDStanje>());
			for (LogickaKomponenta lk: sveKombinacionaKola) {
				if (lk instanceof TAG) {
					ArrayList<INDStanje> tmp = new ArrayList<>();
					for (int i=0; i<((TAG)lk).getVelicina(); i++) {
						tmp.add(new INDStanje(i, (((TAG) lk).getVal().get(i)).toString()));
					}
					tabele.set(0, tmp);
				}
				else if (lk instanceof TagDataSegmentna) {
					ArrayList<INDStanje> tmp = new ArrayList<>();
					for (int i=0; i<((TagDataSegmentna)lk).getSize(); i++)
						tmp.add(new INDStanje(i, ((TagDataSegmentna)lk).getTag(i)+" "+((TagDataSegmentna)lk).getData(i)));
					if (tabele.get(1) == null) 
						tabele.set(1, tmp);
					else
						// restaurirajTabele reads "TagData 0" from entry 0, though the list holds it second.
						tabele.get(1).addAll(lk.toString().equals("TagData 0") ? 0 : tabele.get(1).size(), tmp);
				}
				else if (lk instanceof SegmentnaTAB) {
					ArrayList<INDStanje> tmp = new ArrayList<>();
					// Each row is saved as its toString text, which restaurirajTabele later hands
					// to the SegTABMem constructor.
					int vel = ((SegmentnaTAB) lk).getVrednostiMem().size();
					for (int i=0; i< vel ; i++) 
						tmp.add(new INDStanje(i, ((SegmentnaTAB) lk).getVrednostiMem().get(i).toString()));
					tabele.set(2, tmp);
				}
			}
			break;
		// Same layout as type 0, but tag/data entries come from TagData's tag and data lists, and
		// slot 2 comes from a StranicnaTAB.
		case 1:
			tabele = new ArrayList<ArrayList<INDStanje>>(3);
			tabele.add(new ArrayList<INDStanje>());
			tabele.add(new ArrayList<INDStanje>());
			tabele.add(new ArrayList<INDStanje>());
			for (LogickaKomponenta lk: sveKombinacionaKola) {
				if (lk instanceof TAG) {
					ArrayList<INDStanje> tmp = new ArrayList<>();
					for (int i=0; i<((TAG)lk).getVelicina(); i++) {
						tmp.add(new INDStanje(i, (((TAG) lk).getVal().get(i)).toString()));
					}
					tabele.set(0, tmp);
				}
				else if (lk instanceof TagData) {
					ArrayList<INDStanje> tmp = new ArrayList<>();
					for (int i=0; i<((TagData)lk).getSize(); i++)
						tmp.add(new INDStanje(i, ((TagData)lk).getTag().get(i)+" "+((TagData)lk).getData().get(i)));
					if (tabele.get(1) == null) 
						tabele.set(1, tmp);
					else
						// restaurirajTabele reads "TagData 0" from entry 0, though the list holds it second.
						tabele.get(1).addAll(lk.toString().equals("TagData 0") ? 0 : tabele.get(1).size(), tmp);
				}
				else if (lk instanceof StranicnaTAB) {
					ArrayList<INDStanje> tmp = new ArrayList<>();
					int vel = ((StranicnaTAB) lk).getVrednostiMem().size();
					for (int i=0; i< vel ; i++)
						tmp.add(new INDStanje(i, ((StranicnaTAB) lk).getVrednostiMem().get(i).toString()));
					tabele.set(2, tmp);
				}
			}
			break;
		// Same as type 1 except that slot 2 comes from a SegmentnaTAB.
		case 2:
			tabele = new ArrayList<ArrayList<INDStanje>>(3);
			tabele.add(new ArrayList<INDStanje>());
			tabele.add(new ArrayList<INDStanje>());
			tabele.add(new ArrayList<INDStanje>());
			for (LogickaKomponenta lk: sveKombinacionaKola) {
				if (lk instanceof TAG) {
					ArrayList<INDStanje> tmp = new ArrayList<>();
					for (int i=0; i<((TAG)lk).getVelicina(); i++) {
						tmp.add(new INDStanje(i, (((TAG) lk).getVal().get(i)).toString()));
					}
					tabele.set(0, tmp);
				}
				else if (lk instanceof TagData) {
					ArrayList<INDStanje> tmp = new ArrayList<>();
					for (int i=0; i<((TagData)lk).getSize(); i++)
						tmp.add(new INDStanje(i, ((TagData)lk).getTag().get(i)+" "+((TagData)lk).getData().get(i)));
					if (tabele.get(1) == null) 
						tabele.set(1, tmp);
					else
						// restaurirajTabele reads "TagData 0" from entry 0, though the list holds it second.
						tabele.get(1).addAll(lk.toString().equals("TagData 0") ? 0 : tabele.get(1).size(), tmp);
				}
				else if (lk instanceof SegmentnaTAB) {
					ArrayList<INDStanje> tmp = new ArrayList<>();
					int vel = ((SegmentnaTAB) lk).getVrednostiMem().size();
					for (int i=0; i< vel ; i++) 
						tmp.add(new INDStanje(i, ((SegmentnaTAB) lk).getVrednostiMem().get(i).toString()));
					tabele.set(2, tmp);
				}
			}
			break;	
		}
	}

	/**
	 * Writes saved entries back into the components in place, each at its stored index. tabele
	 * must come from snimiTabele or the String constructor under the same tipVirtuelneMem. Each
	 * slot needs at least as many entries as the component reads, or get throws
	 * IndexOutOfBoundsException.
	 */
	public void restaurirajTabele(Vector<LogickaKomponenta> sveKombinacionaKola) {
		switch (tipVirtuelneMem) {
		case 0:
			for (LogickaKomponenta lk: sveKombinacionaKola) {
				// TAG values are parsed back to ints; the loop runs over the saved entries, not
				// over the component size.
				if (lk instanceof TAG) { // tag
					ArrayList<INDStanje> tmp = tabele.get(0);
					for (int i=0; i<tmp.size(); i++) {
						INDStanje ind = tmp.get(i);
						((TAG) lk).getVal().set(ind.getInd(), Integer.parseInt(ind.getVal()));
					}
				}
				else if (lk instanceof TagDataSegmentna) {
					// "TagData 0" reads positions 0 to size-1 of slot 1.
					if (lk.toString().equals("TagData 0")) {
						ArrayList<INDStanje> tmp = tabele.get(1);
						for (int i=0; i<((TagDataSegmentna)lk).getSize(); i++) {
							INDStanje ind = tmp.get(i);
							((TagDataSegmentna)lk).setTag(ind.getVal().split(" ")[0], ind.getInd());
							((TagDataSegmentna)lk).setData(ind.getVal().split(" ")[1], ind.getInd());
						}
					}
					else if (lk.toString().equals("TagData 1")) {
						ArrayList<INDStanje> tmp = tabele.get(1);
						for (int i=0; i<((TagDataSegmentna)lk).getSize(); i++) {
							// Offset 4 starts after four entries of TagData 0; with four-entry
							// components, position 5 restores TagData 1's entry 1.
							INDStanje ind = tmp.get(i+4);
							((TagDataSegmentna)lk).setTag(ind.getVal().split(" ")[0], ind.getInd());
							((TagDataSegmentna)lk).setData(ind.getVal().split(" ")[1], ind.getInd());
						}
					}
					else {
						// Any other name reads from position 0, like "TagData 0".
						ArrayList<INDStanje> tmp = tabele.get(1);
						for (int i=0; i<((TagDataSegmentna)lk).getSize(); i++) {
							INDStanje ind = tmp.get(i);
							((TagDataSegmentna)lk).setTag(ind.getVal().split(" ")[0], ind.getInd());
							((TagDataSegmentna)lk).setData(ind.getVal().split(" ")[1], ind.getInd());
						}
					}
				}
				else if (lk instanceof SegmentnaTAB) {
					ArrayList<INDStanje> tmp = tabele.get(2);
					int vel = ((SegmentnaTAB) lk).getVrednostiMem().size();
					for (int i=0; i< vel ; i++) {
						INDStanje ind = tmp.get(i);
						((SegmentnaTAB) lk).getVrednostiMem().set(ind.getInd(), new SegmentnaTAB.SegTABMem(ind.getVal()));
					}	
				}
			}
			break;
		case 1:
			for (LogickaKomponenta lk: sveKombinacionaKola) {
				if (lk instanceof TAG) {
					ArrayList<INDStanje> tmp = tabele.get(0);
					for (int i=0; i<tmp.size(); i++) {
						INDStanje ind = tmp.get(i);
						((TAG) lk).getVal().set(ind.getInd(), Integer.parseInt(ind.getVal()));
					}
				}
				else if (lk instanceof TagData) {
					// Tag and data are parsed back to ints from the two halves of the saved "tag
					// data" text.
					if (lk.toString().equals("TagData 0")) {
						ArrayList<INDStanje> tmp = tabele.get(1);
						for (int i=0; i<((TagData)lk).getSize(); i++) {
							INDStanje ind = tmp.get(i);
							((TagData)lk).getTag().set(ind.getInd(), Integer.parseInt(ind.getVal().split(" ")[0]));
							((TagData)lk).getData().set(ind.getInd(), Integer.parseInt(ind.getVal().split(" ")[1]));
						}
					}
					else if (lk.toString().equals("TagData 1")) {
						ArrayList<INDStanje> tmp = tabele.get(1);
						for (int i=0; i<((TagData)lk).getSize(); i++) {
							INDStanje ind = tmp.get(i+4);
							((TagData)lk).getTag().set(ind.getInd(), Integer.parseInt(ind.getVal().split(" ")[0]));
							((TagData)lk).getData().set(ind.getInd(), Integer.parseInt(ind.getVal().split(" ")[1]));
						}
					}
					else {
						ArrayList<INDStanje> tmp = tabele.get(1);
						for (int i=0; i<((TagData)lk).getSize(); i++) {
							INDStanje ind = tmp.get(i);
							((TagData)lk).getTag().set(ind.getInd(), Integer.parseInt(ind.getVal().split(" ")[0]));
							((TagData)lk).getData().set(ind.getInd(), Integer.parseInt(ind.getVal().split(" ")[1]));
						}
					}
				}
				else if (lk instanceof StranicnaTAB) {
					ArrayList<INDStanje> tmp = tabele.get(2);
					int vel = ((StranicnaTAB) lk).getVrednostiMem().size();
					for (int i=0; i< vel ; i++) {
						INDStanje ind = tmp.get(i);
						((StranicnaTAB) lk).getVrednostiMem().set(ind.getInd(), new StranicnaTAB.MinMem(ind.getVal()));
					}
				}
			}
			break;
		// Same as type 1 except that slot 2 is restored into a SegmentnaTAB.
		case 2:
			for (LogickaKomponenta lk: sveKombinacionaKola) {
				if (lk instanceof TAG) {
					ArrayList<INDStanje> tmp = tabele.get(0);
					for (int i=0; i<tmp.size(); i++) {
						INDStanje ind = tmp.get(i);
						((TAG) lk).getVal().set(ind.getInd(), Integer.parseInt(ind.getVal()));
					}
				}
				else if (lk instanceof TagData) {
					if (lk.toString().equals("TagData 0")) {
						ArrayList<INDStanje> tmp = tabele.get(1);
						for (int i=0; i<((TagData)lk).getSize(); i++) {
							INDStanje ind = tmp.get(i);
							((TagData)lk).getTag().set(ind.getInd(), Integer.parseInt(ind.getVal().split(" ")[0]));
							((TagData)lk).getData().set(ind.getInd(), Integer.parseInt(ind.getVal().split(" ")[1]));
						}
					}
					else if (lk.toString().equals("TagData 1")) {
						ArrayList<INDStanje> tmp = tabele.get(1);
						for (int i=0; i<((TagData)lk).getSize(); i++) {
							INDStanje ind = tmp.get(i+4);
							((TagData)lk).getTag().set(ind.getInd(), Integer.parseInt(ind.getVal().split(" ")[0]));
							((TagData)lk).getData().set(ind.getInd(), Integer.parseInt(ind.getVal().split(" ")[1]));
						}
					}
					else {
						ArrayList<INDStanje> tmp = tabele.get(1);
						for (int i=0; i<((TagData)lk).getSize(); i++) {
							INDStanje ind = tmp.get(i);
							((TagData)lk).getTag().set(ind.getInd(), Integer.parseInt(ind.getVal().split(" ")[0]));
							((TagData)lk).getData().set(ind.getInd(), Integer.parseInt(ind.getVal().split(" ")[1]));
						}
					}
				}
				else if (lk instanceof SegmentnaTAB) {
					ArrayList<INDStanje> tmp = tabele.get(2);
					int vel = ((SegmentnaTAB) lk).getVrednostiMem().size();
					for (int i=0; i< vel ; i++) {
						INDStanje ind = tmp.get(i);
						((SegmentnaTAB) lk).getVrednostiMem().set(ind.getInd(), new SegmentnaTAB.SegTABMem(ind.getVal()));
					}	
				}
			}
			break;	
		}
	}	
	
	/**
	 * Returns the value given to the constructor or parsed from the string; no snimi or restore
	 * method changes it.
	 */
	public int getTipPreslikavanja() {
		return this.tipPreslikavanja;
	}

}
