/*
 * Collects named integer values as public static fields of an abstract class with no methods, so
 * other code reads them by class name without creating an instance. The fields are not final, so
 * any code can reassign one, and every later reader sees the value last stored.
 */
package app.legacy;

/** DimenRes2 */
public abstract class DimenRes2 {
    public static int appbar_elevation = 2131165276;

    public static int card_overspending_height = 2131165309;

    public static int card_overspending_width = 2131165310;

    public static int choose_period_calendar_height = 2131165318;

    public static int default_height_margin = 2131165329;

    /**
     * The eight legacy_details_image_height fields, from here through the debts-and-two-buttons
     * variant, hold consecutive values from 2131165398 to 2131165405, one per combination named in
     * the field.
     */
    public static int legacy_details_image_height = 2131165398;

    public static int legacy_details_image_height_with_and_two_buttons = 2131165399;

    public static int legacy_details_image_height_with_cashback_button = 2131165400;

    public static int legacy_details_image_height_with_cc_installment_button = 2131165401;

    public static int legacy_details_image_height_with_debts = 2131165402;

    public static int legacy_details_image_height_with_debts_and_cashback_button = 2131165403;

    public static int legacy_details_image_height_with_debts_and_cc_installment_button = 2131165404;

    public static int legacy_details_image_height_with_debts_and_two_buttons = 2131165405;

    public static int nav_item_height = 2131166036;

    public static int radio_button_padding = 2131166083;

    public static int radio_group_height = 2131166084;

    public static int small_icon_size = 2131166087;

    public static int statement_item_height = 2131166096;

    public static int statement_pay_item_height = 2131166097;

    public static int tab_height = 2131166098;

    public static int transaction_item_height = 2131166107;
}
