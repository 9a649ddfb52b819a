/*
 * Builds the default DefaultViennaInfoScreenStyle for info screens. Each value the caller supplies
 * is kept or swapped for a theme default according to defaultMask, and the result is then combined
 * with fixed typography, fixed spacing values and a close-icon container. The button dimensions
 * always come from TorleViaDefaults.smallDimensions, whatever the mask says.
 */
package infoscreen;

import androidx.compose.runtime.Composer;

import app.ixtario.content.TypographyStyle;

import app.resources8.ViennaIconIds;

import app.bundle.BundleFactory;

import app.ui.theme2.ColorTokens;

import app.withdrawal2.StateUpdateLambda;

import color.ColorValue;

import compose.components.FixedSizeType;
import compose.components.IconContainerModel;

import torlevia.DefaultTorleViaAppearance;
import torlevia.DefaultTorleViaDimensions;
import torlevia.TorleViaDefaults;

public abstract class BannerDefaults {

    /**
     * Shared StateUpdateLambda instance, created once at class load with argument 2.
     */
    public static final StateUpdateLambda defaults = new StateUpdateLambda(2);

    // Each set bit of defaultMask means the matching parameter takes its default value.
    public static DefaultViennaInfoScreenStyle create(long color, long titleColor, long bodyColor, DefaultTorleViaAppearance buttonAppearance, float imageSize, long iconColor, Composer composer, int changed, int defaultMask) {
        long resolvedColor;
        long resolvedTitleColor;
        if(((defaultMask & 1)) == 0) {
            resolvedColor = color;
        }
        else {
            resolvedColor = ColorTokens.backgroundColor;
        }
        if(((defaultMask & 4)) == 0) {
            resolvedTitleColor = titleColor;
        }
        else {
            resolvedTitleColor = ColorTokens.contentColor;
        }
        long resolvedBodyColor = ((defaultMask & 0x20)) == 0 ? bodyColor : ColorTokens.contentColor;
        // With bit 0x200 set, the appearance is built by TorleViaDefaults.appearanceWithStyle
        // using this call's composer instead of the buttonAppearance argument.
        DefaultTorleViaAppearance appearance = ((defaultMask & 0x200)) == 0 ? buttonAppearance : TorleViaDefaults.appearanceWithStyle(null, 0L, null, composer, 3072, 7);
        DefaultTorleViaDimensions dimensions = TorleViaDefaults.smallDimensions(null, 15);
        // Example: defaultMask = 0x2021 replaces color with backgroundColor, the body color with
        // contentColor and the image size with 375, while the title color, appearance and icon
        // color stay as passed.
        float resolvedImageSize = ((defaultMask & 0x2000)) == 0 ? imageSize : 375.0f;
        long resolvedIconColor = ((defaultMask & 0x4000)) == 0 ? iconColor : ColorTokens.contentColor;
        // The four 16, 32, 24 and 16 float spacings and the H1 and B1_REGULAR styles are fixed and
        // cannot be changed through the mask.
        DefaultViennaInfoScreenStyle style = new DefaultViennaInfoScreenStyle(resolvedColor,
                resolvedTitleColor,
                TypographyStyle.H1,
                TypographyStyle.B1_REGULAR,
                resolvedBodyColor,
                16.0f,
                32.0f,
                24.0f,
                resolvedImageSize,
                appearance,
                dimensions,
                16.0f,
                new IconContainerModel(BundleFactory.loadPainter(ViennaIconIds.vienna_icon_closecancelx, composer, 0),
                        new FixedSizeType(com.bumptech.glide.c_2.h(24, 24), com.bumptech.glide.c_2.h(56, 56), 12),
                        new ColorValue(resolvedIconColor),
                        0)
        );

        return style;
    }
}
