/*
 * Creates one shared ComposableLambda when the class loads, wrapping a ScreenLambda4 built with
 * argument 6 under a fixed integer key and flag false.
 */
package app.compose.common;

import app.ui.compose.ScreenLambda4;

import app.cache.state.ComposableLambda;

public abstract class ComposableLambdaHolder {

    public static final ComposableLambda composableLambda;

    static {
        ScreenLambda4 block = new ScreenLambda4(6);
        int key = 360374953;
        ComposableLambda composableLambdaInstance = new ComposableLambda(block, false, key);
        composableLambda = composableLambdaInstance;
    }
}
