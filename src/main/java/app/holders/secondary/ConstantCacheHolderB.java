package app.holders.secondary;

import app.cache.state.KeyedLambda;
import app.composables3.ScreenContentLambda;

/**
 * Both instances are built once at class load and shared.
 */
public abstract class ConstantCacheHolderB {

    public static final KeyedLambda firstCache;
    public static final KeyedLambda secondCache;

    static {
        firstCache = new KeyedLambda(new ScreenContentLambda(22), false, 1164519719);
        secondCache = new KeyedLambda(new ScreenContentLambda(23), false, 1502159240);
    }
}
