/*
 * Holds one integer resource identifier, assigned once when the class initializes.
 */
package mainpopup;

public abstract class MainPopupIntResources {

    public static int mainpopup_tmday;

    static {
        mainpopup_tmday = 2131886132;
    }

}
