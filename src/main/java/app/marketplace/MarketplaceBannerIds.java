/*
 * Holds the numeric Android resource id named plmarketplace_banner.
 */
package app.marketplace;

public abstract class MarketplaceBannerIds {
    public static int plmarketplace_banner = 2131231778;
}
