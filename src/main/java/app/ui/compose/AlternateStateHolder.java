/*
 * Shares one ComposableLambda, built at class load around ComposableContentLambda kind 3.
 */
package app.ui.compose;

import app.cache.state.ComposableLambda;

public abstract class AlternateStateHolder {
    public static final ComposableLambda defaultState = new ComposableLambda(new ComposableContentLambda(3), false, -1544395017);
}
