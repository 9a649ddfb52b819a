/*
 * Builds the style for a success-screen callout during Compose composition. It takes the density
 * and navigation-bar inset from the current composition, then chooses between the caller's value
 * and a default for each argument. The bit mask lets a caller pass placeholder arguments and have
 * only the flagged ones replaced. Every value then goes into one DefaultSuccessScreenContentStyle
 * constructor.
 */
package app.async;

import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.o3_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;

import app.brokerage.CompositionLocals;
import app.ui.binding7.UiHelpers;
import app.ui.theme2.ColorTokens;

import java.util.WeakHashMap;

import ru.telvoro.alrazo.compose.widget.calroRia.v2.ViennaCalroRiaStyle;

import torlevia.DefaultTorleViaAppearance;
import torlevia.DefaultTorleViaDimensions;
import torlevia.TorleViaDefaults;
import androidx.compose.foundation.layout.CurrentWindowInsets;

public abstract class CalroRiaDefaults {
    /**
     * Set to 40 once, when the class loads.
     */
    public static final float calloutHeight;

    static {
        calloutHeight = 40;
    }

    // Each set bit of defaultsMask makes the matching argument fall back to its default
    public static DefaultSuccessScreenContentStyle createCallout(long color, DefaultTorleViaAppearance defaultTorleViaAppearance, DefaultTorleViaAppearance defaultTorleViaAppearance2, p2_2 paddingValues, float innerSpacing, ViennaCalroRiaStyle viennaCalroRiaStyle, Composer composer, int defaultsMask) {
        Density density = (Density) composer.consume(CompositionLocals.localDensity);
        WeakHashMap windowInsetsCache = o3_2.w;
        // The first style value is the navigation-bar inset passed through the current density's
        // k0, so it changes with the device's system bars.
        float insetOffset = density.k0(CurrentWindowInsets.navigationBars(composer).e().d);
        float spacing = 20;
        if ((defaultsMask & 4) != 0) {
            ColorTokens colorTokens = ColorTokens.INSTANCE;
            color = ColorTokens.dynamicColorLowerA(composer);
        }
        DefaultTorleViaAppearance appearanceWithStyle = (defaultsMask & 8) != 0 ? TorleViaDefaults.tertiaryAppearance(null, 0L, composer, 3072, 7) : defaultTorleViaAppearance;
        // Both dimension sets always come from smallDimensions, whatever the mask says, so no
        // argument can override them.
        DefaultTorleViaDimensions defaultTorleViaDimensionsSmallDimensions = TorleViaDefaults.smallDimensions(null, 15);
        DefaultTorleViaAppearance appearance = (defaultsMask & 32) != 0 ? TorleViaDefaults.appearanceWithStyle(null, 0L, null, composer, 3072, 7) : defaultTorleViaAppearance2;
        DefaultTorleViaDimensions defaultTorleViaDimensionsSmallDimensions2 = TorleViaDefaults.smallDimensions(null, 15);
        p2_2 paddings;
        if ((defaultsMask & 128) != 0) {
            float padding = 16;
            paddings = new p2_2(padding, padding, padding, padding);
        } else {
            paddings = paddingValues;
        }
        float spacingValue = (defaultsMask & 256) != 0 ? 12 : innerSpacing;
        ViennaCalroRiaStyle viennaCalroRiaStyleRememberSquircleStyle;
        if ((defaultsMask & 512) != 0) {
            viennaCalroRiaStyleRememberSquircleStyle = UiHelpers.rememberSquircleStyle(j2_2.a(16, 0.0f, 2), composer, 54, 0);
        } else {
            viennaCalroRiaStyleRememberSquircleStyle = viennaCalroRiaStyle;
        }
        return new DefaultSuccessScreenContentStyle(insetOffset, spacing, color, appearanceWithStyle, defaultTorleViaDimensionsSmallDimensions, appearance, defaultTorleViaDimensionsSmallDimensions2, paddings, spacingValue, viennaCalroRiaStyleRememberSquircleStyle);
    }
}
