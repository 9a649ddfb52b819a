package app.compose.screens7;

import app.ui.compose11.ScreenLambda;

import routes.ScreenLambdas;

public abstract class TransferPreviewComposables {
    public static final v2.l_2 buttonLambda;
    public static final v2.l_2 previewLambda;

    static {
        // Both lambdas are created once in the static initializer and reused after that.
        previewLambda = new v2.l_2(new ScreenLambda(5), false, 869538410);
        buttonLambda = new v2.l_2(new ScreenLambdas(29), false, -526962730);
    }
}
