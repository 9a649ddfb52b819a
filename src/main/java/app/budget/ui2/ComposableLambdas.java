/*
 * Holds three ComposableLambda instances created once when the class loads. Each wraps a
 * dispatcher built with a small int, passes the flag false and carries its own int key. Being
 * abstract, the class cannot be instantiated.
 */
package app.budget.ui2;

import app.ui.compose16.ComposeScreenDispatcher;
import feedback.ui4.ComposeLambda2;
import app.cache.state.ComposableLambda;

public abstract class ComposableLambdas {
    public static final ComposableLambda lambdaA = new ComposableLambda(new ComposeScreenDispatcher(2), false, -343404936);
    public static final ComposableLambda lambdaB = new ComposableLambda(new ComposeLambda2(9), false, -2014297629);
    public static final ComposableLambda lambdaC = new ComposableLambda(new ComposeLambda2(10), false, 1429694810);
}
