/*
 * Two routes, each holding a screen string set in its constructor and returned by getScreen(). Its
 * ALL_PRODUCTS holds "ro_all_products", a different string from MainEntryPoint.ALL_PRODUCTS
 * despite the shared constant name.
 */
package app.mainscreen2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ScreenRoute {
    MAIN("ro_main"),
    ALL_PRODUCTS("ro_all_products");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String screen;

    ScreenRoute(String screen) {
        this.screen = screen;
    }

    @NotNull
    public static EnumEntries<ScreenRoute> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getScreen() {
        return this.screen;
    }
}
