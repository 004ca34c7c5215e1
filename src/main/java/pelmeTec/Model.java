package pelmeTec;

import java.util.Vector;

import javax.swing.AbstractListModel;

/**
 * List model backed by a Vector of "N. ..." rows; add and remove fire a change covering the whole
 * range, while set fires nothing. Remove renumbers the later rows, so the numbers stay 1..size.
 */
public class Model extends AbstractListModel {

	private static final long serialVersionUID = 1L;

	Vector<String> data;
	
	public Model() {
		this(0);
	}
	
	public Model(int size){
		data = new Vector<>(size);
	}
	
	@Override
	public Object getElementAt(int ind) {
		
		return data.get(ind);
	}

	@Override
	public int getSize() {
		return data.size();
	}
	
	/**
	 * The element must be a String, otherwise the cast throws ClassCastException.
	 */
	public void setElementAt(int ind, Object element) {
		data.set(ind, (String) element);
	}
	
	public void addElement(Object element){
		data.add((String) element);
		fireContentsChanged(this,0,data.size());
	}
	
	public void removeElement(int index) {
		data.remove(index);
		for (int i = index; i < data.size(); i++) {
			String elm = data.get(i);
			data.set(i, (i + 1) + elm.substring(elm.indexOf(".")));
		}
		fireContentsChanged(this, 0, data.size());
	}

}
