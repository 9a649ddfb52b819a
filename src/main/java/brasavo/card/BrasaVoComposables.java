/*
 * Builds two ComposableLambda values once, at class initialisation. The first wraps a
 * ComposeContentLambda of kind 2 and the second a ScreenComposableDispatcher built with 19; each
 * gets false and its own integer key.
 */
package brasavo.card;

import app.compose7.ComposeContentLambda;

import app.cache.state.ComposableLambda;

import app.chat.screen.ScreenComposableDispatcher;

public abstract class BrasaVoComposables {
    public static final ComposableLambda firstComposable;
    public static final ComposableLambda secondComposable;

    static {
        ComposeContentLambda contentLambda = new ComposeContentLambda(2);
        firstComposable = new ComposableLambda(contentLambda, false, -1712223632);
        ScreenComposableDispatcher screenComposableDispatcher = new ScreenComposableDispatcher(19);
        secondComposable = new ComposableLambda(screenComposableDispatcher, false, -417832601);
    }
}
