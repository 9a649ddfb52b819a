/*
 * Mutable static int identifiers named for views: two switch cells, an error text, a missing-info
 * link and a title.
 */
package ixvinor;

public abstract class AsmViewIds {
    public static int emailCellSwitch = 2131362640;
    public static int errorTextView = 2131362693;
    public static int missingUserInfoLink = 2131363278;
    public static int phoneCellSwitch = 2131363577;
    public static int titleTextView = 2131364321;
}
