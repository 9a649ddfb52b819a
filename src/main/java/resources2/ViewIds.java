package resources2;

/**
 * Holds seventy-six int ids listed in sorted name order, and each value is greater than the one in
 * the field above it, from 2131361813 for accessibility_action_clickable_span to 2131364302 for
 * title. The fields are public static and not final, so they are read at run time and any code may
 * reassign them.
 */
public abstract class ViewIds {

    /**
     * This field and the thirty-two accessibility_custom_action_ fields below form one run of
     * consecutive values, 2131361813 through 2131361845.
     */
    public static int accessibility_action_clickable_span = 2131361813;

    public static int accessibility_custom_action_0 = 2131361814;

    public static int accessibility_custom_action_1 = 2131361815;

    /**
     * The numbered fields follow text order rather than numeric order, and their values follow
     * that same order. _1 is 2131361815 and _10 is 2131361816, and _2 comes after _19, so _2 is
     * 2131361826 while _19 is 2131361825. An index n therefore cannot be turned into an id by
     * adding n to the value of _0.
     */
    public static int accessibility_custom_action_10 = 2131361816;

    public static int accessibility_custom_action_11 = 2131361817;

    public static int accessibility_custom_action_12 = 2131361818;

    public static int accessibility_custom_action_13 = 2131361819;

    public static int accessibility_custom_action_14 = 2131361820;

    public static int accessibility_custom_action_15 = 2131361821;

    public static int accessibility_custom_action_16 = 2131361822;

    public static int accessibility_custom_action_17 = 2131361823;

    public static int accessibility_custom_action_18 = 2131361824;

    public static int accessibility_custom_action_19 = 2131361825;

    public static int accessibility_custom_action_2 = 2131361826;

    public static int accessibility_custom_action_20 = 2131361827;

    public static int accessibility_custom_action_21 = 2131361828;

    public static int accessibility_custom_action_22 = 2131361829;

    public static int accessibility_custom_action_23 = 2131361830;

    public static int accessibility_custom_action_24 = 2131361831;

    public static int accessibility_custom_action_25 = 2131361832;

    public static int accessibility_custom_action_26 = 2131361833;

    public static int accessibility_custom_action_27 = 2131361834;

    public static int accessibility_custom_action_28 = 2131361835;

    public static int accessibility_custom_action_29 = 2131361836;

    public static int accessibility_custom_action_3 = 2131361837;

    public static int accessibility_custom_action_30 = 2131361838;

    public static int accessibility_custom_action_31 = 2131361839;

    public static int accessibility_custom_action_4 = 2131361840;

    public static int accessibility_custom_action_5 = 2131361841;

    public static int accessibility_custom_action_6 = 2131361842;

    public static int accessibility_custom_action_7 = 2131361843;

    public static int accessibility_custom_action_8 = 2131361844;

    public static int accessibility_custom_action_9 = 2131361845;

    /**
     * After the custom actions the values stop being consecutive. action_container is 2131361873,
     * which is 28 above accessibility_custom_action_9, and action_divider skips one to reach
     * 2131361875.
     */
    public static int action_container = 2131361873;

    public static int action_divider = 2131361875;

    public static int action_image = 2131361876;

    public static int action_text = 2131361882;

    public static int actions = 2131361883;

    public static int async = 2131361996;

    public static int blocking = 2131362075;

    public static int chronometer = 2131362306;

    public static int dialog_button = 2131362544;

    public static int edit_text_id = 2131362635;

    public static int forever = 2131362810;

    public static int hide_ime_id = 2131362885;

    public static int icon = 2131362920;

    public static int icon_group = 2131362934;

    public static int info = 2131362968;

    public static int italic = 2131363032;

    /**
     * line1 and line3 hold the consecutive values 2131363141 and 2131363142.
     */
    public static int line1 = 2131363141;

    public static int line3 = 2131363142;

    public static int normal = 2131363382;

    public static int notification_background = 2131363392;

    public static int notification_main_column = 2131363394;

    public static int notification_main_column_container = 2131363395;

    public static int right_icon = 2131363845;

    public static int right_side = 2131363846;

    /**
     * The fifteen tag_ fields form one consecutive run, 2131364211 through 2131364225. Each one
     * equals tag_accessibility_actions plus its position in the list, so
     * tag_window_insets_animation_callback is that value plus 14.
     */
    public static int tag_accessibility_actions = 2131364211;

    public static int tag_accessibility_clickable_spans = 2131364212;

    public static int tag_accessibility_heading = 2131364213;

    public static int tag_accessibility_pane_title = 2131364214;

    public static int tag_compat_insets_dispatch = 2131364215;

    public static int tag_on_apply_window_listener = 2131364216;

    public static int tag_on_receive_content_listener = 2131364217;

    public static int tag_on_receive_content_mime_types = 2131364218;

    public static int tag_screen_reader_focusable = 2131364219;

    public static int tag_state_description = 2131364220;

    public static int tag_system_bar_state_monitor = 2131364221;

    public static int tag_transition_group = 2131364222;

    public static int tag_unhandled_key_event_manager = 2131364223;

    public static int tag_unhandled_key_listeners = 2131364224;

    public static int tag_window_insets_animation_callback = 2131364225;

    /**
     * text and text2 are consecutive, but time and title, the last two fields, differ by 12.
     */
    public static int text = 2131364265;

    public static int text2 = 2131364266;

    public static int time = 2131364290;

    public static int title = 2131364302;
}
