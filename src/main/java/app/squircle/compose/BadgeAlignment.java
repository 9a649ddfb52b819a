/*
 * Three placements of a badge relative to the squircle, with the Kotlin entries list exposed
 * through getEntries.
 */
package app.squircle.compose;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Взаиморасположение контента "Badge" над "Squircle"
 */
public enum BadgeAlignment {
    Outside,
    Center,
    Inside;

    @NotNull
    public static EnumEntries<BadgeAlignment> getEntries() {
        return $ENTRIES;
    }

    /**
     * Filled once from values() while the enum class is set up.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
