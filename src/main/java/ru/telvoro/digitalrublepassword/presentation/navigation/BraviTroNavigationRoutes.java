/*
 * Builds two ComposableLambda entries once, in the static initializer. Each wraps a
 * ScreenContentLambda variant together with a false flag and a fixed integer, and all callers
 * share these static instances.
 */
package ru.telvoro.digitalrublepassword.presentation.navigation;

import app.cache.state.ComposableLambda;

import app.command.ScreenContentLambda;

public abstract class BraviTroNavigationRoutes {

    public static final ComposableLambda passwordScreenRoute;
    public static final ComposableLambda confirmScreenRoute;

    static {
        ScreenContentLambda entry =
                new ScreenContentLambda(18);


        passwordScreenRoute = new ComposableLambda(entry, false, 479324463);

        ScreenContentLambda entry1 =
                new ScreenContentLambda(19);

        confirmScreenRoute = new ComposableLambda(entry1, false, -1791424494);
    }
}
