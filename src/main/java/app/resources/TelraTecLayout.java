/*
 * Thirteen non-final static int fields, one per layout name, with consecutive values 2131558949 to
 * 2131558961 in the order listed.
 */
package app.resources;

public abstract class TelraTecLayout {

    /**
     * The names share prefixes: telratec_act comes first, then four telratec_fmt names, then eight
     * telratec_item names.
     */
    public static int telratec_act = 2131558949;

    public static int telratec_fmt = 2131558950;

    public static int telratec_fmt_accounts = 2131558951;

    public static int telratec_fmt_config = 2131558952;

    public static int telratec_fmt_document = 2131558953;

    public static int telratec_item_account = 2131558954;

    public static int telratec_item_accrual_scheme = 2131558955;

    public static int telratec_item_conditions = 2131558956;

    public static int telratec_item_conditions_button = 2131558957;

    public static int telratec_item_conditions_link = 2131558958;

    public static int telratec_item_explanation = 2131558959;

    public static int telratec_item_rates = 2131558960;

    public static int telratec_item_rates_header = 2131558961;
}
