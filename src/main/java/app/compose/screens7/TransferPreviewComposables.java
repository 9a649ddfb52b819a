/*
 * Creates a preview lambda and a button lambda once, at class initialization, each wrapped with a
 * fixed integer key and a false flag.
 */
package app.compose.screens7;

import app.ui.compose11.ScreenLambda;

import routes.ScreenLambdas;
import app.cache.state.ComposableLambda;

public abstract class TransferPreviewComposables {
    public static final ComposableLambda buttonLambda;
    public static final ComposableLambda previewLambda;

    static {
        previewLambda = new ComposableLambda(new ScreenLambda(5), false, 869538410);
        buttonLambda = new ComposableLambda(new ScreenLambdas(29), false, -526962730);
    }
}
