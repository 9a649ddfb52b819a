package app.prinolin;

import app.cache.state.KeyedLambda;
import app.compose.lambdas4.ComposeLambda;

/**
 * Holds two shared KeyedLambda instances, each created once when the class loads.
 */
public abstract class RequestConstants {

    public static final KeyedLambda requestPolicy = new KeyedLambda(new ComposeLambda(15), false, -1484160100);

    public static final KeyedLambda fallbackPolicy = new KeyedLambda(new ScreenContentDispatcher(1), false, -2122438271);
}
