/*
 * Builds one l_2 at class load from a ComposableScreens(25), false and a fixed int, and keeps it
 * in registry$delegate.
 */
package app.cache4;

import app.di.viewmodel.ComposableScreens;

import app.cache.state.l_2;

public abstract class SharedRegistry {

    public static final l_2 registry$delegate;

    static {
        ComposableScreens content = new ComposableScreens(25);
        registry$delegate = new l_2(content, false, 1292732257);
    }
}
