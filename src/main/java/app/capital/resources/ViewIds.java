/*
 * Holds 29 public static, non-final int view ids whose values rise with the names' alphabetical
 * order, from 2131361980 for appbar to 2131364529 for viewPager.
 */
package app.capital.resources;

/**
 * The class is abstract and has static members only, so it is used as ViewIds.<field> without an
 * instance.
 */
public abstract class ViewIds {
	public static int appbar = 2131361980;
	public static int background = 2131362030;
	public static int button = 2131362156;
	public static int chatButton = 2131362286;
	public static int description = 2131362514;
	public static int errorView = 2131362697;
	public static int icon = 2131362920;
	public static int iconDetailCell = 2131362923;
	public static int imageView = 2131362945;
	public static int legalInfoButton = 2131363133;
	public static int link = 2131363156;
	public static int loadingView = 2131363175;
	public static int name = 2131363334;
	public static int profitabilityView = 2131363712;
	public static int tabsView = 2131364210;
	public static int tipsCarousel = 2131364300;
	public static int tipsView = 2131364301;
	public static int title = 2131364302;
	public static int toolbar = 2131364329;
	/**
	 * The eight ubs ids run consecutively from 2131364466 to 2131364473.
	 */
	public static int ubsButton = 2131364466;
	public static int ubsDescriptionTextView = 2131364467;
	public static int ubsDownloadableFileTextView = 2131364468;
	public static int ubsRecyclerView = 2131364469;
	public static int ubsRowOfButtonsContainer = 2131364470;
	public static int ubsTextView = 2131364471;
	public static int ubsTitleTextView = 2131364472;
	public static int ubsValueTextView = 2131364473;
	public static int value = 2131364505;
	public static int viewPager = 2131364529;
}
