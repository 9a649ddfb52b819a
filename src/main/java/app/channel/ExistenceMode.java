/*
 * Two modes, each carrying a lowercase raw string, "exist" or "ntb", returned by getRaw;
 * getEntries returns both, built once from values().
 */
package app.channel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ExistenceMode {
    EXIST("exist"),
    NTB("ntb");

    private static final EnumEntries<ExistenceMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String raw;

    private ExistenceMode(String raw) {
        this.raw = raw;
    }

    @NotNull
    public static EnumEntries<ExistenceMode> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getRaw() {
        return this.raw;
    }
}
