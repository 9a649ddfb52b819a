/*
 * Builds two composable lambdas once when the class loads: primary wraps PreviewLambdas(29) and
 * secondary wraps ComposableScreens(29), each under its own fixed key.
 */
package app.lanrelix;

import app.cache.state.ComposableLambda;
import app.di.viewmodel.ComposableScreens;
import app.ui.previews.PreviewLambdas;

public abstract class BraviTroPreviewCaches {
    public static final ComposableLambda primary;
    public static final ComposableLambda secondary;

    static {
        PreviewLambdas primaryContent = new PreviewLambdas(29);
        primary = new ComposableLambda(primaryContent, false, -174746624);
        ComposableScreens secondaryContent = new ComposableScreens(29);
        secondary = new ComposableLambda(secondaryContent, false, 2108869809);
    }
}
