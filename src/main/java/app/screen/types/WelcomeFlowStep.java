package app.screen.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Lists the steps of the welcome flow, and each step carries the raw string that getRaw returns.
 */
public enum WelcomeFlowStep {

    PROMO("welcome_screen"),

    FINAL("final_screen"),

    SEARCH("search");

    /**
     * Built once from values() when the class loads, so the entries follow declaration order:
     * PROMO, FINAL, then SEARCH.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String raw;

    @NotNull
    public static EnumEntries<WelcomeFlowStep> getEntries() {
        return $ENTRIES;
    }

    private WelcomeFlowStep(String str) {
        this.raw = str;
    }

    @NotNull
    public final String getRaw() {
        return this.raw;
    }
}
