/*
 * Names the two URL parts, path and query, and caches their entries list once from values().
 */
package params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UrlComponent {
    PATH,
    QUERY;

    private static final EnumEntries<UrlComponent> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<UrlComponent> getEntries() {
        return entries;
    }
}
