/*
 * Two tip variants, Default and WithButton, one of which ChatContentLambda's mode 0 passes to
 * ViennaTip.
 */
package app.vienna.tips;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TipVariant {
    Default,
    WithButton;

    /**
     * Built once from values(), so getEntries returns one shared list.
     */
    private static final EnumEntries<TipVariant> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TipVariant> getEntries() {
        return $ENTRIES;
    }
}
