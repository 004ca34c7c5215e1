package dravaTra;

/**
 * Linija. Linija predstavlja dvodiemnzionalna duz ogranicena sa dve stranme prva i poslednja
 */
public class Line {
	
	/** Pocetna tacka linije	 */
	private Point first;
	
	/**  Krajnja tacka linije	 */
	private Point last;

	/**
	 * Konstruktor linije
	 *
	 * @param first pocetna tacka
	 * @param last krajnja tacka
	 */
	public Line(Point first, Point last) {

		this.first = first;
		this.last = last;
	}

	/**
	 * Konstruktor linije
	 *
	 * @param startX X koordinata pocetne tacke
	 * @param startY Y koordinata pocetna tacka
	 * @param stopX X koordinata krajnja tacka
	 * @param stopY Y koordinata krajnja tacka 
	 */
	public Line(int startX, int startY, int stopX, int stopY) {

		first = new Point(startX, startY);
		last = new Point(stopX, stopY);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object object) {

		// Two lines are equal only if they run in the same direction. A to B is not equal to B to
		// A.
		if (object == this)
			return true;
		if (!(object instanceof Line))
			return false;
		Line l = (Line) object;
		// hashCode is not overridden, so equal lines may not match in hash-based collections.
		return (first.equals(l.first) && last.equals(l.last));
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// The output format is "x1 y1 x2 y2", for example "0 5 10 5".
		return first.x + " " + first.y + " " + last.x + " " + last.y;
	}

	/**
	 * Metoda za dohvatanje pocetne tacke.
	 * 
	 * @return pocetna tacka linije
	 */
	public Point getFirst() {
		return first;
	}

	/**
	 * Metoda za postavljanje pocetne tacke linije
	 * @param first pocetna tacka linije
	 */
	public void setFirst(Point first) {
		this.first = first;
	}

	/**
	 * Metoda za dohvatanje krajnje tacke linije
	 * 
	 * @return krajnja tacka linije
	 */
	public Point getLast() {
		return last;
	}

	/**
	 * Metoda za postavljanje krajnje tacke linije i
	 * 
	 * @param last krajnja tacka linije
	 */
	public void setLast(Point last) {
		this.last = last;
	}
}
