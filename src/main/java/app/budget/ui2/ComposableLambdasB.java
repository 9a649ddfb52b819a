/*
 * Holds one ComposableLambda, created at class load, that wraps ComposeScreenDispatcher(3) with
 * flag false and its own int key.
 */
package app.budget.ui2;

import app.ui.compose16.ComposeScreenDispatcher;
import app.cache.state.ComposableLambda;

public abstract class ComposableLambdasB {
    public static final ComposableLambda lambdaA = new ComposableLambda(new ComposeScreenDispatcher(3), false, -909747021);
}
