/*
 * Two choices, which getRaw reports as settings and enter_manually.
 */
package auth2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SettingsChoice {
    SETTINGS("settings"),
    MANUALLY("enter_manually");

    /**
     * Filled once from values() in declaration order for getEntries.
     */
    private static final EnumEntries<SettingsChoice> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String raw;

    SettingsChoice(String raw) {
        this.raw = raw;
    }

    @NotNull
    public static EnumEntries<SettingsChoice> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getRaw() {
        return raw;
    }
}
