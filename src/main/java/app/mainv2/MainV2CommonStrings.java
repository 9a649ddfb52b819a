/*
 * Static aliases for plurals resource ids taken from the module's generated R class. Because they
 * point to plural forms, they are resolved with a quantity through the plurals lookup in Android
 * Resources, not as plain strings. A renamed resource breaks compilation here.
 */
package app.mainv2;

/**
 * Строки с формами множественного числа.
 */
public final class MainV2CommonStrings {

    private MainV2CommonStrings() {
    }

    public static final int main_v2_card_delivery_widget_multiple_cards_description =
            R.plurals.main_v2_card_delivery_widget_multiple_cards_description;

    public static final int main_v2_insurance_description =
            R.plurals.main_v2_insurance_description;

    public static final int main_v2_product_stubs_description =
            R.plurals.main_v2_product_stubs_description;

    /**
     * The title and description stubs are separate plurals, so each one chooses its own form for a
     * given count.
     */
    public static final int main_v2_product_stubs_title = R.plurals.main_v2_product_stubs_title;

    public static final int main_v2_semantics_currency_miles = R.plurals.main_v2_semantics_currency_miles;

}
