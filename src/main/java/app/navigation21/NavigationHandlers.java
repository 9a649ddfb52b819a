/*
 * Supplies a shared composable lambda, built once at class load, and a check for whether a
 * navigation handler is a ComposeToFragmentNavigationActivity.
 */
package app.navigation21;

import app.cache.state.ComposableLambda;
import app.compose.lambdas4.ComposeLambda;

import ru.telvoro.core.presentation.navigation.ComposeToFragmentNavigationActivity;
import ru.telvoro.core.presentation.navigation.NavigationHandler;

public abstract class NavigationHandlers {

    public static final ComposableLambda composableLambda;

    static {
        ComposeLambda composeLambda = new ComposeLambda(25);
        // Wraps the ComposeLambda with code 25 under a fixed integer key, with false as the second
        // argument.
        composableLambda = new ComposableLambda(composeLambda, false, -923805497);
    }

    /**
     * Returns false for a null handler, because instanceof never matches null.
     */
    public static final boolean isComposeToFragmentActivity(NavigationHandler handler) {
        return handler instanceof ComposeToFragmentNavigationActivity;
    }
}
