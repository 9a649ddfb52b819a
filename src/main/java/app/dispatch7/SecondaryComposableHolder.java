/*
 * Creates two shared ComposableLambda instances once at class load. They wrap ComposeLambda2 built
 * with 28 and ComposeScreenDispatcher built with 23.
 */
package app.dispatch7;

import app.cache.state.ComposableLambda;
import app.ui.compose16.ComposeScreenDispatcher;
import feedback.ui4.ComposeLambda2;

public abstract class SecondaryComposableHolder {
    public static final ComposableLambda secondaryComposable = new ComposableLambda(new ComposeLambda2(28), false, -752358372);
    public static final ComposableLambda secondaryFallback = new ComposableLambda(new ComposeScreenDispatcher(23), false, 334371558);
}
