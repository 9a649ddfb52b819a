/*
 * Holds one shared ComposableLambda around ScreenDispatchLambda(17), created once when the class
 * loads. createFragment returns a new ForkFragment on every call.
 */
package app.welcome.compose;

import app.cache.state.ComposableLambda;
import app.cache.key.ScreenDispatchLambda;

import ru.telvoro.welcome.presentation.ui.fork.ForkFragment;

public abstract class ForkFragments {
    public static final ComposableLambda forkStyle;

    static {
        forkStyle = new ComposableLambda(new ScreenDispatchLambda(17), false, 1088721964);
    }

    public static ForkFragment createFragment() {
        return new ForkFragment();
    }
}
