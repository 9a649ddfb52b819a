/*
 * Four steps, with UNKNOWN declared first so it holds ordinal 0. getEntries returns the list built
 * once from values() when the class loads.
 */
package app.screens;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ZalleLixStep {
    UNKNOWN,
    CALCULATING_CASHBACK,
    CASHBACK_FOR_MONTH,
    CALCULATOR;

    private static final EnumEntries<ZalleLixStep> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ZalleLixStep> getEntries() {
        return $ENTRIES;
    }
}
