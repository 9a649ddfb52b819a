/*
 * Builds one ComposableLambda at class load from a ScreenDispatchLambda(16), false and a fixed
 * key, shared as sharedCache.
 */
package app.cache6;

import app.cache.key.ScreenDispatchLambda;

import app.cache.state.ComposableLambda;

public abstract class SharedCacheHolder {
    public static final ComposableLambda sharedCache;

    static {
        ComposableLambda composableLambda = new ComposableLambda(new ScreenDispatchLambda(16), false, 1948547043);
        sharedCache = composableLambda;
    }
}
