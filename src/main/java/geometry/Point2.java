/*
 * Holds an immutable pair of double coordinates and prints them as Point{x=..., y=...}.
 */
package geometry;

public abstract class Point2 {

	public final double x, y;

	public Point2(double x, double y) {
		this.x = x;
		this.y = y;
	}

	@Override
	public final String toString() {
		return "Point{x=" + x + ", y=" + y + '}';
	}

}
