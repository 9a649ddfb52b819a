/*
 * Integer view identifiers for the module, one public static field per view. Values rise strictly
 * in declaration order and no two fields share one, so each number maps back to a single name. The
 * fields are not final, so any code may overwrite an id and every later lookup sees the change.
 */
package qualevex;

public abstract class QualaNorId {
    /**
     * Ids are not contiguous, so none may be derived by adding an offset to a neighbour; read each
     * field by name.
     */
    public static int appBar = 2131361978;
    public static int assetView = 2131361995;
    public static int zalvoRiaPortfolioAssetTextView = 2131362107;
    public static int zalvoRiaPortfolioEventsTextView = 2131362108;
    /**
     * The lowercase "d" differs from the neighbouring zalvoRia fields. Lookups must use this
     * exact spelling.
     */
    public static int zalvoriaPortfolioWithdrawTextView = 2131362135;
    /**
     * From here on names follow alphabetical order; the three zalvo fields above break it, yet
     * values still ascend across them, so name order cannot be used to find a value.
     */
    public static int buttonsBottomRoundedLayout = 2131362172;
    public static int collapsedContainer = 2131362333;
    public static int container = 2131362397;
    public static int controlsRootView = 2131362416;
    public static int coordinator = 2131362417;
    public static int currenciesGroupSelector = 2131362443;
    public static int emptyRefreshButton = 2131362661;
    public static int errorProductTextView = 2131362690;
    public static int errorProductTitleView = 2131362691;
    public static int headerView = 2131362878;
    public static int hintButton = 2131362892;
    public static int hintRecycler = 2131362897;
    public static int hintSubtitle = 2131362898;
    public static int hintTitle = 2131362900;
    public static int iconImageView = 2131362929;
    public static int lockedMoneyTextView = 2131363197;
    public static int marketTitleTextView = 2131363215;
    public static int moneyActionTextView = 2131363282;
    public static int moneyContainer = 2131363283;
    public static int newProductTextView = 2131363364;
    public static int noInvestmentsSquircle = 2131363375;
    public static int noInvestmentsSubtitle = 2131363376;
    public static int noInvestmentsTitle = 2131363377;
    public static int openOrdersButton = 2131363439;
    public static int portfolioButtonsLayout = 2131363640;
    public static int portfolioComposeContainer = 2131363641;
    public static int portfolioEmptyContainer = 2131363642;
    public static int portfolioEmptyLayout = 2131363643;
    public static int portfolioErrorContainer = 2131363644;
    public static int portfolioErrorLayout = 2131363645;
    public static int portfolioErrorView = 2131363646;
    public static int portfolioFilterHeaderTextView = 2131363647;
    public static int portfolioFilterSaveButtonTextView = 2131363648;
    /**
     * Value 2131363650 skips one after portfolioFilterSaveButtonTextView, and portfolioRecycler
     * below skips one after portfolioProductsPager, which confirms the gaps noted above.
     */
    public static int portfolioHintContainer = 2131363650;
    public static int portfolioLoadingView = 2131363651;
    public static int portfolioNoInvestmentsContainer = 2131363652;
    public static int portfolioNoInvestmentsLayout = 2131363653;
    public static int portfolioProductsPager = 2131363654;
    public static int portfolioRecycler = 2131363656;
    public static int portfolioRootView = 2131363657;
    public static int priceTextView = 2131363684;
    public static int productTitleTextView = 2131363702;
    public static int repositLayout = 2131363806;
    public static int repositStatus = 2131363807;
    public static int repositStatusIcon = 2131363808;
    public static int repositStatusSkeleton = 2131363809;
    public static int repositStatusText = 2131363810;
    public static int repositTitle = 2131363811;
    public static int repositTitleEndBarrier = 2131363812;
    public static int swipeToRefresh = 2131364199;
    public static int tabs = 2131364209;
    public static int titleTextView = 2131364321;
    public static int toolbar = 2131364329;
    /**
     * toolbarPerformaceView keeps this spelling; a reference written with the usual spelling of
     * the word will not compile against this class.
     */
    public static int toolbarPerformaceView = 2131364336;
    public static int toolbarSubtitleTextView = 2131364339;
    public static int toolbarTitleTextView = 2131364341;
}
