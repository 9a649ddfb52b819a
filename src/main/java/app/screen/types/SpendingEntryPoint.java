package app.screen.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Lists the entry points into spending, and each constant carries the raw string that getRaw
 * returns.
 */
public enum SpendingEntryPoint {

    CATEGORIES("spending_categories"),

    /**
     * Its raw value "search" is the same as WelcomeFlowStep.SEARCH.
     */
    SEARCH("search");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String raw;

    @NotNull
    public static EnumEntries<SpendingEntryPoint> getEntries() {
        return $ENTRIES;
    }

    private SpendingEntryPoint(String str) {
        this.raw = str;
    }

    @NotNull
    public final String getRaw() {
        return this.raw;
    }
}
