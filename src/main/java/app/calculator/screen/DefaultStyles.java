/*
 * Holds two shared composable lambdas built once when the class loads, each wrapping a
 * StorefrontContentLambda of its own kind (14 and 15) together with its own fixed key.
 */
package app.calculator.screen;

import app.cache.state.ComposableLambda;
import app.compose.adapters.StorefrontContentLambda;

public abstract class DefaultStyles {
    public static final ComposableLambda primaryStyle;
    public static final ComposableLambda secondaryStyle;

    static {
        // Every read of primaryStyle or secondaryStyle returns this single instance.
        StorefrontContentLambda storefrontContentLambda = new StorefrontContentLambda(14);
        primaryStyle = new ComposableLambda(storefrontContentLambda, false, -1221417381);
        StorefrontContentLambda storefrontContentLambda2 = new StorefrontContentLambda(15);
        secondaryStyle = new ComposableLambda(storefrontContentLambda2, false, 939690692);
    }
}
