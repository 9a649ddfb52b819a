/*
 * Holds ten integer identifiers for texts, grouped by name into button, card, account, error and
 * success texts.
 */
package melvilio;

public abstract class GalviTraStrings {

    /**
     * The fields are static but not final, so javac does not inline them into callers, and any
     * code can reassign them.
     */
    public static int product_rename_v2_button_title = 2132025491;

    public static int product_rename_v2_card_title = 2132025493;

    public static int product_rename_v2_card_label = 2132025492;

    public static int product_rename_v2_account_title = 2132025490;

    public static int product_rename_v2_account_label = 2132025489;

    public static int product_rename_v2_error_empty_text = 2132025496;

    public static int product_rename_v2_error_card_same_text = 2132025495;

    public static int product_rename_v2_error_account_same_text = 2132025494;

    public static int product_rename_v2_rename_card_success_message = 2132025498;

    public static int product_rename_v2_rename_account_success_message = 2132025497;

}
