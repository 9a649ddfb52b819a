/*
 * Holds Android view ID resource values for the BrimeMex screens as non-final static ints. The
 * names cover the account header, tabs and view pager, toolbar and app bar, banners, the payment,
 * statement and tile panels, item icon and titles, a skeleton, the refresh layout and error
 * content. The values rise with the sorted names but are not consecutive.
 */
package app.dorvidor;

public abstract class BrimeMexIds {
    public static int accountDetailsHostContainer = 2131361847;
    public static int accountHeader = 2131361848;
    public static int accountTabs = 2131361855;
    public static int appBar = 2131361978;
    public static int cashbackOfferBanner = 2131362248;
    public static int content = 2131362400;
    public static int currentPaymentPanel = 2131362449;
    public static int errorLoadingContent = 2131362686;
    public static int iconFrame = 2131362926;
    public static int itemIcon = 2131363042;
    public static int itemSubTitle = 2131363045;
    public static int itemTitle = 2131363047;
    public static int nextStatementPanel = 2131363368;
    public static int storyBanner = 2131364130;
    public static int subTitleSkeleton = 2131364144;
    public static int swipeRefreshLayout = 2131364198;
    public static int tilesInfoPanel = 2131364289;
    public static int toolbar = 2131364329;
    public static int viewPager = 2131364529;
}
