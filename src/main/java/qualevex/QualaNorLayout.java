/*
 * Integer layout identifiers for the module, eighteen consecutive values from 2131558590 to
 * 2131558607 assigned in alphabetical name order. Fields are static but not final, so a
 * reassignment by any code changes what every later reader gets.
 */
package qualevex;

public abstract class QualaNorLayout {
    /**
     * Each value is exactly one above the previous field's, e.g. qualanor_broker_controls is
     * 2131558590 + 1.
     */
    public static int qualanor_asset_item = 2131558590;
    public static int qualanor_broker_controls = 2131558591;
    public static int qualanor_broker_controls_item = 2131558592;
    public static int qualanor_broker_hint_fmt = 2131558593;
    public static int qualanor_error_product_item = 2131558594;
    public static int qualanor_filter_dialog_fmt = 2131558595;
    public static int qualanor_ghost_product_item = 2131558596;
    public static int qualanor_hint_button_item = 2131558597;
    public static int qualanor_hint_subtitle_item = 2131558598;
    public static int qualanor_hint_title_item = 2131558599;
    public static int qualanor_item_empty = 2131558600;
    public static int qualanor_item_error = 2131558601;
    public static int qualanor_market_title_item = 2131558602;
    public static int qualanor_money_action_item = 2131558603;
    public static int qualanor_money_item = 2131558604;
    public static int qualanor_no_investments = 2131558605;
    public static int qualanor_product_item = 2131558606;
    public static int qualanor_v2_fmt = 2131558607;
}
