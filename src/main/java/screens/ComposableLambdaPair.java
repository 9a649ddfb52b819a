/*
 * Holds two ComposableLambda constants built at class load from ScreenContentLambda variants 24
 * and 25, each with false and its own fixed integer.
 */
package screens;

import app.cache.state.ComposableLambda;
import app.navigation11.ScreenContentLambda;

public abstract class ComposableLambdaPair {

    public static final ComposableLambda PrimaryLambda = new ComposableLambda(new ScreenContentLambda(24), false, -59040989);

    public static final ComposableLambda SecondaryLambda = new ComposableLambda(new ScreenContentLambda(25), false, 1662099555);
}
