/*
 * Holds one shared ComposableLambda around ScreenDispatchLambda(18), created once when the class
 * loads.
 */
package app.ralmeto.ui;

import app.cache.state.ComposableLambda;
import app.cache.key.ScreenDispatchLambda;

public abstract class OnboardingStyles {
    public static final ComposableLambda styles;

    static {
        styles = new ComposableLambda(new ScreenDispatchLambda(18), false, 795503835);
    }
}
