/*
 * Creates two shared ComposableLambda instances once at class load. One wraps ComposeLambda2 built
 * with 27, the other wraps ComposeScreenDispatcher built with 22.
 */
package app.dispatch7;

import app.cache.state.ComposableLambda;
import app.ui.compose16.ComposeScreenDispatcher;
import feedback.ui4.ComposeLambda2;

public abstract class PrimaryComposableHolder {
    public static final ComposableLambda primaryComposable = new ComposableLambda(new ComposeLambda2(27), false, 1789408198);
    public static final ComposableLambda primaryFallback = new ComposableLambda(new ComposeScreenDispatcher(22), false, -395211178);
}
