/*
 * Supplies the accent colours for a product cell through a single shared ColorProvider instance.
 * Each getter opens its own replace group on the given Composer, reads a ColorTokens value and
 * closes the group before returning, so callers need an active Composer. Equality goes by type
 * alone, so every Accent is equal to every other and all share one fixed hash code.
 */
package productcell.model;

import androidx.compose.runtime.Composer;

import app.ui.theme2.ColorTokens;

public final class Accent extends ColorProvider {
    public static final Accent INSTANCE = new Accent();

    @Override
    public final long getForegroundColor(Composer composer) {
        composer.startReplaceGroup(-1408515032);
        ColorTokens colorTokens = ColorTokens.INSTANCE;
        long color = ColorTokens.accentForeground(composer);
        composer.endReplaceGroup();
        return color;
    }

    @Override
    public final long getBackgroundColor(Composer composer) {
        composer.startReplaceGroup(67079400);
        // The background comes from a stored token field rather than a composer-based lookup, but
        // it is still wrapped in a group.
        long color = ColorTokens.accentBackground;
        composer.endReplaceGroup();
        return color;
    }

    @Override
    public final long getBorderColor(Composer composer) {
        composer.startReplaceGroup(-1798535500);
        ColorTokens colorTokens = ColorTokens.INSTANCE;
        long color = ColorTokens.accentBorder(composer);
        composer.endReplaceGroup();
        return color;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj ? true : !(obj instanceof Accent) ? false : true;
    }

    @Override
    public int hashCode() {
        return -1048067178;
    }

    @Override
    public String toString() {
        return "Accent";
    }
}
