/*
 * Lists named integer identifiers for the feature's views as public static int fields, with no
 * logic.
 */
package ixtario;

public abstract class IxtaRioViewIds {
    /**
     * Values are distinct and ascend in the listed order, from zenneLioRecyclerView at the lowest
     * to w8autoTemplate at the highest. The fields are not final, so they are not compile-time
     * constants and cannot be switch case labels; compare them with if statements instead.
     */
    public static int zenneLioRecyclerView = 2131362111;
    public static int ixtaRioErrorStateView = 2131362130;
    public static int brokerUsaStocksHeader = 2131362132;
    public static int confirmAnswerTextView = 2131362387;
    public static int documentDescriptionTextView = 2131362579;
    public static int documentHeaderTextView = 2131362580;
    public static int documentStatusTextView = 2131362583;
    public static int errorMessageTips = 2131362689;
    public static int linksHolderLinearLayout = 2131363163;
    public static int loadSpinner = 2131363167;
    public static int questionStepperView = 2131363736;
    public static int questionTitleTextView = 2131363737;
    public static int questions_view_recycler = 2131363739;
    public static int recycler = 2131363784;
    public static int scrollContentLayout = 2131363904;
    public static int statusIconViennaSquircle = 2131364120;
    public static int stubView = 2131364137;
    /**
     * surveyDescriptionTextView through surveysRootFrameLayout take 25 consecutive values, so any
     * two differ by their distance in this list; for example surveyItemCell is one above
     * surveyDescriptionTextView.
     */
    public static int surveyDescriptionTextView = 2131364171;
    public static int surveyItemCell = 2131364172;
    public static int surveyListErrorView = 2131364173;
    public static int surveyListProgressView = 2131364174;
    public static int surveyListTemplate = 2131364175;
    public static int surveyListTitleTextView = 2131364176;
    public static int surveyNextButtonLayout = 2131364177;
    public static int surveyQuestionCellGroupSelector = 2131364178;
    public static int surveyQuestionInputNumber = 2131364179;
    public static int surveyQuestionNextButton = 2131364180;
    public static int surveyQuestionSimpleInput = 2131364181;
    public static int surveyQuestionSubTitleTextView = 2131364182;
    public static int surveyQuestionsErrorView = 2131364183;
    public static int surveyQuestionsProgressView = 2131364184;
    public static int surveyRejectReasonTextView = 2131364185;
    public static int surveyResultButton = 2131364186;
    public static int surveyResultRootLayout = 2131364187;
    public static int surveyScrollView = 2131364188;
    public static int surveyStartButton = 2131364189;
    public static int surveyStatusSquircle = 2131364190;
    public static int surveyStatusTextView = 2131364191;
    public static int surveyTitleView = 2131364192;
    public static int surveyToolbar = 2131364193;
    public static int surveyTryAgainTextView = 2131364194;
    public static int surveysRootFrameLayout = 2131364195;
    /**
     * The generic names toolbar and recycler are fields separate from surveyToolbar and the other
     * recycler entries, with their own values, so code must pick the one it means.
     */
    public static int toolbar = 2131364329;
    public static int w8StartButton = 2131364568;
    public static int w8StatusTip = 2131364569;
    public static int w8autoTemplate = 2131364570;
}
