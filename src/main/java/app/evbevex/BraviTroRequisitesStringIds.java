/*
 * Holds forty-eight mutable static int fields whose values rise by one from first to last, in the
 * same order as the alphabetically sorted names. They are collected in an abstract class that only
 * serves as a namespace.
 */
package app.evbevex;

/**
 * None of the fields is final, so none is a compile-time constant. Callers read the current value
 * at run time, and any code can reassign it, which would change what every later reader sees.
 */
public abstract class BraviTroRequisitesStringIds {
    /**
     * The account group spans fifteen fields, from account_add_email through account_status, with
     * values 2132021337 to 2132021351.
     */
    public static int digital_ruble_requisites_account_add_email = 2132021337;
    public static int digital_ruble_requisites_account_add_phone = 2132021338;
    public static int digital_ruble_requisites_account_address = 2132021339;
    public static int digital_ruble_requisites_account_address_registration = 2132021340;
    public static int digital_ruble_requisites_account_address_residence = 2132021341;
    public static int digital_ruble_requisites_account_contract = 2132021342;
    public static int digital_ruble_requisites_account_copied = 2132021343;
    public static int digital_ruble_requisites_account_email = 2132021344;
    public static int digital_ruble_requisites_account_name = 2132021345;
    public static int digital_ruble_requisites_account_owner = 2132021346;
    public static int digital_ruble_requisites_account_passport = 2132021347;
    public static int digital_ruble_requisites_account_passport_from = 2132021348;
    public static int digital_ruble_requisites_account_passport_sn = 2132021349;
    public static int digital_ruble_requisites_account_phone = 2132021350;
    public static int digital_ruble_requisites_account_status = 2132021351;
    public static int digital_ruble_requisites_back_to_account = 2132021352;
    /**
     * The email group, from email_adds through email_screen_nav_bar_title, takes the seven values
     * 2132021353 to 2132021359.
     */
    public static int digital_ruble_requisites_email_adds = 2132021353;
    public static int digital_ruble_requisites_email_ask_change = 2132021354;
    public static int digital_ruble_requisites_email_ask_title = 2132021355;
    public static int digital_ruble_requisites_email_edit = 2132021356;
    public static int digital_ruble_requisites_email_screen_button = 2132021357;
    public static int digital_ruble_requisites_email_screen_nav_bar_subtitle = 2132021358;
    public static int digital_ruble_requisites_email_screen_nav_bar_title = 2132021359;
    /**
     * The error group holds eight fields, from error_common through error_phone_common_title_edit,
     * with values 2132021360 to 2132021367.
     */
    public static int digital_ruble_requisites_error_common = 2132021360;
    public static int digital_ruble_requisites_error_common_button = 2132021361;
    public static int digital_ruble_requisites_error_common_description = 2132021362;
    public static int digital_ruble_requisites_error_email_title = 2132021363;
    public static int digital_ruble_requisites_error_email_title_edit = 2132021364;
    public static int digital_ruble_requisites_error_phone_common_details = 2132021365;
    public static int digital_ruble_requisites_error_phone_common_title = 2132021366;
    public static int digital_ruble_requisites_error_phone_common_title_edit = 2132021367;
    public static int digital_ruble_requisites_nav_bar_title = 2132021368;
    /**
     * The number_screen group covers seven fields, with values 2132021369 to 2132021375. Its error
     * entries cover both email and phone input.
     */
    public static int digital_ruble_requisites_number_screen_button = 2132021369;
    public static int digital_ruble_requisites_number_screen_error_empty_email = 2132021370;
    public static int digital_ruble_requisites_number_screen_error_empty_munber = 2132021371;
    public static int digital_ruble_requisites_number_screen_error_uncorrect_email = 2132021372;
    public static int digital_ruble_requisites_number_screen_error_uncorrect_phone = 2132021373;
    public static int digital_ruble_requisites_number_screen_nav_bar_subtitle = 2132021374;
    public static int digital_ruble_requisites_number_screen_nav_bar_title = 2132021375;
    public static int digital_ruble_requisites_open_date = 2132021376;
    /**
     * The phone group, from phone_add_button through phone_number_edit, holds seven values,
     * 2132021377 to 2132021383.
     */
    public static int digital_ruble_requisites_phone_add_button = 2132021377;
    public static int digital_ruble_requisites_phone_add_description = 2132021378;
    public static int digital_ruble_requisites_phone_add_title = 2132021379;
    public static int digital_ruble_requisites_phone_ask_change = 2132021380;
    public static int digital_ruble_requisites_phone_ask_title = 2132021381;
    public static int digital_ruble_requisites_phone_number_adds = 2132021382;
    public static int digital_ruble_requisites_phone_number_edit = 2132021383;
    /**
     * year is the last field and, at 2132021384, holds the highest value.
     */
    public static int digital_ruble_requisites_year = 2132021384;
}
