package app.allrequests;

import app.compose7.ComposeContentLambda;

import app.cache.state.ComposableLambdaHolder;

import app.chat.screen.ScreenComposableDispatcher;

/**
 * Each holder is built once in the static initializer, so every read of primaryOption or
 * secondaryOption returns the same instance.
 */
public abstract class RequestConstants {
    public static final ComposableLambdaHolder primaryOption;
    public static final ComposableLambdaHolder secondaryOption;

    static {
        ComposableLambdaHolder composableLambdaImpl = new ComposableLambdaHolder(new ComposeContentLambda(21), false, 675059433);
        primaryOption = composableLambdaImpl;
        ComposableLambdaHolder composableLambdaImpl2 = new ComposableLambdaHolder(new ScreenComposableDispatcher(8), false, 1112441829);
        secondaryOption = composableLambdaImpl2;
    }
}
