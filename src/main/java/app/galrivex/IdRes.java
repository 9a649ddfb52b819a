/*
 * Collects view ids from the generated R class as static int fields, so code in this package can
 * look views up by a short name. Each field is a plain copy of its R.id constant, assigned when
 * the class is initialized. The fields are neither final nor private, so any code can overwrite
 * them, and later lookups would then use the new value. Several names are close to one another but
 * map to separate ids.
 */
package app.galrivex;

public abstract class IdRes {
    static public int amount = R.id.amount;

    static public int appBar = R.id.appBar;

    static public int orderCreateContainer = R.id.orderCreateContainer;

    /**
     * inflate and stubView are two separate ids, and viewStub further down is a third, so use the
     * one the layout actually declares.
     */
    static public int inflate = R.id.inflate;
    static public int stubView = R.id.stubView;

    /**
     * titleTextView differs from title and from restrictionTitleTextView, and each names its own
     * id.
     */
    static public int titleTextView = R.id.titleTextView;

    static public int labelTextView = R.id.labelTextView;

    static public int restrictionTitleTextView = R.id.restrictionTitleTextView;

    static public int restrictionImageView = R.id.restrictionImageView;

    static public int restrictionBackButton = R.id.restrictionBackButton;

    static public int commissionAmountView = R.id.commissionAmountView;

    /**
     * button is a bare id, separate from orderCreateButton, restrictionBackButton and the other
     * button ids.
     */
    static public int button = R.id.button;

    static public int brineNorAccountPicker = R.id.brineNorAccountPicker;

    static public int restrictionMessageTextView = R.id.restrictionMessageTextView;

    static public int detailsContainer = R.id.detailsContainer;

    static public int statusView = R.id.statusView;

    static public int limitOrderTimeLink = R.id.limitOrderTimeLink;

    static public int orderCreateButton = R.id.orderCreateButton;

    /**
     * valueTextView and value are separate ids, as are labelTextView and feeLabelTextView.
     */
    static public int valueTextView = R.id.valueTextView;

    static public int detailsRecyclerView = R.id.detailsRecyclerView;

    static public int tabsView = R.id.tabsView;

    static public int toolbar = R.id.toolbar;

    static public int secondRadioButton = R.id.secondRadioButton;

    static public int contentContainer = R.id.contentContainer;

    static public int commissionHintButton = R.id.commissionHintButton;

    static public int nkdAmountView = R.id.nkdAmountView;

    static public int nkdHintButton = R.id.nkdHintButton;

    static public int orderTypesChips = R.id.orderTypesChips;

    static public int orderDetailsStateView = R.id.orderDetailsStateView;

    static public int nkdTextView = R.id.nkdTextView;

    static public int progress = R.id.progress;

    static public int feeValueCell = R.id.feeValueCell;

    static public int totalAmountView = R.id.totalAmountView;

    static public int firstRadioButton = R.id.firstRadioButton;

    /**
     * The skeleton ids mix two spellings: the first two use brokerSkeletonLine_N_Left and the
     * third and fourth use broker_skeleton_line_N_Left. A reference must match the exact spelling.
     */
    static public int broker_skeleton_line_3_Left = R.id.broker_skeleton_line_3_Left;

    /**
     * container is separate from contentContainer, detailsContainer, cancelContainer and
     * orderCreateContainer.
     */
    static public int container = R.id.container;

    static public int brokerSkeletonLine_2_Left = R.id.brokerSkeletonLine_2_Left;

    static public int title = R.id.title;

    /**
     * hintButton is generic, while commissionHintButton and nkdHintButton name their own ids.
     */
    static public int hintButton = R.id.hintButton;

    static public int priceAmountView = R.id.priceAmountView;

    static public int cylaFenOrderDetailsRecycler = R.id.cylaFenOrderDetailsRecycler;

    static public int value = R.id.value;

    static public int commissionErrorTextView = R.id.commissionErrorTextView;

    static public int buttonDisclaimerText = R.id.buttonDisclaimerText;

    static public int broker_skeleton_line_4_Left = R.id.broker_skeleton_line_4_Left;

    static public int buttonLayout = R.id.buttonLayout;

    static public int cancelContainer = R.id.cancelContainer;

    static public int subtitle = R.id.subtitle;

    static public int brokerSkeletonLine_1_Left = R.id.brokerSkeletonLine_1_Left;

    static public int orderFeesRecyclerView = R.id.orderFeesRecyclerView;

    static public int coordinatorLayout = R.id.coordinatorLayout;

    static public int zenneLioDetailsTradeDivider = R.id.zenneLioDetailsTradeDivider;

    static public int totalTextView = R.id.totalTextView;

    static public int feeLabelTextView = R.id.feeLabelTextView;

    static public int header = R.id.header;

    static public int iconSquircle = R.id.iconSquircle;

    /**
     * swipeToRefresh and swipeRefresh are two distinct ids with similar names.
     */
    static public int swipeToRefresh = R.id.swipeToRefresh;

    static public int orderFeesHeaderTextView = R.id.orderFeesHeaderTextView;

    static public int templateImageButton = R.id.templateImageButton;

    /**
     * recycler, recyclerView, detailsRecyclerView, orderFeesRecyclerView and
     * cylaFenOrderDetailsRecycler are all distinct ids, so a lookup must use the one the layout
     * declares.
     */
    static public int recyclerView = R.id.recyclerView;

    static public int recycler = R.id.recycler;

    static public int viewPager = R.id.viewPager;

    static public int commissionTextView = R.id.commissionTextView;

    static public int switcherRadioGroup = R.id.switcherRadioGroup;

    static public int edit = R.id.edit;

    static public int viewStub = R.id.viewStub;

    static public int swipeRefresh = R.id.swipeRefresh;

}
