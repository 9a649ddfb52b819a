/*
 * Groups integer view identifiers as public static fields, one per name, with values that rise in
 * the same order as the names sort alphabetically and no two names share a value. The fields are
 * not final, so the compiler does not copy them into callers. Code elsewhere can reassign them,
 * and later reads see the new value.
 */
package valsarel.api;

public abstract class IdRes{
	public static int advantages = 2131361916;
	public static int appBar = 2131361978;
	public static int benefitsBannerLayout = 2131362059;
	public static int bonusesFeatureCell = 2131362083;
	public static int cardImageView = 2131362219;
	public static int collapsingToolbar = 2131362334;
	public static int creditCardNameTv = 2131362435;
	/**
	 * divider0 to divider6 increase but are not consecutive. divider1 is 2131362565 and divider2
	 * is 2131362567, so adding an index to divider0 gives the wrong field from divider2 onward.
	 * For example, divider0 plus 2 is 2131362566, which matches none of these fields.
	 */
	public static int divider0 = 2131362564;
	public static int divider1 = 2131362565;
	public static int divider2 = 2131362567;
	public static int divider3 = 2131362568;
	public static int divider4 = 2131362569;
	public static int divider5 = 2131362570;
	public static int divider6 = 2131362571;
	public static int downloadImageView = 2131362591;
	public static int dropDownImageView = 2131362602;
	public static int expandableLayout = 2131362707;
	public static int featuresContainer = 2131362742;
	public static int firstFeature = 2131362769;
	public static int fmt_container = 2131362788;
	public static int iconImageView = 2131362929;
	public static int imageLayout = 2131362943;
	public static int incidentFeatureCell = 2131362952;
	public static int include = 2131362953;
	public static int insuranceInfoMainContentLayout = 2131363001;
	public static int itemsContainer = 2131363052;
	public static int labelLayout = 2131363083;
	public static int loanerRequirements = 2131363188;
	public static int mainLayout = 2131363210;
	public static int orderCardButton = 2131363486;
	public static int paymentFeatureCell = 2131363555;
	public static int pdfLoader = 2131363562;
	public static int proceedButton = 2131363689;
	public static int progressBar = 2131363720;
	public static int requiredDocuments = 2131363816;
	public static int secondFeature = 2131363937;
	public static int subtitleTextView = 2131364153;
	public static int template = 2131364249;
	public static int terms = 2131364261;
	public static int textLayout = 2131364268;
	public static int thirdFeature = 2131364284;
	public static int titleTextView = 2131364321;
	public static int toolbar = 2131364329;
	public static int toolbarTitleTextView = 2131364341;
	public static int tvFeatureDescription = 2131364384;
	public static int tvFeatureName = 2131364385;
}
