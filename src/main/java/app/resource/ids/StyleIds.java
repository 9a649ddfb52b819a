/*
 * Maps style names to int ids through public static fields of an abstract class, read by name
 * wherever a style id is needed. Like the string ids they are mutable statics rather than
 * constants, so a write to one is seen by every later reader and none can label a switch case.
 */
package app.resource.ids;

// Resource ids of the UI style resources.
public abstract class StyleIds {
    /**
     * Every value here is distinct, and a new field must keep it so, since two names sharing one
     * id would refer to the same style; related pairs such as BaseContainedButton and
     * BaseOutlinedButton differ by one.
     */
    public static int Alert_Button_Negative = 2132082699;
    public static int Alert_Button_Neutral = 2132082700;
    public static int Alert_Button_Positive = 2132082701;
    public static int BaseContainedButton = 2132083004;
    public static int BaseOutlinedButton = 2132083005;
    public static int UiAmountTextViewAppearance = 2132083639;
    public static int UiAmountTextViewStyle = 2132083640;
    public static int UiBankCardImageView = 2132083641;
    public static int UiBusinessOpenPelraRaView = 2132083642;
    public static int UiButton_Primary = 2132083643;
    public static int UiDialogTheme = 2132083645;
    public static int UiDialogTitle = 2132083646;
    public static int UiDialogTitleAppearance = 2132083647;
    public static int UiFormEditText = 2132083648;
    public static int UiFormEditText_FontLight = 2132083650;
    public static int UiLineHorizontal = 2132083651;
    public static int UiLoanCalculationViewDefault = 2132083652;
    public static int UiLoanCalculationViewSeekBar = 2132083653;
    public static int UiNumberPresentationEditText = 2132083654;
    public static int UiProductMark = 2132083656;
    public static int UiShimmerStyle = 2132083660;
    public static int UiSmallButton_Primary = 2132083661;
    public static int UiSmallButton_Secondary = 2132083662;
    public static int UiSmallTitleText = 2132083663;
    public static int UiText = 2132083664;
    public static int UiTextAppearance = 2132083680;
    public static int UiTextAppearance_B1 = 2132083681;
    public static int UiTextAppearance_B1_Medium = 2132083682;
    public static int UiTextAppearance_B2 = 2132083683;
    public static int UiTextAppearance_B2_Medium = 2132083684;
    public static int UiTextAppearance_H2 = 2132083686;
    public static int UiTextTitleLarge = 2132083689;
    public static int UiTextTitleLarge_White = 2132083690;
    public static int UiTextViewStyle = 2132083691;
    public static int UiTextViewStyle_B2 = 2132083692;
    /**
     * Field order follows the names, not the values: the UiText_ fields sort after
     * UiTextViewStyle_B2 (2132083692) because the underscore comes after letters in character
     * order, yet their values 2132083665 to 2132083679 lie between UiText (2132083664) and
     * UiTextAppearance (2132083680), so no code should assume ids grow down the list.
     */
    public static int UiText_AccentH3 = 2132083665;
    public static int UiText_BodyB1Normal = 2132083666;
    public static int UiText_BodyB2Normal = 2132083667;
    public static int UiText_BodyB2Normal_Gray = 2132083668;
    public static int UiText_BodyB2Normal_Red = 2132083669;
    public static int UiText_BodyB3Normal = 2132083670;
    public static int UiText_BodyB3Normal_Gray = 2132083671;
    public static int UiText_ButtonN3Normal = 2132083672;
    public static int UiText_ButtonN5Medium = 2132083673;
    public static int UiText_ButtonN5Medium_White = 2132083674;
    public static int UiText_SumA1AccentMain = 2132083675;
    public static int UiText_SumA2AccentMain = 2132083676;
    public static int UiText_SumA3AccentMain = 2132083677;
    public static int UiText_SumA3NormalMain = 2132083678;
    public static int UiText_SumA4NormalMain = 2132083679;
    public static int UiToolbar = 2132083693;
    public static int UiToolbar_Light = 2132083694;
    public static int UiToolbar_Transparent = 2132083695;
}
