/*
 * Two shared l_2 values built once at class load, each wrapping a ScreenContentDispatcher with its
 * own index, false and a fixed int.
 */
package app.serialization;

import app.navigation.screens.ScreenContentDispatcher;

import app.cache.state.l_2;

public abstract class RetryPolicies {

    public static final l_2 defaultPolicy;
    public static final l_2 fallbackPolicy;

    static {
        defaultPolicy = new l_2(new ScreenContentDispatcher(17), false, -899836406);
        fallbackPolicy = new l_2(new ScreenContentDispatcher(18), false, -1930132607);
    }
}
