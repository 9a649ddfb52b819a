/*
 * Creates seven composable lambdas once, at class load, each wrapping a ScreenContentDispatcher
 * with ids 23 to 29 in order. Every lambda is built with false and its own fixed integer key, and
 * the resulting static fields are shared by all callers.
 */
package melvolio.navigation;

import app.navigation.screens.ScreenContentDispatcher;
import app.cache.state.ComposableLambda;

public abstract class RouteDescriptors {

    public static final ComposableLambda descriptor23;

    public static final ComposableLambda descriptor24;

    public static final ComposableLambda descriptor25;

    public static final ComposableLambda descriptor26;

    public static final ComposableLambda descriptor27;

    public static final ComposableLambda descriptor28;

    public static final ComposableLambda descriptor29;

    static {
        // Each dispatcher id matches its field's suffix, so descriptor25 wraps the dispatcher
        // built with 25; keep these pairs aligned when adding entries.
        ScreenContentDispatcher content23 = new ScreenContentDispatcher(23);
        descriptor23 = new ComposableLambda(content23, false, 1005851701);
        ScreenContentDispatcher content24 = new ScreenContentDispatcher(24);
        descriptor24 = new ComposableLambda(content24, false, -1439163796);
        ScreenContentDispatcher content25 = new ScreenContentDispatcher(25);
        descriptor25 = new ComposableLambda(content25, false, 113923565);
        ScreenContentDispatcher content26 = new ScreenContentDispatcher(26);
        descriptor26 = new ComposableLambda(content26, false, 1667010926);
        ScreenContentDispatcher content27 = new ScreenContentDispatcher(27);
        descriptor27 = new ComposableLambda(content27, false, 1495183410);
        ScreenContentDispatcher content28 = new ScreenContentDispatcher(28);
        descriptor28 = new ComposableLambda(content28, false, 657173289);
        ScreenContentDispatcher content29 = new ScreenContentDispatcher(29);
        descriptor29 = new ComposableLambda(content29, false, -1074869009);
    }
}
