/*
 * A single-constant enum that pairs the DEEPLINK type with the string "deeplink" and exposes its
 * constants as a cached Kotlin EnumEntries list.
 */
package app.deeplink4;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DeeplinkType {

    DEEPLINK("deeplink");

    /**
     * Built once from values() when the class loads, so getEntries returns the same list object on
     * every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    DeeplinkType(String str) {
        value = str;
    }

    @NotNull
    public static EnumEntries<DeeplinkType> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
