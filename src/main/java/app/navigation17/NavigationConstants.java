/*
 * Holds four prebuilt ComposableLambda constants, each wrapping a ScreenContent built with variant
 * 0 to 3, together with a fixed integer key and a false flag.
 */
package app.navigation17;

import app.cache.state.ComposableLambda;

public abstract class NavigationConstants {
    public static final ComposableLambda ROUTE_FINAL = new ComposableLambda(new ScreenContent(3), false, -1598194642);
    public static final ComposableLambda ROUTE_INITIAL = new ComposableLambda(new ScreenContent(0), false, 1731162932);
    public static final ComposableLambda ROUTE_NEXT = new ComposableLambda(new ScreenContent(1), false, 1912907143);
    public static final ComposableLambda ROUTE_PREVIOUS = new ComposableLambda(new ScreenContent(2), false, -792472070);
}
