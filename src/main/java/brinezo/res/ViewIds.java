/*
 * Maps 32 view names to int identifiers. Unlike the layout and string tables, the values rise in
 * declaration order but not by one each time, so a value cannot be worked out from its neighbour.
 * Names follow alphabetical order, and the fields are public, static and not final.
 */
package brinezo.res;

public abstract class ViewIds {
    /**
     * For example, accountPicker is 2131361853 and actionButton is 2131361859, a gap of 6.
     */
    public static int accountPicker = 2131361853;

    public static int actionButton = 2131361859;

    public static int balance = 2131362032;

    public static int barrier = 2131362049;

    public static int commisionInfoView = 2131362347;

    public static int container = 2131362397;

    public static int descriptionTextView = 2131362520;

    public static int documentTitleTextView = 2131362584;

    public static int errorView = 2131362697;

    public static int exchangeLabel = 2131362704;

    public static int feeInfo = 2131362744;

    public static int fundInfo = 2131362836;

    public static int fundParameter = 2131362838;

    public static int fundSubtitle = 2131362840;

    public static int fundTitle = 2131362841;

    public static int imageView = 2131362945;

    public static int infoIcon = 2131362969;

    public static int input = 2131362976;

    public static int inputSubtitle = 2131362987;

    public static int inputTitle = 2131362988;

    public static int manifest = 2131363212;

    public static int progressBarContainer = 2131363721;

    public static int recyclerView = 2131363787;

    public static int screen = 2131363898;

    public static int sectionTitle = 2131363941;

    /**
     * setAll and setHalf are adjacent values, 2131363984 and 2131363985.
     */
    public static int setAll = 2131363984;

    public static int setHalf = 2131363985;

    public static int subtitle = 2131364150;

    public static int text = 2131364265;

    public static int textView = 2131364273;

    public static int title = 2131364302;

    public static int titleTextView = 2131364321;
}
