/*
 * Holds a single ComposableLambda built at class load from ScreenContentLambda variant 22, the
 * value false and a fixed integer.
 */
package screens;

import app.cache.state.ComposableLambda;
import app.navigation11.ScreenContentLambda;

public abstract class ComposableLambdaHolder {

    public static final ComposableLambda ContentLambda = new ComposableLambda(new ScreenContentLambda(22), false, 738707525);
}
