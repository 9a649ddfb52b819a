/*
 * Holds two shared ComposableLambda instances that the static initializer creates once when the
 * class loads. Each wraps a LambdaDispatcher built with its own kind value, together with a fixed
 * key and a false flag.
 */
package app.oneclick2;

import app.cache.state.ComposableLambda;
import app.chat.ui2.LambdaDispatcher;

public abstract class BackoffPolicies {
    public static final ComposableLambda shortBackoff;
    public static final ComposableLambda longBackoff;

    static {
        LambdaDispatcher lambda = new LambdaDispatcher(4);
        ComposableLambda obj = new ComposableLambda(lambda, false, -298411653);
        shortBackoff = obj;
        LambdaDispatcher lambda2 = new LambdaDispatcher(5);
        ComposableLambda obj2 = new ComposableLambda(lambda2, false, 744160231);
        longBackoff = obj2;
    }
}
