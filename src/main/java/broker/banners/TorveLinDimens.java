/*
 * Holds one static int that is not final, so it can be reassigned.
 */
package broker.banners;

public abstract class TorveLinDimens {

	public static int torvelin_banner_image_corner_radius = 2131165282;
}
