/*
 * Builds one shared nav-host graph spec when the class initializes, from two graph lambdas with
 * indices 6 and 7.
 */
package ru.telvoro.tordefen.presentation.navigation;

import navgraph.NavGraphSetKt;
import app.navigation4.Nav3HostGraphSpec;
import app.navigation.compose.TordeFenNavGraphLambda;

public abstract class NavigationSets {
    public static final Nav3HostGraphSpec sharedRoutes = NavGraphSetKt.navHostWithStart(new TordeFenNavGraphLambda(6), new TordeFenNavGraphLambda(7));
}
