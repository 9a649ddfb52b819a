/*
 * Builds two ComposableLambda instances once during class initialization and shares them through
 * static final fields. Each wraps its own ScreenContentLambda argument and key.
 */
package app.holders.secondary;

import app.cache.state.ComposableLambda;
import app.composables3.ScreenContentLambda;

public abstract class ConstantCacheHolderB {

    public static final ComposableLambda firstCache;
    public static final ComposableLambda secondCache;

    static {
        firstCache = new ComposableLambda(new ScreenContentLambda(22), false, 1164519719);
        secondCache = new ComposableLambda(new ScreenContentLambda(23), false, 1502159240);
    }
}
