/*
 * Creates one ComposableLambda at class load, wrapping a ScreenContent built from 27, and keeps it
 * in a static field for reuse.
 */
package app.dispatch8;

import app.cache.state.ComposableLambda;
import app.navigation17.ScreenContent;

public abstract class QuotesComposableCache {
    public static final ComposableLambda lambdaInstance;

    static {
        ScreenContent screenContent = new ScreenContent(27);
        lambdaInstance = new ComposableLambda(screenContent, false, -506422956);
    }
}
