/*
 * Creates one composable style object when the class is first initialized, wrapping a
 * ContentLambda built with 24, and exposes it as a static constant.
 */
package asset.settings.ui;

import app.compose.content.ContentLambda;
import app.cache.state.ComposableLambda;

public abstract class AppButtonTheme {
    public static final ComposableLambda defaultButtonStyle;

    static {
        ContentLambda content = new ContentLambda(24);
        defaultButtonStyle = new ComposableLambda(content, false, 2132215094);
    }
}
