/*
 * Holds one shared ComposableLambda built from ScreenSwitch(13), the false flag and a fixed
 * integer key.
 */
package app.safebox;

import app.cache.state.ComposableLambda;
import app.calviria.navigation.ScreenSwitch;

public abstract class SafeBoxDefaults {

    public static final ComposableLambda sharedConfig = new ComposableLambda(new ScreenSwitch(13), false, -1145198850);
}
