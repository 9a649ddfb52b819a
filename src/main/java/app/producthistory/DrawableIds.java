/*
 * Holds six drawable resource ids, consecutive from 2131231943 to 2131231948; as non-final statics
 * they are read at run time, not inlined, and cannot be switch case labels.
 */
package app.producthistory;

public abstract class DrawableIds {
    public static int transactionhistory_v3_icv_status_error = 2131231943;
    public static int transactionhistory_v3_icv_status_recurrent = 2131231944;
    public static int transactionhistory_v3_icv_status_supplementary = 2131231945;
    public static int transactionhistory_v3_icv_status_wait = 2131231946;
    public static int transactionhistory_v3_ntb_empty_screen_illustration = 2131231947;
    public static int transactionhistory_v3_ntb_expense_empty_screen_illustration = 2131231948;
}
