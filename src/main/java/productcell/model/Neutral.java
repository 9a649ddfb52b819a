/*
 * Supplies the neutral colours for a product cell through one shared ColorProvider instance.
 * Unlike Accent, Error and Warning, all three colours here come from composer-based ColorTokens
 * lookups. Each lookup sits in its own replace group, which opens and closes within the getter.
 */
package productcell.model;

import androidx.compose.runtime.Composer;

import app.ui.theme2.ColorTokens;

public final class Neutral extends ColorProvider {
    public static final Neutral INSTANCE = new Neutral();

    @Override
    public final long getForegroundColor(Composer composer) {
        composer.startReplaceGroup(-248252427);
        ColorTokens colorTokens = ColorTokens.INSTANCE;
        long color = ColorTokens.neutralForeground(composer);
        composer.endReplaceGroup();
        return color;
    }

    @Override
    public final long getBackgroundColor(Composer composer) {
        composer.startReplaceGroup(-1749465291);
        ColorTokens colorTokens = ColorTokens.INSTANCE;
        long color = ColorTokens.neutralBackground(composer);
        composer.endReplaceGroup();
        return color;
    }

    @Override
    public final long getBorderColor(Composer composer) {
        composer.startReplaceGroup(546014953);
        ColorTokens colorTokens = ColorTokens.INSTANCE;
        long color = ColorTokens.neutralBorder(composer);
        composer.endReplaceGroup();
        return color;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any Neutral is equal to any other, which keeps equals consistent with the fixed hashCode
        // below.
        return this == obj ? true : !(obj instanceof Neutral) ? false : true;
    }

    @Override
    public int hashCode() {
        return 596633723;
    }

    @Override
    public String toString() {
        return "Neutral";
    }
}
