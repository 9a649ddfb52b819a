/*
 * Holds view resource ids used by the storefront screens: app bar, toolbar, containers, recycler
 * view, empty view, spinner, progress container, layout barriers, logo, title and subtitle texts,
 * fund and profitability views, and the show-all button.
 */
package app.storefront.res;

public abstract class ViewIds {
    public static int appbar = 2131361980;
    public static int barrierLeft = 2131362051;
    public static int barrierRight = 2131362052;
    /**
     * Has the same value as container in SnackBarIds, so both names refer to one view id.
     */
    public static int container = 2131362397;
    public static int emptyView = 2131362663;
    public static int fragmentContainerView = 2131362815;
    public static int fundOutlineTextView = 2131362837;
    public static int fundProfitabilityView = 2131362839;
    public static int fundTitleTextView = 2131362842;
    public static int logo = 2131363198;
    public static int profitabilityPeriodTextView = 2131363711;
    public static int profitabilityView = 2131363712;
    public static int progressBarContainer = 2131363721;
    public static int recyclerView = 2131363787;
    public static int showAllButton = 2131363999;
    public static int spinner = 2131364067;
    public static int spinnerContainer = 2131364068;
    public static int subtitleTextView = 2131364153;
    public static int titleTextView = 2131364321;
    public static int toolbar = 2131364329;
}
