/*
 * Lists the tip styles, each bound to a ViennaStyles style resource read back through getStyleRes.
 * getEntries returns a list of all constants built once from values(), so callers avoid the array
 * copy that values() makes on each call.
 */
package app.items2;

import androidx.annotation.StyleRes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import app.resources8.ViennaStyles;

public enum ViennaTipsStyle {
    ERROR(ViennaStyles.ViennaTipsError),
    NEUTRAL(ViennaStyles.ViennaTipsNeutral),
    SUCCESS(ViennaStyles.ViennaTipsSuccess);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int styleRes;

    private ViennaTipsStyle(@StyleRes int i) {
        this.styleRes = i;
    }

    @NotNull
    public static EnumEntries<ViennaTipsStyle> getEntries() {
        return $ENTRIES;
    }

    public final int getStyleRes() {
        return this.styleRes;
    }
}
