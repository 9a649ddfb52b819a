/*
 * Holds sixteen public static int identifiers, numbered consecutively from 2131558933 to
 * 2131558948 in declaration order; none is final, so reads see any later reassignment.
 */
package app.lanroria;

public abstract class LayoutResources {
    /**
     * This is the only name without the lanroria_ prefix, yet it takes the lowest value,
     * 2131558933, so the order follows value rather than name.
     */
    public static int openbusinessaccaunt_data_search_fragment = 2131558933;
    public static int lanroria_account_transactions_fragment = 2131558934;
    public static int lanroria_activity = 2131558935;
    public static int lanroria_additional_info_fragment = 2131558936;
    public static int lanroria_bottom_sheet_info_fragment = 2131558937;
    public static int lanroria_counterparty_fragment = 2131558938;
    public static int lanroria_counterparty_item = 2131558939;
    public static int lanroria_data_search_address_details_item = 2131558940;
    public static int lanroria_data_search_item = 2131558941;
    public static int lanroria_income_origins_fragment = 2131558942;
    public static int lanroria_nature_of_activity_fragment = 2131558943;
    public static int lanroria_owner_info_fragment = 2131558944;
    public static int lanroria_tariff_fragment = 2131558945;
    public static int lanroria_tariff_item = 2131558946;
    public static int lanroria_tax_payer_country_item = 2131558947;
    public static int lanroria_tax_residency_item = 2131558948;
}
