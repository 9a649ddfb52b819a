/*
 * Enumerates three details sources, each carrying a fixed string value; getEntries returns the
 * EnumEntries list built once from values() during class initialization.
 */
package fennerix;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DetailsSource {

    PRODUCT_DETAILS("product_details"),
    /**
     * Its value is "account_detail", not derived from the constant name.
     */
    ACCOUNT_DETAILS("account_detail"),
    DEEPLINK("deeplink");

    private static final EnumEntries<DetailsSource> $ENTRIES;
    @NotNull
    private final String value;

    static {
        EnumEntries<DetailsSource> entries = EnumEntriesKt.enumEntries(values());
        $ENTRIES = entries;
    }

    DetailsSource(String str) {
        value = str;
    }

    @NotNull
    public static EnumEntries<DetailsSource> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
