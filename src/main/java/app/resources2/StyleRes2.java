package app.resources2;

/**
 * Holds five non-final static int values named for styles and themes, rising in declaration order.
 */
public abstract class StyleRes2 {

    public static int AlertDialogTheme = 2132082704;

    public static int CategorySpinner = 2132083057;

    public static int ConversationSection = 2132083060;

    public static int NegativeButtonStyle = 2132083112;

    public static int PositiveButtonStyle = 2132083143;
}
