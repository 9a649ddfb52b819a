/*
 * Holds named int values as public static, non-final fields with no methods; each is read by name
 * at run time, and because none is a constant expression, none can be a switch case label. Unlike
 * AttrIds, the values here rise strictly from top to bottom and follow the names in character-code
 * order, where capitals sort before lower-case letters, so a new field placed by name has to fall
 * numerically between its neighbours to keep that order.
 */
package app.resource.ids;

public abstract class ViewIds {
    /**
     * The amount fields are close but not contiguous: amount is 2131361936 and amountBarrier
     * 2131361938, then amountEditImageView through amountErrorTextView take 2131361941 to
     * 2131361943.
     */
    public static int amount = 2131361936;
    public static int amountBarrier = 2131361938;
    public static int amountEditImageView = 2131361941;
    public static int amountEditText = 2131361942;
    public static int amountErrorTextView = 2131361943;
    public static int amountLabelTextView = 2131361946;
    public static int amountSeekBar = 2131361948;
    public static int amountTextView = 2131361949;
    public static int arrowView = 2131361991;
    public static int balanceAmountView = 2131362033;
    public static int below_section_mark = 2131362058;
    public static int bottom_sides = 2131362098;
    public static int buttonOpen = 2131362167;
    /**
     * The seven weekday fields follow alphabetical order, not week order, and lie between
     * 2131362186 and 2131362195 while skipping 2131362187, 2131362193 and 2131362194, so no day
     * can be reached by adding an index to the first value.
     */
    public static int calendarFridayTextView = 2131362186;
    public static int calendarMondayTextView = 2131362188;
    public static int calendarSaturdayTextView = 2131362189;
    public static int calendarSundayTextView = 2131362190;
    public static int calendarThursdayTextView = 2131362191;
    public static int calendarTuesdayTextView = 2131362192;
    public static int calendarWednesdayTextView = 2131362195;
    public static int cardNumbersTextView = 2131362221;
    public static int cardNumbersView = 2131362222;
    public static int center = 2131362262;
    public static int commisionTextView = 2131362348;
    public static int container = 2131362397;
    public static int currentDayIndicator = 2131362447;
    public static int dark = 2131362455;
    public static int dayLayout = 2131362465;
    public static int dayTextView = 2131362467;
    public static int decorated_item_type = 2131362483;
    public static int descriptionTextView = 2131362520;
    public static int divider_3 = 2131362574;
    /**
     * dropDownImageView and dropdownImageView differ only in the case of one letter and hold
     * different values, 2131362602 and 2131362603, so the spelling chosen decides which value is
     * read.
     */
    public static int dropDownImageView = 2131362602;
    public static int dropdownImageView = 2131362603;
    public static int endSpace = 2131362673;
    public static int expandableLayout = 2131362707;
    /**
     * The feature1 to feature3 fields form one unbroken run from 2131362726 to 2131362739, with
     * feature2Group at 2131362730 and feature3Group at 2131362735 opening the second and third
     * sets; feature1 has no Group field.
     */
    public static int feature1InfoTextView = 2131362726;
    public static int feature1SubtitleTextView = 2131362727;
    public static int feature1TextView = 2131362728;
    public static int feature1TitleTextView = 2131362729;
    public static int feature2Group = 2131362730;
    public static int feature2InfoTextView = 2131362731;
    public static int feature2SubtitleTextView = 2131362732;
    public static int feature2TextView = 2131362733;
    public static int feature2TitleTextView = 2131362734;
    public static int feature3Group = 2131362735;
    public static int feature3InfoTextView = 2131362736;
    public static int feature3SubtitleTextView = 2131362737;
    public static int feature3TextView = 2131362738;
    public static int feature3TitleTextView = 2131362739;
    public static int focusAbsorberView = 2131362790;
    public static int gone = 2131362852;
    public static int headerTextView = 2131362877;
    public static int highlight = 2131362888;
    public static int hintInfoLayout = 2131362895;
    public static int iconBgImageView = 2131362922;
    public static int iconImageView = 2131362929;
    public static int infoTextView = 2131362970;
    public static int item_position = 2131363050;
    public static int itemsContainer = 2131363052;
    public static int labelLayout = 2131363083;
    public static int labelTextView = 2131363084;
    public static int layout = 2131363118;
    public static int left = 2131363122;
    public static int leftAmount = 2131363123;
    public static int light = 2131363137;
    public static int linearLayout4 = 2131363153;
    public static int linearLayout5 = 2131363154;
    public static int linearLayout6 = 2131363155;
    /**
     * The four loanDuration fields are consecutive, from 2131363179 to 2131363182.
     */
    public static int loanDuration = 2131363179;
    public static int loanDurationLeft = 2131363180;
    public static int loanDurationReadable = 2131363181;
    public static int loanDurationRight = 2131363182;
    public static int monthHeaderTextView = 2131363287;
    public static int nameTextView = 2131363338;
    public static int negative = 2131363354;
    public static int neutral = 2131363358;
    public static int no = 2131363374;
    public static int none = 2131363381;
    public static int normal = 2131363382;
    /**
     * The four notification fields are consecutive, from 2131363387 to 2131363390.
     */
    public static int notificationButton = 2131363387;
    public static int notificationIcon = 2131363388;
    public static int notificationLayout = 2131363389;
    public static int notificationText = 2131363390;
    public static int parent = 2131363522;
    public static int plusImageView = 2131363613;
    /**
     * The productFeature fields and productImage run from 2131363690 to 2131363696; productName at
     * 2131363698 and productSubtitle at 2131363701 sit outside that run.
     */
    public static int productFeature1Description = 2131363690;
    public static int productFeature1Title = 2131363691;
    public static int productFeature2Description = 2131363692;
    public static int productFeature2Title = 2131363693;
    public static int productFeature3Description = 2131363694;
    public static int productFeature3Title = 2131363695;
    public static int productImage = 2131363696;
    public static int productName = 2131363698;
    public static int productSubtitle = 2131363701;
    public static int progressBar = 2131363720;
    public static int propositionsRecyclerView = 2131363731;
    public static int quickSumsRecyclerView = 2131363742;
    public static int rangeEndBackgroundView = 2131363751;
    public static int rangeStartBackgroundView = 2131363752;
    public static int right = 2131363835;
    public static int rightAmount = 2131363836;
    public static int self = 2131363963;
    public static int sides = 2131364003;
    public static int single = 2131364013;
    public static int space = 2131364054;
    public static int specialOfferMark = 2131364061;
    public static int startSpace = 2131364099;
    public static int statusView = 2131364125;
    public static int tableView = 2131364208;
    /**
     * termEditImageView through termSeekBar are seven consecutive values, from 2131364251 to
     * 2131364257.
     */
    public static int termEditImageView = 2131364251;
    public static int termErrorTextView = 2131364252;
    public static int termLabelTextView = 2131364253;
    public static int termLeft = 2131364254;
    public static int termPresentationEditText = 2131364255;
    public static int termRight = 2131364256;
    public static int termSeekBar = 2131364257;
    /**
     * termsOfServiceRecyclerView comes after termSeekBar because capital S sorts before lower-case
     * s, and its value 2131364262 keeps the rising order.
     */
    public static int termsOfServiceRecyclerView = 2131364262;
    public static int thumbnailImageView = 2131364287;
    public static int titleBenefitsLayout = 2131364306;
    public static int titleTermsOfServiceItemLayout = 2131364317;
    public static int titleTermsOfServiceLayout = 2131364318;
    public static int titleTextView = 2131364321;
    public static int tvLoanDuration = 2131364386;
    public static int valueEditText = 2131364506;
    public static int visible = 2131364565;
    public static int with_sign = 2131364585;
}
