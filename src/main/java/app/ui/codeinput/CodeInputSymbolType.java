/*
 * Two code input symbol styles, Star then Dot; getEntries returns them in that declaration order
 * from a list built once.
 */
package app.ui.codeinput;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CodeInputSymbolType {
    Star,
    Dot;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final EnumEntries<CodeInputSymbolType> getEntries() {
        return $ENTRIES;
    }
}
