/*
 * Lists the two kinds of progress icon that ProgressWidgets.ProgressIcon branches on.
 */
package app.progress;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ProgressIconType {
    ICON,
    IMAGE;

    /**
     * Built once from values(), so getEntries returns this same instance on every call.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ProgressIconType> getEntries() {
        return entries;
    }
}
