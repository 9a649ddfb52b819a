/*
 * Two outcomes whose getRaw strings are settings and no; DENY shares no with AccessDecision and
 * PermissionDecision.
 */
package auth2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SettingsAccess {
    SETTINGS("settings"),
    DENY("no");

    /**
     * Built once from values(); getEntries returns this list.
     */
    private static final EnumEntries<SettingsAccess> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String raw;

    SettingsAccess(String raw) {
        this.raw = raw;
    }

    @NotNull
    public static EnumEntries<SettingsAccess> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getRaw() {
        return raw;
    }
}
