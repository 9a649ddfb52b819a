/*
 * Two phases, SET and REPEAT, which getRaw reports as first and repeat.
 */
package auth2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum RepeatPhase {
    SET("first"),
    REPEAT("repeat");

    /**
     * Made once from values(); every getEntries call returns it.
     */
    private static final EnumEntries<RepeatPhase> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String raw;

    RepeatPhase(String raw) {
        this.raw = raw;
    }

    @NotNull
    public static EnumEntries<RepeatPhase> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getRaw() {
        return raw;
    }
}
