/*
 * Keeps one static l_2 value, routeCache, built once at class load from a ScreenContentDispatcher
 * made with 18, plus false and a fixed int.
 */
package navigation8;

import app.prinolin.ScreenContentDispatcher;

import app.cache.state.l_2;

public abstract class NavigationHolder {

    public static final l_2 routeCache;

    static {
        ScreenContentDispatcher screenContentDispatcher = new ScreenContentDispatcher(18);
        routeCache = new l_2(screenContentDispatcher, false, -783863764);
    }
}
