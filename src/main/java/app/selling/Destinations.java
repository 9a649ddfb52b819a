/*
 * Holds the navigation graph spec rooted at the Selling singleton.
 */
package app.selling;

import app.navigation21.NavHostGraphSpec;

public abstract class Destinations {
    public static final NavHostGraphSpec destinations = new NavHostGraphSpec(Selling.INSTANCE, new ActionLambda(2));
}
