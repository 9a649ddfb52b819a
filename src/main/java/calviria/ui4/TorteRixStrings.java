/*
 * Exposes twenty-one string resource IDs from the app module's R.string under one class, each
 * field named exactly as its source entry. The fields are static but not final, so they are not
 * compile-time constants. Every caller reads the current value at run time, and any code that
 * assigns one changes it for all later readers.
 */
package calviria.ui4;

/**
 * Static aliases for the string resource IDs of this feature, copied from R when the class loads.
 */
public abstract class TorteRixStrings {
    /**
     * Each value is copied once, when this class is initialized, so it holds whatever the R.string
     * field held at that moment. The fields are in alphabetical order of name, one for each source
     * entry.
     */
    public static int corporate_card_transaction_button_title = ru.telvoro.app.R.string.corporate_card_transaction_button_title;
    public static int corporate_card_transaction_could_not_load_further = ru.telvoro.app.R.string.corporate_card_transaction_could_not_load_further;
    public static int corporate_card_transaction_could_not_load_invoice = ru.telvoro.app.R.string.corporate_card_transaction_could_not_load_invoice;
    public static int corporate_card_transaction_credit_sign = ru.telvoro.app.R.string.corporate_card_transaction_credit_sign;
    public static int corporate_card_transaction_debit_sign = ru.telvoro.app.R.string.corporate_card_transaction_debit_sign;
    public static int corporate_card_transaction_empty_subtitle = ru.telvoro.app.R.string.corporate_card_transaction_empty_subtitle;
    public static int corporate_card_transaction_error_subtitle = ru.telvoro.app.R.string.corporate_card_transaction_error_subtitle;
    public static int corporate_card_transaction_from_date_to_date = ru.telvoro.app.R.string.corporate_card_transaction_from_date_to_date;
    public static int corporate_card_transaction_history_title = ru.telvoro.app.R.string.corporate_card_transaction_history_title;
    public static int corporate_card_transaction_invoice = ru.telvoro.app.R.string.corporate_card_transaction_invoice;
    public static int corporate_card_transaction_more_button = ru.telvoro.app.R.string.corporate_card_transaction_more_button;
    public static int corporate_card_transaction_nav_back_semantics = ru.telvoro.app.R.string.corporate_card_transaction_nav_back_semantics;
    public static int corporate_card_transaction_no_transactions_for_this_period = ru.telvoro.app.R.string.corporate_card_transaction_no_transactions_for_this_period;
    public static int corporate_card_transaction_period = ru.telvoro.app.R.string.corporate_card_transaction_period;
    /**
     * The five property_ IDs share one prefix, so the alphabetical order keeps them next to each
     * other.
     */
    public static int corporate_card_transaction_property_category = ru.telvoro.app.R.string.corporate_card_transaction_property_category;
    public static int corporate_card_transaction_property_from_card = ru.telvoro.app.R.string.corporate_card_transaction_property_from_card;
    public static int corporate_card_transaction_property_mcc_code = ru.telvoro.app.R.string.corporate_card_transaction_property_mcc_code;
    public static int corporate_card_transaction_property_place = ru.telvoro.app.R.string.corporate_card_transaction_property_place;
    public static int corporate_card_transaction_property_title_city_and_country = ru.telvoro.app.R.string.corporate_card_transaction_property_title_city_and_country;
    /**
     * Today and yesterday are two separate IDs, not one shared entry, so each is looked up on its
     * own.
     */
    public static int corporate_card_transaction_today_subtitle = ru.telvoro.app.R.string.corporate_card_transaction_today_subtitle;
    public static int corporate_card_transaction_yesterday_subtitle = ru.telvoro.app.R.string.corporate_card_transaction_yesterday_subtitle;
}
