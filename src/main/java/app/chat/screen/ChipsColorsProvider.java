/*
 * Builds chip colors from theme color tokens read through the composer, and exposes one
 * ComposableLambda that is created once, when the class loads.
 */
package app.chat.screen;

import androidx.compose.runtime.Composer;

import app.cache.state.ComposableLambda;

import app.ixtario.content.ConstantButtonColors;

import theme.ColorTokens;

public abstract class ChipsColorsProvider {

    public static final ComposableLambda LocalChipsColors;

    static {
        ScreenComposableDispatcher dispatcher = new ScreenComposableDispatcher(0);
        LocalChipsColors = new ComposableLambda(dispatcher, false, -1155610877);
    }

    /**
     * Needs a composer because every ColorTokens call here reads the current theme; the accent
     * color fills both the first style argument and the button color, and the content and pressed
     * colors complete ConstantButtonColors.
     */
    public static DefaultViennaSimpleScreenStyle createChipsColors(Composer composer) {
        ColorTokens colorTokens = ColorTokens.INSTANCE;
        long disabledColorText = ColorTokens.accentColor(composer);
        long contentColor = ColorTokens.contentColor(composer);
        long buttonColor = ColorTokens.accentColor(composer);
        long pressedButtonColor = ColorTokens.pressedColor(composer);
        ConstantButtonColors colors = new ConstantButtonColors(contentColor, buttonColor, pressedButtonColor);
        return new DefaultViennaSimpleScreenStyle(disabledColorText, colors);
    }
}
