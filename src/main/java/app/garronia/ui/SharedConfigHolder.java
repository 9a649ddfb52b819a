/*
 * Creates one ComposableLambda when the class loads, wrapping a ScreenLambda4 built with 10, false
 * and a fixed key, and shares it statically.
 */
package app.garronia.ui;

import app.ui.compose.ScreenLambda4;

import app.cache.state.ComposableLambda;

public abstract class SharedConfigHolder {

    public static final ComposableLambda sharedConfig;

    static {
        ScreenLambda4 screenLambda = new ScreenLambda4(10);
        sharedConfig = new ComposableLambda(screenLambda, false, -241464432);
    }
}
