package app.ui.state3;

import app.cache.state.ComposableBlock;

import app.navigation17.ScreenContent;

public abstract class CacheHolder {
    public static final ComposableBlock HoldNoiseBasedStateLayer;

    static {
        // Built once during class initialization and shared by every reader of the field.
        ScreenContent content = new ScreenContent(18);
        HoldNoiseBasedStateLayer = new ComposableBlock(content, false, -403264482);
    }
}
