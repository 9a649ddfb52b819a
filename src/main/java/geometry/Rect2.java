package geometry;

/**
 * Immutable axis-aligned box whose centre is fixed at construction, e.g. left 0, right 10 gives
 * centerX 5.
 */
public final class Rect2 {

	public final double left;
	public final double top;
	public final double right;
	public final double bottom;
	public final double centerX;
	public final double centerY;

	/**
	 * The argument order is left, right, top, bottom, not the field order.
	 */
	public Rect2(double left, double right, double top, double bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
		this.centerX = (left + right) / 2;
		this.centerY = (top + bottom) / 2;
	}

	/**
	 * Checks if the given point (x, y) lies within the rectangle bounds.
	 *
	 * @param x the X-coordinate
	 * @param y the Y-coordinate
	 * @return true if point lies within the rectangle, false otherwise
	 */
	final public boolean contains (double x, double y) {
		// All four edges count as inside. It assumes top <= bottom; if left > right or top >
		// bottom, no point is contained.
		return left <= x && x <= right && top <= y && y <= bottom;
	}

}
