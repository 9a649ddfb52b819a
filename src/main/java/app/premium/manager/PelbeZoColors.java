/*
 * Resolves the full color and style set for the premium manager UI once, in the constructor, from
 * either themed lookups or fixed ColorTokens depending on variant. Every component lands in a
 * final field, and the ManagerColors getters only return those fields, so later reads never
 * consult the composer again.
 */
package app.premium.manager;

import androidx.compose.runtime.Composer;

import app.common.ui.RalreZa;
import app.squircle.compose.DefaultViennaSquircleColors;
import app.ui.compose9.ComposeHelpersKt;
import app.ui.theme2.ColorTokens;
import chips.item.ChipsItemColorsImpl;
import textinput.ViennaDefaultTextInputStyle;
import textinput.ViennaTextInputDefaults;
import torlevia.DefaultTorleViaAppearance;
import torlevia.TorleViaDefaults;
import brideren.DefaultBrideRenStyle;

import ru.telvoro.pelbezo.presentation.ui.compose.ManagerColors;

public final class PelbeZoColors implements ManagerColors {
    // 1 takes theme-dependent colors from the composer, anything else uses fixed tokens.
    public final int variant;
    /**
     * Backs getBackgroundColor; secondary backs getSurfaceColor, tertiary backs getDividerColor
     * and accent backs getContentColor.
     */
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long accent;
    /**
     * Each style object here is returned by the getter named after its field: the appearance, the
     * button style built by createButtonStyle, the squircle colors and the text input style.
     */
    public final DefaultTorleViaAppearance shapes;
    public final DefaultBrideRenStyle rippleConfig;
    public final DefaultViennaSquircleColors elevation;
    public final ChipsItemColorsImpl buttonColors;
    public final ViennaDefaultTextInputStyle spacing;

    /**
     * Exactly one switch branch assigns every final field and then returns. Variant 1 selects the
     * themed branch, and every other value, including 0 or a negative number, falls to the default
     * branch.
     */
    public PelbeZoColors(Composer composer, int variant) {
        this.variant = variant;
        switch (variant) {
            case 1: {
                this.primary = ColorTokens.themedBackgroundColor(composer);
                this.secondary = ColorTokens.themedSurfaceColor(composer);
                this.tertiary = ColorTokens.themedDividerColor(composer);
                this.accent = ColorTokens.themedContentColor(composer);
                this.shapes = TorleViaDefaults.tintedAppearance(null, 0L, composer, 0, 7);
                this.rippleConfig = RalreZa.createButtonStyle(null, null, 0L, null, 0L, null, 0.0f, 0.0f, 0.0f, composer, 1023);
                // These four colors feed the squircle colors in the constructor order accent,
                // border, content, shadow.
                long accentColor = ColorTokens.themedAccentColor(composer);
                long contentColor = ColorTokens.themedContentColor(composer);
                long borderColor = ColorTokens.themedBorderColor(composer);
                long shadowColor = ColorTokens.themedShadowColor(composer);
                this.elevation = new DefaultViennaSquircleColors(accentColor, borderColor, contentColor, shadowColor);
                this.buttonColors = ComposeHelpersKt.buildColorScheme(0L, 0L, ColorTokens.themedAccentColor(composer), 0L, 0L, 0L, 0L, 0L, composer, 262139);
                this.spacing = ViennaTextInputDefaults.createDefaultStyle(0L, ColorTokens.themedContentColor(composer), null, ColorTokens.themedHintColor(composer), 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 16777205);
                return;
            }
            default: {
                // Background and surface share one token, so for variant 0 getSurfaceColor returns
                // the same value as getBackgroundColor.
                this.secondary = this.primary = ColorTokens.backgroundColor;
                long accentColor = ColorTokens.accentColor;
                // The divider slot takes the accent token in this branch, so getDividerColor
                // returns ColorTokens.accentColor for any variant other than 1.
                this.tertiary = accentColor;
                long contentColor = ColorTokens.contentColor;
                this.accent = contentColor;
                this.shapes = TorleViaDefaults.defaultAppearance(null, composer, 7);
                long hintColor = ColorTokens.hintColor;
                // Unlike variant 1, the button style receives explicit content and hint colors
                // instead of zero values.
                this.rippleConfig = RalreZa.createButtonStyle(null, null, contentColor, null, hintColor, null, 0.0f, 0.0f, 0.0f, composer, 1003);
                long overlayColor = ColorTokens.overlayColor;
                // Border and shadow are still read through the composer, using the same themed
                // lookups as variant 1.
                long borderColor = ColorTokens.themedBorderColor(composer);
                long shadowColor = ColorTokens.themedShadowColor(composer);
                // The overlay token fills the third slot, which variant 1 fills with the themed
                // content color.
                this.elevation = new DefaultViennaSquircleColors(accentColor, borderColor, overlayColor, shadowColor);
                // The fixed container and selected container tokens fill slots that variant 1
                // leaves as 0L.
                this.buttonColors = ComposeHelpersKt.buildColorScheme(0L, ColorTokens.containerColor, accentColor, 0L, 0L, ColorTokens.selectedContainerColor, contentColor, 0L, composer, 259065);
                this.spacing = ViennaTextInputDefaults.createDefaultStyle(contentColor, contentColor, null, hintColor, hintColor, accentColor, contentColor, 0L, 0L, 0L, 0L, composer, 16776548);
                return;
            }
        }
    }

    @Override // ru.telvoro.pelbezo.presentation.ui.compose.ManagerColors
    public final long getBackgroundColor() {
        return this.primary;
    }

    @Override // ru.telvoro.pelbezo.presentation.ui.compose.ManagerColors
    public final ChipsItemColorsImpl getButtonColors() {
        return this.buttonColors;
    }

    @Override // ru.telvoro.pelbezo.presentation.ui.compose.ManagerColors
    public final long getContentColor() {
        return this.accent;
    }

    @Override // ru.telvoro.pelbezo.presentation.ui.compose.ManagerColors
    public final DefaultViennaSquircleColors getElevation() {
        return this.elevation;
    }

    @Override // ru.telvoro.pelbezo.presentation.ui.compose.ManagerColors
    public final DefaultBrideRenStyle getRippleConfig() {
        return this.rippleConfig;
    }

    @Override // ru.telvoro.pelbezo.presentation.ui.compose.ManagerColors
    public final DefaultTorleViaAppearance getShapes() {
        return this.shapes;
    }

    @Override // ru.telvoro.pelbezo.presentation.ui.compose.ManagerColors
    public final ViennaDefaultTextInputStyle getSpacing() {
        return this.spacing;
    }

    @Override // ru.telvoro.pelbezo.presentation.ui.compose.ManagerColors
    public final long getSurfaceColor() {
        return this.secondary;
    }

    @Override // ru.telvoro.pelbezo.presentation.ui.compose.ManagerColors
    public final long getDividerColor() {
        return this.tertiary;
    }
}
