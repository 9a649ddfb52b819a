/*
 * Lists the three display states a chip item can take, plus a cached EnumEntries view of them.
 */
package chips.item;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ChipState {
    Default,        // Обычное состояние
    Selected,       // Выбранное состояние
    Disabled;       // недоступное состояние

    /**
     * Built once from values(), so getEntries returns the same instance on each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ChipState> getEntries() {
        return $ENTRIES;
    }
}
