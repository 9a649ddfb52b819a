/*
 * Holds seven static int values; because none is final, readers get the current field value rather
 * than a value inlined at compile time.
 */
package broker.banners;

public abstract class TorveLinIds {

	public static int bannerHolder = 2131362038;

	public static int bannerImage = 2131362039;

	public static int teldeViaContainer = 2131362104;

	public static int torveLinRecycler = 2131362105;

	public static int closeBannerButton = 2131362323;

	public static int closeBannerFrameLayout = 2131362324;

	public static int spinner = 2131364067;
}
