/*
 * Holds two static values built once at class load, each from a ScreenContentLambda tagged 8 or 9,
 * a false flag and a fixed int.
 */
package app.cytelix.compose;

import account.widget.ui.ScreenContentLambda;

import app.cache.state.l_2;

public abstract class ComposeLambdaCache {
    public static final l_2 cachedLambdaFirst;
    public static final l_2 cachedLambdaSecond;

    static {
        ScreenContentLambda screenContentLambda = new ScreenContentLambda(8);
        cachedLambdaFirst = new l_2(screenContentLambda, false, -1955077666);
        ScreenContentLambda screenContentLambda2 = new ScreenContentLambda(9);
        cachedLambdaSecond = new l_2(screenContentLambda2, false, 643410471);
    }
}
