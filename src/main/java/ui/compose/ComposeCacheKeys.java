/*
 * Two shared ComposableLambda constants, built once at class load, wrapping ContentLambda 0 and 1
 * under fixed keys.
 */
package ui.compose;

import app.cache.state.ComposableLambda;

public abstract class ComposeCacheKeys {
    public static final ComposableLambda first = new ComposableLambda(new ContentLambda(0), false, 1549611292);
    public static final ComposableLambda second = new ComposableLambda(new ContentLambda(1), false, -264181411);
}
