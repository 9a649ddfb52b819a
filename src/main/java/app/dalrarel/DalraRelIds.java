/*
 * Integer ids of views, as public static fields that are not final and so can be reassigned at run
 * time. The fields are listed in strictly ascending order of value, with gaps wherever consecutive
 * numbers are not used, so a field's position says nothing exact about its number. To find or add
 * one, place it by value, not by name.
 */
package app.dalrarel;

public abstract class DalraRelIds {
    /**
     * The three activeOrders ids are consecutive, 2131361887 to 2131361889.
     */
    public static int activeOrders = 2131361887;
    public static int activeOrdersActiveOrdersIndicator = 2131361888;
    public static int activeOrdersLayout = 2131361889;
    /**
     * alternativeAssetsChips, alternativeMarketAssetsChips and alternativeMarketSpace take
     * 2131361930 to 2131361932 in a row.
     */
    public static int alternativeAssetsChips = 2131361930;
    public static int alternativeMarketAssetsChips = 2131361931;
    public static int alternativeMarketSpace = 2131361932;
    public static int appBar = 2131361978;
    public static int backButton = 2131362026;
    public static int backIcon = 2131362027;
    /**
     * The five bond ids run without a gap, from 2131362078 for bondIcon to 2131362082 for
     * bondPeriod.
     */
    public static int bondIcon = 2131362078;
    public static int bondLotCost = 2131362079;
    public static int bondLotCostDescription = 2131362080;
    public static int bondPercent = 2131362081;
    public static int bondPeriod = 2131362082;
    /**
     * Ordering by value places the dalraRel ids after bondPeriod and before btnRefresh, because
     * 2131362116 lies between 2131362082 and 2131362148, even though their names would sort
     * elsewhere.
     */
    public static int dalraRelContainer = 2131362116;
    public static int dalraRelSearchSuggestChips = 2131362117;
    /**
     * Numbers are skipped between neighbours: dalraRelSearchSuggestChips is 2131362117 and
     * dalraRelViennaChips is 2131362119, so a value can't be derived from the name before it.
     */
    public static int dalraRelViennaChips = 2131362119;
    public static int btnRefresh = 2131362148;
    public static int button = 2131362156;
    public static int buttonText = 2131362170;
    public static int buttonsLayout = 2131362174;
    public static int buyButton = 2131362176;
    /**
     * candleChartButton and candleChartView are adjacent, 2131362201 and 2131362202;
     * lineChartButton and lineChartView further down follow the same pattern at 2131363145 and
     * 2131363146.
     */
    public static int candleChartButton = 2131362201;
    public static int candleChartView = 2131362202;
    public static int centerTitleBarrier = 2131362267;
    public static int changeTypeButton = 2131362279;
    public static int chartTypeSwitcher = 2131362282;
    /**
     * commissionDescriptionTextView is 2131362351 but commissionTitleTextView is 2131362356, five
     * higher, with commissionValueTextView next at 2131362357.
     */
    public static int commissionDescriptionTextView = 2131362351;
    public static int commissionTitleTextView = 2131362356;
    public static int commissionValueTextView = 2131362357;
    public static int composeView = 2131362374;
    public static int container = 2131362397;
    public static int coordinator = 2131362417;
    public static int desc = 2131362512;
    public static int descTextView = 2131362513;
    /**
     * The four description header ids and descriptionLayout form one unbroken run, 2131362515 to
     * 2131362519.
     */
    public static int descriptionHeaderIconImageView = 2131362515;
    public static int descriptionHeaderSubtitleImageView = 2131362516;
    public static int descriptionHeaderSubtitleTextView = 2131362517;
    public static int descriptionHeaderTitleTextView = 2131362518;
    public static int descriptionLayout = 2131362519;
    public static int detailsIcon = 2131362536;
    public static int directionGroupSelector = 2131362549;
    public static int disclaimerTextView = 2131362558;
    public static int dragger = 2131362601;
    public static int endImageView = 2131362670;
    public static int errorMessage = 2131362687;
    public static int errorView = 2131362697;
    public static int favButton = 2131362724;
    public static int filterContainer = 2131362758;
    public static int fullScreenButton = 2131362833;
    public static int header = 2131362870;
    public static int headerContent = 2131362873;
    public static int headerStroke = 2131362876;
    public static int hintContentTextView = 2131362893;
    public static int hintToolbar = 2131362901;
    public static int icon = 2131362920;
    public static int iconExpanded = 2131362924;
    public static int iconImageView = 2131362929;
    public static int instrumentNameTextView = 2131362993;
    public static int instrumentSubNameTextView = 2131362994;
    public static int intervalsView = 2131363019;
    public static int lastTradePriceAmountView = 2131363087;
    public static int lineChartButton = 2131363145;
    public static int lineChartView = 2131363146;
    public static int loadingView = 2131363175;
    public static int messageTextView = 2131363250;
    public static int nextItemTopView = 2131363367;
    public static int quotesGroupTitleTextView = 2131363745;
    public static int recycler = 2131363784;
    public static int recyclerContainer = 2131363785;
    public static int recyclerHeader = 2131363786;
    public static int recyclerView = 2131363787;
    /**
     * The restriction ids skip 2131363822: restrictionIconImageView is 2131363821 and
     * restrictionMessageTextView is 2131363823.
     */
    public static int restrictionButtonView = 2131363820;
    public static int restrictionIconImageView = 2131363821;
    public static int restrictionMessageTextView = 2131363823;
    public static int restrictionTitleTextView = 2131363824;
    public static int restrictionView = 2131363825;
    public static int rootFrameLayout = 2131363853;
    /**
     * search and searchBarrier are 2131363911 and 2131363912, then searchContainer jumps to
     * 2131363914.
     */
    public static int search = 2131363911;
    public static int searchBarrier = 2131363912;
    public static int searchContainer = 2131363914;
    public static int searchEdit = 2131363915;
    public static int searchItemsRecycler = 2131363920;
    public static int searchStubView = 2131363926;
    public static int secondaryButton = 2131363940;
    public static int securityDescriptionText = 2131363943;
    public static int selectedBackground = 2131363955;
    public static int sellButton = 2131363967;
    public static int sortsGroupSelector = 2131364050;
    public static int spaceView = 2131364055;
    public static int spinnerView = 2131364070;
    public static int status = 2131364119;
    public static int statusView = 2131364125;
    public static int subtitle = 2131364150;
    public static int subtitleTextView = 2131364153;
    public static int swipeToRefresh = 2131364199;
    public static int tabsView = 2131364210;
    /**
     * The tax ids run from 2131364239 to 2131364246 with one hole, 2131364243, between
     * taxMaxValueTextView and taxSubscriptTextView.
     */
    public static int taxAdditionalInfoTextView = 2131364239;
    public static int taxBanner = 2131364240;
    public static int taxBenefitsTextView = 2131364241;
    public static int taxMaxValueTextView = 2131364242;
    public static int taxSubscriptTextView = 2131364244;
    public static int taxSubtitleTextView = 2131364245;
    public static int taxTitleTextView = 2131364246;
    public static int title = 2131364302;
    public static int titleTextView = 2131364321;
    public static int toolbar = 2131364329;
    public static int typesChipGroup = 2131364464;
    public static int typesChipsSkeleton = 2131364465;
    public static int valueTextView = 2131364510;
    /**
     * view1 through view5 take 2131364523 to 2131364527, one apart, and viewPager follows at
     * 2131364529 after a skipped value.
     */
    public static int view1 = 2131364523;
    public static int view2 = 2131364524;
    public static int view3 = 2131364525;
    public static int view4 = 2131364526;
    public static int view5 = 2131364527;
    public static int viewPager = 2131364529;
}
