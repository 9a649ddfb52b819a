/*
 * Maps view names to non-final static int values, one field per name, with no methods. The fields
 * are listed in alphabetical order and their values rise in that same order, from 2131361854 to
 * 2131364575, with no value used twice. Because no field is final, any code may reassign one, and
 * readers see whatever value it holds at that moment.
 */
package app.resources;

public abstract class TelraTecId {

    public static int accountSquircleCell = 2131361854;

    public static int autoRenewalCellSwitch = 2131362021;

    public static int bkiLinkView = 2131362069;

    public static int bottomSpacerView = 2131362096;

    public static int calendarImageView = 2131362187;

    public static int calendarViewButton = 2131362194;

    public static int capitalizationCellSwitch = 2131362203;

    public static int constraintLayout = 2131362395;

    public static int container = 2131362397;

    /**
     * From here through depositTermStartTextView, twelve deposit fields take consecutive values
     * 2131362500 to 2131362511.
     */
    public static int depositRateLabelTextView = 2131362500;

    public static int depositRateSumTextView = 2131362501;

    public static int depositRateTextView = 2131362502;

    public static int depositReplenishFromTextView = 2131362503;

    public static int depositSumEditText = 2131362504;

    public static int depositTermDateTextView = 2131362505;

    public static int depositTermEndTextView = 2131362506;

    public static int depositTermLabelTextView = 2131362507;

    public static int depositTermMonthDateTextView = 2131362508;

    public static int depositTermMonthTextView = 2131362509;

    public static int depositTermSeekBar = 2131362510;

    public static int depositTermStartTextView = 2131362511;

    public static int descriptionTextView = 2131362520;

    public static int documentLink = 2131362581;

    public static int documentSpinner = 2131362582;

    public static int doneButtonLayout = 2131362586;

    public static int dottedLine = 2131362589;

    public static int dragger = 2131362601;

    public static int elasticScreenTemplate = 2131362638;

    /**
     * exampleDescriptionTextView and exampleTitleTextView sit on adjacent values, 2131362702 and
     * 2131362703.
     */
    public static int exampleDescriptionTextView = 2131362702;

    public static int exampleTitleTextView = 2131362703;

    public static int group = 2131362859;

    public static int headerConstraint = 2131362872;

    /**
     * The six histogram fields run from 2131362902 to 2131362907, with the three descriptions
     * first and then the three values, so each value is its description plus 3.
     */
    public static int histogramDescriptionFirst = 2131362902;

    public static int histogramDescriptionSecond = 2131362903;

    public static int histogramDescriptionThird = 2131362904;

    public static int histogramValueFirst = 2131362905;

    public static int histogramValueSecond = 2131362906;

    public static int histogramValueThird = 2131362907;

    public static int imageView = 2131362945;

    /**
     * interestPaymentTextView and interestPaymentTitleTextView sit on adjacent values, as do
     * moneyInsuredImageView and moneyInsuredTextView below.
     */
    public static int interestPaymentTextView = 2131363012;

    public static int interestPaymentTitleTextView = 2131363013;

    /**
     * Values skip one here: itemSubtitleTextView is 2131363046 and itemTitleTextView is
     * 2131363048.
     */
    public static int itemSubtitleTextView = 2131363046;

    public static int itemTitleTextView = 2131363048;

    public static int legalOffertTextView = 2131363135;

    public static int linkCell = 2131363158;

    public static int moneyInsuredImageView = 2131363284;

    public static int moneyInsuredTextView = 2131363285;

    public static int nonDataLayout = 2131363380;

    /**
     * The three open-button fields take 2131363425, 2131363426 and 2131363428.
     */
    public static int openButton = 2131363425;

    public static int openButtonLayout = 2131363426;

    public static int openDepositButton = 2131363428;

    public static int progress = 2131363719;

    public static int progressLayout = 2131363722;

    public static int quickSumsChips = 2131363741;

    /**
     * The five rates fields, ratesDescriptionTextView to ratesTitleTextView, take consecutive
     * values 2131363758 to 2131363762.
     */
    public static int ratesDescriptionTextView = 2131363758;

    public static int ratesNumbersTextView = 2131363759;

    public static int ratesPeriodsTextView = 2131363760;

    public static int ratesRecyclerView = 2131363761;

    public static int ratesTitleTextView = 2131363762;

    public static int recyclerView = 2131363787;

    public static int screenTemplate = 2131363901;

    public static int scrollableConstraint = 2131363909;

    public static int selectAccountCell = 2131363947;

    public static int spinner = 2131364067;

    public static int subtitleTextVew = 2131364152;

    public static int tabsView = 2131364210;

    public static int tariffsCellIcon = 2131364232;

    public static int termSeekBarGroup = 2131364258;

    public static int titleTextVew = 2131364320;

    public static int toolbar = 2131364329;

    public static int tryAgainLayout = 2131364382;

    public static int warningLabelTextView = 2131364572;

    /**
     * webView holds the largest value in this list, closing the rising order that begins with
     * accountSquircleCell.
     */
    public static int webView = 2131364575;
}
