package app.operations;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Three display modes. The entries list is built once from values() and the same instance is
 * returned on every call.
 */
public enum DisplayMode {
    FAST,
    TEMPLATE,
    NONE;

    private static final EnumEntries<DisplayMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<DisplayMode> getEntries() {
        return $ENTRIES;
    }
}
