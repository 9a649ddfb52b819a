/*
 * Holds a flat table of named int identifiers as public static fields of an abstract class, with
 * no methods and no logic. Callers read a field by name and use its value as an opaque key, so
 * only the equality and distinctness of the values matter. The fields are not final, so they are
 * not compile-time constants. Each read fetches the current value at run time, the values cannot
 * serve as switch case labels, and any code may reassign a field, which every reader would then
 * see.
 */
package app.material.drawables;

/**
 * Being abstract, the class cannot be instantiated directly, and since every member is static an
 * instance would add nothing.
 */
public abstract class IdResources {
  /**
   * Values rise strictly in field order, from 2131361813 here to 2131364591 in wrap_content, so no
   * two fields share a value. The gaps between neighbours mean a value cannot be worked out from a
   * field's position.
   */
  public static int accessibility_action_clickable_span = 2131361813;

  /**
   * The 32 custom-action fields take the contiguous run 2131361814 to 2131361845, assigned in the
   * string order of their names rather than by the number in each name.
   */
  public static int accessibility_custom_action_0 = 2131361814;

  public static int accessibility_custom_action_1 = 2131361815;

  /**
   * Because order follows the name text, suffix 10 comes right after suffix 1: 1 is 2131361815 and
   * 10 is 2131361816, while 2 lands at 2131361826, eleven steps after 1.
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

  /**
   * Suffix 4 is 2131361840, so turning an index n into a value needs a per-index lookup, not
   * 2131361814 plus n. For n = 4 that sum gives 2131361818, which is
   * accessibility_custom_action_12.
   */
  public static int accessibility_custom_action_4 = 2131361840;

  public static int accessibility_custom_action_5 = 2131361841;

  public static int accessibility_custom_action_6 = 2131361842;

  public static int accessibility_custom_action_7 = 2131361843;

  public static int accessibility_custom_action_8 = 2131361844;

  public static int accessibility_custom_action_9 = 2131361845;

  /**
   * A jump from 2131361845 to 2131361866 separates the blocks, and the action-bar names that
   * follow are contiguous again through actions at 2131361883.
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
   * After actions the values skip from 2131361883 to 2131361891, and from here on neighbouring
   * fields are mostly spaced apart.
   */
  public static int activity_chooser_view_content = 2131361891;

  public static int add = 2131361893;

  public static int adjust_height = 2131361914;

  public static int adjust_width = 2131361915;

  public static int alertTitle = 2131361921;

  public static int amu_text = 2131361956;

  public static int async = 2131361996;

  public static int auto = 2131362017;

  public static int blocking = 2131362075;

  public static int buttonPanel = 2131362168;

  public static int checkbox = 2131362293;

  public static int checked = 2131362294;

  public static int chronometer = 2131362306;

  public static int content = 2131362400;

  public static int contentPanel = 2131362406;

  public static int custom = 2131362451;

  public static int customPanel = 2131362452;

  public static int dark = 2131362455;

  public static int decor_content_parent = 2131362482;

  public static int default_activity_button = 2131362484;

  public static int dialog_button = 2131362544;

  public static int edit_query = 2131362634;

  public static int expand_activities_button = 2131362706;

  public static int expanded_menu = 2131362708;

  public static int forever = 2131362810;

  public static int fragment_container_view_tag = 2131362819;

  public static int group_divider = 2131362860;

  public static int home = 2131362909;

  public static int hybrid = 2131362918;

  public static int icon = 2131362920;

  public static int icon_group = 2131362934;

  public static int icon_only = 2131362935;

  public static int image = 2131362942;

  public static int info = 2131362968;

  public static int italic = 2131363032;

  public static int light = 2131363137;

  public static int line1 = 2131363141;

  public static int line3 = 2131363142;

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

  public static int satellite = 2131363883;

  public static int screen = 2131363898;

  public static int scrollIndicatorDown = 2131363905;

  public static int scrollIndicatorUp = 2131363906;

  public static int scrollView = 2131363907;

  /**
   * The ten search_ fields form an unbroken run from 2131363927 to 2131363936.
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

  /**
   * src_atop, src_in and src_over are consecutive, from 2131364083 to 2131364085.
   */
  public static int src_atop = 2131364083;

  public static int src_in = 2131364084;

  public static int src_over = 2131364085;

  public static int standard = 2131364090;

  public static int submenuarrow = 2131364148;

  public static int submit_area = 2131364149;

  public static int tabMode = 2131364205;

  /**
   * The tag_ fields are not one run, because 2131364215 and 2131364221 have no field here. As a
   * result tag_accessibility_pane_title and tag_on_apply_window_listener differ by two, as do
   * tag_state_description and tag_transition_group.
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

  public static int terrain = 2131364264;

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
   * view_tree_lifecycle_owner is 2131364556 and the next field starts at 2131364558, which leaves
   * 2131364557 without a field.
   */
  public static int view_tree_lifecycle_owner = 2131364556;

  public static int view_tree_on_back_pressed_dispatcher_owner = 2131364558;

  public static int view_tree_saved_state_registry_owner = 2131364559;

  public static int view_tree_view_model_store_owner = 2131364560;

  public static int visible_removing_fragment_view_tag = 2131364566;

  public static int webview = 2131364576;

  public static int wide = 2131364580;

  public static int window = 2131364582;

  /**
   * wrap_content holds the largest value in the class. A field added with a later name would need
   * a value above 2131364591 to keep the ascending order the rest of the table follows.
   */
  public static int wrap_content = 2131364591;
}
