/*
 * Holds one shared ComposableLambda, built once from ScreenContent(11) when the class loads.
 */
package accruals2;

import app.cache.state.ComposableLambda;

import mitebex.ui.ScreenContent;

public abstract class AccrualScreenCache {
    public static final ComposableLambda screenLambda = new ComposableLambda(new ScreenContent(11), false, -1484751357);
}
