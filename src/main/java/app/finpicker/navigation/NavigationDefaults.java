/*
 * Holds one static composable lambda, built once at class load, which variant 0 of
 * BottomSheetDestinationContent renders.
 */
package app.finpicker.navigation;

import app.cache.state.ComposableLambda;
import app.command.ScreenContentLambda;

public abstract class NavigationDefaults {
    public static final ComposableLambda defaultSpec;

    static {
        defaultSpec = new ComposableLambda(new ScreenContentLambda(20), false, -140533108);
    }
}
