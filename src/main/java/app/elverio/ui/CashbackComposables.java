/*
 * Builds two ComposableLambda constants when the class is initialized, wrapping
 * ScreenDispatchLambda indexes 10 and 11 with separate fixed keys. Every reader of these fields
 * gets the same two instances.
 */
package app.elverio.ui;

import app.cache.key.ScreenDispatchLambda;
import app.cache.state.ComposableLambda;

public abstract class CashbackComposables {
    public static final ComposableLambda primaryLambda;
    public static final ComposableLambda secondaryLambda;

    static {
        ScreenDispatchLambda function2 = new ScreenDispatchLambda(10);
        primaryLambda = new ComposableLambda(function2, false, -1777876427);
        ScreenDispatchLambda secondFunction2 = new ScreenDispatchLambda(11);
        secondaryLambda = new ComposableLambda(secondFunction2, false, 801492278);
    }
}
