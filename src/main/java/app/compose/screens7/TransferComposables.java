/*
 * Creates two composable lambdas once, at class initialization, each wrapping a screen lambda with
 * a fixed integer key and a false flag.
 */
package app.compose.screens7;

import routes.ScreenLambdas;
import app.cache.state.ComposableLambda;

public abstract class TransferComposables {
    public static final ComposableLambda contentLambda;
    public static final ComposableLambda sectionLambda;

    static {
        sectionLambda = new ComposableLambda(new ScreenLambdas(28), false, -1547928414);
        contentLambda = new ComposableLambda(new ScreenComposables(0), false, 545293030);
    }
}
