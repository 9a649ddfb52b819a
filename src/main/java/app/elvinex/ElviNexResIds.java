/*
 * Static int ids for the ElviNex item layouts and the four transfer widget sizes. The fields are
 * not final, so they can be reassigned at run time.
 */
package app.elvinex;

public abstract class ElviNexResIds {

    public static int elvinex_item_qr_layout = 2131559326;
    public static int elvinex_item_card_number_layout = 2131559324;
    public static int elvinex_item_phone_number_layout = 2131559325;
    public static int elvinex_item_account_layout = 2131559323;
    public static int elvinex_widget_transfers_1x1 = 2131559327;
    public static int elvinex_widget_transfers_2x1 = 2131559328;
    public static int elvinex_widget_transfers_3x1 = 2131559329;
    public static int elvinex_widget_transfers_4x1 = 2131559330;
}
