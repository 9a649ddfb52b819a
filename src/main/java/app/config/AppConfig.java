/*
 * Builds one shared ComposableLambda when the class is first loaded, wrapping a
 * ScreenContentLambda made with 20, and exposes it as cache.
 */
package app.config;

import app.cache.state.ComposableLambda;

import app.navigation6.ScreenContentLambda;

/// Хранит заранее созданную composable-лямбду.
public abstract class AppConfig {
    public static final ComposableLambda cache;

    static {
        ScreenContentLambda content = new ScreenContentLambda(20);
        cache = new ComposableLambda(content, false, -668442376);
    }
}
