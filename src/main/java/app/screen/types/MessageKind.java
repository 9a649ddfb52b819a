package app.screen.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Lists the two message kinds, and each one carries the raw string that getRaw returns.
 */
public enum MessageKind {

    TEXT("text"),

    CHIPS("chips");

    /**
     * Built once from values() when the class loads, so it keeps the declaration order of the
     * constants.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String raw;

    @NotNull
    public static EnumEntries<MessageKind> getEntries() {
        return $ENTRIES;
    }

    private MessageKind(String str) {
        this.raw = str;
    }

    @NotNull
    public final String getRaw() {
        return this.raw;
    }
}
