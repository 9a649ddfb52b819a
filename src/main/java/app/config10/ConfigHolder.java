/*
 * Holds one shared ComposableLambda, built once at class load from a ComposeScreenBuilder created
 * with argument 8.
 */
package app.config10;

import app.screens8.ComposeScreenBuilder;

import app.cache.state.ComposableLambda;

public abstract class ConfigHolder {

    public static final ComposableLambda defaultCache;
    static {
        final ComposeScreenBuilder content = new ComposeScreenBuilder(8);
        defaultCache = new ComposableLambda(content, false, 1415535472);
    }
}
