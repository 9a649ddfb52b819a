/*
 * Holds one integer identifier per named piece of user-facing text, such as account states,
 * search-by labels and error and retry messages. Code looks a text up by reading the field, not by
 * a string key. The values rise by one in declaration order.
 */
package app.jalvavan.resources;

/**
 * The fields are public, static and not final, so any code can reassign them at runtime, and
 * readers see whatever value was last written.
 */
public abstract class JalvaVanStrings {
    /**
     * The values are never computed here, so adding a field means giving it its own literal, which
     * must not clash with a neighbour's.
     */
    public static int jalvavan = 2132021484;
    public static int jalvavan_account_blocked = 2132021485;
    public static int jalvavan_account_closed = 2132021486;
    public static int jalvavan_account_in_opening_process = 2132021487;
    public static int jalvavan_account_missing_info = 2132021488;
    public static int jalvavan_already_open_agree = 2132021489;
    public static int jalvavan_already_open_agreement = 2132021490;
    public static int jalvavan_already_open_description = 2132021491;
    public static int jalvavan_already_open_title = 2132021492;
    public static int jalvavan_button_exit = 2132021493;
    public static int jalvavan_by_account_number = 2132021494;
    public static int jalvavan_by_account_number_helper_text = 2132021495;
    public static int jalvavan_by_account_number_label = 2132021496;
    public static int jalvavan_by_identifier = 2132021497;
    public static int jalvavan_by_identifier_helper_text = 2132021498;
    public static int jalvavan_by_identifier_label = 2132021499;
    public static int jalvavan_by_phone_number = 2132021500;
    public static int jalvavan_by_phone_number_label = 2132021501;
    public static int jalvavan_cert_revoked = 2132021502;
    public static int jalvavan_digital_ruble_updated_at = 2132021503;
    public static int jalvavan_digital_ruble_updated_at_short = 2132021504;
    public static int jalvavan_error_refresh_balance = 2132021505;
    public static int jalvavan_go_to_esia_accept = 2132021506;
    public static int jalvavan_go_to_esia_back = 2132021507;
    public static int jalvavan_go_to_esia_subtitle = 2132021508;
    public static int jalvavan_go_to_esia_title = 2132021509;
    public static int jalvavan_guide_link = 2132021510;
    public static int jalvavan_smth_went_wrong = 2132021511;
    public static int jalvavan_to_account = 2132021512;
    public static int jalvavan_try_again = 2132021513;
    public static int jalvavan_wrong_identifier = 2132021514;
    public static int jalvavan_wrong_phone_number = 2132021515;
}
