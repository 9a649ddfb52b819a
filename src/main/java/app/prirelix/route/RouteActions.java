/*
 * Creates three ComposableLambda constants at class load. Each one wraps a
 * RestructuringScreenLambda with index 0, 1 or 2, a false flag and its own fixed key.
 */
package app.prirelix.route;

import app.cache.state.ComposableLambda;

public abstract class RouteActions {

    public static final ComposableLambda firstActionSpec;
    public static final ComposableLambda secondActionSpec;
    public static final ComposableLambda thirdActionSpec;

    static {
        // The three fields are final and set only here, so every reader shares the same wrapper
        // objects.
        RestructuringScreenLambda obj1 = new RestructuringScreenLambda(0);
        firstActionSpec = new ComposableLambda(
                obj1,
                false,
                -589743024
        );

        RestructuringScreenLambda obj2 = new RestructuringScreenLambda(1);
        secondActionSpec = new ComposableLambda(
                obj2,
                false,
                -1616756780
        );

        RestructuringScreenLambda obj3 = new RestructuringScreenLambda(2);
        thirdActionSpec = new ComposableLambda(
                obj3,
                false,
                559771851
        );
    }
}
