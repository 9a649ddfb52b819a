/*
 * Exposes the string resource ids of the alledex screens as static int fields, one per text, so
 * code names each string by field rather than by number. The fields are not final, so they are not
 * compile-time constants and callers read the current value at each use. The values run
 * consecutively in declaration order, each field one greater than the one before.
 */
package app.alledex;

public abstract class AlleDexStringIds {
   /**
    * Address fields: a label, the title and description for the not-found case, and the address
    * title.
    */
   public static int alledex_address_label = 2132027252;
   public static int alledex_address_not_found_description = 2132027253;
   public static int alledex_address_not_found_title = 2132027254;
   public static int alledex_address_title = 2132027255;
   public static int alledex_cancel_button = 2132027256;
   public static int alledex_choice_screen_title = 2132027257;
   public static int alledex_common_pick_up = 2132027258;
   /**
    * The five copy_amount fields sit together: empty state, helper text, label, min-max value and
    * title.
    */
   public static int alledex_copy_amount_empty = 2132027259;
   public static int alledex_copy_amount_helper_text = 2132027260;
   public static int alledex_copy_amount_label = 2132027261;
   public static int alledex_copy_amount_min_max_value = 2132027262;
   public static int alledex_copy_amount_title = 2132027263;
   /**
    * Courier fields: one badge, a description and a title.
    */
   public static int alledex_courier_badge_1 = 2132027264;
   public static int alledex_courier_description = 2132027265;
   public static int alledex_courier_title = 2132027266;
   /**
    * Date and time fields: the date text, the button text, and a comment with its description.
    */
   public static int alledex_date = 2132027267;
   public static int alledex_date_time_button_text = 2132027268;
   public static int alledex_date_time_comment = 2132027269;
   public static int alledex_date_time_comment_desc = 2132027270;
   /**
    * Two delivery slot texts, one for an occupied slot and one for a failed slot load.
    */
   public static int alledex_delivery_slot_occupied = 2132027271;
   public static int alledex_delivery_slots_failed = 2132027272;
   /**
    * Error result fields: button text, description and title; the statement error title appears
    * further down.
    */
   public static int alledex_error_result_button_txt = 2132027273;
   public static int alledex_error_result_desc = 2132027274;
   public static int alledex_error_result_title = 2132027275;
   public static int alledex_field_editor_no_building_set_error_text = 2132027276;
   public static int alledex_free = 2132027277;
   public static int alledex_how_to_get_there = 2132027278;
   /**
    * The three tips are numbered 1 to 3 and are followed by their title.
    */
   public static int alledex_how_to_get_tip1 = 2132027279;
   public static int alledex_how_to_get_tip2 = 2132027280;
   public static int alledex_how_to_get_tip3 = 2132027281;
   public static int alledex_how_to_get_title = 2132027282;
   public static int alledex_information_about_search = 2132027283;
   public static int alledex_kilometer = 2132027284;
   public static int alledex_meter = 2132027285;
   public static int alledex_next_button = 2132027286;
   public static int alledex_order_delivery = 2132027287;
   /**
    * The four permission fields hold a denied title and description and two action texts.
    */
   public static int alledex_permissions_denied_description = 2132027288;
   public static int alledex_permissions_denied_title = 2132027289;
   public static int alledex_permissions_go_to_settings = 2132027290;
   public static int alledex_permissions_next_time = 2132027291;
   /**
    * Pickup point fields: two numbered badges, then description, label and title.
    */
   public static int alledex_pickup_point_badge_1 = 2132027292;
   public static int alledex_pickup_point_badge_2 = 2132027293;
   public static int alledex_pickup_point_description = 2132027294;
   public static int alledex_pickup_point_label = 2132027295;
   public static int alledex_pickup_point_title = 2132027296;
   public static int alledex_secondary_btn_text = 2132027297;
   public static int alledex_statement_error_result_title = 2132027298;
   /**
    * Success result fields: a button, a description and three title variants.
    */
   public static int alledex_success_result_button = 2132027299;
   public static int alledex_success_result_cert_title = 2132027300;
   public static int alledex_success_result_desc = 2132027301;
   public static int alledex_success_result_pickup_point_title = 2132027302;
   public static int alledex_success_result_statement_title = 2132027303;
   /**
    * The time slot tip and title are followed by the today and tommorow date texts, named as they
    * stand.
    */
   public static int alledex_time_slots_tip = 2132027304;
   public static int alledex_time_slots_title = 2132027305;
   public static int alledex_today_date = 2132027306;
   public static int alledex_tommorow_date = 2132027307;
   public static int alledex_working_hours = 2132027308;
}
