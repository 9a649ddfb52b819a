package app.screen.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Lists what the final screen can show, and each constant carries the raw string that getRaw
 * returns.
 */
public enum FinalScreenContent {

    FINAL_SCREEN_PARTNERS("final_screen_partners"),

    FINAL_SCREEN_BANNER("final_screen_banner");

    /**
     * Built once, when the class loads, from values(), so iteration follows the order in which the
     * constants are declared.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String raw;

    @NotNull
    public static EnumEntries<FinalScreenContent> getEntries() {
        return $ENTRIES;
    }

    private FinalScreenContent(String str) {
        this.raw = str;
    }

    @NotNull
    public final String getRaw() {
        return this.raw;
    }
}
