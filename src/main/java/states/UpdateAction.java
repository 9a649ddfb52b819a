/*
 * Two actions, CONTINUE and GOT_IT; getEntries returns an EnumEntries list built once from
 * values().
 */
package states;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UpdateAction {
    CONTINUE,
    GOT_IT;

    private static final EnumEntries<UpdateAction> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<UpdateAction> getEntries() {
        return ENTRIES;
    }
}
