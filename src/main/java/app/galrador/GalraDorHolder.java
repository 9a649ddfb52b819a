/*
 * Builds one shared ComposableLambda when the class loads, wrapping a ScreenContentLambda made
 * with 9. The other arguments are false and a fixed integer key.
 */
package app.galrador;

import app.cache.state.ComposableLambda;
import app.composables3.ScreenContentLambda;

public abstract class GalraDorHolder {
    public static final ComposableLambda config;
    static {
        ScreenContentLambda content = new ScreenContentLambda(9);
        config = new ComposableLambda(content, false, 1336257831);
    }
}
