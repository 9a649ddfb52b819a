/*
 * Holds one shared ComposableLambda built from ScreenContentDispatcher variant 14 and a fixed key.
 */
package app.keys.y25;

import app.cache.state.ComposableLambda;

import app.prinolin.ScreenContentDispatcher;

public abstract class OptionalKeyHolder {
    public static final ComposableLambda key = new ComposableLambda(new ScreenContentDispatcher(14), false, -605352559);
}
