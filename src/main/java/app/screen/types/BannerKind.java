package app.screen.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Lists the two banner kinds, and each one carries the raw string that getRaw returns.
 */
public enum BannerKind {

    PARTNERS("partners"),

    BANNER("banner");

    /**
     * Built once, when the class loads, from values(), so the entries keep the order in which the
     * constants are declared.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String raw;

    @NotNull
    public static EnumEntries<BannerKind> getEntries() {
        return $ENTRIES;
    }

    private BannerKind(String str) {
        this.raw = str;
    }

    @NotNull
    public final String getRaw() {
        return this.raw;
    }
}
