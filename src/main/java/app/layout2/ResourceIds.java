/*
 * Republishes 78 Android view id resources from R.id as static ints under the same names, so other
 * code can refer to them through this class; each value is read from R.id when the class is
 * initialised.
 */
package app.layout2;

public abstract class ResourceIds {
    /**
     * The fields are not final, so callers read the current value at run time instead of having it
     * folded in as a compile-time constant, and any code can overwrite one.
     */
    public static int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;
    /**
     * Thirty-two custom action ids run from 0 to 31 and are listed in string order, so 10 to 19
     * follow 1, 20 to 29 follow 2, and 30 and 31 follow 3.
     */
    public static int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;
    public static int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;
    public static int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;
    public static int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;
    public static int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;
    public static int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;
    public static int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;
    public static int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;
    public static int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;
    public static int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;
    public static int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;
    public static int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;
    public static int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;
    public static int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;
    public static int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;
    public static int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;
    public static int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;
    public static int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;
    public static int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;
    public static int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;
    public static int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;
    public static int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;
    public static int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;
    public static int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;
    public static int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;
    public static int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;
    public static int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;
    public static int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;
    public static int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;
    public static int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;
    public static int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;
    public static int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;
    /**
     * The remaining ids are also sorted by full name, with action_ before actions because the
     * underscore sorts first, so a new id keeps the order only at its alphabetical place.
     */
    public static int action_container = R.id.action_container;
    public static int action_divider = R.id.action_divider;
    public static int action_image = R.id.action_image;
    public static int action_text = R.id.action_text;
    public static int actions = R.id.actions;
    public static int async = R.id.async;
    public static int blocking = R.id.blocking;
    public static int chronometer = R.id.chronometer;
    public static int dialog_button = R.id.dialog_button;
    public static int forever = R.id.forever;
    public static int icon = R.id.icon;
    public static int icon_group = R.id.icon_group;
    public static int info = R.id.info;
    public static int insetter_initial_state = R.id.insetter_initial_state;
    public static int italic = R.id.italic;
    public static int item1 = R.id.item1;
    public static int item2 = R.id.item2;
    public static int item3 = R.id.item3;
    public static int item4 = R.id.item4;
    public static int line1 = R.id.line1;
    public static int line3 = R.id.line3;
    public static int normal = R.id.normal;
    public static int notification_background = R.id.notification_background;
    public static int notification_main_column = R.id.notification_main_column;
    public static int notification_main_column_container = R.id.notification_main_column_container;
    public static int right_icon = R.id.right_icon;
    public static int right_side = R.id.right_side;
    /**
     * Thirteen ids with the tag_ prefix follow; as declared resource ids they meet the rule of
     * View.setTag(int, Object), which rejects keys that are not resource ids.
     */
    public static int tag_accessibility_actions = R.id.tag_accessibility_actions;
    public static int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;
    public static int tag_accessibility_heading = R.id.tag_accessibility_heading;
    public static int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;
    public static int tag_on_apply_window_listener = R.id.tag_on_apply_window_listener;
    public static int tag_on_receive_content_listener = R.id.tag_on_receive_content_listener;
    public static int tag_on_receive_content_mime_types = R.id.tag_on_receive_content_mime_types;
    public static int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;
    public static int tag_state_description = R.id.tag_state_description;
    public static int tag_transition_group = R.id.tag_transition_group;
    public static int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
    public static int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
    public static int tag_window_insets_animation_callback = R.id.tag_window_insets_animation_callback;
    public static int text = R.id.text;
    public static int text2 = R.id.text2;
    public static int time = R.id.time;
    public static int title = R.id.title;
    public static int view_tree_lifecycle_owner = R.id.view_tree_lifecycle_owner;
}
