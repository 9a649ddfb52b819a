package app.ui.compose;

import app.cache.state.ComposableLambda;

public abstract class ComposeDefaults {
    /**
     * Built once when the class loads and shared by every use.
     */
    public static final ComposableLambda defaultContent;

    static {
        ScreenLambda4 screenLambda4 = new ScreenLambda4(1);
        // Composable content block with a fixed group key.
        defaultContent = new ComposableLambda(screenLambda4, false, 518859234);
    }
}
