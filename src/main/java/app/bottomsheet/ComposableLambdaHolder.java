/*
 * Builds one ComposableLambda around a ScreenContentLambda when the class loads and keeps it in a
 * static final field for reuse.
 */
package app.bottomsheet;

import app.cache.state.ComposableLambda;

import app.navigation6.ScreenContentLambda;

public abstract class ComposableLambdaHolder {
    public static final ComposableLambda composableLambda;

    static {
        ScreenContentLambda screenContentLambda = new ScreenContentLambda(28);
        composableLambda = new ComposableLambda(screenContentLambda, false, 529523436);
    }
}
