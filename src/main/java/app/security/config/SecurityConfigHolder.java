/*
 * Holds a single shared ComposableLambda, created at class load around ScreenDispatchLambda index
 * 3.
 */
package app.security.config;

import app.cache.key.ScreenDispatchLambda;
import app.cache.state.ComposableLambda;

public abstract class SecurityConfigHolder {
    public static final ComposableLambda config = new ComposableLambda(new ScreenDispatchLambda(3), false, -1882427877);
}
