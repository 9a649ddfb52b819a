/*
 * Holds two public static ints that are not final, so any code may reassign them.
 */
package app.renvavan;

public abstract class IconIds {
	public static int velvelia_v2_disaster = 2131231191;
	public static int velvelia_v2_scheduled_work = 2131231192;
}
