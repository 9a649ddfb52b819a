/*
 * Integer drawable resource IDs for widget, sign-in, notification and tooltip drawables, held in
 * non-final static fields. Names sort alphabetically and values rise with them, in consecutive
 * runs separated by jumps in the numbering. Being non-final, the fields cannot be switch case
 * labels, and any code that reassigns one changes what every later reader sees.
 */
package app.material.drawables;

public abstract class MaterialDrawableIds {
    /**
     * The abc_ entries from here to abc_vector_test form one unbroken run of 79 values, 2131230824
     * through 2131230902.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230824;
    public static int abc_action_bar_item_background_material = 2131230825;
    public static int abc_btn_borderless_material = 2131230826;
    /**
     * The check and radio entries each come as a base, an _anim variant and two numbered frames,
     * listed in that alphabetical order.
     */
    public static int abc_btn_check_material = 2131230827;
    public static int abc_btn_check_material_anim = 2131230828;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230829;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230830;
    public static int abc_btn_colored_material = 2131230831;
    public static int abc_btn_default_mtrl_shape = 2131230832;
    public static int abc_btn_radio_material = 2131230833;
    public static int abc_btn_radio_material_anim = 2131230834;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230835;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230836;
    /**
     * The two switch entries have five-digit suffixes, unlike the three-digit ones of the check
     * and radio frames above.
     */
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230837;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230838;
    public static int abc_cab_background_internal_bg = 2131230839;
    public static int abc_cab_background_top_material = 2131230840;
    public static int abc_cab_background_top_mtrl_alpha = 2131230841;
    public static int abc_control_background_material = 2131230842;
    public static int abc_dialog_material_background = 2131230843;
    public static int abc_edit_text_material = 2131230844;
    public static int abc_ic_ab_back_material = 2131230845;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230846;
    public static int abc_ic_clear_material = 2131230847;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230848;
    public static int abc_ic_go_search_api_material = 2131230849;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230850;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230851;
    public static int abc_ic_menu_overflow_material = 2131230852;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230853;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230854;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230855;
    public static int abc_ic_search_api_material = 2131230856;
    public static int abc_ic_voice_search_api_material = 2131230857;
    /**
     * Entries with holo_dark and holo_light suffixes come in pairs, and in every pair the light
     * value is one above the dark value.
     */
    public static int abc_item_background_holo_dark = 2131230858;
    public static int abc_item_background_holo_light = 2131230859;
    public static int abc_list_divider_material = 2131230860;
    public static int abc_list_divider_mtrl_alpha = 2131230861;
    public static int abc_list_focused_holo = 2131230862;
    public static int abc_list_longpressed_holo = 2131230863;
    public static int abc_list_pressed_holo_dark = 2131230864;
    public static int abc_list_pressed_holo_light = 2131230865;
    public static int abc_list_selector_background_transition_holo_dark = 2131230866;
    public static int abc_list_selector_background_transition_holo_light = 2131230867;
    public static int abc_list_selector_disabled_holo_dark = 2131230868;
    public static int abc_list_selector_disabled_holo_light = 2131230869;
    public static int abc_list_selector_holo_dark = 2131230870;
    public static int abc_list_selector_holo_light = 2131230871;
    /**
     * The two _mtrl_mult entries, this one and the popup background below, sit next to each other
     * in value.
     */
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230872;
    public static int abc_popup_background_mtrl_mult = 2131230873;
    public static int abc_ratingbar_indicator_material = 2131230874;
    public static int abc_ratingbar_material = 2131230875;
    public static int abc_ratingbar_small_material = 2131230876;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230877;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230878;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230879;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230880;
    public static int abc_scrubber_track_mtrl_alpha = 2131230881;
    public static int abc_seekbar_thumb_material = 2131230882;
    public static int abc_seekbar_tick_mark_material = 2131230883;
    public static int abc_seekbar_track_material = 2131230884;
    public static int abc_spinner_mtrl_am_alpha = 2131230885;
    public static int abc_spinner_textfield_background_material = 2131230886;
    /**
     * The full and half star entries sit next to each other, at 2131230887 and 2131230888.
     */
    public static int abc_star_black_48dp = 2131230887;
    public static int abc_star_half_black_48dp = 2131230888;
    public static int abc_switch_thumb_material = 2131230889;
    public static int abc_switch_track_mtrl_alpha = 2131230890;
    public static int abc_tab_indicator_material = 2131230891;
    public static int abc_tab_indicator_mtrl_alpha = 2131230892;
    public static int abc_text_cursor_material = 2131230893;
    /**
     * The three text select handles appear in left, middle, right order, which here is also their
     * alphabetical order.
     */
    public static int abc_text_select_handle_left_mtrl = 2131230894;
    public static int abc_text_select_handle_middle_mtrl = 2131230895;
    public static int abc_text_select_handle_right_mtrl = 2131230896;
    /**
     * The four textfield alpha entries put activated before default, first the plain pair and then
     * the search pair.
     */
    public static int abc_textfield_activated_mtrl_alpha = 2131230897;
    public static int abc_textfield_default_mtrl_alpha = 2131230898;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230899;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230900;
    public static int abc_textfield_search_material = 2131230901;
    /**
     * abc_vector_test ends the first run; the next value, amu_bubble_mask, jumps from 2131230902
     * to 2131230934.
     */
    public static int abc_vector_test = 2131230902;
    /**
     * The two amu_ entries are consecutive, and the numbering then jumps to 2131231069 for the
     * btn_ group.
     */
    public static int amu_bubble_mask = 2131230934;
    public static int amu_bubble_shadow = 2131230935;
    /**
     * The eight btn_ entries run consecutively from 2131231069 to 2131231076, and each checkbox
     * and radio state is followed by its animation entry.
     */
    public static int btn_checkbox_checked_mtrl = 2131231069;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231070;
    public static int btn_checkbox_unchecked_mtrl = 2131231071;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231072;
    public static int btn_radio_off_mtrl = 2131231073;
    public static int btn_radio_off_to_on_mtrl_animation = 2131231074;
    public static int btn_radio_on_mtrl = 2131231075;
    public static int btn_radio_on_to_off_mtrl_animation = 2131231076;
    /**
     * The common_ entries form a run of nineteen values, 2131231140 through 2131231158.
     */
    public static int common_full_open_on_phone = 2131231140;
    /**
     * Sign-in button drawables come in icon and text forms. In each form, both the dark and the
     * light theme have a base entry plus focused, normal and normal_background variants, and there
     * is one disabled entry.
     */
    public static int common_google_signin_btn_icon_dark = 2131231141;
    public static int common_google_signin_btn_icon_dark_focused = 2131231142;
    public static int common_google_signin_btn_icon_dark_normal = 2131231143;
    public static int common_google_signin_btn_icon_dark_normal_background = 2131231144;
    public static int common_google_signin_btn_icon_disabled = 2131231145;
    public static int common_google_signin_btn_icon_light = 2131231146;
    public static int common_google_signin_btn_icon_light_focused = 2131231147;
    public static int common_google_signin_btn_icon_light_normal = 2131231148;
    public static int common_google_signin_btn_icon_light_normal_background = 2131231149;
    public static int common_google_signin_btn_text_dark = 2131231150;
    public static int common_google_signin_btn_text_dark_focused = 2131231151;
    public static int common_google_signin_btn_text_dark_normal = 2131231152;
    public static int common_google_signin_btn_text_dark_normal_background = 2131231153;
    public static int common_google_signin_btn_text_disabled = 2131231154;
    public static int common_google_signin_btn_text_light = 2131231155;
    public static int common_google_signin_btn_text_light_focused = 2131231156;
    public static int common_google_signin_btn_text_light_normal = 2131231157;
    public static int common_google_signin_btn_text_light_normal_background = 2131231158;
    /**
     * The two googleg entries differ only in their disabled or standard prefix and share the _18
     * suffix.
     */
    public static int googleg_disabled_color_18 = 2131231482;
    public static int googleg_standard_color_18 = 2131231483;
    /**
     * notification_action_background through notification_icon_background run consecutively from
     * 2131231665 to 2131231672.
     */
    public static int notification_action_background = 2131231665;
    public static int notification_bg = 2131231666;
    public static int notification_bg_low = 2131231667;
    public static int notification_bg_low_normal = 2131231668;
    public static int notification_bg_low_pressed = 2131231669;
    public static int notification_bg_normal = 2131231670;
    public static int notification_bg_normal_pressed = 2131231671;
    public static int notification_icon_background = 2131231672;
    /**
     * Numbering skips 2131231673 here, so notification_template_icon_bg is not adjacent in value
     * to the entry above.
     */
    public static int notification_template_icon_bg = 2131231674;
    public static int notification_template_icon_low_bg = 2131231675;
    public static int notification_tile_bg = 2131231676;
    /**
     * notify_panel_notification_icon_bg ends the notification run at 2131231677; the next value
     * jumps to 2131231939.
     */
    public static int notify_panel_notification_icon_bg = 2131231677;
    /**
     * The last three entries run consecutively from 2131231939 to 2131231941, with the tooltip
     * frames in dark then light order.
     */
    public static int test_level_drawable = 2131231939;
    public static int tooltip_frame_dark = 2131231940;
    public static int tooltip_frame_light = 2131231941;
}
