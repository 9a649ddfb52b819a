/*
 * Holds one shared ComposableLambda built from ScreenSwitch(10), the false flag and a fixed
 * integer key.
 */
package app.config12;

import app.cache.state.ComposableLambda;
import app.calviria.navigation.ScreenSwitch;

public abstract class ConfigDefaults {

    public static final ComposableLambda sharedConfig = new ComposableLambda(new ScreenSwitch(10), false, -71329646);
}
