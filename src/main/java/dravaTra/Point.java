package dravaTra;

/**
 * Tacka. Dvodimenzionalna tacka na slici, koristi se za krajeve linija i za mesta ispisa vrednosti.
 */
public class Point {
	
	/** X koordinata tacke */
	public int x;
	
	/** Y koordinata tacke */
	public int y;
	
	public Point(int x, int y){
		
		this.x = x;
		this.y = y;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object object) {
		
		// instanceof is false for null, so equals(null) returns false instead of throwing.
		if (!(object instanceof Point))
			return false;
		Point p = (Point) object;
		return x == p.x && y == p.y;
	}
	
}
