/*
 * Tints surface-colored backgrounds according to elevation. Theme attributes and screen density
 * are read once in the constructor, with false and 0 passed as fallbacks, and compositeOverlay
 * reuses them for each color.
 */
package ui.elevation;

import android.content.Context;
import android.graphics.Color;

import app.actions3.UiHelpers;
import app.color2.ColorUtils;
import app.flows2.WhoCallsSdkFacade;
import app.res.R;

public final class ElevationOverlayProvider {
    /**
     * Math.round of 5.1 gives 5, the alpha applied to the accent layer.
     */
    public static final int OVERLAY_ALPHA_STEP = (int) Math.round(5.1000000000000005d);
    public final boolean elevationOverlayEnabled;
    public final int overlayAccentColor;
    public final int overlayColor;
    public final float displayDensity;
    public final int surfaceColor;

    public ElevationOverlayProvider(Context context) {
        boolean zResolveThemeBoolean = UiHelpers.resolveThemeBoolean(context, R.attr.elevationOverlayEnabled, false);
        int colorResolveColorOrDefault = WhoCallsSdkFacade.resolveColorOrDefault(context, R.attr.elevationOverlayColor, 0);
        int colorResolveColorOrDefault2 = WhoCallsSdkFacade.resolveColorOrDefault(context, R.attr.elevationOverlayAccentColor, 0);
        int colorResolveColorOrDefault3 = WhoCallsSdkFacade.resolveColorOrDefault(context, R.attr.colorSurface, 0);
        float f = context.getResources().getDisplayMetrics().density;
        this.elevationOverlayEnabled = zResolveThemeBoolean;
        this.overlayColor = colorResolveColorOrDefault;
        this.overlayAccentColor = colorResolveColorOrDefault2;
        this.surfaceColor = colorResolveColorOrDefault3;
        this.displayDensity = f;
    }

    public final int compositeOverlay(float dp, int color) {
        float overlayAlpha;
        // A color is tinted only when the theme enables overlays and the color's opaque form
        // equals the surface color. Any other color is returned unchanged.
        if (!this.elevationOverlayEnabled || ColorUtils.setAlphaComponent(color, 255) != this.surfaceColor) {
            return color;
        }
        float f = this.displayDensity;
        // An elevation of zero or less, or a non-positive density, gives an overlay alpha of 0.
        if (f <= 0.0f || dp <= 0.0f) {
            overlayAlpha = 0.0f;
        } else {
            // The alpha is (4.5 × ln(1 + dp / density) + 2) / 100, capped at 1. For example, dp 2
            // at density 2 gives (4.5 × 0.693 + 2) / 100 ≈ 0.051.
            overlayAlpha = Math.min(((((float) Math.log1p(dp / f)) * 4.5f) + 2.0f) / 100.0f, 1.0f);
        }
        // The input's alpha is read before blending and passed to the final setAlphaComponent
        // call, while the blending itself uses the opaque color.
        int alpha = Color.alpha(color);
        int colorBlendColorAlpha = WhoCallsSdkFacade.blendColorAlpha(overlayAlpha, ColorUtils.setAlphaComponent(color, 255), this.overlayColor);
        // The accent layer is skipped when the overlay alpha is 0 or the accent color is 0.
        if (overlayAlpha > 0.0f && this.overlayAccentColor != 0) {
            colorBlendColorAlpha = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(this.overlayAccentColor, OVERLAY_ALPHA_STEP), colorBlendColorAlpha);
        }
        return ColorUtils.setAlphaComponent(colorBlendColorAlpha, alpha);
    }
}
