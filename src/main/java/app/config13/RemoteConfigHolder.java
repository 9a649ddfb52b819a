/*
 * Builds one shared static value at class load from a ScreenSwitch, a false flag and a fixed
 * integer.
 */
package app.config13;

import app.cache.state.l_2;
import app.calviria.navigation.ScreenSwitch;

public abstract class RemoteConfigHolder {
    public static final l_2 remoteConfig;

    static {
        ScreenSwitch content = new ScreenSwitch(15);
        remoteConfig = new l_2(content, false, 1641450821);
    }
}
