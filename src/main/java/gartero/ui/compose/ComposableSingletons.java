/*
 * Keeps one shared composable lambda, created once when the class loads, that wraps a
 * SheetContentLambda.
 */
package gartero.ui.compose;

import app.cache.state.ComposableLambda;
import app.lambdas.SheetContentLambda;

public abstract class ComposableSingletons {
    public static final ComposableLambda composableLambda = new ComposableLambda(new SheetContentLambda(12), false, -1352610023);
}
