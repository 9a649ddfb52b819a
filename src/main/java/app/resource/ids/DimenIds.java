/*
 * Holds named int values as public static fields, grouped only by name; since the fields are not
 * final, each read takes the current value, and none of them can appear as a switch case label.
 */
package app.resource.ids;

public abstract class DimenIds {
    /**
     * All 21 fields form one unbroken run in listed order, from 2131166108 here to
     * ui_thumb_seek_bar_thumb_text_size at 2131166128, so a name added inside the run with a
     * number from that range would reuse a taken value.
     */
    public static int ui_bottom_ellipsis_height = 2131166108;
    public static int ui_bottom_text_size = 2131166109;
    public static int ui_choose_item_width = 2131166110;
    public static int ui_default_shimmer_mask_width = 2131166111;
    public static int ui_floating_label_text_size = 2131166112;
    public static int ui_helper_text_size = 2131166113;
    public static int ui_inner_components_spacing = 2131166114;
    public static int ui_keyfeatures_item_padding_end = 2131166115;
    public static int ui_keyfeatures_item_padding_start = 2131166116;
    public static int ui_keyfeatures_subtitle_padding_top = 2131166117;
    public static int ui_keyfeatures_view_padding_end = 2131166118;
    public static int ui_keyfeatures_view_padding_start = 2131166119;
    public static int ui_loan_calc_edit_padding = 2131166120;
    public static int ui_loan_calc_icon_edit_size = 2131166121;
    public static int ui_loan_calc_seekbar_disabled_track_height = 2131166122;
    public static int ui_loan_calc_seekbar_track_height = 2131166123;
    public static int ui_product_card_image_corner_radius = 2131166124;
    public static int ui_product_item_image_height = 2131166125;
    public static int ui_thumb_seek_bar_thumb_size = 2131166126;
    public static int ui_thumb_seek_bar_thumb_text_margin = 2131166127;
    public static int ui_thumb_seek_bar_thumb_text_size = 2131166128;
}
