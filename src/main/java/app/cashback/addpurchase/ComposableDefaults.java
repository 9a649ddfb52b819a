/*
 * Holds two shared composable lambdas, built once when the class is initialised from
 * ScreenContentLambda kinds 27 and 28, so each use reads the same instance instead of creating
 * one.
 */
package app.cashback.addpurchase;

import app.composables3.ScreenContentLambda;

import app.cache.state.ComposableLambda;

public abstract class ComposableDefaults {
    public static final ComposableLambda primaryContent;
    public static final ComposableLambda secondaryContent;

    static {
        ScreenContentLambda screenContentLambda = new ScreenContentLambda(27);
        primaryContent = new ComposableLambda(screenContentLambda, false, 396239233);
        ScreenContentLambda screenContentLambda2 = new ScreenContentLambda(28);
        secondaryContent = new ComposableLambda(screenContentLambda2, false, 678947510);
    }
}
