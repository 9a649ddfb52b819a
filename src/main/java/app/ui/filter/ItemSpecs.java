/*
 * Builds one shared l_2 at class load around ScreenComposables 1, with false and a fixed integer.
 */
package app.ui.filter;

import app.compose.screens7.ScreenComposables;

import app.cache.state.l_2;

public abstract class ItemSpecs {
    public static final l_2 itemSpec;

    static {
        ScreenComposables screenComposables = new ScreenComposables(1);
        itemSpec = new l_2(screenComposables, false, -1639788172);
    }
}
