/*
 * Holds one shared ComposableLambda that wraps ScreenContentLambda case 4 and is created once,
 * when the class loads.
 */
package app.ui.update;

import app.cache.state.ComposableLambda;
import app.composables3.ScreenContentLambda;

public abstract class ComposeHolder {
    public static final ComposableLambda LAMBDA = new ComposableLambda(new ScreenContentLambda(4), false, 707304706);
}
