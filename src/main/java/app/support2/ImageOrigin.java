/*
 * Lists where an image came from: memory cache, memory, disk or network. getEntries exposes the
 * constants as an EnumEntries list built once from values().
 */
package app.support2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ImageOrigin {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK;

    @NotNull
    public static EnumEntries<ImageOrigin> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
