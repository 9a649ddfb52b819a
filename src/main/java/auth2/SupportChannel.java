/*
 * Two support channels whose strings, chat and call, are returned as-is by getRaw.
 */
package auth2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SupportChannel {
    CHAT("chat"),
    CALL("call");

    /**
     * Built once from values() at initialization; getEntries returns it.
     */
    private static final EnumEntries<SupportChannel> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String raw;

    SupportChannel(String raw) {
        this.raw = raw;
    }

    @NotNull
    public static EnumEntries<SupportChannel> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getRaw() {
        return raw;
    }
}
