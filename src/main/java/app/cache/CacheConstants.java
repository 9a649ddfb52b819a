/*
 * Holds one shared composable lambda built from ScreenContent(14), created once when the class
 * first loads.
 */
package app.cache;

import app.cache.state.ComposableLambda;
import mitebex.ui.ScreenContent;

public abstract class CacheConstants {
    public static final ComposableLambda cacheConfig;

    static {
        ScreenContent screenContent = new ScreenContent(14);
        cacheConfig = new ComposableLambda(screenContent, false, 936369476);
    }
}
