/*
 * Holds forty-five integer identifiers in static, non-final fields, listed in name order with
 * values rising strictly down the list, from 2131361925 to 2131364601. The gaps between values are
 * uneven, so neighbouring names are generally not one apart, and a value can't be worked out from
 * its position.
 */
package melrinex.ui;

public abstract class ViewIds {
    public static int allMilesEarnedTip = 2131361925;
    public static int appBarLayout = 2131361979;
    public static int backBgImageView = 2131362025;
    public static int bodyTextView = 2131362077;
    public static int cashbackContainer = 2131362246;
    public static int collapsingToolbar = 2131362334;
    /**
     * conditionsBodyTextView and conditionsTitleTextView are four apart, at 2131362382 and
     * 2131362386.
     */
    public static int conditionsBodyTextView = 2131362382;
    public static int conditionsTitleTextView = 2131362386;
    public static int contentErrorGroup = 2131362404;
    public static int detailsDivider = 2131362535;
    public static int detailsTextView = 2131362540;
    public static int divider = 2131362563;
    public static int expireDateTextView = 2131362710;
    /**
     * fmt_container and fmt_miles_container are adjacent values, 2131362788 and 2131362789.
     */
    public static int fmt_container = 2131362788;
    public static int fmt_miles_container = 2131362789;
    public static int globalErrorView = 2131362850;
    public static int maskImageView = 2131363217;
    /**
     * The fifteen fields from milesAmountTextView to milesViennaElastic are consecutive,
     * 2131363257 through 2131363271, the longest unbroken run here.
     */
    public static int milesAmountTextView = 2131363257;
    public static int milesButton = 2131363258;
    public static int milesButtonContainer = 2131363259;
    public static int milesChartBar = 2131363260;
    public static int milesChartBarTitle = 2131363261;
    public static int milesDescription = 2131363262;
    public static int milesErrorInfoDescription = 2131363263;
    public static int milesHeader = 2131363264;
    public static int milesHeaderImageView = 2131363265;
    public static int milesInfoDescription = 2131363266;
    public static int milesInfoErrorImage = 2131363267;
    public static int milesInfoImage = 2131363268;
    public static int milesInfoTextView = 2131363269;
    public static int milesInfoTitle = 2131363270;
    public static int milesViennaElastic = 2131363271;
    public static int nestedScrollView = 2131363357;
    public static int offerImageView = 2131363402;
    public static int offerToolbar = 2131363404;
    /**
     * partnerLogoImageView and partnerNameTextView are adjacent, as are rulesImageView and
     * rulesTextView at 2131363870 and 2131363871.
     */
    public static int partnerLogoImageView = 2131363528;
    public static int partnerNameTextView = 2131363529;
    public static int refreshButton = 2131363790;
    public static int root = 2131363851;
    public static int rulesImageView = 2131363870;
    public static int rulesTextView = 2131363871;
    public static int titleTextView = 2131364321;
    public static int toolbarContentScrim = 2131364333;
    public static int toolbarTitleTextView = 2131364341;
    public static int zeroMilesContent = 2131364601;
}
