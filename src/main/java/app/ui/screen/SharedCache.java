/*
 * Holds one ComposableLambda, created once at class load from a ScreenContentDispatcher(16) and
 * shared through a static field.
 */
package app.ui.screen;

import app.cache.state.ComposableLambda;

import app.prinolin.ScreenContentDispatcher;

public abstract class SharedCache {
    public static final ComposableLambda cache;

    static {
        ScreenContentDispatcher dispatcher = new ScreenContentDispatcher(16);
        cache = new ComposableLambda(dispatcher, false, 18925285);
    }

}
