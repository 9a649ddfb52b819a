/*
 * Three recovery channels, each reported by getRaw as a string with a by_ prefix, such as by_card.
 */
package auth2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum RecoveryChannel {
    NFC_CARD("by_nfc_card"),
    CARD("by_card"),
    EMAIL("by_email");

    /**
     * Built once from values() at class initialization and returned by getEntries.
     */
    private static final EnumEntries<RecoveryChannel> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String raw;

    RecoveryChannel(String raw) {
        this.raw = raw;
    }

    @NotNull
    public static EnumEntries<RecoveryChannel> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getRaw() {
        return raw;
    }
}
