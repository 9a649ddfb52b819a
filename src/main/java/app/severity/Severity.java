/*
 * Two severity levels, ERROR and WARNING. getEntries returns an EnumEntries list built once from
 * values() at class load.
 */
package app.severity;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Severity {
    ERROR,
    WARNING;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<Severity> getEntries() {
        return $ENTRIES;
    }
}
