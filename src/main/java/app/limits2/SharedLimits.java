/*
 * One shared composable lambda over dispatcher index 19, created once at class load.
 */
package app.limits2;

import app.cache.state.ComposableLambda;

import app.prinolin.ScreenContentDispatcher;

public abstract class SharedLimits {

    public static final ComposableLambda limits =
            new ComposableLambda(new ScreenContentDispatcher(19), false, 611389277);
}
