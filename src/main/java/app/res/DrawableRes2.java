/*
 * Holds a flat table of named int values for drawable entries, as public static fields on an
 * abstract class that cannot be instantiated directly. Every value is distinct, and values
 * strictly ascend in declaration order. They are not contiguous: long consecutive runs are broken
 * by jumps, so a field's value cannot be worked out from its position and must be read from its
 * own line. All values lie between 2131230824 and 2131231941, inside the positive int range whose
 * top is 2147483647.
 */
package app.res;

/**
 * Because the fields are not final, they are not compile-time constants: javac reads them from
 * this class at run time instead of copying them into callers, and any assignment to one is seen
 * by every later reader.
 */
public abstract class DrawableRes2 {
    /**
     * Start of the longest consecutive run: the abc_ fields on this line through abc_vector_test
     * take 79 values, 2131230824 through 2131230824 + 78 = 2131230902, each one greater than the
     * last.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230824;
    public static int abc_action_bar_item_background_material = 2131230825;
    public static int abc_btn_borderless_material = 2131230826;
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
    public static int abc_star_black_48dp = 2131230887;
    public static int abc_star_half_black_48dp = 2131230888;
    public static int abc_switch_thumb_material = 2131230889;
    public static int abc_switch_track_mtrl_alpha = 2131230890;
    public static int abc_tab_indicator_material = 2131230891;
    public static int abc_tab_indicator_mtrl_alpha = 2131230892;
    public static int abc_text_cursor_material = 2131230893;
    public static int abc_text_select_handle_left_mtrl = 2131230894;
    public static int abc_text_select_handle_middle_mtrl = 2131230895;
    public static int abc_text_select_handle_right_mtrl = 2131230896;
    public static int abc_textfield_activated_mtrl_alpha = 2131230897;
    public static int abc_textfield_default_mtrl_alpha = 2131230898;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230899;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230900;
    public static int abc_textfield_search_material = 2131230901;
    public static int abc_vector_test = 2131230902;
    /**
     * The value jumps by 50 here, from 2131230902 on abc_vector_test to 2131230952, and no field
     * in this class holds any number in between.
     */
    public static int avd_hide_password = 2131230952;
    public static int avd_show_password = 2131230953;
    /**
     * Another jump, of 116, from 2131230953 to 2131231069; the eight btn_ entries then run
     * consecutively to 2131231076.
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
     * Jumps by 95 from 2131231076 to 2131231171; the five design_ entries then run consecutively
     * to 2131231175.
     */
    public static int design_fab_background = 2131231171;
    public static int design_ic_visibility = 2131231172;
    public static int design_ic_visibility_off = 2131231173;
    public static int design_password_eye = 2131231174;
    public static int design_snackbar_background = 2131231175;
    /**
     * The largest jump before the notification entries: 316, from 2131231175 to 2131231491.
     */
    public static int ic_arrow_back_black_24 = 2131231491;
    /**
     * The step here is 2, not 1: no field holds 2131231492, so ic_call_answer is 2131231493, and
     * the six ic_call_ entries run consecutively to 2131231498.
     */
    public static int ic_call_answer = 2131231493;
    public static int ic_call_answer_low = 2131231494;
    public static int ic_call_answer_video = 2131231495;
    public static int ic_call_answer_video_low = 2131231496;
    public static int ic_call_decline = 2131231497;
    public static int ic_call_decline_low = 2131231498;
    /**
     * Again skips one value: 2131231499 belongs to no field, so ic_clear_black_24 is 2131231500
     * and ic_clock_black_24dp follows at 2131231501.
     */
    public static int ic_clear_black_24 = 2131231500;
    public static int ic_clock_black_24dp = 2131231501;
    /**
     * Jumps by 7 from 2131231501 to 2131231508, and the next line jumps by 5 more to 2131231513.
     */
    public static int ic_keyboard_black_24dp = 2131231508;
    /**
     * The seven ic_m3_ and ic_mtrl_ chip and circle entries run consecutively from 2131231513 to
     * 2131231519.
     */
    public static int ic_m3_chip_check = 2131231513;
    public static int ic_m3_chip_checked_circle = 2131231514;
    public static int ic_m3_chip_close = 2131231515;
    public static int ic_mtrl_checked_circle = 2131231516;
    public static int ic_mtrl_chip_checked_black = 2131231517;
    public static int ic_mtrl_chip_checked_circle = 2131231518;
    public static int ic_mtrl_chip_close_circle = 2131231519;
    /**
     * Jumps by 3 to 2131231522; the next line then jumps by 49 to 2131231571.
     */
    public static int ic_search_black_24 = 2131231522;
    public static int indeterminate_static = 2131231571;
    /**
     * Jumps by 22 from 2131231571; the eleven m3_ entries run consecutively from 2131231593 to
     * 2131231603.
     */
    public static int m3_avd_hide_password = 2131231593;
    public static int m3_avd_show_password = 2131231594;
    public static int m3_bottom_sheet_drag_handle = 2131231595;
    public static int m3_password_eye = 2131231596;
    public static int m3_popupmenu_background_overlay = 2131231597;
    public static int m3_radiobutton_ripple = 2131231598;
    public static int m3_selection_control_ripple = 2131231599;
    public static int m3_tabs_background = 2131231600;
    public static int m3_tabs_line_indicator = 2131231601;
    public static int m3_tabs_rounded_line_indicator = 2131231602;
    public static int m3_tabs_transparent_background = 2131231603;
    /**
     * Jumps by 5 from 2131231603; the ten material_ entries run consecutively from 2131231608 to
     * 2131231617.
     */
    public static int material_cursor_drawable = 2131231608;
    public static int material_ic_calendar_black_24dp = 2131231609;
    public static int material_ic_clear_black_24dp = 2131231610;
    public static int material_ic_edit_black_24dp = 2131231611;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231612;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231613;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231614;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231615;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231616;
    public static int material_ic_menu_arrow_up_black_24dp = 2131231617;
    /**
     * Jumps by 8 from 2131231617, then starts the second-longest run: 37 mtrl_ entries from
     * 2131231625 to 2131231625 + 36 = 2131231661.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131231625;
    /**
     * The checkbox names combine a base with pairs of states, such as checked_unchecked and
     * unchecked_checked; each ordering of a pair has its own value, so swapping the two state
     * words in a name refers to a different entry.
     */
    public static int mtrl_checkbox_button = 2131231626;
    public static int mtrl_checkbox_button_checked_unchecked = 2131231627;
    public static int mtrl_checkbox_button_icon = 2131231628;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231629;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231630;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231631;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231632;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231633;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231634;
    public static int mtrl_checkbox_button_unchecked_checked = 2131231635;
    public static int mtrl_dialog_background = 2131231636;
    public static int mtrl_dropdown_arrow = 2131231637;
    public static int mtrl_ic_arrow_drop_down = 2131231638;
    public static int mtrl_ic_arrow_drop_up = 2131231639;
    public static int mtrl_ic_cancel = 2131231640;
    public static int mtrl_ic_check_mark = 2131231641;
    public static int mtrl_ic_checkbox_checked = 2131231642;
    public static int mtrl_ic_checkbox_unchecked = 2131231643;
    public static int mtrl_ic_error = 2131231644;
    public static int mtrl_ic_indeterminate = 2131231645;
    public static int mtrl_navigation_bar_item_background = 2131231646;
    public static int mtrl_popupmenu_background = 2131231647;
    public static int mtrl_popupmenu_background_overlay = 2131231648;
    /**
     * The switch thumb entries likewise keep each state pairing separate: pressed_checked is
     * 2131231654 while checked_pressed is 2131231651.
     */
    public static int mtrl_switch_thumb = 2131231649;
    public static int mtrl_switch_thumb_checked = 2131231650;
    public static int mtrl_switch_thumb_checked_pressed = 2131231651;
    public static int mtrl_switch_thumb_checked_unchecked = 2131231652;
    public static int mtrl_switch_thumb_pressed = 2131231653;
    public static int mtrl_switch_thumb_pressed_checked = 2131231654;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131231655;
    public static int mtrl_switch_thumb_unchecked = 2131231656;
    public static int mtrl_switch_thumb_unchecked_checked = 2131231657;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131231658;
    public static int mtrl_switch_track = 2131231659;
    public static int mtrl_switch_track_decoration = 2131231660;
    public static int mtrl_tabs_default_indicator = 2131231661;
    /**
     * Steps by 2 on each side: 2131231662 and 2131231664 belong to no field, so this entry sits
     * alone at 2131231663.
     */
    public static int navigation_empty_icon = 2131231663;
    /**
     * The thirteen notification entries run consecutively from 2131231665 to 2131231677.
     */
    public static int notification_action_background = 2131231665;
    public static int notification_bg = 2131231666;
    public static int notification_bg_low = 2131231667;
    public static int notification_bg_low_normal = 2131231668;
    public static int notification_bg_low_pressed = 2131231669;
    public static int notification_bg_normal = 2131231670;
    public static int notification_bg_normal_pressed = 2131231671;
    public static int notification_icon_background = 2131231672;
    public static int notification_oversize_large_icon_bg = 2131231673;
    public static int notification_template_icon_bg = 2131231674;
    public static int notification_template_icon_low_bg = 2131231675;
    public static int notification_tile_bg = 2131231676;
    public static int notify_panel_notification_icon_bg = 2131231677;
    /**
     * The final jump, of 262, goes from 2131231677 to 2131231939; the last three entries run
     * consecutively to 2131231941, the largest value in the class.
     */
    public static int test_level_drawable = 2131231939;
    public static int tooltip_frame_dark = 2131231940;
    public static int tooltip_frame_light = 2131231941;
}
