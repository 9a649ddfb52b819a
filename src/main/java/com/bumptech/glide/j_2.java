/*
 * Holds a table of public static int fields named after UI elements and view tags. The names are
 * ordered by character code and the values rise strictly down the table, so every value is
 * distinct. The fields are not final, so they are not compile-time constants. Other classes read
 * the current field value at run time rather than a copy fixed when they were compiled. Any
 * assignment to a field changes what every reader sees. The class is abstract and has only static
 * members, so it serves as a namespace and is never instantiated directly.
 */
package com.bumptech.glide;

public abstract class j_2 {
    /**
     * The 33 accessibility values form an unbroken run from 2131361813 to 2131361845. Names sort
     * as strings, so accessibility_custom_action_10 (2131361816) comes between _1 (2131361815) and
     * _2 (2131361826).
     */
    public static int accessibility_action_clickable_span = 2131361813;
    public static int accessibility_custom_action_0 = 2131361814;
    public static int accessibility_custom_action_1 = 2131361815;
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
     * The values jump by 21 from the last accessibility entry, 2131361845. They then climb by one
     * through actions at 2131361883. Code should not compute one field from another by a fixed
     * offset.
     */
    public static int action_bar = 2131361866;
    public static int action_bar_activity_content = 2131361867;
    public static int action_bar_container = 2131361868;
    public static int action_bar_root = 2131361869;
    public static int action_bar_spinner = 2131361870;
    public static int action_bar_subtitle = 2131361871;
    public static int action_bar_title = 2131361872;
    public static int action_container = 2131361873;
    public static int action_context_bar = 2131361874;
    public static int action_divider = 2131361875;
    public static int action_image = 2131361876;
    public static int action_menu_divider = 2131361877;
    public static int action_menu_presenter = 2131361878;
    public static int action_mode_bar = 2131361879;
    public static int action_mode_bar_stub = 2131361880;
    public static int action_mode_close_button = 2131361881;
    public static int action_text = 2131361882;
    public static int actions = 2131361883;
    /**
     * From here on the gaps vary, for example 2131361883 to 2131361891 and then to 2131361893.
     * Consecutive fields are not consecutive numbers.
     */
    public static int activity_chooser_view_content = 2131361891;
    public static int add = 2131361893;
    public static int alertTitle = 2131361921;
    public static int async = 2131361996;
    public static int blocking = 2131362075;
    public static int buttonPanel = 2131362168;
    public static int checkbox = 2131362293;
    public static int checked = 2131362294;
    public static int chronometer = 2131362306;
    public static int content = 2131362400;
    public static int contentPanel = 2131362406;
    public static int custom = 2131362451;
    public static int customPanel = 2131362452;
    public static int decor_content_parent = 2131362482;
    public static int default_activity_button = 2131362484;
    public static int dialog_button = 2131362544;
    public static int edit_query = 2131362634;
    public static int expand_activities_button = 2131362706;
    public static int expanded_menu = 2131362708;
    public static int forever = 2131362810;
    public static int fragment_container_view_tag = 2131362819;
    public static int glide_custom_view_target_tag = 2131362849;
    public static int group_divider = 2131362860;
    public static int home = 2131362909;
    public static int icon = 2131362920;
    public static int icon_group = 2131362934;
    public static int image = 2131362942;
    public static int info = 2131362968;
    public static int italic = 2131363032;
    public static int line1 = 2131363141;
    public static int line3 = 2131363142;
    /**
     * Uppercase letters sort before the underscore. That is why listMode (2131363164) comes just
     * before list_item (2131363165).
     */
    public static int listMode = 2131363164;
    public static int list_item = 2131363165;
    public static int message = 2131363248;
    public static int multiply = 2131363333;
    public static int none = 2131363381;
    public static int normal = 2131363382;
    public static int notification_background = 2131363392;
    public static int notification_main_column = 2131363394;
    public static int notification_main_column_container = 2131363395;
    public static int off = 2131363400;
    public static int on = 2131363406;
    public static int parentPanel = 2131363524;
    public static int progress_circular = 2131363725;
    public static int progress_horizontal = 2131363726;
    public static int radio = 2131363749;
    public static int right_icon = 2131363845;
    public static int right_side = 2131363846;
    public static int screen = 2131363898;
    public static int scrollIndicatorDown = 2131363905;
    public static int scrollIndicatorUp = 2131363906;
    public static int scrollView = 2131363907;
    /**
     * The ten search_ fields take consecutive values from 2131363927 to 2131363936, following
     * their alphabetical order.
     */
    public static int search_badge = 2131363927;
    public static int search_bar = 2131363928;
    public static int search_button = 2131363929;
    public static int search_close_btn = 2131363930;
    public static int search_edit_frame = 2131363931;
    public static int search_go_btn = 2131363932;
    public static int search_mag_icon = 2131363933;
    public static int search_plate = 2131363934;
    public static int search_src_text = 2131363935;
    public static int search_voice_btn = 2131363936;
    public static int select_dialog_listview = 2131363953;
    public static int shortcut = 2131363998;
    public static int spacer = 2131364059;
    public static int special_effects_controller_view_tag = 2131364066;
    public static int split_action_bar = 2131364073;
    public static int src_atop = 2131364083;
    public static int src_in = 2131364084;
    public static int src_over = 2131364085;
    public static int submenuarrow = 2131364148;
    public static int submit_area = 2131364149;
    public static int tabMode = 2131364205;
    /**
     * The tag_ fields run from 2131364211 to 2131364225. The values 2131364215 and 2131364221 are
     * skipped, so the run is not contiguous.
     */
    public static int tag_accessibility_actions = 2131364211;
    public static int tag_accessibility_clickable_spans = 2131364212;
    public static int tag_accessibility_heading = 2131364213;
    public static int tag_accessibility_pane_title = 2131364214;
    public static int tag_on_apply_window_listener = 2131364216;
    public static int tag_on_receive_content_listener = 2131364217;
    public static int tag_on_receive_content_mime_types = 2131364218;
    public static int tag_screen_reader_focusable = 2131364219;
    public static int tag_state_description = 2131364220;
    public static int tag_transition_group = 2131364222;
    public static int tag_unhandled_key_event_manager = 2131364223;
    public static int tag_unhandled_key_listeners = 2131364224;
    public static int tag_window_insets_animation_callback = 2131364225;
    /**
     * Digits sort before uppercase letters. That places text2 (2131364266) ahead of
     * textSpacerNoButtons (2131364269).
     */
    public static int text = 2131364265;
    public static int text2 = 2131364266;
    public static int textSpacerNoButtons = 2131364269;
    public static int textSpacerNoTitle = 2131364270;
    public static int time = 2131364290;
    public static int title = 2131364302;
    public static int titleDividerNoCustom = 2131364308;
    public static int title_template = 2131364324;
    public static int topPanel = 2131364345;
    public static int unchecked = 2131364486;
    public static int uniform = 2131364488;
    public static int up = 2131364493;
    /**
     * The three view_tree values are 2131364556, 2131364559 and 2131364560, which leaves gaps even
     * within one naming group.
     */
    public static int view_tree_lifecycle_owner = 2131364556;
    public static int view_tree_saved_state_registry_owner = 2131364559;
    public static int view_tree_view_model_store_owner = 2131364560;
    public static int visible_removing_fragment_view_tag = 2131364566;
    /**
     * This is the largest value in the table. It and every other value are positive and fit well
     * below Integer.MAX_VALUE, 2147483647.
     */
    public static int wrap_content = 2131364591;
}
