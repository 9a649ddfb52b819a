/*
 * One public static int field, not final, set to a fixed numeric id.
 */
package cylafen.operations;

public abstract class FormatStringIds {
    public static int rcoperations_fmt_fund_bad_time_to_sell_warning = 2131559202;
}
