package app.prinolin;

import app.cache.state.ComposableLambda;
import app.compose.lambdas4.ComposeLambda;

/**
 * Holds two shared ComposableLambda instances, each created once when the class loads.
 */
public abstract class RequestConstants {

    public static final ComposableLambda requestPolicy = new ComposableLambda(new ComposeLambda(15), false, -1484160100);

    public static final ComposableLambda fallbackPolicy = new ComposableLambda(new ScreenContentDispatcher(1), false, -2122438271);
}
