/*
 * Holds two shared composable lambdas built once when the class initializes. loadingSpec wraps a
 * ScreenContentLambda and completedSpec wraps a ComposeScreenBuilder, each given its own constant
 * int and a false flag.
 */
package promotions.ui;

import app.command.ScreenContentLambda;
import app.cache.state.ComposableLambda;
import app.screens8.ComposeScreenBuilder;

public abstract class PromotionsSpecs {

    public static final ComposableLambda loadingSpec;

    public static final ComposableLambda completedSpec;
    static {
        final ScreenContentLambda lambda = new ScreenContentLambda(27);
        loadingSpec = new ComposableLambda(lambda, false, 698250903);

        final ComposeScreenBuilder builder = new ComposeScreenBuilder(21);
        completedSpec = new ComposableLambda(builder, false, -1425720126);
    }
}
