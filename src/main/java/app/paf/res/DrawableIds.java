/*
 * Two named int ids, held in static fields that are not final and so can be reassigned.
 */
package app.paf.res;

public abstract class DrawableIds {
    public static int paf_icv_check_mark = 2131231735;
    public static int proof_income_bottom_sheet_navbar = 2131231825;
}
