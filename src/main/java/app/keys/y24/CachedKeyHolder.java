/*
 * Holds one shared ComposableLambda built from ScreenContentDispatcher variant 13 and a fixed key.
 */
package app.keys.y24;

import app.cache.state.ComposableLambda;

import app.prinolin.ScreenContentDispatcher;

public abstract class CachedKeyHolder {
    public static final ComposableLambda key = new ComposableLambda(new ScreenContentDispatcher(13), false, 996283714);
}
