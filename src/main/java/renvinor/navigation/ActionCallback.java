/*
 * Holds one shared ComposableLambda around ScreenLambda(16), created once when the class loads.
 */
package renvinor.navigation;

import app.cache.state.ComposableLambda;

import app.screens2.ScreenLambda;

public abstract class ActionCallback {
    public static final ComposableLambda composableLambda = new ComposableLambda(new ScreenLambda(16), false, -107317135);
}
