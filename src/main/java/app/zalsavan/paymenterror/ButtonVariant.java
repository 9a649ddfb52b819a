/*
 * Enum of three button variants, Accent, Secondary and Ghost, with a cached entry list.
 */
package app.zalsavan.paymenterror;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ButtonVariant {
    Accent,
    Secondary,
    Ghost;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ButtonVariant> getEntries() {
        return $ENTRIES;
    }
}
