/*
 * Three permission outcomes, SKIPPED, GRANTED and DENIED, with getEntries returning an entries
 * list built once from values().
 */
package permissions.state;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PermissionState {
    SKIPPED,
    GRANTED,
    DENIED;

    /**
     * Built once at class load, so getEntries hands back the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PermissionState> getEntries() {
        return $ENTRIES;
    }
}
