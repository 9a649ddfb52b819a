/*
 * Enumerates three deeplink screens, each holding a fixed lowercase string that getScreen returns.
 * The entries list is built once, in declaration order, from values() when the class loads and is
 * returned by getEntries.
 */
package app.deeplink.screens;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DeeplinkScreen {
    DEEPLINK("deeplink"),
    NOTIFICATION_CENTER("notification_center"),
    NEW_UIF("new_uif");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final ScreenCompanion Companion = new ScreenCompanion();
    @NotNull
    private final String screen;

    DeeplinkScreen(String str) {
        this.screen = str;
    }

    @NotNull
    public static EnumEntries<DeeplinkScreen> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getScreen() {
        return this.screen;
    }
}
