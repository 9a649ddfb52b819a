/*
 * Enumerates navigation actions with the strings getRaw reports, which differ from the constant
 * names, e.g. SUPPORT gives chat.
 */
package auth2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum NavigationAction {
    MANUAL_INPUT("enter_card"),
    BACK("back"),
    SUPPORT("chat"),
    SETTINGS("setting");

    /**
     * Created once from values(); getEntries returns this shared list in declaration order.
     */
    private static final EnumEntries<NavigationAction> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String raw;

    NavigationAction(String raw) {
        this.raw = raw;
    }

    @NotNull
    public static EnumEntries<NavigationAction> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getRaw() {
        return raw;
    }
}
