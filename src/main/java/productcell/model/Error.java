/*
 * Supplies the error colours for a product cell through one shared ColorProvider instance. Each
 * getter opens its own replace group on the given Composer, reads a ColorTokens value and closes
 * the group before returning. Equality goes by type, so every Error is equal to every other and
 * returns the same fixed hash code.
 */
package productcell.model;

import androidx.compose.runtime.Composer;

import app.ui.theme2.ColorTokens;

public final class Error extends ColorProvider {
    public static final Error INSTANCE = new Error();

    @Override
    public final long getForegroundColor(Composer composer) {
        composer.startReplaceGroup(1220703316);
        ColorTokens colorTokens = ColorTokens.INSTANCE;
        long color = ColorTokens.errorForeground(composer);
        composer.endReplaceGroup();
        return color;
    }

    @Override
    public final long getBackgroundColor(Composer composer) {
        composer.startReplaceGroup(852661140);
        // The background is read from a stored token field rather than from a composer lookup,
        // though it still sits inside its group.
        long color = ColorTokens.errorBackground;
        composer.endReplaceGroup();
        return color;
    }

    @Override
    public final long getBorderColor(Composer composer) {
        composer.startReplaceGroup(-1562824632);
        ColorTokens colorTokens = ColorTokens.INSTANCE;
        long color = ColorTokens.errorBorder(composer);
        composer.endReplaceGroup();
        return color;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj ? true : !(obj instanceof Error) ? false : true;
    }

    @Override
    public int hashCode() {
        return 385989052;
    }

    @Override
    public String toString() {
        return "Error";
    }
}
