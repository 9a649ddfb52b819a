/*
 * Holds one shared ComposableLambda wrapping ScreenContentLambda(29), created once when the class
 * loads.
 */
package app.config2;

import app.cache.state.ComposableLambda;
import app.navigation6.ScreenContentLambda;

public abstract class Defaults {
    public static final ComposableLambda config = new ComposableLambda(new ScreenContentLambda(29), false, 918170382);
}
