/*
 * Creates one ComposableLambda during class initialization and keeps it in a static final field,
 * so every reader gets the same instance.
 */
package app.holders.primary;

import app.cache.state.ComposableLambda;
import app.composables3.ScreenContentLambda;

public abstract class ConstantCacheHolderA {

    public static final ComposableLambda composableLambda;

    static {
        composableLambda = new ComposableLambda(new ScreenContentLambda(21), false, -1166812638);
    }
}
