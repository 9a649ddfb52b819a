/*
 * Button colors taken from the theme. Background is the static ColorTokens.defaultBackground,
 * while content and border come from composable ColorTokens lookups, each inside its own replace
 * group.
 */
package app.ixtario.content;

import androidx.compose.runtime.Composer;

import theme.ColorTokens;

/**
 * The class and getBackgroundColor are open, so a subclass can replace the background while
 * content and border stay final.
 */
public class ThemedButtonColors extends ScreenComponents {
    @Override
    public long getBackgroundColor(Composer composer) {
        composer.startReplaceGroup(-445721789);
        long defaultBackground = ColorTokens.defaultBackground;
        composer.endReplaceGroup();
        return defaultBackground;
    }

    @Override
    public final long getContentColor(Composer composer) {
        composer.startReplaceGroup(-1949513307);
        ColorTokens tokens = ColorTokens.INSTANCE;
        long contentColor = ColorTokens.contentColor(composer);
        composer.endReplaceGroup();
        return contentColor;
    }

    @Override
    public final long getBorderColor(Composer composer) {
        composer.startReplaceGroup(-1303404369);
        ColorTokens tokens = ColorTokens.INSTANCE;
        long borderColor = ColorTokens.borderColor(composer);
        composer.endReplaceGroup();
        return borderColor;
    }
}
