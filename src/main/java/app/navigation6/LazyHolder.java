/*
 * Holds one navigation host graph spec, built from two lambdas when the class first loads.
 */
package app.navigation6;

import app.navigation4.Nav3HostGraphSpec;

import destinations.Composables;

import paging2.PagingHelper;

public abstract class LazyHolder {

    public static final Nav3HostGraphSpec lazyValue = PagingHelper.navHostWithStart(new Composables(29), new NavigationLambda(0));
}
