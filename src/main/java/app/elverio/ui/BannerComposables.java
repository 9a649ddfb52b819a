/*
 * Holds two shared ComposableLambda instances. The static initializer builds each one once, from a
 * ScreenDispatchLambda with its own index and a fixed integer key, with false as the middle
 * argument.
 */
package app.elverio.ui;

import app.cache.key.ScreenDispatchLambda;
import app.cache.state.ComposableLambda;

public abstract class BannerComposables {
    public static final ComposableLambda primaryLambda;
    public static final ComposableLambda secondaryLambda;

    static {
        ScreenDispatchLambda function2 = new ScreenDispatchLambda(13);
        primaryLambda = new ComposableLambda(function2, false, -1761956093);
        ScreenDispatchLambda secondFunction2 = new ScreenDispatchLambda(14);
        secondaryLambda = new ComposableLambda(secondFunction2, false, 590832738);
    }
}
