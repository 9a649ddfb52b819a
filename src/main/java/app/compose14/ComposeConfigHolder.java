package app.compose14;

import app.cache.state.ComposableBlock;

import app.navigation16.NavDestinationContent;

public abstract class ComposeConfigHolder {
    public static final ComposableBlock HoldNoiseBasedStateLayer;

    static {
        // Built once at class initialization. NavDestinationContent kind 24 is the content wrapped
        // in the shared block.
        NavDestinationContent content = new NavDestinationContent(24);
        HoldNoiseBasedStateLayer = new ComposableBlock(content, false, -1543975215);
    }
}
