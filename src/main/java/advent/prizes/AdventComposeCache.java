/*
 * Keeps one static composable lambda around a SheetContentLambda built with argument 2, created
 * once when the class loads.
 */
package advent.prizes;

import app.lambdas.SheetContentLambda;

import app.cache.state.ComposableLambda;

public abstract class AdventComposeCache {
    public static final ComposableLambda composableLambda = new ComposableLambda(new SheetContentLambda(2), false, 749530648);
}
