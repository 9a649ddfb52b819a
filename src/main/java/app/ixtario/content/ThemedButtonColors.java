package app.ixtario.content;

import androidx.compose.runtime.Composer;

import theme.ColorTokens;

/**
 * The background comes from a static token and ignores the composer. It is also the only getter
 * left open to override.
 */
public class ThemedButtonColors extends ScreenComponents {
    @Override
    public long getBackgroundColor(Composer composer) {
        composer.r(-445721789);
        long defaultBackground = ColorTokens.defaultBackground;
        composer.o();
        return defaultBackground;
    }

    /**
     * Content and border colors are resolved through the composer, so they can change with the
     * current theme.
     */
    @Override
    public final long getContentColor(Composer composer) {
        composer.r(-1949513307);
        ColorTokens tokens = ColorTokens.INSTANCE;
        long contentColor = ColorTokens.contentColor(composer);
        composer.o();
        return contentColor;
    }

    @Override
    public final long getBorderColor(Composer composer) {
        composer.r(-1303404369);
        ColorTokens tokens = ColorTokens.INSTANCE;
        long borderColor = ColorTokens.borderColor(composer);
        composer.o();
        return borderColor;
    }
}
