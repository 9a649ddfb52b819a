/*
 * Holds two ComposableLambda constants, built once at class load from ScreenLambda4 with ids 11
 * and 12.
 */
package app.belnolor.route;

import app.cache.state.ComposableLambda;
import app.ui.compose.ScreenLambda4;

public abstract class SharedConfigs {
    public static final ComposableLambda FIRST_CONFIG = new ComposableLambda(new ScreenLambda4(11), false, -1228792215);
    public static final ComposableLambda SECOND_CONFIG = new ComposableLambda(new ScreenLambda4(12), false, 1535807722);
}
