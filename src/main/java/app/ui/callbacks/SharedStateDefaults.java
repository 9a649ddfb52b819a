/*
 * Builds the composable lambda once, when the class is first initialized, so every reader of
 * composableLambda shares the instance wrapping ComposableScreens(15).
 */
package app.ui.callbacks;

import app.cache.state.ComposableLambda;
import app.di.viewmodel.ComposableScreens;

// Holds a single shared composable lambda instance.
public abstract class SharedStateDefaults {
    public static final ComposableLambda composableLambda;

    static {
        ComposableScreens block = new ComposableScreens(15);
        composableLambda = new ComposableLambda(block, false, 819118526);
    }
}
