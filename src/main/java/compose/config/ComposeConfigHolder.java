/*
 * Creates one shared ComposableLambda when the class is set up, from a dispatcher built with 27,
 * the flag false and a fixed integer key.
 */
package compose.config;

import app.cache.state.ComposableLambda;
import app.ui.compose16.ComposeScreenDispatcher;

public abstract class ComposeConfigHolder {
    public static final ComposableLambda composableLambda;

    static {
        ComposeScreenDispatcher dispatcher = new ComposeScreenDispatcher(27);
        composableLambda = new ComposableLambda(
                dispatcher,
                false,
                -1303646881
        );
    }
}
