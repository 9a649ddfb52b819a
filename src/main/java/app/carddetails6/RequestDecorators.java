/*
 * Exposes a shared default ComposableLambda built at class load from LambdaDispatcher(2). Class
 * initialization also constructs two more from ComposeScreenLambda(8) and ComposeScreenLambda(9).
 */
package app.carddetails6;

import app.compose.screens8.ComposeScreenLambda;

import app.chat.ui2.LambdaDispatcher;

import app.cache.state.ComposableLambda;

public abstract class RequestDecorators {
    public static final ComposableLambda defaultDecorator = new ComposableLambda(new LambdaDispatcher(2), false, -1344839037);

    static {
        new ComposableLambda(new ComposeScreenLambda(8), false, 805917994);
        new ComposableLambda(new ComposeScreenLambda(9), false, 1757749833);
    }
}
