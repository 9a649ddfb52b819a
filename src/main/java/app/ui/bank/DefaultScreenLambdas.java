/*
 * Holds one shared ComposableLambda wrapping ScreenLambda variant 1, built once when the class
 * loads.
 */
package app.ui.bank;

import app.cache.state.ComposableLambda;

public abstract class DefaultScreenLambdas {
    public static final ComposableLambda lambda;

    static {
        ScreenLambda content = new ScreenLambda(1);
        lambda = new ComposableLambda(content, false, -1346756713);
    }
}
