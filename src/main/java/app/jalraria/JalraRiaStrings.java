/*
 * Holds nineteen public static int fields, one per entry name, whose values rise by one from the
 * first field to the last. The fields are not final, so any code can overwrite them at run time
 * and later readers see the new value. Nothing in this class reads them.
 */
package app.jalraria;

public abstract class JalraRiaStrings {
    /**
     * Field order follows value order, so each following field is exactly one greater than the one
     * before.
     */
    public static int jalraria_account_sign_docs_url = 2132018904;
    public static int jalraria_faq_title = 2132018905;
    public static int jalraria_how_it_works_title = 2132018906;
    public static int jalraria_lawyer_info_title = 2132018907;
    public static int jalraria_open_button_title = 2132018908;
    public static int jalraria_other_title = 2132018909;
    public static int jalraria_pending_top_ups_primary_button_title = 2132018910;
    public static int jalraria_pending_top_ups_secondary_button_title = 2132018911;
    public static int jalraria_performance_period = 2132018912;
    public static int jalraria_replenishment_title = 2132018913;
    public static int jalraria_success_button_title = 2132018914;
    public static int jalraria_title = 2132018915;
    public static int jalraria_withdrawal_account_pick_title = 2132018916;
    public static int jalraria_withdrawal_accounts_title = 2132018917;
    public static int jalraria_withdrawal_button_title = 2132018918;
    public static int jalraria_withdrawal_hint_button_title = 2132018919;
    public static int jalraria_withdrawal_subtitle = 2132018920;
    public static int jalraria_withdrawal_success_subtitle = 2132018921;
    public static int jalraria_withdrawal_value_shares_title = 2132018922;
}
