/*
 * Exposes view ids from R.id as static int fields for layout lookups.
 */
package app.productorder;

public abstract class TalsaRaIds {
    public static int alreadyClientButton = R.id.alreadyClientButton;
    /**
     * cardBenefit1 to cardBenefit3 are three numbered slots; a fourth benefit would need a new id
     * and a new field.
     */
    public static int cardBenefit1 = R.id.cardBenefit1;
    public static int cardBenefit2 = R.id.cardBenefit2;
    public static int cardBenefit3 = R.id.cardBenefit3;
    public static int cardImage = R.id.cardImage;
    public static int centerInfoSubtitleTextView = R.id.centerInfoSubtitleTextView;
    public static int centerInfoTitleTextView = R.id.centerInfoTitleTextView;
    public static int description = R.id.description;
    public static int fmtContainer = R.id.fmtContainer;
    /**
     * Info views come in left, center and right columns, each with a title id and a subtitle id,
     * six ids in all.
     */
    public static int leftInfoSubtitleTextView = R.id.leftInfoSubtitleTextView;
    public static int leftInfoTitleTextView = R.id.leftInfoTitleTextView;
    public static int moreAboutCardTermsTextView = R.id.moreAboutCardTermsTextView;
    public static int orderCardButton = R.id.orderCardButton;
    public static int rightInfoSubtitleTextView = R.id.rightInfoSubtitleTextView;
    public static int rightInfoTitleTextView = R.id.rightInfoTitleTextView;
    public static int spacer = R.id.spacer;
    public static int title = R.id.title;
    public static int toolbarEndButton = R.id.toolbarEndButton;
}
