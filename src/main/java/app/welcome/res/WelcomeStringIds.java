/*
 * Holds public static int values for welcome-flow text, one field per name. The values rise by one
 * in declaration order, which is also the alphabetical order of the names.
 */
package app.welcome.res;

/**
 * The fields are not final, so they are not compile-time constants. Other classes read the current
 * value at run time, and any code may reassign one.
 */
public abstract class WelcomeStringIds {
   /**
    * Values start at 2132028433 here and rise by one per field down to welcome_pd_consent_title at
    * 2132028478.
    */
   public static int welcome_biometrics_registration_button_title = 2132028433;
   public static int welcome_biometrics_registration_step_1_title = 2132028434;
   public static int welcome_biometrics_registration_step_2_title = 2132028435;
   public static int welcome_biometrics_registration_step_3_title = 2132028436;
   public static int welcome_biometrics_registration_subtitle = 2132028437;
   public static int welcome_biometrics_registration_title = 2132028438;
   public static int welcome_biometrics_registration_where_register_biometric_title = 2132028439;
   public static int welcome_card_conditions_link = 2132028440;
   public static int welcome_card_memo_link = 2132028441;
   public static int welcome_card_rules_link = 2132028442;
   public static int welcome_fork_biometrics_banner_subtitle = 2132028443;
   /**
    * The _v2 field takes the value right after its base name, so the base text and the _v2 text
    * are distinct fields, not aliases.
    */
   public static int welcome_fork_biometrics_banner_subtitle_v2 = 2132028444;
   public static int welcome_fork_biometrics_banner_title = 2132028445;
   public static int welcome_fork_biometrics_banner_tooltiptext = 2132028446;
   public static int welcome_fork_demo_button_title = 2132028447;
   public static int welcome_fork_enter_button_title = 2132028448;
   public static int welcome_fork_ntb_order_banner_subtitle = 2132028449;
   public static int welcome_fork_ntb_order_banner_subtitle_v2 = 2132028450;
   public static int welcome_fork_ntb_order_banner_title = 2132028451;
   public static int welcome_fork_ntb_order_banner_title_v2 = 2132028452;
   public static int welcome_fork_ntb_order_banner_tooltiptext = 2132028453;
   public static int welcome_fork_skip_auth_button_title = 2132028454;
   /**
    * The welcome_greeting and welcome_fork fields with similar names, such as the two skip-auth
    * button titles, are separate fields with separate values.
    */
   public static int welcome_greeting_demo_button_title = 2132028455;
   public static int welcome_greeting_enter_as_client_button_title = 2132028456;
   public static int welcome_greeting_enter_as_ntb_button_title = 2132028457;
   public static int welcome_greeting_skip_auth_button_title = 2132028458;
   public static int welcome_greeting_title = 2132028459;
   public static int welcome_order_card_button_title = 2132028460;
   /**
    * Each of the four info blocks pairs a subtitle with a title, and takes its values in
    * subtitle-then-title order, for example info_1 at 2132028461 and 2132028462.
    */
   public static int welcome_order_card_info_1_subtitle = 2132028461;
   public static int welcome_order_card_info_1_title = 2132028462;
   public static int welcome_order_card_info_2_subtitle = 2132028463;
   public static int welcome_order_card_info_2_title = 2132028464;
   public static int welcome_order_card_info_3_subtitle = 2132028465;
   public static int welcome_order_card_info_3_title = 2132028466;
   public static int welcome_order_card_info_4_subtitle = 2132028467;
   public static int welcome_order_card_info_4_title = 2132028468;
   public static int welcome_order_card_subtitle = 2132028469;
   public static int welcome_order_card_title = 2132028470;
   public static int welcome_pd_consent_link = 2132028471;
   public static int welcome_pd_consent_link_text = 2132028472;
   public static int welcome_pd_consent_main_button = 2132028473;
   public static int welcome_pd_consent_subtitle = 2132028474;
   public static int welcome_pd_consent_text_first_part = 2132028475;
   public static int welcome_pd_consent_text_second_part = 2132028476;
   public static int welcome_pd_consent_text_third_part = 2132028477;
   public static int welcome_pd_consent_title = 2132028478;
   /**
    * The sequence skips 2132028479, which no field here holds, and resumes at 2132028480 with the
    * tariffs texts.
    */
   public static int welcome_tariffs_and_conditions_additional_info = 2132028480;
   public static int welcome_tariffs_and_conditions_conditions_subtitle = 2132028481;
   public static int welcome_tariffs_and_conditions_conditions_title = 2132028482;
   public static int welcome_tariffs_and_conditions_memo_subtitle = 2132028483;
   public static int welcome_tariffs_and_conditions_memo_title = 2132028484;
   public static int welcome_tariffs_and_conditions_rules_subtitle = 2132028485;
   public static int welcome_tariffs_and_conditions_rules_title = 2132028486;
   public static int welcome_tariffs_and_conditions_title = 2132028487;
   public static int welcome_tariffs_link = 2132028488;
   /**
    * This field holds 2132028489, the largest value here; the 56 fields span 57 consecutive
    * numbers because of the one skipped value.
    */
   public static int welcome_where_biometrics_link = 2132028489;
}
