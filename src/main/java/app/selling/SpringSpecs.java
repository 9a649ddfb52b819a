/*
 * Shared static composable lambdas, each wrapping a ScreenContentLambda variant with a fixed
 * numeric key; Selling inherits them.
 */
package app.selling;

import app.cache.state.ComposableLambda;
import app.command.ScreenContentLambda;

public abstract class SpringSpecs {
    public static final ComposableLambda defaultSpring = new ComposableLambda(new ScreenContentLambda(2), false, -444663270);
    public static final ComposableLambda quickSpring = new ComposableLambda(new ScreenContentLambda(3), false, 697672977);
}
