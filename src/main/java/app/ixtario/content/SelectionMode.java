/*
 * Three selection modes. getEntries returns a list of the constants, built once from values() in
 * declaration order.
 */
package app.ixtario.content;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SelectionMode {
    MULTISELECT, SINGLE_SELECT, SINGLE_SELECT_UNCHECKABLE;

    @NotNull
    public static EnumEntries<SelectionMode> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
