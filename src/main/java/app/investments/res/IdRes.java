package app.investments.res;

/**
 * Non-final static ints. Readers fetch each value at run time, so a reassignment here is seen
 * everywhere.
 */
public abstract class IdRes {
    public static int balanceWarningContainer = 2131362034;
    public static int balanceWarningTextView = 2131362035;
    public static int barrier = 2131362049;
    public static int barrierEnd = 2131362050;
    public static int bottomOverlay = 2131362093;
    public static int btnBuy = 2131362145;
    public static int btnExchange = 2131362146;
    public static int btnRedeem = 2131362147;
    public static int btnRefresh = 2131362148;
    public static int cardView = 2131362228;
    public static int chartView = 2131362283;
    public static int chartViewGroup = 2131362284;
    public static int chartWithIntervalsView = 2131362285;
    public static int chooseStrategyButton = 2131362305;
    public static int closedLabelView = 2131362329;
    public static int composeView = 2131362374;
    public static int container = 2131362397;
    public static int contentView = 2131362409;
    public static int costTextView = 2131362420;
    public static int dateTextView = 2131362462;
    public static int emptyTextView = 2131362662;
    public static int emptyView = 2131362663;
    public static int errorMessage = 2131362687;
    public static int errorMessageTextView = 2131362688;
    public static int errorText = 2131362692;
    public static int errorView = 2131362697;
    public static int fullChart = 2131362831;
    public static int guideline = 2131362863;
    public static int hintTextView = 2131362899;
    public static int iconImageView = 2131362929;
    public static int img = 2131362947;
    public static int intervalsView = 2131363019;
    public static int investButton = 2131363021;
    public static int loadingView = 2131363175;
    public static int name = 2131363334;
    public static int operationCell = 2131363483;
    public static int partialWithdrawButton = 2131363527;
    public static int periodProfitContainer = 2131363570;
    public static int periodTextView = 2131363571;
    public static int placeholderView = 2131363588;
    public static int pointProfitContainer = 2131363623;
    public static int pointProfitDate = 2131363624;
    public static int pointProfitValue = 2131363625;
    public static int profitabilityCompose = 2131363710;
    public static int profitabilityPeriodTextView = 2131363711;
    public static int profitabilityView = 2131363712;
    public static int progressBar = 2131363720;
    public static int progressBarContainer = 2131363721;
    public static int recyclerView = 2131363787;
    public static int refreshButton = 2131363790;
    public static int retryButton = 2131363827;
    public static int screen = 2131363898;
    public static int screenContainer = 2131363900;
    public static int shimmerView = 2131363996;
    public static int subtitleTextView = 2131364153;
    public static int swipeRefreshLayout = 2131364198;
    public static int titleTextView = 2131364321;
    public static int tryAgainButton = 2131364381;
    public static int value = 2131364505;
    public static int valueShimmer = 2131364508;
    public static int valueTextView = 2131364510;
    public static int viennaToolbar = 2131364522;
    public static int webView = 2131364575;
}
