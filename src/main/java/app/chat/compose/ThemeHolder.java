/*
 * Holds one shared ComposableLambda, created once during static class initialization and read by
 * every user.
 */
package app.chat.compose;

import app.bravanix.compose.LambdaDispatcher;

import app.cache.state.ComposableLambda;

public abstract class ThemeHolder {
    public static final ComposableLambda theme;

    static {
        theme = new ComposableLambda(new LambdaDispatcher(22), false, -1434592969);
    }
}
