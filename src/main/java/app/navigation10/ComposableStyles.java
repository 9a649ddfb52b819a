/*
 * Holds three composable lambdas created once at class load, each wrapping a ComposableRouteLambda
 * chosen by its own integer and given a fixed key.
 */
package app.navigation10;

import app.cache.state.ComposableLambda;
import app.navigation.compose.ComposableRouteLambda;

public abstract class ComposableStyles {
    public static final ComposableLambda primaryStyle = new ComposableLambda(new ComposableRouteLambda(6), false, -899226853);
    public static final ComposableLambda secondaryStyle = new ComposableLambda(new ComposableRouteLambda(7), false, 2016295609);
    public static final ComposableLambda tertiaryStyle = new ComposableLambda(new ComposableRouteLambda(8), false, -2015507746);
}
