/*
 * Four main-screen entry points, each carrying a string fixed in its constructor and returned by
 * getValue(). The strings differ from the constant names, for example ALL_PRODUCTS holds
 * "main_all_products", so matching on them must use getValue() rather than name().
 */
package app.mainscreen2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MainEntryPoint {
    MAIN_BUTTON("main_button"),
    MAIN_PLUS("main_plus"),
    ALL_PRODUCTS("main_all_products"),
    DEEPLINK("main_deeplink");

    @NotNull
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    MainEntryPoint(String str) {
        this.value = str;
    }

    @NotNull
    public static EnumEntries<MainEntryPoint> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
