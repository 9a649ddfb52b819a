/*
 * Holds one shared ComposableLambda wrapping ComposeLambdaDispatcher variant 2, created once
 * during class initialization.
 */
package app.ui.bank;

import app.cache.state.ComposableLambda;
import sybeza.insurance2.ComposeLambdaDispatcher;

public abstract class EmptyScreenLambdas {
    public static final ComposableLambda lambda;

    static {
        ComposeLambdaDispatcher content = new ComposeLambdaDispatcher(2);
        lambda = new ComposableLambda(content, false, -1491987585);
    }
}
