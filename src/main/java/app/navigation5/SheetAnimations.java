/*
 * Builds three ComposableLambda values once, at class initialization. Each wraps a
 * ScreenContentDispatcher constructed with 1, 2 or 3, together with false and its own fixed int.
 * The static block assigns the final fields before their declarations appear.
 */
package app.navigation5;

import app.cache.state.ComposableLambda;
import app.navigation.screens.ScreenContentDispatcher;

public abstract class SheetAnimations {
    static {
        ScreenContentDispatcher screenContentDispatcher = new ScreenContentDispatcher(1);
        primarySpec = new ComposableLambda(screenContentDispatcher, false, 850568155);
        secondarySpec = new ComposableLambda(new ScreenContentDispatcher(2), false, -589900081);
        tertiarySpec = new ComposableLambda(new ScreenContentDispatcher(3), false, -1157872304);
    }

    public static final ComposableLambda primarySpec;
    public static final ComposableLambda secondarySpec;
    public static final ComposableLambda tertiarySpec;
}
