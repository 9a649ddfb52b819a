/*
 * Supplies the warning colours for a product cell through one shared ColorProvider instance. Each
 * getter opens its own replace group on the given Composer, reads a ColorTokens value and closes
 * the group before returning. Equality goes by type, so every Warning is equal to every other and
 * shares one fixed hash code.
 */
package productcell.model;

import androidx.compose.runtime.Composer;

import app.ui.theme2.ColorTokens;

public final class Warning extends ColorProvider {
    public static final Warning INSTANCE = new Warning();

    @Override
    public final long getForegroundColor(Composer composer) {
        composer.startReplaceGroup(1839736064);
        ColorTokens colorTokens = ColorTokens.INSTANCE;
        long color = ColorTokens.warningForeground(composer);
        composer.endReplaceGroup();
        return color;
    }

    @Override
    public final long getBackgroundColor(Composer composer) {
        composer.startReplaceGroup(338523200);
        // The background is a stored token field, unlike the composer-based foreground and border
        // lookups.
        long color = ColorTokens.warningBackground;
        composer.endReplaceGroup();
        return color;
    }

    @Override
    public final long getBorderColor(Composer composer) {
        composer.startReplaceGroup(-1660963852);
        ColorTokens colorTokens = ColorTokens.INSTANCE;
        long color = ColorTokens.warningBorder(composer);
        composer.endReplaceGroup();
        return color;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj ? true : !(obj instanceof Warning) ? false : true;
    }

    @Override
    public int hashCode() {
        return -123241904;
    }

    @Override
    public String toString() {
        return "Warning";
    }
}
