/*
 * Maps each rcfundoperations_ layout name to an int identifier, 18 entries in all. The fields are
 * public, static and not final, so any code can read them and also reassign them at runtime. The
 * class is abstract and has no members besides these fields.
 */
package brinezo.res;

public abstract class LayoutIds {
    /**
     * Values run consecutively from here, each one above the previous, up to 2131559201 on the
     * last entry, in the same order as the names sort.
     */
    public static int rcfundoperations_exchange_fund_info = 2131559184;

    public static int rcfundoperations_exchange_fund_list_item = 2131559185;

    public static int rcfundoperations_fmt_bottom_sheet_wrapper = 2131559186;

    public static int rcfundoperations_fmt_discount_info = 2131559187;

    public static int rcfundoperations_fmt_payment = 2131559188;

    public static int rcfundoperations_item_account = 2131559189;

    public static int rcfundoperations_item_action_button = 2131559190;

    public static int rcfundoperations_item_amount = 2131559191;

    public static int rcfundoperations_item_exchange_label = 2131559192;

    public static int rcfundoperations_item_manifest = 2131559193;

    public static int rcfundoperations_item_plain_text = 2131559194;

    public static int rcfundoperations_item_section_title = 2131559195;

    public static int rcfundoperations_operation_item_details = 2131559196;

    public static int rcfundoperations_operation_item_download_doc = 2131559197;

    public static int rcfundoperations_operation_item_fund_account = 2131559198;

    public static int rcfundoperations_operation_item_single_line_text = 2131559199;

    public static int rcfundoperations_operation_item_suggestions = 2131559200;

    public static int rcfundoperations_operation_item_value_description = 2131559201;
}
