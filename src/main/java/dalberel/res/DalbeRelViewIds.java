/*
 * Holds view ids in static, non-final int fields. The names are in alphabetical order and the ids
 * rise with them, but with gaps, so no id can be worked out from a neighbour.
 */
package dalberel.res;

public abstract class DalbeRelViewIds {
    public static int bannerImgView = 2131362040;
    public static int callPhoneCell = 2131362197;
    /**
     * container, content and contentContainer are three different ids, 2131362397, 2131362400 and
     * 2131362402, so each one finds a different view.
     */
    public static int container = 2131362397;
    public static int content = 2131362400;
    public static int contentContainer = 2131362402;
    public static int emailCell = 2131362639;
    public static int emptyView = 2131362663;
    public static int emptyViewContainer = 2131362664;
    public static int errorToolbar = 2131362695;
    public static int finishButton = 2131362766;
    public static int progressBar = 2131363720;
    public static int progressView = 2131363724;
    public static int spinner = 2131364067;
    public static int spinnerView = 2131364070;
    public static int startErrorSubTitle = 2131364095;
    public static int startErrorTitle = 2131364096;
    public static int statusScreen = 2131364122;
    public static int subtitleTextView = 2131364153;
    public static int supportInfoCell = 2131364166;
    public static int supportToolbar = 2131364168;
    public static int titleTextView = 2131364321;
    public static int tryAgainButton = 2131364381;
    public static int warningImageView = 2131364571;
}
