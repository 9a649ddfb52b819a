/*
 * Lists two navigation actions, Back and OpenAccount, and exposes them in declaration order
 * through a cached EnumEntries list.
 */
package bottomsheet;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum NavigationAction {
    Back,
    OpenAccount;

    private static final EnumEntries<NavigationAction> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<NavigationAction> getEntries() {
        return $ENTRIES;
    }
}
