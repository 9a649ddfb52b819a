/*
 * Creates one shared ComposableLambda around a RouteScreenDispatcher when the class loads; every
 * caller reads that same instance.
 */
package app.transfer3;

import app.authentication.navigation.RouteScreenDispatcher;
import app.cache.state.ComposableLambda;

public abstract class TransferCodecHolder {
    public static final ComposableLambda codec;

    static {
        RouteScreenDispatcher dispatcher = new RouteScreenDispatcher(24);
        codec = new ComposableLambda(dispatcher, false,1817683938);
    }
}
