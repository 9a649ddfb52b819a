/*
 * Declares seven cache-key constants and exposes them as a Kotlin EnumEntries list, built once
 * from values().
 */
package app.autotest;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SettingsCacheKey {
    VERSION,
    CARD_TRANSCATIONS,
    CARD_LIST,
    RUBLE_TRANSFER_FOLDER,
    TORRIRIO_MESSAGES_COUNT,
    TORRIRIO_DIALOG_INFOS,
    SUBSCRIPTION;

    /**
     * This list is created at class load. getEntries therefore returns the same
     * declaration-ordered list each time, with no fresh array copy.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SettingsCacheKey> getEntries() {
        return $ENTRIES;
    }
}
