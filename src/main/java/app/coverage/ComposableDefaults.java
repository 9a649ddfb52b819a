/*
 * Creates, once at class load, the single shared ComposableLambda that loadingContent passes as
 * the content of every placeholder chip.
 */
package app.coverage;

import app.cache.state.ComposableLambda;

import app.compose.lambdas4.ComposeLambda;

public abstract class ComposableDefaults {
    public static final ComposableLambda composableLambda;

    static {
        ComposeLambda content = new ComposeLambda(21);
        composableLambda = new ComposableLambda(content, false, 2058963172);
    }
}
