/*
 * Holds one ComposableLambda, created once when the class loads from ComposableScreens(14), false
 * and 769241711, and shared by every user of the field.
 */
package fenvero.ui;

import app.di.viewmodel.ComposableScreens;
import app.cache.state.ComposableLambda;

public abstract class FenveRoDefaults {
    public static final ComposableLambda defaultOptions;

    static {
        ComposableScreens composableScreens = new ComposableScreens(14);
        defaultOptions = new ComposableLambda(composableScreens, false, 769241711);
    }
}
