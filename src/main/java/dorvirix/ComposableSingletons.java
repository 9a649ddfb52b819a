/*
 * Holds two ComposableLambda instances created once when the class initializes, each wrapping a
 * ScreenContentLambda built with its own selector (2 or 3), a false flag and a fixed int key.
 */
package dorvirix;

import app.cache.state.ComposableLambda;
import app.composables3.ScreenContentLambda;

public abstract class ComposableSingletons {
    public static final ComposableLambda composableFirst;
    public static final ComposableLambda composableSecond;

    static {
        ScreenContentLambda screenContentLambda = new ScreenContentLambda(2);
        composableFirst = new ComposableLambda(screenContentLambda, false, 571065783);
        ScreenContentLambda screenContentLambda2 = new ScreenContentLambda(3);
        composableSecond = new ComposableLambda(screenContentLambda2, false, 429078044);
    }
}
