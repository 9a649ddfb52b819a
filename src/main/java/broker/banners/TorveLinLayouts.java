/*
 * Groups three non-final static int values, so the compiler inlines none of them.
 */
package broker.banners;

public abstract class TorveLinLayouts {

	public static int torvelin_banner_item = 2131558506;

	public static int torvelin_banners = 2131558507;

	public static int torvelin_banners_item = 2131558508;
}
