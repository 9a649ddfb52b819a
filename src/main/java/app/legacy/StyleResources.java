/*
 * Gives display styles names bound to fixed int identifiers, one non-final public static field
 * each, read by field name; values rise strictly down the list, so each is distinct.
 */
package app.legacy;

public abstract class StyleResources {

    public static int AmountLarge = 2132082705;
    /**
     * Underscored names such as AmountLarge_Positive are separate fields with their own values,
     * not computed from the base field.
     */
    public static int AmountLarge_Positive = 2132082706;
    public static int AmountMedium = 2132082707;
    public static int AmountXXLarge = 2132082708;
    public static int BodyB2Normal = 2132083007;
    public static int BodyB2NormalDarkRight = 2132083008;
    public static int FuturaText = 2132083075;
    public static int FuturaText_Green = 2132083076;
    public static int MenuButton = 2132083103;
    public static int PaymentAmount = 2132083123;
    public static int SecondButton = 2132083199;
    public static int SwitcherRadioButton = 2132083266;
    public static int TabLayout = 2132083267;
    public static int TextTitle_HomeTab = 2132083393;
    public static int UiTextSubTitleWithBackground = 2132083688;

}
