/*
 * Builds one shared ComposableLambda when the class initializes, wrapping a ScreenSwitch
 * constructed with 27.
 */
package app.config14;

import app.cache.state.ComposableLambda;

import app.calviria.navigation.ScreenSwitch;

public abstract class ClientHolder {
    public static final ComposableLambda client;

    static {
        ScreenSwitch screenSwitch = new ScreenSwitch(27);
        client = new ComposableLambda(screenSwitch, false, 171088423);
    }
}
