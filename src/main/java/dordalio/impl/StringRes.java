/*
 * Holds static int values for string names, sixty-six in all. They run consecutively by one in
 * alphabetical name order from the first field to the last. Because none is final, each read
 * fetches the current value and any code may overwrite one.
 */
package dordalio.impl;

public abstract class StringRes {
   public static int aai_accrual_not_found = 2132017252;
   public static int aai_add_and_check = 2132017253;
   public static int aai_add_id_title = 2132017254;
   public static int aai_add_identifier_add = 2132017255;
   public static int aai_add_identifier_error = 2132017256;
   public static int aai_add_identifier_error_add = 2132017257;
   /**
    * The aai_add_identifier_error_ entries form one family with a suffix per identifier kind, and
    * several suffixes recur in the plain aai_error_ family below.
    */
   public static int aai_add_identifier_error_driver_licence = 2132017258;
   public static int aai_add_identifier_error_inn = 2132017259;
   public static int aai_add_identifier_error_passport = 2132017260;
   public static int aai_add_identifier_error_passport2 = 2132017261;
   public static int aai_add_identifier_error_sca = 2132017262;
   public static int aai_add_identifier_error_snils = 2132017263;
   public static int aai_add_identifier_error_sts = 2132017264;
   public static int aai_add_identifier_hint = 2132017265;
   public static int aai_add_identifier_title = 2132017266;
   public static int aai_continue_and_check = 2132017267;
   public static int aai_driver_licence = 2132017268;
   public static int aai_driver_licence_full = 2132017269;
   public static int aai_driver_licence_hint = 2132017270;
   public static int aai_driver_licence_hint_footer = 2132017271;
   public static int aai_error_driver_licence = 2132017272;
   /**
    * Three of these entries concern uin (empty, format, length) rather than a document kind; the
    * others share suffixes with the add-identifier error entries above.
    */
   public static int aai_error_empty_uin = 2132017273;
   public static int aai_error_format_uin = 2132017274;
   public static int aai_error_inn = 2132017275;
   public static int aai_error_length_uin = 2132017276;
   public static int aai_error_passport = 2132017277;
   public static int aai_error_sca = 2132017278;
   public static int aai_error_snils = 2132017279;
   public static int aai_go_back = 2132017280;
   /**
    * Hint descriptions exist only for driver_licence, inn, snils and sts, while the _hint entries
    * cover passport, sca, snils, sts and uin.
    */
   public static int aai_hint_description_driver_licence = 2132017281;
   public static int aai_hint_description_inn = 2132017282;
   public static int aai_hint_description_snils = 2132017283;
   public static int aai_hint_description_sts = 2132017284;
   public static int aai_hint_error = 2132017285;
   public static int aai_hint_sca_link = 2132017286;
   public static int aai_hint_sca_second_link = 2132017287;
   public static int aai_hint_title = 2132017288;
   public static int aai_identifier_add_id_title = 2132017289;
   public static int aai_identifier_exceeded_limit = 2132017290;
   public static int aai_inn = 2132017291;
   public static int aai_passport = 2132017292;
   public static int aai_passport_hint = 2132017293;
   public static int aai_pay_error = 2132017294;
   public static int aai_sca = 2132017295;
   public static int aai_sca_hint = 2132017296;
   public static int aai_search = 2132017297;
   /**
    * Search entries come as title and subtitle pairs for the debt and start steps, with an extra
    * toolbar entry for start and a separate main-title variant for debt.
    */
   public static int aai_search_add_debt_title_main = 2132017298;
   public static int aai_search_debt_subtitle = 2132017299;
   public static int aai_search_debt_title = 2132017300;
   public static int aai_search_debt_title_main = 2132017301;
   public static int aai_search_start_subtitle = 2132017302;
   public static int aai_search_start_title = 2132017303;
   public static int aai_search_start_toolbar = 2132017304;
   public static int aai_search_uin = 2132017305;
   public static int aai_snils = 2132017306;
   public static int aai_snils_hint = 2132017307;
   public static int aai_sts_full = 2132017308;
   public static int aai_sts_hint = 2132017309;
   public static int aai_sts_hint_footer = 2132017310;
   /**
    * The success entries are the close, subtitle and title strings, and they sit just before the
    * uin block in the sequence.
    */
   public static int aai_success_close = 2132017311;
   public static int aai_success_subtitle = 2132017312;
   public static int aai_success_title = 2132017313;
   public static int aai_uin = 2132017314;
   public static int aai_uin_hint = 2132017315;
   public static int aai_uin_toolbar_title = 2132017316;
   public static int aai_unknown_identifier = 2132017317;
}
