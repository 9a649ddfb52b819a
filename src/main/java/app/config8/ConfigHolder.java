/*
 * Creates at class load one shared ComposableLambda wrapping ScreenLambdas(24), a false flag and a
 * fixed integer.
 */
package app.config8;

import app.cache.state.ComposableLambda;
import routes.ScreenLambdas;

public abstract class ConfigHolder {
    public static final ComposableLambda config;
    static {
        ScreenLambdas lambda = new ScreenLambdas(24);
        config = new ComposableLambda(lambda, false, 1248761896);
    }
}
