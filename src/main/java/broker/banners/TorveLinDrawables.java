/*
 * Holds two static int values; being non-final, they are not compile-time constants.
 */
package broker.banners;

public abstract class TorveLinDrawables {

	public static int torvelin_bg_banner_cross = 2131230988;

	public static int torvelin_bg_rounded_8_gray_dark_4 = 2131230989;
}
