/*
 * Holds one public static int that is not final, so it can be reassigned at run time.
 */
package app.renvavan;

public abstract class DrawableIds {
	public static int velvelia_v2_background = 2131099780;
}
