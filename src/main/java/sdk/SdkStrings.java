/*
 * Int constants used as string identifiers, in two groups by prefix plus two single names; nothing
 * in this class reads them, so each value matters only where another class passes it on.
 */
package sdk;

public abstract class SdkStrings {

    /**
     * The 27 abc_ values run without gaps from 2132017318 to 2132017344, in declaration order.
     */
    public static int abc_action_bar_home_description = 2132017318;
    public static int abc_action_bar_up_description = 2132017319;
    public static int abc_action_menu_overflow_description = 2132017320;
    public static int abc_action_mode_done = 2132017321;
    public static int abc_activity_chooser_view_see_all = 2132017322;
    public static int abc_activitychooserview_choose_application = 2132017323;
    public static int abc_capital_off = 2132017324;
    public static int abc_capital_on = 2132017325;
    public static int abc_menu_alt_shortcut_label = 2132017326;
    public static int abc_menu_ctrl_shortcut_label = 2132017327;
    public static int abc_menu_delete_shortcut_label = 2132017328;
    public static int abc_menu_enter_shortcut_label = 2132017329;
    public static int abc_menu_function_shortcut_label = 2132017330;
    public static int abc_menu_meta_shortcut_label = 2132017331;
    public static int abc_menu_shift_shortcut_label = 2132017332;
    public static int abc_menu_space_shortcut_label = 2132017333;
    public static int abc_menu_sym_shortcut_label = 2132017334;
    public static int abc_prepend_shortcut_label = 2132017335;
    public static int abc_search_hint = 2132017336;
    public static int abc_searchview_description_clear = 2132017337;
    public static int abc_searchview_description_query = 2132017338;
    public static int abc_searchview_description_search = 2132017339;
    public static int abc_searchview_description_submit = 2132017340;
    public static int abc_searchview_description_voice = 2132017341;
    public static int abc_shareactionprovider_share_with = 2132017342;
    public static int abc_shareactionprovider_share_with_application = 2132017343;
    public static int abc_toolbar_collapse_description = 2132017344;
    /**
     * The four ebs_sdk_adapter__ values span 2132021842 to 2132021845 but are not declared in
     * numeric order: the two action entries hold the lowest values.
     */
    public static int ebs_sdk_adapter__app_name = 2132021844;
    public static int ebs_sdk_adapter__install_app_text = 2132021845;
    public static int ebs_sdk_adapter__action__install = 2132021843;
    public static int ebs_sdk_adapter__action__cancel = 2132021842;
    /**
     * These two stand alone, outside both ranges above, with search_menu_title below
     * status_bar_notification_info_overflow.
     */
    public static int search_menu_title = 2132026703;
    public static int status_bar_notification_info_overflow = 2132027309;
}
