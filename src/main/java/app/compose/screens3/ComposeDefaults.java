/*
 * Holds one ComposableLambda, built once during class initialization and shared by every reader of
 * defaultStyle.
 */
package app.compose.screens3;

import app.cache.state.ComposableLambda;
import app.ui.compose.ScreenLambda4;

public abstract class ComposeDefaults  {

    public static final ComposableLambda defaultStyle;

    static {
        defaultStyle = new ComposableLambda(new ScreenLambda4(29), false, -545765486);
    }
}
