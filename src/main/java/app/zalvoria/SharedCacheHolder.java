/*
 * Holds one static l_2, built at class load from ScreenDispatchLambda(24), false and a fixed int.
 */
package app.zalvoria;

import app.cache.key.ScreenDispatchLambda;

import app.cache.state.l_2;

public abstract class SharedCacheHolder {

    public static final l_2 sharedCache = new l_2(
            new ScreenDispatchLambda(24), false, 420237878);
}
