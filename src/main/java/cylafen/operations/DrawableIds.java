/*
 * Two public static int fields, not final, each set to a fixed numeric id.
 */
package cylafen.operations;

public abstract class DrawableIds {
    public static int rcoperations_bad_time_to_sell_chart = 2131231869;
    public static int rcoperations_ic_disable_warning = 2131231870;
}
