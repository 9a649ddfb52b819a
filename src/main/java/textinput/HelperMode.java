/*
 * Two helper modes, Default and WithHelper; getEntries returns one EnumEntries list built once
 * from values() when the class initialises.
 */
package textinput;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum HelperMode {
    Default,
    WithHelper;

    private static final EnumEntries<HelperMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<HelperMode> getEntries() {
        return $ENTRIES;
    }
}
