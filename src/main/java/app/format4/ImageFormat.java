/*
 * Two formats whose entries list is built once from values() at class load; PNG has ordinal 0 and
 * JSON has ordinal 1, and ImageFormatSwitchMap indexes by those ordinals.
 */
package app.format4;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ImageFormat {
    PNG,
    JSON;

    @NotNull
    private static final EnumEntries<ImageFormat> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ImageFormat> getEntries() {
        return $ENTRIES;
    }
}
