/*
 * Int resource ids named after views, listed in ascending value order rather than grouped by
 * meaning. Numbered or level-named families (circle1–circle6, color1–color5, item1–item6, the five
 * priority points and their anchors) get consecutive values, while the gaps between families hold
 * values that no field here uses. None is final, so each is read at run time and none can serve as
 * a switch case label.
 */
package app.norvolia;

public abstract class SyleFenIds {
    /**
     * Six anchor ids run from 0x7f0a00a5 to 0x7f0a00aa; anchorBelowAverageView has no Point in its
     * name and is a different id from anchorPointBelowAveragePriorityView.
     */
    public static int anchorBelowAverageView = 0x7f0a00a5;
    public static int anchorPointAboveAveragePriorityView = 0x7f0a00a6;
    public static int anchorPointBelowAveragePriorityView = 0x7f0a00a7;
    public static int anchorPointHighPriorityView = 0x7f0a00a8;
    public static int anchorPointLowPriorityView = 0x7f0a00a9;
    public static int anchorPointMiddlePriorityView = 0x7f0a00aa;

    /**
     * Values jump from 0x7f0a00aa to 0x7f0a00bd here, so never compute one id from another across
     * families.
     */
    public static int appbarLayout = 0x7f0a00bd;
    public static int barrier = 0x7f0a0101;
    public static int changeButton = 0x7f0a01e2;
    /**
     * circle is its own id, one below circle1; circle1–circle6 step by one, so circle3 equals
     * circle1 + 2, though code should still name the field.
     */
    public static int circle = 0x7f0a0203;
    public static int circle1 = 0x7f0a0204;
    public static int circle2 = 0x7f0a0205;
    public static int circle3 = 0x7f0a0206;
    public static int circle4 = 0x7f0a0207;
    public static int circle5 = 0x7f0a0208;
    public static int circle6 = 0x7f0a0209;
    public static int collapsingToolbarLayout = 0x7f0a021f;
    /**
     * These color1–color5 are view ids, separate from the attribute indices with the same names in
     * SyleFenStyleables.
     */
    public static int color1 = 0x7f0a0221;
    public static int color2 = 0x7f0a0222;
    public static int color3 = 0x7f0a0223;
    public static int color4 = 0x7f0a0224;
    public static int color5 = 0x7f0a0225;
    public static int conditionsTextView = 0x7f0a0251;
    public static int containerLinearLayout = 0x7f0a025f;
    public static int contentDateTextView = 0x7f0a0263;
    public static int contentLayout = 0x7f0a0265;
    public static int descriptionTextView = 0x7f0a02d8;
    public static int detailsLayout = 0x7f0a02ea;

    public static int dropDownImageView = 0x7f0a032a;
    public static int faqErrorView = 0x7f0a039f;
    public static int faqItemContainerLayout = 0x7f0a03a0;
    public static int faqItemLayout = 0x7f0a03a1;
    public static int faqRecyclerView = 0x7f0a03a2;
    public static int faqShimmerView = 0x7f0a03a3;
    public static int fragmentContainer = 0x7f0a03fb;
    public static int freeImageView = 0x7f0a0405;
    public static int freeTextView = 0x7f0a0408;
    public static int freeTitleTextView = 0x7f0a0409;
    /**
     * item1–item6 are contiguous, from 0x7f0a04da to 0x7f0a04df.
     */
    public static int item1 = 0x7f0a04da;
    public static int item2 = 0x7f0a04db;
    public static int item3 = 0x7f0a04dc;
    public static int item4 = 0x7f0a04dd;
    public static int item5 = 0x7f0a04de;
    public static int item6 = 0x7f0a04df;
    public static int legalTextView = 0x7f0a0540;
    /**
     * Four names pair adjacent levels, Low to BelowAverage to Middle to AboveAverage to High;
     * lineView is a separate single id.
     */
    public static int lineAboveAverageToHighView = 0x7f0a0547;
    public static int lineBelowAverageToMiddleView = 0x7f0a0548;
    public static int lineLowToBelowAverageView = 0x7f0a054c;
    public static int lineMiddleToAboveAverageView = 0x7f0a054d;
    public static int lineView = 0x7f0a054e;

