/*
 * Lists three limit periods, DAILY, MONTHLY and UNKNOWN. getEntries returns one entries list that
 * is built once at class initialisation.
 */
package app.limits;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LimitPeriod {
    DAILY,
    MONTHLY,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LimitPeriod> getEntries() {
        return $ENTRIES;
    }
}
