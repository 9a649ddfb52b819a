/*
 * Enumerates four screen kinds, each carrying a fixed lowercase string that getValue returns.
 * getEntries hands back one EnumEntries list, built once from values() when the enum class loads.
 */
package accountdetails.tracking;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AnalyticsScreen {
    MAIN_SCREEN("main_screen"),
    CARD("card"),
    DEEPLINK("deeplink"),
    OTHER("other");
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    private AnalyticsScreen(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<AnalyticsScreen> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
