/*
 * View identifiers for the card-details screens as non-final int statics. Values rise with the
 * alphabetical order of the names but leave gaps, for example 2131362223 for cardTabs and then
 * 2131362400 for content.
 */
package app.strings;

public abstract class ViewIds {
    public static int appBar = 2131361978;
    public static int cardBanners = 2131362207;
    public static int cardDetailsHostContainer = 2131362215;
    public static int cardHeader = 2131362217;
    public static int cardTabs = 2131362223;
    public static int content = 2131362400;
    public static int errorLoadingContent = 2131362686;
    public static int iconFrame = 2131362926;
    public static int itemIcon = 2131363042;
    public static int itemSubTitle = 2131363045;
    public static int itemTitle = 2131363047;
    public static int pushBannerContent = 2131363733;
    public static int subTitleSkeleton = 2131364144;
    public static int swipeRefreshLayout = 2131364198;
    public static int toolbar = 2131364329;
    public static int toolbarHost = 2131364335;
    public static int viewPager = 2131364529;
}
