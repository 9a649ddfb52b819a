package app.finpicker.navigation;

import app.cache.state.ComposableBlock;
import app.command.ScreenContentLambda;

public abstract class NavigationDefaults {
    public static final ComposableBlock defaultSpec;

    static {
        // Shared block that variant 0 of BottomSheetDestinationContent renders after its keyboard
        // effect.
        defaultSpec = new ComposableBlock(new ScreenContentLambda(20), false, -140533108);
    }
}
