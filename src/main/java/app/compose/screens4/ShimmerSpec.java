/*
 * Holds one shared ComposableLambda, created once at class load from ScreenContentLambda variant
 * 18, with false and 931932909 as its other arguments.
 */
package app.compose.screens4;

import app.cache.state.ComposableLambda;

import app.navigation6.ScreenContentLambda;

public abstract class ShimmerSpec {

    public static final ComposableLambda spec;

    static {
        var content = new ScreenContentLambda(18);
        spec = new ComposableLambda(content, false, 931932909);
    }
}
