/*
 * Holds integer resource identifiers as public static int fields, one per name. Values ascend down
 * the list but are not contiguous, so neighboring names can be far apart in value.
 */
package elrarix.ids;

public abstract class ViewIds {
    /**
     * The declaration is split over two lines. The field is alphabet, with value 2131361928, the
     * smallest in the class.
     */
    public static int
    alphabet = 2131361928;
    public static int any = 2131361976;
    /**
     * dalraRelSmallViewImageView sits before the brokerShowcase fields because the list is ordered
     * by value, not by name: its 2131362118 is below their 2131362121.
     */
    public static int dalraRelSmallViewImageView = 2131362118;
    /**
     * The three brokerShowcase fields take the consecutive values 2131362121 to 2131362123.
     */
    public static int brokerShowcasePrimaryActionImgView = 2131362121;
    public static int brokerShowcasePrimaryActionTextView = 2131362122;
    public static int brokerShowcasePrimaryButton = 2131362123;
    public static int buttonContainer = 2131362160;
    public static int buyAmountView = 2131362175;
    public static int container = 2131362397;
    public static int deltaTextView = 2131362496;
    public static int down = 2131362590;
    public static int endIcon = 2131362669;
    public static int errorView = 2131362697;
    public static int favIconImageView = 2131362725;
    public static int gradient = 2131362854;
    public static int iconImageView = 2131362929;
    public static int infoTextView = 2131362970;
    public static int labelTextView = 2131363084;
    public static int lastTradePriceAmountView = 2131363087;
    public static int linkImageView = 2131363159;
    public static int linkTextView = 2131363161;
    public static int messageTextView = 2131363250;
    public static int number = 2131363397;
    public static int overlay = 2131363512;
    /**
     * The eleven portfolioBalance fields run consecutively from 2131363629 to 2131363639, and
     * portfolioHintBarrier sits ten further on at 2131363649.
     */
    public static int portfolioBalanceAmountSkeleton = 2131363629;
    public static int portfolioBalanceAmountTextView = 2131363630;
    public static int portfolioBalanceEmptyDeltaAccountTextView = 2131363631;
    public static int portfolioBalanceHeaderHintImgView = 2131363632;
    public static int portfolioBalanceHeaderInfoTextView = 2131363633;
    public static int portfolioBalanceHeaderInfoTextViewSkeleton = 2131363634;
    public static int portfolioBalanceNotAvailableView = 2131363635;
    public static int portfolioBalancePerformanceDelta = 2131363636;
    public static int portfolioBalancePerformanceDeltaPeriod = 2131363637;
    public static int portfolioBalancePerformanceDeltaPeriodView = 2131363638;
    public static int portfolioBalancePerformanceSkeleton = 2131363639;
    public static int portfolioHintBarrier = 2131363649;
    public static int priceTextView = 2131363684;
    public static int recycler = 2131363784;
    public static int screenTemplate = 2131363901;
    public static int searchEmptyStubView = 2131363916;
    public static int searchPrefixTexView = 2131363923;
    public static int searchSampleTexView = 2131363925;
    public static int sellAmountView = 2131363966;
    /**
     * The three skeleton guideline fields are consecutive, from 2131364015 to 2131364017.
     */
    public static int skeletonBalancePerformanceVerticalGuideline = 2131364015;
    public static int skeletonBalanceVerticalGuideline = 2131364016;
    public static int skeletonHintVerticalGuideline = 2131364017;
    public static int squircleIcon = 2131364080;
    public static int statusView = 2131364125;
    public static int tabs = 2131364209;
    public static int tariffsListView = 2131364233;
    public static int taskDashView = 2131364237;
    /**
     * taskDashView and taskFragmentContainerView differ by one, at 2131364237 and 2131364238.
     */
    public static int taskFragmentContainerView = 2131364238;
    public static int tickerTextView = 2131364288;
    public static int title = 2131364302;
    public static int titleTextView = 2131364321;
    /**
     * The three uiAccount fields are consecutive, from 2131364474 to 2131364476.
     */
    public static int uiAccountDesc = 2131364474;
    public static int uiAccountDropdownIcon = 2131364475;
    public static int uiAccountTitle = 2131364476;
    public static int up = 2131364493;
    /**
     * valueTextView holds 2131364510, the largest value in the class.
     */
    public static int valueTextView = 2131364510;
}
