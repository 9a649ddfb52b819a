/*
 * When the class is first loaded, builds one shared ComposableLambda around a ScreenContentLambda
 * created with 6.
 */
package app.zallelix.ui;

import app.cache.state.ComposableLambda;
import app.command.ScreenContentLambda;

public abstract class ComposeSingletons {

    public static final ComposableLambda lambdaCache;

    static {
        ScreenContentLambda screenContentLambda = new ScreenContentLambda(6);
        lambdaCache = new ComposableLambda(screenContentLambda, false, 2064206394);
    }
}
