/*
 * Holds one public static, non-final int layout id for the success screen activity.
 */
package app.successscreen.resources;

public abstract class SuccessScreenLayouts {
	public static int successscreen_v2_act = 2131559226;
}
