/*
 * Supplies the usual colours for a product cell through one shared ColorProvider instance. The
 * foreground comes from usualForeground. Both background and border read neutralBorder, each
 * inside its own replace group on the Composer. Every Usual is equal to every other.
 */
package productcell.model;

import androidx.compose.runtime.Composer;

import app.ui.theme2.ColorTokens;

public final class Usual extends ColorProvider {
    public static final Usual INSTANCE = new Usual();

    @Override
    public final long getForegroundColor(Composer composer) {
        composer.startReplaceGroup(-66663910);
        ColorTokens colorTokens = ColorTokens.INSTANCE;
        long color = ColorTokens.usualForeground(composer);
        composer.endReplaceGroup();
        return color;
    }

    @Override
    public final long getBackgroundColor(Composer composer) {
        composer.startReplaceGroup(-434706086);
        ColorTokens colorTokens = ColorTokens.INSTANCE;
        // Reads the same neutralBorder token as getBorderColor, so these two getters return one
        // colour.
        long color = ColorTokens.neutralBorder(composer);
        composer.endReplaceGroup();
        return color;
    }

    @Override
    public final long getBorderColor(Composer composer) {
        composer.startReplaceGroup(1444775438);
        ColorTokens colorTokens = ColorTokens.INSTANCE;
        long color = ColorTokens.neutralBorder(composer);
        composer.endReplaceGroup();
        return color;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj ? true : !(obj instanceof Usual) ? false : true;
    }

    @Override
    public int hashCode() {
        return 400797622;
    }

    @Override
    public String toString() {
        return "Usual";
    }
}
