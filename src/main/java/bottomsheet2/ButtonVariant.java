/*
 * Three button variants; getEntries returns a single list built once from values() when the class
 * loads.
 */
package bottomsheet2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Available button variants.
 */
public enum ButtonVariant {
    PRIMARY,
    SECONDARY,
    GHOST;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ButtonVariant> getEntries() {
        return $ENTRIES;
    }
}
