/*
 * Holds five string resource identifiers for the main popup, set in the static initializer. The
 * fields are public and not final, so any code can overwrite them after initialization.
 */
package mainpopup;

public abstract class MainPopupStringResources {

    public static int mainpopup_default_button;

    public static int mainpopup_good_afternon;

    public static int mainpopup_good_evening;

    public static int mainpopup_good_morning;

    public static int mainpopup_very_little;

    static {
        mainpopup_default_button = 2132022855;
        mainpopup_good_morning = 2132022858;
        mainpopup_good_afternon = 2132022856;
        mainpopup_good_evening = 2132022857;
        mainpopup_very_little = 2132022859;
    }

}
