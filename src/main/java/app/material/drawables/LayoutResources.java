/*
 * Holds a second table of named int identifiers as public, non-final static fields of an abstract
 * class, read by name and compared by value. Its values run from 2131558429 to 2131559228, wholly
 * above IdResources' largest value of 2131364591, so no field here equals any field there.
 */
package app.material.drawables;

public abstract class LayoutResources {
  /**
   * The 28 abc_ fields take the contiguous run 2131558429 to 2131558456 in name order, ending with
   * abc_tooltip.
   */
  public static int abc_action_bar_title_item = 2131558429;

  public static int abc_action_bar_up_container = 2131558430;

  public static int abc_action_menu_item_layout = 2131558431;

  public static int abc_action_menu_layout = 2131558432;

  public static int abc_action_mode_bar = 2131558433;

  public static int abc_action_mode_close_item_material = 2131558434;

  public static int abc_activity_chooser_view = 2131558435;

  public static int abc_activity_chooser_view_list_item = 2131558436;

  public static int abc_alert_dialog_button_bar_material = 2131558437;

  public static int abc_alert_dialog_material = 2131558438;

  public static int abc_alert_dialog_title_material = 2131558439;

  public static int abc_cascading_menu_item_layout = 2131558440;

  public static int abc_dialog_title_material = 2131558441;

  public static int abc_expanded_menu_layout = 2131558442;

  public static int abc_list_menu_item_checkbox = 2131558443;

  public static int abc_list_menu_item_icon = 2131558444;

  public static int abc_list_menu_item_layout = 2131558445;

  public static int abc_list_menu_item_radio = 2131558446;

  public static int abc_popup_menu_header_item_layout = 2131558447;

  public static int abc_popup_menu_item_layout = 2131558448;

  public static int abc_screen_content_include = 2131558449;

  public static int abc_screen_simple = 2131558450;

  public static int abc_screen_simple_overlay_action_mode = 2131558451;

  public static int abc_screen_toolbar = 2131558452;

  public static int abc_search_dropdown_item_icons_2line = 2131558453;

  public static int abc_search_view = 2131558454;

  public static int abc_select_dialog_material = 2131558455;

  public static int abc_tooltip = 2131558456;

  /**
   * The amu_ trio continues at 2131558484, after a gap of 27 values with no field.
   */
  public static int amu_info_window = 2131558484;

  public static int amu_text_bubble = 2131558485;

  public static int amu_webview = 2131558486;

  public static int custom_dialog = 2131558759;

  /**
   * The six notification_ fields are consecutive from 2131558919 to 2131558924, so
   * notification_template_part_time is notification_action plus five.
   */
  public static int notification_action = 2131558919;

  public static int notification_action_tombstone = 2131558920;

  public static int notification_template_custom_big = 2131558921;

  public static int notification_template_icon_group = 2131558922;

  public static int notification_template_part_chronometer = 2131558923;

  public static int notification_template_part_time = 2131558924;

  /**
   * The three select_dialog_ fields run from 2131559213 to 2131559215, and the last field, at
   * 2131559228, stays above them to keep the ascending order.
   */
  public static int select_dialog_item_material = 2131559213;

  public static int select_dialog_multichoice_material = 2131559214;

  public static int select_dialog_singlechoice_material = 2131559215;

  public static int support_simple_spinner_dropdown_item = 2131559228;
}
