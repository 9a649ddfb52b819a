/*
 * Creates two l_2 instances at class load. Each wraps a ScreenContentDispatcher built with 4 or 5,
 * together with false and a fixed int.
 */
package app.teldara.navigation;

import app.prinolin.ScreenContentDispatcher;

import app.cache.state.l_2;

public abstract class CacheHolder {

    public static final l_2 firstCache;
    public static final l_2 secondCache;

    static {
        firstCache = new l_2(new ScreenContentDispatcher(4), false, 1324566512);
        secondCache = new l_2(new ScreenContentDispatcher(5), false, 1896353724);
    }
}
