/*
 * Creates two composable lambdas once, when the class loads, each wrapping a content dispatcher
 * picked by its integer selector: ComposeContentLambda 21 and ScreenComposableDispatcher 8.
 */
package app.allrequests;

import app.compose7.ComposeContentLambda;

import app.cache.state.ComposableLambda;

import app.chat.screen.ScreenComposableDispatcher;

public abstract class RequestConstants {
    public static final ComposableLambda primaryOption;
    public static final ComposableLambda secondaryOption;

    static {
        ComposableLambda composableLambdaImpl = new ComposableLambda(new ComposeContentLambda(21), false, 675059433);
        primaryOption = composableLambdaImpl;
        ComposableLambda composableLambdaImpl2 = new ComposableLambda(new ScreenComposableDispatcher(8), false, 1112441829);
        secondaryOption = composableLambdaImpl2;
    }
}
