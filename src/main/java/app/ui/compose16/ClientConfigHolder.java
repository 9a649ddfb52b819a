/*
 * Three shared composable content lambdas, created once at class load, each wrapping a dispatcher
 * lambda with false and a fixed key.
 */
package app.ui.compose16;

import app.cache.key.ScreenDispatchLambda;
import app.cache.state.ComposableLambda;

public abstract class ClientConfigHolder {
    public static final ComposableLambda firstContent = new ComposableLambda(new ScreenDispatchLambda(28), false, -1152149315);
    public static final ComposableLambda secondContent = new ComposableLambda(new ScreenDispatchLambda(29), false, -1955311789);
    /**
     * Unlike the other two, this one wraps ComposeScreenDispatcher rather than
     * ScreenDispatchLambda.
     */
    public static final ComposableLambda thirdContent = new ComposableLambda(new ComposeScreenDispatcher(0), false, 432062229);
}
