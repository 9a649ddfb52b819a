/*
 * Defines three details screens whose getValue strings are also, card_details and account_details;
 * ALSO_SCREEN maps to the bare string also, with no suffix.
 */
package app.analytics5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DetailsScreen2 {
    ALSO_SCREEN("also"),
    CARD_SCREEN("card_details"),
    ACCOUNT_SCREEN("account_details");

    /**
     * Created once from values(), so getEntries returns the same list in declaration order.
     */
    private static final EnumEntries<DetailsScreen2> entries = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    DetailsScreen2(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<DetailsScreen2> getEntries() {
        return entries;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
