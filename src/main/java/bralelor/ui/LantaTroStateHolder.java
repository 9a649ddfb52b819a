/*
 * Creates two shared ComposableLambda objects at class load, one wrapping
 * ComposableScreenLambda(15) and one wrapping ScreenSwitch(8), each with its own fixed key and the
 * flag false.
 */
package bralelor.ui;

import app.cache.state.ComposableLambda;

import app.calviria.navigation.ScreenSwitch;

import composables.ComposableScreenLambda;

public abstract class LantaTroStateHolder {
    public static final ComposableLambda cachePolicyFirst;
    public static final ComposableLambda cachePolicySecond;

    static {
        ComposableScreenLambda screenLambda = new ComposableScreenLambda(15);
        cachePolicyFirst = new ComposableLambda(screenLambda, false, 1730178510);
        ScreenSwitch screenSwitch = new ScreenSwitch(8);
        cachePolicySecond = new ComposableLambda(screenSwitch, false, -2022393341);
    }
}
