/*
 * Maps each product kind reported to analytics to a fixed string value, keeping the tariff
 * variants apart from the plain card and account entries.
 */
package app.valdetor.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ProductTypeAnalytics {

    CARD("card"),
    ACCOUNT("account"),
    TARIFFS_CARD("card_tariffs"),
    TARIFFS_ACCOUNT("account_tariffs");

    /**
     * Built once from values() in declaration order, so getEntries hands back the same instance on
     * every call.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    @NotNull
    public final String getValue() {
        return this.value;
    }

    ProductTypeAnalytics(String str) {
        this.value = str;
    }

    @NotNull
    public static EnumEntries<ProductTypeAnalytics> getEntries() {
        return ENTRIES;
    }
}
