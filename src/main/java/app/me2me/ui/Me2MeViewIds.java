/*
 * Names view ids as public static int fields. The ids grow in the same order as the alphabetically
 * sorted names, from amountInput at 2131361944 to viennaToolbar at 2131364522, so sorting by name
 * or by value gives the same list.
 */
package app.me2me.ui;

/**
 * Not final, so these values are read at run time rather than folded into the using code as
 * constants.
 */
public abstract class Me2MeViewIds {
    public static int amountInput = 2131361944;
    public static int bankNameTextView = 2131362036;
    public static int checks = 2131362296;
    public static int destinationFragmentLayout = 2131362529;
    public static int errorGroup = 2131362683;
    public static int errorImageMessage = 2131362684;
    public static int fragmentContainer = 2131362811;
    public static int futureTransfersSwitch = 2131362843;
    public static int loader = 2131363168;
    public static int loadingLayout = 2131363172;
    public static int lockScreen = 2131363196;
    public static int me2me = 2131363245;
    public static int nav_root = 2131363343;
    public static int notEnoughBalanceTips = 2131363384;
    public static int rootLayout = 2131363854;
    public static int sbpTextView = 2131363889;
    public static int sourceFragmentLayout = 2131364052;
    public static int timeHasExpiredLayout = 2131364291;
    public static int timeHasExpiredViennaStatus = 2131364292;
    public static int to_me2me_fragment = 2131364325;
    public static int transferButton = 2131364366;
    public static int transferUnavailable = 2131364367;
    public static int transferUnavailableStatus = 2131364368;
    public static int verticalGuideline = 2131364513;
    public static int viennaToolbar = 2131364522;
}
