/*
 * Builds a single ComposableLambda around ScreenLambda variant 6 when the class loads and shares
 * it as a static constant.
 */
package app.config3;

import app.screens2.ScreenLambda;

import app.cache.state.ComposableLambda;

public abstract class ConfigHolder {
    public static final ComposableLambda defaultConfig;

    static {
        ScreenLambda screenLambda = new ScreenLambda(6);
        defaultConfig = new ComposableLambda(screenLambda, false, -1253049102);
    }
}
