/*
 * Builds a single static l_2 once, during class initialization, from a ScreenComposableDispatcher,
 * and exposes it as config.
 */
package alralix;

import app.chat.screen.ScreenComposableDispatcher;

import app.cache.state.l_2;

public abstract class SerializationConfig {

    public static final l_2 config;

    static {
        ScreenComposableDispatcher dispatcher = new ScreenComposableDispatcher(13);
        config = new l_2(dispatcher, false, 2122647063);
    }

}