    /**
     * The entries from here to sylefenBottomContainer break the alphabetical order seen around
     * them, so look one up by name rather than by position.
     */
    public static int syleFenTabContainer = 0x7f0a0571;
    public static int syleFenToolbar = 0x7f0a0572;
    public static int loanratinBottomTabLayout = 0x7f0a0575;
    public static int loanratinBottomViewPager = 0x7f0a0576;
    public static int sylefenBottomContainer = 0x7f0a0577;
    public static int mainTextView = 0x7f0a058b;
    public static int nameTextView = 0x7f0a060a;
    public static int nextButton = 0x7f0a0625;
    public static int passportLabelTextView = 0x7f0a06d3;
    public static int passportTextView = 0x7f0a06d9;
    public static int phoneTextView = 0x7f0a06fe;
    public static int phonetLabelTextView = 0x7f0a0701;
    /**
     * Five point ids, 0x7f0a071e to 0x7f0a0722, use the same five level names as the anchor ids.
     */
    public static int pointAboveAveragePriorityView = 0x7f0a071e;
    public static int pointBelowAveragePriorityView = 0x7f0a071f;
    public static int pointHighPriorityView = 0x7f0a0720;
    public static int pointLowPriorityView = 0x7f0a0721;
    public static int pointMiddlePriorityView = 0x7f0a0722;
    public static int productImageView = 0x7f0a0771;
    public static int progressView = 0x7f0a078c;
    public static int quickImageView = 0x7f0a079c;
    public static int quickTextView = 0x7f0a079f;
    public static int quickTitleTextView = 0x7f0a07a0;
    /**
     * The six rating ids are contiguous, from 0x7f0a07b3 to 0x7f0a07b8.
     */
    public static int ratingActionButton = 0x7f0a07b3;
    public static int ratingBodyTextView = 0x7f0a07b4;
    public static int ratingInfoTextView = 0x7f0a07b5;
    public static int ratingShadowContainerLayout = 0x7f0a07b6;
    public static int ratingTitleTextView = 0x7f0a07b7;
    public static int ratingView = 0x7f0a07b8;
    public static int scoreTextView = 0x7f0a0839;
    public static int scrollView = 0x7f0a0843;
    public static int simpleImageView = 0x7f0a08a7;
    public static int simpleTextView = 0x7f0a08aa;
    public static int simpleTitleTextView = 0x7f0a08ab;
    public static int specialOffersErrorView = 0x7f0a08de;
    public static int specialOffersInfoView = 0x7f0a08df;
    public static int specialOffersRecyclerView = 0x7f0a08e0;
    public static int specialOffersShimmerView = 0x7f0a08e1;
    public static int statusTextView = 0x7f0a091c;

    public static int subPointsTextView = 0x7f0a092a;
    /**
     * The subTitle…RatingTextView ids are contiguous, but subTitleTextView sits at 0x7f0a0931, two
     * past the last of them.
     */
    public static int subTitleAboveAverageRatingTextView = 0x7f0a092b;
    public static int subTitleBelowAverageRatingTextView = 0x7f0a092c;
    public static int subTitleHighRatingTextView = 0x7f0a092d;
    public static int subTitleLowRatingTextView = 0x7f0a092e;
    public static int subTitleMiddleRatingTextView = 0x7f0a092f;
    public static int subTitleTextView = 0x7f0a0931;
    /**
     * Unlike the subtitle ids, the title…RatingTextView values have gaps (09cf, 09d1, 09d5, 09d9,
     * 09db), so no fixed step between them can be assumed.
     */
    public static int titleAboveAverageRatingTextView = 0x7f0a09cf;
    public static int titleBelowAverageRatingTextView = 0x7f0a09d1;
    public static int titleHighRatingTextView = 0x7f0a09d5;
    public static int titleLowRatingTextView = 0x7f0a09d9;

    public static int titleMiddleRatingTextView = 0x7f0a09db;
    public static int titleTextView = 0x7f0a09e1;
    /**
     * The toolbar ids span 0x7f0a09e9 to 0x7f0a09f5, with several values in between that no field
     * here uses.
     */
    public static int toolbar = 0x7f0a09e9;
    public static int toolbarAboutImageView = 0x7f0a09ea;
    public static int toolbarContainerView = 0x7f0a09eb;
    public static int toolbarContentScrim = 0x7f0a09ed;
    public static int toolbarSpace = 0x7f0a09f1;
    public static int toolbarTitle = 0x7f0a09f4;
    public static int toolbarTitleTextView = 0x7f0a09f5;
    /**
     * 0x7f0a0adc falls between warningImageView and warningLayout, and no field holds it.
     */
    public static int warningImageView = 0x7f0a0adb;
    public static int warningLayout = 0x7f0a0add;
    public static int warningTextView = 0x7f0a0ade;
}
