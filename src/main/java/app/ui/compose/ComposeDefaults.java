package app.ui.compose;

public abstract class ComposeDefaults {
    /**
     * Built once when the class loads and shared by every use.
     */
    public static final v2.l_2 defaultContent;

    static {
        ScreenLambda4 screenLambda4 = new ScreenLambda4(1);
        // Composable content block with a fixed group key.
        defaultContent = new v2.l_2(screenLambda4, false, 518859234);
    }
}
