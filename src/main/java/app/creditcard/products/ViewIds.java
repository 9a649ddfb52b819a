/*
 * Names view identifiers as public static non-final ints, so each read returns the field's current
 * value rather than an inlined constant.
 */
package app.creditcard.products;

/**
 * Fields are in alphabetical order and their values rise in the same order, with
 * creditPercentTextView and tvSpecialInfo each one above the field before them.
 */
public abstract class ViewIds {
    public static int barrierView = 2131362053;
    public static int creditLimitTextView = 2131362437;
    public static int creditPercentTextView = 2131362438;
    public static int cvProductInfoContainer = 2131362454;
    public static int iconImageView = 2131362929;
    public static int ivCardImage = 2131363054;
    public static int keyFeaturesView = 2131363080;
    public static int layoutFeatures = 2131363120;
    public static int moreCards = 2131363304;
    public static int progressBar = 2131363720;
    public static int recycler = 2131363784;
    public static int statusView = 2131364125;
    public static int titleTextView = 2131364321;
    public static int totalSumAmountTextView = 2131364351;
    public static int tvProductName = 2131364387;
    public static int tvSpecialInfo = 2131364388;
    public static int valueTextView = 2131364510;
}
