/*
 * Creates one shared ComposableLambda at class load, wrapping ScreenSwitch(7) with a fixed key and
 * the flag false.
 */
package app.approved.state;

import app.cache.state.ComposableLambda;

import app.calviria.navigation.ScreenSwitch;

public abstract class ApprovedStateHolder {
    public static final ComposableLambda cachePolicy;

    static {
        ScreenSwitch screenSwitch = new ScreenSwitch(7);
        cachePolicy = new ComposableLambda(screenSwitch, false, -1247735438);
    }
}
