/*
 * Holds one composable lambda, built once during class initialization by wrapping
 * ScreenContentLambda created with id 11.
 */
package app.compose3;

import app.cache.state.ComposableLambda;

import app.navigation6.ScreenContentLambda;

public abstract class ThemeDefaults {
    public static final ComposableLambda defaults;

    static {
        ScreenContentLambda screenContentLambda = new ScreenContentLambda(11);
        // The boolean and the integer key are passed through to ComposableLambda unchanged.
        defaults = new ComposableLambda(screenContentLambda, false, -1215715189);
    }
}
