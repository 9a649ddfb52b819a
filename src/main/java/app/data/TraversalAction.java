/*
 * Enum of traversal outcomes: keep going, skip the current subtree and keep going, or stop; its
 * entries are cached.
 */
package app.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TraversalAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TraversalAction> getEntries() {
        return $ENTRIES;
    }
}
