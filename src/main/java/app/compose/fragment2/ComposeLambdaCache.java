/*
 * Keeps three ComposableLambda objects, each created once at class load around a
 * ScreenComposableDispatcher with its own index (21, 22 or 23) and its own fixed key, so callers
 * share these instances instead of allocating new ones.
 */
package app.compose.fragment2;

import app.cache.state.ComposableLambda;
import app.chat.screen.ScreenComposableDispatcher;

/**
 * Cached composable lambda instances.
 */
public abstract class ComposeLambdaCache {

    public static final ComposableLambda firstLambda =
            new ComposableLambda(new ScreenComposableDispatcher(21), false, 905748491);
    public static final ComposableLambda secondLambda =
            new ComposableLambda(new ScreenComposableDispatcher(22), false, 859886407);
    public static final ComposableLambda thirdLambda =
            new ComposableLambda(new ScreenComposableDispatcher(23), false, -532409205);
}
