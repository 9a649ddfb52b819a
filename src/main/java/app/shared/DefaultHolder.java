/*
 * Holds one shared ComposableLambda, built once when the class loads.
 */
package app.shared;

import app.cache.state.ComposableLambda;

import app.call.ui.ScreenContentRenderer;

public abstract class DefaultHolder {
    public static final ComposableLambda DEFAULT = new ComposableLambda(new ScreenContentRenderer(29), false, 1670563384);
}
