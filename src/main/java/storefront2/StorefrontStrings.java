/*
 * Holds one int identifier per storefront text: filter labels, range errors, risk levels, sort
 * options, button captions, titles and a legal note. The values are consecutive and rise by one in
 * the same alphabetical order as the names. The fields are public static and not final, so any
 * code can reassign them.
 */
package storefront2;

public abstract class StorefrontStrings {
    public static int rcstorefront_error = 2132026050;
    public static int rcstorefront_filter_funds = 2132026051;
    public static int rcstorefront_filter_iis = 2132026052;
    public static int rcstorefront_filter_period = 2132026053;
    public static int rcstorefront_filter_sum = 2132026054;
    public static int rcstorefront_filter_tm_strategies = 2132026055;
    public static int rcstorefront_filters_from_error = 2132026056;
    public static int rcstorefront_filters_title = 2132026057;
    public static int rcstorefront_filters_to_error = 2132026058;
    /**
     * Each of the three risk levels, high, low and medium, has its own constant; the sort options
     * for high and low risk use separate ids.
     */
    public static int rcstorefront_high_risk = 2132026059;
    public static int rcstorefront_legal_info = 2132026060;
    public static int rcstorefront_low_risk = 2132026061;
    public static int rcstorefront_medium_risk = 2132026062;
    public static int rcstorefront_refresh = 2132026063;
    public static int rcstorefront_reset_button = 2132026064;
    public static int rcstorefront_show_button = 2132026065;
    public static int rcstorefront_sort_high_risk = 2132026066;
    public static int rcstorefront_sort_high_yield = 2132026067;
    public static int rcstorefront_sort_low_risk = 2132026068;
    public static int rcstorefront_sort_popular = 2132026069;
    public static int rcstorefront_sort_title = 2132026070;
    public static int rcstorefront_strict_filters_button = 2132026071;
    public static int rcstorefront_strict_filters_products_title = 2132026072;
    public static int rcstorefront_strict_filters_subtitle = 2132026073;
    public static int rcstorefront_strict_filters_title = 2132026074;
    public static int rcstorefront_yield = 2132026075;
}
