/*
 * Holds named int values in public static, non-final fields that are read by name at run time and
 * cannot be used as switch case labels.
 */
package app.resource.ids;

public abstract class LayoutIds {
    /**
     * The first five fields run from 2131559253 to 2131559257; the next field then jumps to
     * 2131559262, leaving four numbers unused here.
     */
    public static int ui_btn_rect = 2131559253;
    public static int ui_expandablelist_view = 2131559254;
    public static int ui_item_calendar_day = 2131559255;
    public static int ui_item_calendar_month_header_extended = 2131559256;
    public static int ui_item_sum = 2131559257;
    /**
     * From here the values step by one except once: ui_view_business_account_content is 2131559264
     * and ui_view_keyfeatures is 2131559266, after which the run continues unbroken to
     * ui_view_tooltip_edittext at 2131559281.
     */
    public static int ui_view_amount_edittext_wrapper = 2131559262;
    public static int ui_view_bank_account_picker = 2131559263;
    public static int ui_view_business_account_content = 2131559264;
    public static int ui_view_keyfeatures = 2131559266;
    public static int ui_view_loan_calculation = 2131559267;
    public static int ui_view_loan_config = 2131559268;
    public static int ui_view_notification = 2131559269;
    public static int ui_view_product_benefits = 2131559270;
    public static int ui_view_product_benefits_cc = 2131559271;
    public static int ui_view_product_features = 2131559272;
    public static int ui_view_product_proposition = 2131559273;
    public static int ui_view_product_propositions_list = 2131559274;
    public static int ui_view_product_terms_of_service = 2131559275;
    public static int ui_view_product_terms_of_service_item = 2131559276;
    public static int ui_view_progress_form = 2131559277;
    public static int ui_view_text_list_item = 2131559278;
    public static int ui_view_text_list_sub_item = 2131559279;
    public static int ui_view_tooltip = 2131559280;
    public static int ui_view_tooltip_edittext = 2131559281;
}
