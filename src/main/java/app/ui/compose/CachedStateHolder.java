/*
 * Shares one ComposableLambda, built at class load around ComposableContentLambda kind 2.
 */
package app.ui.compose;

import app.cache.state.ComposableLambda;

public abstract class CachedStateHolder {
    public static final ComposableLambda defaultState = new ComposableLambda(new ComposableContentLambda(2), false, 2101208153);
}
