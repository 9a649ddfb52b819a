/*
 * Lists three tip styles, each carrying a style resource id taken from ViennaStyles, and exposes
 * them as an EnumEntries list built once after the constants exist.
 */
package ui.cells;

import androidx.annotation.StyleRes;

import app.resources8.ViennaStyles;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ViennaTipsStyle {
    ERROR(ViennaStyles.ViennaTipsError),
    NEUTRAL(ViennaStyles.ViennaTipsNeutral),
    SUCCESS(ViennaStyles.ViennaTipsSuccess);

    private static final EnumEntries<ViennaTipsStyle> $ENTRIES;
    private final int styleRes;

    ViennaTipsStyle(@StyleRes int styleRes) {
        this.styleRes = styleRes;
    }

    @NotNull
    public static EnumEntries<ViennaTipsStyle> getEntries() {
        return $ENTRIES;
    }

    public final int getStyleRes() {
        return styleRes;
    }

    static {
        // This block runs after the three constants are constructed, so values() already holds
        // ERROR, NEUTRAL and SUCCESS in that order.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
