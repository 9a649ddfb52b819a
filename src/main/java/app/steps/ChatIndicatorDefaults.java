/*
 * Builds one shared ComposableLambda when the class loads, wrapping LambdaDispatcher variant 11
 * with false and a fixed numeric key.
 */
package app.steps;

import app.bravanix.compose.LambdaDispatcher;
import app.cache.state.ComposableLambda;

public abstract class ChatIndicatorDefaults {

    public static final ComposableLambda defaultSpec;

    static {
        LambdaDispatcher dispatcher = new LambdaDispatcher(11);
        defaultSpec = new ComposableLambda(dispatcher, false, 576565749);
    }
}
