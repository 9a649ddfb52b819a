/*
 * Groups named int values as public static fields on an abstract class, so the class cannot be
 * constructed directly. The fields are not final, so reads happen at runtime and any code may
 * reassign them.
 */
package zennelio.bridge;

public abstract class IdResources {
    /**
     * Values rise strictly from each field to the next, so no two fields share a value.
     */
    public static int actionImage = 2131361862;
    public static int actionText = 2131361864;
    public static int additionalSubtitle = 2131361902;
    public static int amount = 2131361936;
    /**
     * These names use the zenneLio capitalisation, unlike the zennelio prefix in the sibling
     * classes, and references must spell them exactly that way.
     */
    public static int zenneLioDetailsTradeDivider = 2131362109;
    public static int zenneLioGroupTextView = 2131362110;
    public static int zenneLioSkeletonItem_1 = 2131362112;
    public static int zenneLioSkeletonItem_2 = 2131362113;
    public static int brokerSkeletonLine_1_Left = 2131362124;
    public static int brokerSkeletonLine_1_Right = 2131362125;
    public static int brokerSkeletonLine_2_Left = 2131362126;
    public static int brokerSkeletonLine_2_Right = 2131362127;
    public static int brokerSkeletonLine_3_Right = 2131362128;
    /**
     * The skeleton line names mix two spellings. The left entries for _3_ and _4_ use underscores,
     * as in broker_skeleton_line_3_Left, while the right _3_ entry is brokerSkeletonLine_3_Right,
     * so each name must be matched exactly.
     */
    public static int broker_skeleton_line_3_Left = 2131362133;
    public static int broker_skeleton_line_4_Left = 2131362134;
    public static int commission = 2131362349;
    public static int commissionTitle = 2131362355;
    public static int container = 2131362397;
    public static int date = 2131362457;
    public static int detailsContainer = 2131362534;
    public static int detailsRecyclerView = 2131362539;
    public static int emptyHistoryStatusView = 2131362659;
    public static int errorText = 2131362692;
    public static int filtersChips = 2131362760;
    public static int header = 2131362870;
    public static int historyRecyclerView = 2131362908;
    public static int iconSquircle = 2131362932;
    public static int imageView = 2131362945;
    public static int logo = 2131363198;
    public static int name = 2131363334;
    public static int nkd = 2131363369;
    public static int nkdTitle = 2131363373;
    public static int priceTextView = 2131363684;
    public static int priceTitle = 2131363685;
    public static int quantity = 2131363735;
    public static int recyclerView = 2131363787;
    public static int retryButton = 2131363827;
    public static int shimmerLayout = 2131363995;
    public static int squircleImageView = 2131364081;
    public static int squircleSkeleton = 2131364082;
    public static int status = 2131364119;
    public static int statusImageView = 2131364121;
    public static int statusTextView = 2131364124;
    public static int subtitle = 2131364150;
    public static int subtitleTextView = 2131364153;
    public static int sum = 2131364165;
    public static int swipeToRefreshView = 2131364200;
    public static int time = 2131364290;
    public static int title = 2131364302;
    public static int titleSkeleton = 2131364316;
    public static int titleTextView = 2131364321;
    public static int value = 2131364505;
}
