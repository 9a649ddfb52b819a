/*
 * Holds one public static int per name, with no methods or instance state; the values are plain
 * mutable fields, not compile-time constants, so they are read at run time and cannot be switch
 * case labels. Apart from the two ic_launcher_ names and ui_yellow_circle, the values form one run
 * that rises by one per line in listed order.
 */
package app.resource.ids;

public abstract class DrawableIds {
    /**
     * ic_launcher_background and ic_launcher_foreground take 2131231509 and 2131231510, well below
     * the ui_ run that starts on the next line.
     */
    public static int ic_launcher_background = 2131231509;
    public static int ic_launcher_foreground = 2131231510;
    /**
     * From here to ui_seekbar_thumb each field is exactly one above the field before it,
     * 2131231958 through 2131232032, giving 75 values on 75 lines.
     */
    public static int ui_bg_black = 2131231958;
    public static int ui_bg_btn_rect = 2131231959;
    public static int ui_bg_button = 2131231960;
    public static int ui_bg_button_bottom_corners = 2131231961;
    public static int ui_bg_button_yellow_1 = 2131231962;
    public static int ui_bg_calendar_item = 2131231963;
    public static int ui_bg_circle = 2131231964;
    public static int ui_bg_circle_white = 2131231965;
    public static int ui_bg_circle_yellow_filled = 2131231966;
    public static int ui_bg_cornered_12 = 2131231967;
    public static int ui_bg_cornered_4_gray_light_4 = 2131231968;
    public static int ui_bg_cornered_top_12 = 2131231969;
    public static int ui_bg_list_item = 2131231970;
    public static int ui_bg_list_item_v2 = 2131231971;
    public static int ui_bg_open_card_feature = 2131231972;
    public static int ui_bg_oval_black_1 = 2131231973;
    public static int ui_bg_oval_gray_light_4 = 2131231974;
    public static int ui_bg_oval_primary = 2131231975;
    public static int ui_bg_product_image_corners_top = 2131231976;
    public static int ui_bg_quick_sum = 2131231977;
    public static int ui_bg_round_filled = 2131231978;
    public static int ui_bg_stepper = 2131231979;
    public static int ui_bg_tooltip_body = 2131231980;
    public static int ui_card_placeholder = 2131231981;
    public static int ui_divider = 2131231982;
    public static int ui_divider_history = 2131231983;
    public static int ui_divider_section = 2131231984;
    /**
     * Because the run has no gaps, position and value agree: ui_ic_clear_materialedittext is the
     * 28th field of the run, and 2131231958 + 27 = 2131231985.
     */
    public static int ui_ic_clear_materialedittext = 2131231985;
    public static int ui_ic_page_indicator_active = 2131231986;
    public static int ui_ic_page_indicator_inactive = 2131231987;
    public static int ui_ic_transactions = 2131231988;
    public static int ui_icv_account_minicard = 2131231989;
    public static int ui_icv_arrow_down_gray = 2131231990;
    public static int ui_icv_bg_tooltip_arrow = 2131231991;
    public static int ui_icv_clear = 2131231992;
    public static int ui_icv_contacts = 2131231993;
    /**
     * Each file-extension icon comes as a pair, the plain name and then its _round name one
     * higher, for example ui_icv_extension_doc 2131231994 and ui_icv_extension_doc_round
     * 2131231995; thirteen such pairs run through ui_icv_extension_xlsx_round at 2131232019.
     */
    public static int ui_icv_extension_doc = 2131231994;
    public static int ui_icv_extension_doc_round = 2131231995;
    public static int ui_icv_extension_docx = 2131231996;
    public static int ui_icv_extension_docx_round = 2131231997;
    public static int ui_icv_extension_gif = 2131231998;
    public static int ui_icv_extension_gif_round = 2131231999;
    public static int ui_icv_extension_jpeg = 2131232000;
    public static int ui_icv_extension_jpeg_round = 2131232001;
    public static int ui_icv_extension_jpg = 2131232002;
    public static int ui_icv_extension_jpg_round = 2131232003;
    public static int ui_icv_extension_pdf = 2131232004;
    public static int ui_icv_extension_pdf_round = 2131232005;
    public static int ui_icv_extension_png = 2131232006;
    public static int ui_icv_extension_png_round = 2131232007;
    public static int ui_icv_extension_rtf = 2131232008;
    public static int ui_icv_extension_rtf_round = 2131232009;
    public static int ui_icv_extension_tif = 2131232010;
    public static int ui_icv_extension_tif_round = 2131232011;
    public static int ui_icv_extension_tiff = 2131232012;
    public static int ui_icv_extension_tiff_round = 2131232013;
    public static int ui_icv_extension_txt = 2131232014;
    public static int ui_icv_extension_txt_round = 2131232015;
    public static int ui_icv_extension_xls = 2131232016;
    public static int ui_icv_extension_xls_round = 2131232017;
    public static int ui_icv_extension_xlsx = 2131232018;
    public static int ui_icv_extension_xlsx_round = 2131232019;
    public static int ui_icv_foreign_currency_transfer = 2131232020;
    public static int ui_icv_loan_calc_clear = 2131232021;
    public static int ui_icv_loan_calc_edit = 2131232022;
    public static int ui_icv_plus = 2131232023;
    public static int ui_icv_question = 2131232024;
    public static int ui_icv_question_circled = 2131232025;
    public static int ui_icv_ring = 2131232026;
    public static int ui_img_investment_placeholder = 2131232027;
    public static int ui_item_loan_placeholder = 2131232028;
    public static int ui_loan_calc_seekbar_thumb = 2131232029;
    public static int ui_loan_calc_seekbar_track = 2131232030;
    public static int ui_loan_placeholder = 2131232031;
    public static int ui_seekbar_thumb = 2131232032;
    /**
     * ui_yellow_circle breaks the run: it is 2131232096, which is 64 above ui_seekbar_thumb, so
     * the numbers in between belong to no field here.
     */
    public static int ui_yellow_circle = 2131232096;
}
