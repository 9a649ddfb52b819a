/*
 * Holds string resource ids, one static int field per string, each field named after its resource.
 */
package app.talbenia;

/**
 * Contains string resource IDs for the Dispute Transaction module.
 */
public abstract class TalbeNiaStrings {
    /**
     * The fields are not final, so the Java compiler does not inline them into callers: every use
     * reads the field at run time, and any reassignment is seen by later reads.
     */
    public static int talbenia_today = 2132021833;

    /**
     * The 44 values are distinct and form one unbroken run of consecutive integers. Ordering the
     * fields by name gives ascending values, from talbenia_add_attach at 2132021797 to
     * talbenia_yesterday at 2132021840.
     */
    public static int talbenia_multiple_transactions = 2132021826;

    public static int talbenia_chat_primary = 2132021810;

    public static int talbenia_disputed_already_primary = 2132021814;

    public static int talbenia_generic_error = 2132021817;

    public static int talbenia_limit_transactions = 2132021822;

    public static int talbenia_success_primary = 2132021831;

    public static int talbenia_prefix_from = 2132021827;

    public static int talbenia_prefix_to = 2132021828;

    /**
     * Paired primary and secondary texts sit side by side in value, here 2132021823 with
     * talbenia_mont_limit_secondary at 2132021824.
     */
    public static int talbenia_mont_limit_primary = 2132021823;

    public static int talbenia_limit_primary = 2132021820;

    public static int talbenia_fill_to_continue = 2132021816;

    public static int talbenia_disputed_already_secondary = 2132021815;

    public static int talbenia_generic_error_refresh = 2132021818;

    public static int talbenia_separate_primary = 2132021830;

    public static int talbenia_unable_continue_secondary = 2132021836;

    public static int talbenia_card_num_exact = 2132021808;

    public static int talbenia_chat_goto = 2132021809;

    public static int talbenia_repeat = 2132021829;

    public static int talbenia_mont_limit_secondary = 2132021824;

    public static int talbenia_success_secondary = 2132021832;

    public static int talbenia_unable_submit_secondary = 2132021838;

    public static int talbenia_confirmation_screen_accept_button = 2132021811;

    public static int talbenia_confirmation_screen_decline_button = 2132021812;

    public static int talbenia_multiple_title = 2132021825;

    public static int talbenia_limit_secondary = 2132021821;

    public static int talbenia_attach_limit = 2132021802;

    public static int talbenia_button_text_input_card_hint = 2132021806;

    public static int talbenia_button_choose = 2132021803;

    public static int talbenia_dispute_transaction_button_text = 2132021813;

    public static int talbenia_attach_error_format = 2132021798;

    public static int talbenia_button_continue = 2132021804;

    public static int talbenia_upload_files = 2132021839;

    public static int talbenia_got_it = 2132021819;

    public static int talbenia_attach_error_size = 2132021800;

    public static int talbenia_attach_error_name = 2132021799;

    public static int talbenia_attach_error_virus = 2132021801;

    public static int talbenia_button_text_input_currency = 2132021807;

    public static int talbenia_transaction_not_found_button_text = 2132021834;

    public static int talbenia_button_text_input_card = 2132021805;

    public static int talbenia_add_attach = 2132021797;

    public static int talbenia_unable_continue_primary = 2132021835;

    public static int talbenia_unable_submit_primary = 2132021837;

    public static int talbenia_yesterday = 2132021840;
}
