/*
 * Declares three build environments, Test, Preview and Prod, and exposes them through an
 * EnumEntries list built once from values().
 */
package app.config5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BuildEnv {
    Test,
    Preview,
    Prod;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<BuildEnv> getEntries() {
        return $ENTRIES;
    }

}
