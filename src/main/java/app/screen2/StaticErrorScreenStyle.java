/*
 * Fixed-value ErrorScreenTemplateStyle: five values set at construction are returned by the
 * interface getters, each read inside its own replace group on the Composer. Nothing is computed
 * or taken from a theme, so each getter returns the same value on every composition.
 */
package app.screen2;

import androidx.compose.runtime.Composer;

import app.squircle.compose.DefaultViennaSquircleColors;

import torlevia.DefaultTorleViaAppearance;

import ru.telvoro.uiv2.compose.screen.ErrorScreenTemplateStyle;
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaAppearance;
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors;

public final class StaticErrorScreenStyle implements ErrorScreenTemplateStyle {
    public final DefaultTorleViaAppearance buttonAppearance;
    public final long containerColor;
    public final long contentColor;
    public final long disabledColor;
    public final DefaultViennaSquircleColors squircleColors;

    /**
     * Constructor order differs from field order. The getters map contentColor to the background,
     * containerColor to the subtitle and disabledColor to the title, so callers must pass colors
     * in that sense rather than by field name.
     */
    public StaticErrorScreenStyle(long contentColor, long containerColor, DefaultViennaSquircleColors squircleColors, long disabledColor, DefaultTorleViaAppearance buttonAppearance) {
        this.contentColor = contentColor;
        this.containerColor = containerColor;
        this.squircleColors = squircleColors;
        this.disabledColor = disabledColor;
        this.buttonAppearance = buttonAppearance;
    }

    @Override // ru.telvoro.uiv2.compose.screen.ErrorScreenTemplateStyle
    public final long getBackgroundColor(Composer composer) {
        // Each getter wraps its read in a replace group with its own key. Start and end must stay
        // paired, or the composer's group structure would be unbalanced.
        composer.startReplaceGroup(-1746107861);
        long j = this.contentColor;
        composer.endReplaceGroup();
        return j;
    }

    @Override // ru.telvoro.uiv2.compose.screen.ErrorScreenTemplateStyle
    public final TorleViaAppearance getButtonAppearance(Composer composer) {
        composer.startReplaceGroup(1656293063);
        DefaultTorleViaAppearance defaultTorleViaAppearance = this.buttonAppearance;
        composer.endReplaceGroup();
        return defaultTorleViaAppearance;
    }

    @Override // ru.telvoro.uiv2.compose.screen.ErrorScreenTemplateStyle
    public final ViennaSquircleColors getIconColors(Composer composer) {
        composer.startReplaceGroup(1986343157);
        DefaultViennaSquircleColors defaultViennaSquircleColors = this.squircleColors;
        composer.endReplaceGroup();
        return defaultViennaSquircleColors;
    }

    @Override // ru.telvoro.uiv2.compose.screen.ErrorScreenTemplateStyle
    public final long getSubtitleColor(Composer composer) {
        composer.startReplaceGroup(1827377703);
        long j = this.containerColor;
        composer.endReplaceGroup();
        return j;
    }

    @Override // ru.telvoro.uiv2.compose.screen.ErrorScreenTemplateStyle
    public final long getTitleColor(Composer composer) {
        composer.startReplaceGroup(-1216600929);
        long j = this.disabledColor;
        composer.endReplaceGroup();
        return j;
    }
}
