/*
 * Holds one static ComposableLambda, built at class load around a ComposableScreens(9) instance.
 */
package theme;

import app.cache.state.ComposableLambda;

import app.di.viewmodel.ComposableScreens;

public abstract class ThemeDefaults {

    public static final ComposableLambda defaultTheme =
            new ComposableLambda(new ComposableScreens(9), false, -866909433);
}
