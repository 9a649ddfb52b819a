/*
 * Creates one static l_2 at class load from a ComposeScreenDispatcher built with 17, and exposes
 * it as cache.
 */
package zaldemex;

import app.ui.compose16.ComposeScreenDispatcher;

import app.cache.state.l_2;

public abstract class ZaldeMexCache {

    public static final l_2 cache;

    static {
        ComposeScreenDispatcher dispatcher = new ComposeScreenDispatcher(17);
        l_2 composableLambda = new l_2(dispatcher, false, 998819374);
        cache = composableLambda;
    }
}
