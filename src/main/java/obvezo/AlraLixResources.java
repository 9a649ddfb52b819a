/*
 * A static table of integer resource ids for the account requisites strings: field labels,
 * messages shown after copying each field, error texts, send actions, the title and the with-stamp
 * transfer texts. The fields are public static but not final, so they are not compile-time
 * constants, cannot be used as switch case labels and could be reassigned at runtime.
 */
package obvezo;

public abstract class AlraLixResources {

    public static int account_requisites_bic = 2132017384;
    /**
     * Declaration order is not numeric order here. This id lies between copy_recipient_message and
     * error_button, while every other id ascends in declaration order.
     */
    public static int account_requisites_correspondent_account = 2132017393;
    public static int account_requisites_copy = 2132017385;
    public static int account_requisites_copy_bic_message = 2132017386;
    public static int account_requisites_copy_correspondent_account_message = 2132017387;
    public static int account_requisites_copy_inn_message = 2132017388;
    public static int account_requisites_copy_kpp_message = 2132017389;
    public static int account_requisites_copy_recipient_account_message = 2132017390;
    public static int account_requisites_copy_recipient_bank_message = 2132017391;
    public static int account_requisites_copy_recipient_message = 2132017392;
    public static int account_requisites_error_button = 2132017394;
    public static int account_requisites_error_load_requisites_title = 2132017395;
    public static int account_requisites_error_title = 2132017396;
    public static int account_requisites_inn = 2132017397;
    public static int account_requisites_intermediary_bank = 2132017398;
    public static int account_requisites_intermediary_bank_account = 2132017399;
    public static int account_requisites_kpp = 2132017400;
    public static int account_requisites_recipient = 2132017401;
    public static int account_requisites_recipient_account = 2132017402;
    public static int account_requisites_recipient_bank = 2132017403;
    public static int account_requisites_send = 2132017404;
    public static int account_requisites_send_or_save = 2132017405;
    public static int account_requisites_title = 2132017406;
    public static int account_requisites_v2_requisites_for_transfer_with_stamp = 2132017407;
    public static int account_requisites_v2_requisites_for_transfer_with_stamp_description = 2132017408;
}
