/*
 * Names two screen layout modes, FILL and UNDER_TOOLBAR, each storing a mode name equal to its
 * constant name, so getModeName and name() give the same string for both.
 */
package app.squircle;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Режимы отображения экрана
 *
 * @param modeName название режима
 */
public enum ScreenLayoutMode {
    FILL("FILL"),
    UNDER_TOOLBAR("UNDER_TOOLBAR");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String modeName;

    ScreenLayoutMode(String modeName) {
        this.modeName = modeName;
    }

    @NotNull
    public static EnumEntries<ScreenLayoutMode> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public String getModeName() {
        return modeName;
    }
}
