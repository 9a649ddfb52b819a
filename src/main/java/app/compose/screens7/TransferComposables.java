package app.compose.screens7;

import routes.ScreenLambdas;

public abstract class TransferComposables {
    public static final v2.l_2 contentLambda;
    public static final v2.l_2 sectionLambda;

    static {
        // Each lambda is built once, when the class is first loaded, and shared by all callers.
        sectionLambda = new v2.l_2(new ScreenLambdas(28), false, -1547928414);
        contentLambda = new v2.l_2(new ScreenComposables(0), false, 545293030);
    }
}
