/*
 * Holds two static ComposableLambda values, named light and dark, built when the class loads; each
 * wraps a RouteScreenDispatcher created with a different argument.
 */
package app.model.serialization;

import app.authentication.navigation.RouteScreenDispatcher;
import app.cache.state.ComposableLambda;

public abstract class SharedStyles {
    public static final ComposableLambda lightStyle = new ComposableLambda(new RouteScreenDispatcher(26), false, 1554904584);
    public static final ComposableLambda darkStyle = new ComposableLambda(new RouteScreenDispatcher(27), false, 994876273);

}
