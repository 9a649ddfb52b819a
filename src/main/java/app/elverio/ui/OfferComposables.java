/*
 * Creates one shared ComposableLambda at class initialization from ScreenDispatchLambda index 12
 * and a fixed key.
 */
package app.elverio.ui;

import app.cache.key.ScreenDispatchLambda;
import app.cache.state.ComposableLambda;

public abstract class OfferComposables {
    public static final ComposableLambda lambda;

    static {
        ScreenDispatchLambda function2 = new ScreenDispatchLambda(12);
        lambda = new ComposableLambda(function2, false, -2093632061);
    }
}
