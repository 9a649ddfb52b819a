/*
 * Holds one shared ComposableLambda built from ScreenContentDispatcher variant 15 and a fixed
 * integer key.
 */
package app.compose.events;

import app.cache.state.ComposableLambda;

import app.prinolin.ScreenContentDispatcher;

public abstract class ContentKeys {
    public static final ComposableLambda key = new ComposableLambda(new ScreenContentDispatcher(15), false, -1982910023);
}
