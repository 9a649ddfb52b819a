/*
 * Holds sixteen layout resource ids as public static, non-final ints, listed with values in
 * ascending order.
 */
package app.producthistory;

public abstract class LayoutIds {
    public static int producthistory_v3_fmt = 2131559072;
    /**
     * The remaining fifteen ids form one unbroken run, 2131559232 through 2131559246, while the
     * first id, 2131559072, sits 160 below the start of that run.
     */
    public static int transactiondetails_v3_c2c_params_fmt = 2131559232;
    public static int transactiondetails_v3_item_cashback = 2131559233;
    public static int transactionhistory_v3_comment_act = 2131559234;
    public static int transactionhistory_v3_emty_state = 2131559235;
    public static int transactionhistory_v3_error_state = 2131559236;
    public static int transactionhistory_v3_fmt = 2131559237;
    public static int transactionhistory_v3_item_button_state = 2131559238;
    public static int transactionhistory_v3_item_compose_common = 2131559239;
    public static int transactionhistory_v3_item_compose_common_fullscreen = 2131559240;
    public static int transactionhistory_v3_item_date = 2131559241;
    public static int transactionhistory_v3_item_error_state = 2131559242;
    public static int transactionhistory_v3_item_info_message_state = 2131559243;
    public static int transactionhistory_v3_item_loading_state = 2131559244;
    public static int transactionhistory_v3_item_transaction = 2131559245;
    public static int transactionlist_v3_fmt = 2131559246;
}
