/*
 * Holds 43 view ids as public static, non-final ints, listed so that values ascend and names run
 * alphabetically at once, from actionButton at 2131361859 to transactionListFmt at 2131364365.
 */
package app.producthistory;

public abstract class ViewIds {
    public static int actionButton = 2131361859;
    /**
     * amountCashbackBarrier and amountContainer are adjacent at 2131361939 and 2131361940;
     * amountTextView follows nine higher at 2131361949.
     */
    public static int amountCashbackBarrier = 2131361939;
    public static int amountContainer = 2131361940;
    public static int amountTextView = 2131361949;
    public static int backgroundView = 2131362031;
    public static int c2cParamsToolbar = 2131362177;
    /**
     * The four cashback ids skip one value: 2131362246 and 2131362247, then 2131362249 and
     * 2131362250.
     */
    public static int cashbackContainer = 2131362246;
    public static int cashbackImageView = 2131362247;
    public static int cashbackTextContainer = 2131362249;
    public static int cashbackTextView = 2131362250;
    public static int composeContainer = 2131362370;
    public static int composeHeader = 2131362372;
    public static int container = 2131362397;
    public static int dateTextView = 2131362462;
    public static int dayStatisticTextView = 2131362466;
    public static int descriptionTextView = 2131362520;
    public static int emptyContainer = 2131362658;
    public static int errorContainer = 2131362681;
    public static int filterScrollView = 2131362759;
    public static int fragmentContainer = 2131362811;
    public static int fullCardNumberInfoTextView = 2131362829;
    public static int fullCardNumberSwitch = 2131362830;
    /**
     * The three hidden view ids are consecutive, 2131362881 to 2131362883.
     */
    public static int hiddenAmountView = 2131362881;
    public static int hiddenCashbackView = 2131362882;
    public static int hiddenDayStatisticView = 2131362883;
    public static int imageView = 2131362945;
    public static int loadingTextView = 2131363174;
    /**
     * logoImageView, logoLayout and logoSquircle are consecutive, 2131363199 to 2131363201.
     */
    public static int logoImageView = 2131363199;
    public static int logoLayout = 2131363200;
    public static int logoSquircle = 2131363201;
    public static int orderBtnInfoTextView = 2131363484;
    public static int orderButton = 2131363485;
    public static int periodFilterView = 2131363569;
    public static int recyclerView = 2131363787;
    /**
     * refreshButton and refreshLayout are adjacent at 2131363790 and 2131363791, three above
     * recyclerView.
     */
    public static int refreshButton = 2131363790;
    public static int refreshLayout = 2131363791;
    public static int rootFrameLayout = 2131363853;
    public static int stateImageView = 2131364103;
    public static int statementFilterView = 2131364115;
    public static int subtitleTextView = 2131364153;
    public static int text = 2131364265;
    public static int titleTextView = 2131364321;
    public static int transactionListFmt = 2131364365;
}
