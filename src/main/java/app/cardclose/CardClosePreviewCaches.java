/*
 * Builds two composable lambdas once when the class loads. They wrap ComposableScreens ids 27 and
 * 28, each under its own fixed key, with the same false flag.
 */
package app.cardclose;

import app.cache.state.ComposableLambda;
import app.di.viewmodel.ComposableScreens;

public abstract class CardClosePreviewCaches {
    public static final ComposableLambda primary;
    public static final ComposableLambda secondary;

    static {
        ComposableScreens primaryContent = new ComposableScreens(27);
        primary = new ComposableLambda(primaryContent, false, -1369011870);
        ComposableScreens secondaryContent = new ComposableScreens(28);
        secondary = new ComposableLambda(secondaryContent, false, -1678275412);
    }
}
