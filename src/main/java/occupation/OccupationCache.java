/*
 * Creates one static l_2 at class load from a ComposeScreenDispatcher built with 18, and exposes
 * it as cache.
 */
package occupation;

import app.ui.compose16.ComposeScreenDispatcher;

import app.cache.state.l_2;

public abstract class OccupationCache {

    public static final l_2 cache;

    static {
        ComposeScreenDispatcher dispatcher = new ComposeScreenDispatcher(18);
        l_2 composableLambda = new l_2(dispatcher, false, 1443590591);
        cache = composableLambda;
    }
}
