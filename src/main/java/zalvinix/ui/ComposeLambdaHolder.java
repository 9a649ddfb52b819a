/*
 * Holds one shared ComposableLambda, created once at class initialization, that wraps a
 * SharedComposeLambda built with the argument 13.
 */
package zalvinix.ui;

import app.cache.state.ComposableLambda;
import app.navigation6.SharedComposeLambda;

public abstract class ComposeLambdaHolder {
    public static final ComposableLambda lambdaCache;

    static {
        SharedComposeLambda newScreen = new SharedComposeLambda(13);
        lambdaCache = new ComposableLambda(newScreen, false, -331163093);
    }
}
