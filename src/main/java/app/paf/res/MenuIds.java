/*
 * One named int id, held in a static field that is not final and so can be reassigned.
 */
package app.paf.res;

public abstract class MenuIds {
    public static int paf_menu_close = 2131689474;
}
