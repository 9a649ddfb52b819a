/*
 * Holds one shared composable lambda wrapping SheetContentLambda kind 0.
 */
package app.lambdas;

import app.cache.state.ComposableLambda;

public abstract class ComposableHolder {
    public static final ComposableLambda content = new ComposableLambda(new SheetContentLambda(0), false, -774337743);
}
