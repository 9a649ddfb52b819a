/*
 * Holds five shared ComposableLambda instances, built once in the static initializer. Each wraps a
 * ScreenComposables or ScreenLambda made from a small integer and is paired with false and a fixed
 * integer.
 */
package app.net.cache;

import app.cache.state.ComposableLambda;
import app.compose.screens7.ScreenComposables;
import app.ui.compose11.ScreenLambda;

public abstract class CacheConfigs {

    public static final ComposableLambda cacheFirst;
    public static final ComposableLambda cacheSecond;
    public static final ComposableLambda cacheThird;
    public static final ComposableLambda cacheFourth;
    public static final ComposableLambda cacheFifth;

    static {
        // The wrappers are created when the class is initialized, and the fields are static final,
        // so every reader gets the same five instances.
        cacheFirst = new ComposableLambda(
                new ScreenComposables(10), false, 411858766);
        cacheSecond = new ComposableLambda(
                new ScreenComposables(11), false, -713263378);
        // The third and fourth entries wrap ScreenLambda; the other three wrap ScreenComposables,
        // with arguments 10, 11 and 12.
        cacheThird = new ComposableLambda(new ScreenLambda(11),
                false, -1836341575);
        cacheFourth = new ComposableLambda(new ScreenLambda(12),
                false, 1777331661);
        cacheFifth = new ComposableLambda(
                new ScreenComposables(12), false, -1641568504);
    }
}
