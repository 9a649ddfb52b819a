package app.screen.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Lists the error screen types, and each one carries the raw string that getRaw returns.
 */
public enum ErrorScreenType {

    /**
     * Its raw value is "welcome_screen", the same as WelcomeFlowStep.PROMO, and not an
     * error-specific name.
     */
    PROMO("welcome_screen"),

    SEARCH("search_error");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String raw;

    @NotNull
    public static EnumEntries<ErrorScreenType> getEntries() {
        return $ENTRIES;
    }

    private ErrorScreenType(String str) {
        this.raw = str;
    }

    @NotNull
    public final String getRaw() {
        return this.raw;
    }
}
