/*
 * Holds three public static, non-final int animation ids for the success screen, with consecutive
 * values in name order.
 */
package app.successscreen.resources;

public abstract class SuccessScreenAnimations {
	public static int successscreen_v2_enter = 2130772040;
	public static int successscreen_v2_exit = 2130772041;
	public static int successscreen_v2_exit_path_interpolator = 2130772042;
}
