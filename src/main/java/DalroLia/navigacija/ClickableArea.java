package DalroLia.navigacija;

/**
 * Pravougaona oblast slike na koju se moze kliknuti; sled je kljuc slike ili dijaloga koji se otvara.
 */
public class ClickableArea {
	
	/**
	 * Key of the figure or dialog that a click opens.
	 */
	private String sled;
	/**
	 * Upper left and lower right corner, relative to the image.
	 */
	private int x0, y0, x1, y1;
	
	public ClickableArea(String sled, int x0, int y0, int x1, int y1){
		
		this.sled = sled;
		this.x0 = x0;
		this.y0 = y0;
		this.x1 = x1;
		this.y1 = y1;
	}

	/**
	 * Da li je tacka (x,y) slike unutar oblasti, ivice ukljucene.
	 */
	public boolean contains(int x, int y) {
		// Both corners are inclusive, so x0 = x1 still matches one column. If x0 > x1 or y0 > y1,
		// no point matches.
		return x >= x0 && x <= x1 && y >= y0 && y <= y1;
	}

	public String getSled() {
		return sled;
	}

	public int getX0() {
		return x0;
	}

	public int getY0() {
		return y0;
	}

	public int getX1() {
		return x1;
	}

	public int getY1() {
		return y1;
	}
}
