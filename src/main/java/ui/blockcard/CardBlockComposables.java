/*
 * Holds two shared ComposableLambda instances, built once at class load. Each wraps its own
 * ScreenLambda variant, 27 or 28, with a fixed integer and false.
 */
package ui.blockcard;

import app.cache.state.ComposableLambda;
import app.ui.bank.ScreenLambda;

public abstract class CardBlockComposables {
    public static final ComposableLambda stubLambdaFirst = new ComposableLambda(new ScreenLambda(27), false, 393636431);
    public static final ComposableLambda stubLambdaSecond = new ComposableLambda(new ScreenLambda(28), false, 1116926864);
}
