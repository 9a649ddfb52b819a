/*
 * Holds two integer color identifiers in public, non-final static fields.
 */
package app.brararel;

public abstract class BraraRelColors {
	public static int ratingacker_activity_background_color = 2131100830;

	public static int ratingacker_divider_color = 2131100831;
}
