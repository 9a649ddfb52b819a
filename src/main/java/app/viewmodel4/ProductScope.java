/*
 * Enumerates BROKER and ALL_INVESTMENT_PRODUCTS; getEntries returns the same list, built once from
 * values().
 */
package app.viewmodel4;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ProductScope {
    BROKER,
    ALL_INVESTMENT_PRODUCTS;

    private static final EnumEntries<ProductScope> ENTRIES = EnumEntriesKt.enumEntries(ProductScope.values());

    ProductScope() {
    }

    @NotNull
    public static EnumEntries<ProductScope> getEntries() {
        return ENTRIES;
    }
}
