/*
 * Holds one shared ComposableLambda, created once at class load from ScreenContentLambda variant
 * 19, with false and -718043556 as its other arguments.
 */
package app.compose.screens4;

import app.cache.state.ComposableLambda;

import app.navigation6.ScreenContentLambda;

public abstract class PulseSpec {

    public static final ComposableLambda spec;

    static {
        var content = new ScreenContentLambda(19);
        spec = new ComposableLambda(content, false, -718043556);
    }
}
