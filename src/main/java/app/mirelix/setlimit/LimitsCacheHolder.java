/*
 * Holds one shared static ComposableLambda built from ScreenContentLambda(16), created once at
 * class load.
 */
package app.mirelix.setlimit;

import app.cache.state.ComposableLambda;
import app.navigation6.ScreenContentLambda;

public abstract class LimitsCacheHolder {
    public static final ComposableLambda cache = new ComposableLambda(new ScreenContentLambda(16), false, 1371449721);
}
