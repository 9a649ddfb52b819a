/*
 * Creates three ComposableLambda constants once, when the class loads. Each wraps a
 * ScreenContentLambda built with 17, 18 or 19 and has its own fixed integer key, and all three
 * receive false as the second argument.
 */
package app.privovo;

import account.widget.ui.ScreenContentLambda;

import app.cache.state.ComposableLambda;

public abstract class ThemeStyles {

    public static final ComposableLambda minorStyle;

    public static final ComposableLambda mainStyle;

    public static final ComposableLambda accentStyle;

    static {
        ScreenContentLambda minorContent = new ScreenContentLambda(17);
        minorStyle = new ComposableLambda(minorContent, false, 939013486);
        ScreenContentLambda mainContent = new ScreenContentLambda(18);
        mainStyle = new ComposableLambda(mainContent, false, -1282855360);
        ScreenContentLambda accentContent = new ScreenContentLambda(19);
        accentStyle = new ComposableLambda(accentContent, false, 500696928);
    }
}
