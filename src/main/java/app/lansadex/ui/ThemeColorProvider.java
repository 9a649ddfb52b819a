/*
 * Chooses per-kind overrides of ThemedButtonColors. Kind 0 returns ColorTokens.neutralColor for
 * both the inactive and the selected color, kind 1 takes the background from
 * ColorTokens.surfaceColor, and every other case defers to the superclass. Each override reads its
 * token inside its own replace group.
 */
package app.lansadex.ui;

import androidx.compose.runtime.Composer;

import app.ixtario.content.ThemedButtonColors;

import app.ui.theme2.ColorTokens;

public final class ThemeColorProvider extends ThemedButtonColors {

    /**
     * Fixed at construction; a value other than 0 or 1 changes no color.
     */
    public final int kind;

    public ThemeColorProvider(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public long getBackgroundColor(Composer composer) {
        // Only kind 1 overrides the background, so kind 0, used by ColorHolder.DefaultColors,
        // keeps the inherited one.
        switch (kind) {
            case 1:
                composer.startReplaceGroup(-1787267137);
                long result = ColorTokens.INSTANCE.surfaceColor(composer);
                composer.endReplaceGroup();
                return result;
            default:
                return super.getBackgroundColor(composer);
        }
    }

    @Override
    public long getInactiveColor(Composer composer, int i) {
        // The int argument is forwarded only to super; the kind 0 branch ignores it.
        switch (kind) {
            case 0:
                composer.startReplaceGroup(1014779867);
                long result = ColorTokens.neutralColor;
                composer.endReplaceGroup();
                return result;
            default:
                return super.getInactiveColor(composer, i);
        }
    }

    @Override
    public long getSelectedColor(Composer composer, int i) {
        switch (kind) {
            case 0:
                composer.startReplaceGroup(-1107531707);
                long result = ColorTokens.neutralColor;
                composer.endReplaceGroup();
                return result;
            default:
                return super.getSelectedColor(composer, i);
        }
    }
}
