/*
 * Creates one shared ComposableLambda in the static initializer, wrapping ScreenComposables
 * variant 16 and stored in resultScreenRoute.
 */
package ru.telvoro.kyc.presentation.navigation;

import app.cache.state.ComposableLambda;

import app.compose.screens7.ScreenComposables;

public abstract class KycNavigationRoutes {

    public static final ComposableLambda resultScreenRoute;

    static {
        ScreenComposables entry =
                new ScreenComposables(16);


        resultScreenRoute = new ComposableLambda(entry, false, -1912230699);
    }
}
