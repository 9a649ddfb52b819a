/*
 * Holds ShimmerStyleDefault, built once in the static initializer from
 * RestructuringScreenLambda(5); ContainerCard uses it as headerContent when that parameter is
 * defaulted.
 */
package app.passport.ui;

import app.prirelix.route.RestructuringScreenLambda;

import app.cache.state.l_2;

public abstract class ShimmerStyles {
    public static final l_2 ShimmerStyleDefault;

    static {
        RestructuringScreenLambda restructuringScreenLambda = new RestructuringScreenLambda(5);
        ShimmerStyleDefault = new l_2(restructuringScreenLambda, false, -1431728914);
        new l_2(new RestructuringScreenLambda(6), false, -1305951589);
        new l_2(new RestructuringScreenLambda(7), false, 286736483);
        new l_2(new RestructuringScreenLambda(8), false, 739634635);
    }
}
