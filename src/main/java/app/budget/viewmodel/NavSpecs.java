/*
 * Holds two shared composable lambdas, built once in the static initializer, each wrapping a
 * ComposeScreenDispatcher created with a different case number (28 and 29).
 */
package app.budget.viewmodel;

import app.cache.state.ComposableLambda;
import app.ui.compose16.ComposeScreenDispatcher;

public abstract class NavSpecs {
    static {
        fadeSpec = new ComposableLambda(new ComposeScreenDispatcher(28), false, 485071138);
        slideSpec = new ComposableLambda(new ComposeScreenDispatcher(29), false, -1777362027);
    }

    public static final ComposableLambda fadeSpec;
    public static final ComposableLambda slideSpec;
}
