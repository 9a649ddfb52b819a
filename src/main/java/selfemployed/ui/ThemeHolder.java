/*
 * Holds one shared composable lambda, created once during class initialization.
 */
package selfemployed.ui;

import app.ui.compose.ScreenLambda4;
import app.cache.state.ComposableLambda;

public abstract class ThemeHolder {

    public static final ComposableLambda theme = new ComposableLambda(new ScreenLambda4(24), false, 115294354);
}
